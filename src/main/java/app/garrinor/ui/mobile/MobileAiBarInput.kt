/*
 * Shows the assistant's suggested command with run and dismiss buttons, plus a field for asking
 * the next question. Risky suggestions need two presses of the run button: the first only arms it
 * and relabels the button. The text field's content is local state; the suggestion, its assessment
 * and the busy flag are read from the assistant on each recomposition.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.CommandRisk
import app.garrinor.ui.ai.TerminalAssistant
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_ai_ask_short
import app.garrinor.ui.generated.resources.term_ai_dismiss
import app.garrinor.ui.generated.resources.term_ai_run
import app.garrinor.ui.generated.resources.term_ai_run_anyway
import app.garrinor.ui.generated.resources.term_ai_thinking
import app.garrinor.ui.snippet.COMMAND_ENTER
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The terminal's assistant bar: the command the last answer suggests (run into [terminal], a risky
 * one only on a second press, or dismissed) and the question field.
 */
@Composable
fun MobileAiBarInput(ai: TerminalAssistant, terminal: TerminalScreenState) {
    var input by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().background(Garrinor.colors.surface).padding(horizontal = 10.dp, vertical = 6.dp)) {
        // The command row exists only while a suggestion is pending.
        ai.pending?.let { command ->
            val assessment = ai.pendingAssessment
            // A null assessment counts as not risky, so the command runs on the first press.
            val risky = assessment?.risk == CommandRisk.Danger || assessment?.destructive == true
            // Keyed on the command, so a new suggestion starts disarmed even if the previous one
            // was armed.
            var armed by remember(command) { mutableStateOf(false) }
            Txt(command, color = if (risky) Garrinor.colors.sunset else Garrinor.colors.moss, fontSize = 12.sp, fontFamily = LocalFonts.current.mono)
            Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                ChipButton(
                    stringResource(if (risky && !armed) Res.string.term_ai_run_anyway else Res.string.term_ai_run),
                    if (risky) Garrinor.colors.sunset else Garrinor.colors.cyan,
                    onClick = {
                        if (risky && !armed) {
                            // The first press on a risky command only arms it; nothing is sent
                            // yet.
                            armed = true
                        } else {
                            // The command is followed by COMMAND_ENTER so it executes. The
                            // suggestion is then cleared, which removes this row.
                            terminal.sendUserInputGuarded(command + COMMAND_ENTER)
                            ai.dismissPending()
                        }
                    },
                )
                ChipButton(stringResource(Res.string.term_ai_dismiss), Garrinor.colors.dim, onClick = ai::dismissPending)
            }
        }
        // Shown while a question is in flight; the submit guard below also blocks a second
        // question during that time.
        if (ai.busy) Txt(stringResource(Res.string.term_ai_thinking), Modifier.padding(bottom = 6.dp), Garrinor.colors.faint, 11.5.sp)
        MobileFormInput(
            input, { input = it }, stringResource(Res.string.term_ai_ask_short),
            imeAction = ImeAction.Send,
            onSubmit = {
                if (input.isNotBlank() && !ai.busy) {
                    ai.ask(input)
                    // The field is cleared only after the question has been handed to the
                    // assistant.
                    input = ""
                }
            },
        )
    }
}
