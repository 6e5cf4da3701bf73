/*
 * Lets the user type one command and send it to a chosen set of connected terminal panes.
 * broadcastTargets walks every tab's panes and keeps only those with a Connected state that has a
 * terminal. Each kept pane becomes a BroadcastTarget whose closure types text into that terminal.
 * BroadcastPanel keeps the command text, the last delivered count and the confirmation flag as
 * local Compose state, and reads selection from BroadcastController on each recomposition. Enter
 * in the field and the send button both go through trySend, which either opens the production
 * confirmation dialog or sends straight away.
 */
package app.garrinor.ui.session

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.shared.terminal.TerminalState
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.design.fieldName
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_broadcast_clear
import app.garrinor.ui.generated.resources.term_broadcast_none
import app.garrinor.ui.generated.resources.term_broadcast_placeholder
import app.garrinor.ui.generated.resources.term_broadcast_select_all
import app.garrinor.ui.generated.resources.term_broadcast_selected
import app.garrinor.ui.generated.resources.term_broadcast_send
import app.garrinor.ui.generated.resources.term_broadcast_sent
import app.garrinor.ui.generated.resources.term_broadcast_subtitle
import app.garrinor.ui.generated.resources.term_broadcast_title
import app.garrinor.ui.host.ProdBadge
import app.garrinor.ui.host.ProdBroadcastDialog
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.theme.Garrinor

/** Every connected pane across all tabs, in tab order, as a broadcast target. */
fun broadcastTargets(
    sessions: SessionsController?,
    isProduction: (String?) -> Boolean = { false },
): List<BroadcastTarget> = (sessions?.tabs ?: emptyList()).flatMap { tab ->
    tab.panes.mapNotNull { session ->
        val ui = session.controller.uiState
        // Panes in any other connection state are dropped, so a tab with no connected panes adds
        // nothing, and a null controller gives an empty list.
        val connected = ui as? ConnectionUiState.Connected ?: return@mapNotNull null
        // A connected pane that has no terminal is dropped as well.
        val terminal = connected.terminal ?: return@mapNotNull null
        BroadcastTarget(
            id = session.id,
            label = session.displayTitle.ifBlank { session.subtitle },
            production = isProduction(session.hostId),
        ) { text ->
            val open = terminal.state.value is TerminalState.Open
            // Types only into a terminal that is still open and reports whether it did.
            if (open) terminal.typeInput(text, false, false)
            // The terminal state is checked when the closure runs, not when the list is built. A
            // pane that closed after the panel opened returns false and gets no text.
            open
        }
    }
}

/** Modal panel that sends one command to the selected live sessions; selections that include
 * production hosts ask for confirmation first. */
@Composable
fun BroadcastPanel(
    broadcast: BroadcastController,
    panes: List<BroadcastTarget>,
    onDismiss: () -> Unit,
) {
    val controller = broadcast
    val targets = panes
    val mono = LocalFonts.current.mono
    // Kept with remember, so it survives recomposition but starts empty each time the panel enters
    // composition.
    var command by remember { mutableStateOf("") }
    // Stays null until a send reaches at least one pane, then holds the latest delivered count. It
    // is not reset when the command is cleared, so the footer message remains after the field
    // empties.
    var sentCount by remember { mutableStateOf<Int?>(null) }
    val fieldFocus = remember { FocusRequester() }
    // Keyed on whether the command field is shown, so focus goes to it once when it appears, not on
    // every recomposition.
    LaunchedEffect(targets.isEmpty()) { if (targets.isNotEmpty()) fieldFocus.requestFocus() }
    // Both counts come from the controller, checked against the current targets list. The
    // production dialog shows selectedProd as its target count.
    val selected = controller.selectedCount(targets)
    val selectedProd = controller.selectedProductionCount(targets)

    // True while ProdBroadcastDialog is shown; the panel stays composed underneath it.
    var confirmingProd by remember { mutableStateOf(false) }

    // The controller returns how many panes received the command. Only a positive result records
    // the count and empties the field, so when nothing is delivered the typed command stays for a
    // retry. For example, a result of 2 shows 2 in the footer and clears the input.
    val send: () -> Unit = {
        val delivered = controller.send(command, targets)
        if (delivered > 0) {
            sentCount = delivered
            command = ""
        }
    }

    // Enter in the field and the send button both call this, so the production check applies to
    // keyboard and click sends alike.
    val trySend: () -> Unit = {
        if (controller.needsProductionConfirmation(command, targets)) {
            confirmingProd = true
        } else {
            send()
        }
    }

    ModalScrim(onDismiss = onDismiss, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .padding(top = 90.dp)
                .width(520.dp)
                .consumeClicks()
                .clip(RoundedCornerShape(10.dp))
                .background(Garrinor.colors.surface2)
                .border(1.dp, Garrinor.colors.lineStrong, RoundedCornerShape(10.dp))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Column {
                Txt(
                    stringResource(Res.string.term_broadcast_title),
                    color = Garrinor.colors.textBright,
                    size = 15.sp,
                    weight = FontWeight.SemiBold,
                )
                Txt(stringResource(Res.string.term_broadcast_subtitle), color = Garrinor.colors.faint, size = 11.sp)
            }

            // With no targets only this message shows. The selection chips, command field and send
            // button are not composed, so nothing can be sent.
            if (targets.isEmpty()) {
                Txt(stringResource(Res.string.term_broadcast_none), color = Garrinor.colors.faint, size = 12.sp, family = mono)
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // selectAll receives the same targets list the rows are built from, so it
                    // selects exactly the panes shown.
                    ChipButton(
                        label = stringResource(Res.string.term_broadcast_select_all),
                        tint = Garrinor.colors.cyan,
                        onClick = { controller.selectAll(targets) },
                        size = 11.sp,
                        horizontalPadding = 4.dp,
                    )
                    ChipButton(
                        label = stringResource(Res.string.term_broadcast_clear),
                        tint = Garrinor.colors.dim,
                        onClick = controller::clear,
                        size = 11.sp,
                        horizontalPadding = 4.dp,
                    )
                    // Shows the selected count against the total number of targets, for example 2
                    // and 5, formatted by the string resource.
                    Txt(
                        stringResource(Res.string.term_broadcast_selected, selected.toString(), targets.size.toString()),
                        color = Garrinor.colors.faint,
                        size = 11.sp,
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }

                // The list grows up to 220dp tall and scrolls once there are more rows than that.
                Column(
                    modifier = Modifier
                        .heightIn(max = 220.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Each row is keyed by target id, so a row keeps its identity when panes are
                    // added, removed or reordered.
                    targets.forEach { target ->
                        key(target.id) {
                            // Selection is looked up from the controller by id on every
                            // recomposition rather than cached in the row.
                            TargetRow(
                                label = target.label,
                                selected = controller.isSelected(target.id),
                                production = target.production,
                                mono = mono,
                                onToggle = { controller.toggle(target.id) },
                            )
                        }
                    }
                }

                CommandField(
                    value = command,
                    onValueChange = { command = it },
                    mono = mono,
                    focus = fieldFocus,
                    onSubmit = trySend,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Copied to a local val because a delegated var cannot be smart-cast to
                    // non-null.
                    val delivered = sentCount
                    if (delivered != null) {
                        Txt(
                            stringResource(Res.string.term_broadcast_sent, delivered.toString()),
                            color = Garrinor.colors.cyanBright,
                            size = 11.sp,
                            modifier = Modifier.weight(1f),
                        )
                    } else {
                        // An empty weighted box holds the space, so the send button stays at the
                        // right edge when there is no sent message.
                        Box(Modifier.weight(1f))
                    }
                    PrimaryButton(
                        label = stringResource(Res.string.term_broadcast_send),
                        onClick = trySend,
                        modifier = Modifier.testTag("form.save"),
                        icon = "send",
                    )
                }
            }
        }
    }

    // The dialog is composed after the scrim, outside it. Confirming closes the dialog and then
    // sends the current command. Cancelling only closes it, so the typed command is kept.
    if (confirmingProd) {
        ProdBroadcastDialog(
            command = command,
            targetCount = selectedProd,
            onConfirm = {
                confirmingProd = false
                send()
            },
            onCancel = { confirmingProd = false },
        )
    }
}

@Composable
private fun TargetRow(
    label: String,
    selected: Boolean,
    production: Boolean,
    mono: FontFamily,
    onToggle: () -> Unit,
) {
    // The whole row is the click target, and each click toggles that one target's selection.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(if (selected) Garrinor.colors.cyan10 else Color.Transparent)
            .clickable(onClick = onToggle)
            .padding(horizontal = 8.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 16dp box keeps every label aligned whichever checkbox symbol is shown.
        Box(Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            Sym(
                name = if (selected) "check_box" else "check_box_outline_blank",
                size = 16.sp,
                tint = if (selected) Garrinor.colors.cyanBright else Garrinor.colors.faint,
            )
        }
        Txt(label, color = if (selected) Garrinor.colors.textBright else Garrinor.colors.dim, size = 12.5.sp, family = mono)
        // Only targets marked as production show the badge, matching the panes the confirmation
        // dialog counts.
        if (production) {
            ProdBadge()
        }
    }
}

@Composable
private fun CommandField(
    value: String,
    onValueChange: (String) -> Unit,
    mono: FontFamily,
    focus: FocusRequester,
    onSubmit: () -> Unit,
) {
    val textColor = Garrinor.colors.textBright
    // Rebuilt only when the font or text color changes, not on every keystroke.
    val textStyle = remember(mono, textColor) {
        TextStyle(color = textColor, fontSize = 13.sp, fontFamily = mono)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(7.dp))
            .background(Garrinor.colors.terminalBg)
            .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(7.dp))
            .padding(horizontal = 11.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The placeholder sits under the text field in the same Box and is composed only while the
        // value is empty, so it disappears on the first character typed.
        if (value.isEmpty()) {
            Txt(stringResource(Res.string.term_broadcast_placeholder), color = Garrinor.colors.faint, size = 13.sp, family = mono)
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = textStyle,
            singleLine = true,
            cursorBrush = SolidColor(Garrinor.colors.cyan),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focus)
                .fieldName(stringResource(Res.string.term_broadcast_placeholder))
                .testTag("form.field")
                .onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.Enter) {
                        // Only KeyDown submits, so one press sends once. Returning true consumes
                        // the event before the text field sees it.
                        onSubmit()
                        true
                    } else {
                        // Every other key, and the release of Enter, passes through to the text
                        // field unchanged.
                        false
                    }
                },
        )
    }
}
