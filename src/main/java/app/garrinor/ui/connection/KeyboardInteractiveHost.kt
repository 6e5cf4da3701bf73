/*
 * Draws the controller's pending keyboard-interactive challenge as a dialog. Typed answers go back
 * through submit, while cancel or dismiss go through cancelPending. The controller then clears
 * pending, and the dialog disappears on the next composition.
 */
package app.garrinor.ui.connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_cancel
import app.garrinor.ui.generated.resources.shell_kbdint_asks
import app.garrinor.ui.generated.resources.shell_kbdint_continue
import app.garrinor.ui.generated.resources.shell_kbdint_jump
import app.garrinor.ui.generated.resources.shell_kbdint_title
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The dialog for [controller]'s pending keyboard-interactive challenge: its instruction and one
 * field per prompt, hidden unless the server lets the answer echo. Nothing shows without one.
 */
@Composable
fun KeyboardInteractiveHost(controller: KeyboardInteractivePromptController?) {
    // Draws nothing when there is no controller or no pending challenge.
    val pending = controller?.pending ?: return
    val challenge = pending.challenge
    // Pending compares by identity, so every new challenge gets a fresh composition and fresh
    // empty answers, even one with the same prompts.
    key(pending) {
        // One empty answer per prompt, matched by index. A challenge with no prompts submits an
        // empty list.
        val answers = remember { mutableStateListOf(*Array(challenge.prompts.size) { "" }) }
        // Submits a snapshot copy of the answers, not the live state list.
        val submit = { controller.submit(answers.toList()) }
        // Dismissing the dialog cancels, so the waiting respond call gets null.
        DialogSurface(onDismiss = controller::cancelPending) {
            Txt(
                challenge.name.ifBlank { stringResource(Res.string.shell_kbdint_title) },
                color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
            )
            // The hop flag chooses the wording for a jump host over the one for the target. Both
            // strings take the endpoint.
            val asks = if (challenge.hop) stringResource(Res.string.shell_kbdint_jump, challenge.endpoint)
            else stringResource(Res.string.shell_kbdint_asks, challenge.endpoint)
            Txt(asks, Modifier.padding(top = 6.dp), color = Garrinor.colors.dim, fontSize = 12.sp)
            // Blank instructions are skipped.
            if (challenge.instruction.isNotBlank()) {
                Txt(challenge.instruction, Modifier.padding(top = 6.dp), color = Garrinor.colors.text, fontSize = 12.5.sp)
            }
            challenge.prompts.forEachIndexed { i, prompt ->
                Txt(prompt.text, Modifier.padding(top = 12.dp, bottom = 5.dp), color = Garrinor.colors.dim, fontSize = 12.sp)
                // Each field echoes only when its prompt allows it. Enter in any field submits all
                // the answers.
                SecretField(answers[i], { answers[i] = it }, "", prompt.echo, onDone = submit)
            }
            Row(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End),
            ) {
                // Cancel goes through the same path as dismiss.
                CancelButton(stringResource(Res.string.conn_cancel), controller::cancelPending)
                PrimaryButton(stringResource(Res.string.shell_kbdint_continue), onClick = submit)
            }
        }
    }
}
