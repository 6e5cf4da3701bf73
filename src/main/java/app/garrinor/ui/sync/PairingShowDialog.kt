/*
 * Shows a dialog with a pairing code for a new device to enter. One effect asks the coordinator
 * for a PairingOffer each time `attempt` changes. A second effect, keyed on that offer, updates
 * `now` once a second while an offer exists. Each recomposition works out the seconds left from
 * `expiresAt` and `now`. From that it picks one of four states: failed, generating, expired or
 * live. The button row follows the same states, so the retry button only appears when there is
 * nothing to copy.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_code_expired
import app.garrinor.ui.generated.resources.sync_copied
import app.garrinor.ui.generated.resources.sync_copy
import app.garrinor.ui.generated.resources.sync_done
import app.garrinor.ui.generated.resources.sync_expires_in
import app.garrinor.ui.generated.resources.sync_generating_code
import app.garrinor.ui.generated.resources.sync_link_device
import app.garrinor.ui.generated.resources.sync_pairing_dialog_desc
import app.garrinor.ui.generated.resources.sync_pairing_gen_failed
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/**
 * Shows a fresh pairing code of this account for a new device to enter, with the time left on it
 * and a copy button; an expired code is replaced on "link device".
 */
@Composable
fun PairingShowDialog(coordinator: SyncCoordinator, onDismiss: () -> Unit) {
    // Incrementing this is the only way to ask for a new code. The "link device" retry button does
    // it.
    var attempt by remember { mutableStateOf(0) }
    var offer by remember { mutableStateOf<PairingOffer?>(null) }
    var failed by remember { mutableStateOf(false) }
    var now by remember { mutableStateOf(nowMillis()) }
    var copied by remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current

    // The effect clears the old offer, failure flag and "copied" label before each request. This
    // makes the dialog show "generating" while it waits. A null from `startPairing` counts as a
    // failure.
    LaunchedEffect(coordinator, attempt) {
        offer = null
        failed = false
        copied = false
        offer = coordinator.startPairing()
        failed = offer == null
    }
    // The effect restarts whenever the offer object changes, so the countdown begins fresh for
    // each new code. It stops once the offer is cleared.
    LaunchedEffect(offer) {
        while (offer != null) {
            now = nowMillis()
            delay(1_000)
        }
    }

    ModalScrim(onDismiss, Garrinor.colors.modalScrim) {
        Column(
            Modifier.widthIn(max = 420.dp).fillMaxWidth().padding(20.dp).clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks().padding(26.dp),
        ) {
            Txt(stringResource(Res.string.sync_link_device), color = Garrinor.colors.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Txt(stringResource(Res.string.sync_pairing_dialog_desc), Modifier.padding(top = 6.dp), Garrinor.colors.dim, 12.sp, lineHeight = 17.sp)
            val current = offer
            // Time left is whole seconds, rounded down and never negative. For example, 125,400 ms
            // left gives 125, shown as "2:05". Less than one second left gives 0, which already
            // counts as expired.
            val left = current?.let { (it.expiresAt - now).coerceAtLeast(0) / 1_000 }
            when {
                // The order of the branches matters. A failure wins over everything else, and a
                // missing offer shows "generating" before any expiry check.
                failed -> Txt(stringResource(Res.string.sync_pairing_gen_failed), Modifier.padding(top = 16.dp), Garrinor.colors.sunset, 12.sp)
                current == null || left == null -> Txt(stringResource(Res.string.sync_generating_code), Modifier.padding(top = 16.dp), Garrinor.colors.faint, 12.sp)
                left == 0L -> Txt(stringResource(Res.string.sync_code_expired), Modifier.padding(top = 16.dp), Garrinor.colors.amber, 12.sp)
                else -> {
                    Txt(
                        current.code,
                        Modifier.padding(top = 16.dp).testTag("sync.pairingCode"),
                        Garrinor.colors.cyanBright,
                        20.sp,
                        FontWeight.SemiBold,
                        LocalFonts.current.mono,
                        letterSpacing = 1.sp,
                    )
                    Txt(
                        stringResource(Res.string.sync_expires_in, "%d:%02d".format(left / 60, left % 60)),
                        Modifier.padding(top = 6.dp), Garrinor.colors.faint, 11.5.sp,
                    )
                }
            }
            Row(Modifier.padding(top = 18.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The copy button appears only for a live, unexpired code. The retry button
                // appears when generation failed or the code expired, since the condition is the
                // same as `current != null || failed`. While a code is still being generated,
                // neither button is shown.
                if (current != null && left != 0L) {
                    GhostButton(
                        stringResource(if (copied) Res.string.sync_copied else Res.string.sync_copy),
                        onClick = { clipboard.setText(AnnotatedString(current.code)); copied = true },
                        icon = "content_copy",
                    )
                } else if (!(current == null && !failed)) {
                    GhostButton(stringResource(Res.string.sync_link_device), onClick = { attempt++ }, icon = "refresh")
                }
                PrimaryButton(stringResource(Res.string.sync_done), onClick = onDismiss)
            }
        }
    }
}
