/*
 * Draws one terminal session's assistant panel: a header with the model name and a clear button, a
 * note under the Strict policy, and the lazy thread of turns. The thread is followed by the
 * partial reply being streamed and any error, then the output-attachment chip and the question
 * field. A question goes to controller.ask, with the last command block of the visible screen
 * attached only when attachOutput is on and a terminal exists. Card actions are built once per
 * controller and terminal. Run types the command plus COMMAND_ENTER through the guarded input path
 * and dismisses the pending command. Copy writes to the clipboard from a coroutine, and edit hands
 * the command to applyHistoryCommand.
 */
package app.garrinor.ui.ai

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.AiRole
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.assistant_ask_placeholder
import app.garrinor.ui.generated.resources.assistant_clear
import app.garrinor.ui.generated.resources.assistant_context_chip
import app.garrinor.ui.generated.resources.assistant_context_off
import app.garrinor.ui.generated.resources.assistant_policy_note
import app.garrinor.ui.generated.resources.assistant_thinking
import app.garrinor.ui.generated.resources.assistant_title
import app.garrinor.ui.snippet.COMMAND_ENTER
import app.garrinor.ui.snippet.PlainField
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.terminal.lastCommandBlock
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The terminal assistant beside a session: the thread with run/copy/edit cards (risky commands
 * take a second press), the reply being written, the output-attachment chip and the question
 * field, which takes focus when [focusPending] asks for it. Commands go to [terminal].
 */
@Composable
fun AssistantPanel(
    controller: TerminalAssistant,
    terminal: TerminalScreenState?,
    focusPending: Boolean,
    onFocusConsumed: () -> Unit,
    modelName: String,
) {
    // Clipboard and scope are captured here because copy sets the clip entry, a suspending call,
    // from a coroutine launched in the click handler.
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // One requester for the question field; it must be attached through focusRequester before
    // requestFocus can succeed.
    val focus = remember { FocusRequester() }
    var input by remember { mutableStateOf("") }
    // Runs whenever focusPending changes. On true it asks for focus, swallowing the failure if the
    // field is not attached yet. It then reports the request consumed either way, so the caller
    // can clear the flag.
    LaunchedEffect(focusPending) {
        if (focusPending) {
            runCatching { focus.requestFocus() }
            onFocusConsumed()
        }
    }
    // Rebuilt only when the controller or terminal changes, so the cards keep one action object
    // across recompositions; with no terminal, runnable is false and run and edit do nothing.
    val actions = remember(controller, terminal) {
        AssistantCommandActions(
            run = { command ->
                terminal?.sendUserInputGuarded(command + COMMAND_ENTER)
                controller.dismissPending()
            },
            copy = { command -> scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("command", command))) } },
            edit = { command -> terminal?.applyHistoryCommand(command) },
            runnable = terminal != null,
        )
    }
    // Ignores blank input and questions asked while a reply is in flight; in those cases the typed
    // text stays in the field.
    val send = {
        if (input.isNotBlank() && !controller.busy) {
            // Attaches the last command block of the visible screen only when attachment is on and
            // a terminal exists; otherwise listOfNotNull turns the null into an empty list.
            val output = if (controller.attachOutput) terminal?.let { lastCommandBlock(screenText(it)) } else null
            controller.ask(input, listOfNotNull(output))
            // Cleared only after the question has been handed to the controller.
            input = ""
        }
    }
    Column(Modifier.width(360.dp).fillMaxHeight().background(Garrinor.colors.surface).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Sym("auto_awesome", 16.sp, Garrinor.colors.cyanBright)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Txt(stringResource(Res.string.assistant_title), color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // The model line is left out entirely when no model name is known.
                if (modelName.isNotEmpty()) Txt(modelName, color = Garrinor.colors.faint, fontSize = 10.5.sp, maxLines = 1)
            }
            IconBtn("delete_sweep", controller::clear, tooltip = stringResource(Res.string.assistant_clear))
        }
        // Shown only under Strict, the policy under which attachOutput starts off.
        if (controller.policy == AiPolicy.Strict) {
            Txt(stringResource(Res.string.assistant_policy_note), Modifier.padding(top = 6.dp), Garrinor.colors.faint, 11.sp)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The placeholder shows only before the first turn and while nothing streams; once a
            // reply starts, the partial item takes its place.
            if (controller.turns.isEmpty() && controller.streaming == null) item(content = AssistantPanelItems.emptyStateItem)
            // User turns are drawn as user bubbles and carry the outputs that were attached to
            // them.
            items(controller.turns) { turn -> AssistantMessage(turn.text, turn.role == AiRole.USER, actions, turn.outputs) }
            // An empty partial, before the first text arrives, shows the thinking label instead of
            // a blank bubble.
            controller.streaming?.let { partial ->
                item { AssistantMessage(partial.ifEmpty { stringResource(Res.string.assistant_thinking) }, false, actions) }
            }
            // A failure is appended after the thread rather than replacing it.
            controller.error?.let { failure -> item { AiChatError(failure) } }
        }
        // The chip's label and colour mirror attachOutput, and a press flips it for the questions
        // that follow.
        ChipButton(
            stringResource(if (controller.attachOutput) Res.string.assistant_context_chip else Res.string.assistant_context_off),
            if (controller.attachOutput) Garrinor.colors.cyan else Garrinor.colors.faint,
            { controller.attachOutput = !controller.attachOutput },
            compact = true, leadingIcon = "attach_file",
        )
        // The keyboard's done action sends, with the same guards as send.
        PlainField(input, { input = it }, stringResource(Res.string.assistant_ask_placeholder), Modifier.padding(top = 8.dp).focusRequester(focus), onDone = send)
    }
}

/** The terminal's rows as text, trailing blanks dropped. */
private fun screenText(terminal: TerminalScreenState): String =
    terminal.screen.joinToString("\n") { row -> row.joinToString("") { it.text }.trimEnd() }.trimEnd()
