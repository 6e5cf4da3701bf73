/*
 * Shows a bottom sheet where the user picks which sessions receive a typed command and then sends
 * it through a shared BroadcastController. Which sessions are selected is kept in the controller,
 * not in the composable. Rows, select-all and clear all call into the controller, and the counts
 * and check marks are read from it while composing. The composable itself keeps only the draft
 * text, the last successful sent count and whether the confirmation dialog is open. Pressing send
 * first asks the controller whether confirmation is needed; if so the dialog opens, and confirming
 * it runs the same send path as an unguarded send.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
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
import app.garrinor.ui.session.BroadcastController
import app.garrinor.ui.session.BroadcastTarget
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Broadcast typing across shells — echo one command to several checked
 * sessions at once.
 */

/**
 * Mobile broadcast: pick which sessions receive a [app.garrinor.ui.session.BroadcastController.send].
 *
 * Lists the given [targets]; select-all and clear act on the whole set, the
 * per-row check toggles a single session.
 */
@Composable
internal fun MobileBroadcastSheet(
    controller: BroadcastController,
    targets: List<BroadcastTarget>,
    onDismiss: () -> Unit,
) {
    // Read once per composition so every row label below uses the same monospace family.
    val mono = LocalFonts.current.mono
    var draft by remember { mutableStateOf("") }
    // Null means nothing has gone out since the sheet was composed, which hides the sent line;
    // only positive send results are ever stored here.
    var sentCount by remember { mutableStateOf<Int?>(null) }
    // Derived from the controller on each composition rather than stored locally, so it follows
    // whatever selection the controller holds for these targets.
    val selectedCount = controller.selectedCount(targets)
    // Production guard — a send the controller flags as reaching production
    // receivers asks for confirmation first.
    var confirming by remember { mutableStateOf(false) }
    // Shared by the direct send and the dialog's confirm. A result of zero or less leaves both the
    // draft and any earlier sent count unchanged, so the typed text stays in place for another
    // try.
    val performSend: () -> Unit = {
        val sent = controller.send(draft, targets)
        if (sent > 0) {
            sentCount = sent
            // Clear the input once the command went out; the sent count is
            // shown below the input.
            draft = ""
        }
    }
    // The draft is passed along with the targets, so the controller can weigh the command text as
    // well as the selection when deciding whether to confirm.
    val onSend: () -> Unit = {
        // Confirm only when the controller says this send needs it.
        if (controller.needsProductionConfirmation(draft, targets)) confirming = true else performSend()
    }
    // The sheet is capped at 80% of the screen height, and the column scrolls, so a long target
    // list stays reachable.
    MobileBottomSheet(onDismiss = onDismiss, maxHeightFraction = 0.8f) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Txt(
                stringResource(Res.string.term_broadcast_title),
                color = Garrinor.colors.text,
                font = 18.sp,
                weight = FontWeight.Bold,
            )
            Txt(
                stringResource(Res.string.term_broadcast_subtitle),
                color = Garrinor.colors.faint,
                font = 12.sp,
            )
            // With no targets, only the title, subtitle and this message render; the input and
            // send button are never composed, so no send can start.
            if (targets.isEmpty()) {
                Txt(
                    stringResource(Res.string.term_broadcast_none),
                    color = Garrinor.colors.faint,
                    font = 13.sp,
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Select-all is scoped to the targets passed in, while clear is passed as a
                    // method reference that takes no target list.
                    MobileSheetButton(stringResource(Res.string.term_broadcast_select_all), { controller.selectAll(targets) }, glyph = "select_all", primary = false)
                    MobileSheetButton(stringResource(Res.string.term_broadcast_clear), controller::clear, glyph = "backspace", primary = false)
                }
                // Two numbers fill the template, for example "2" and "5" when two of five targets
                // are checked.
                Txt(
                    stringResource(Res.string.term_broadcast_selected, selectedCount.toString(), targets.size.toString()),
                    color = Garrinor.colors.faint,
                    font = 11.5.sp,
                )
                // Whole-row toggle targets: the row carries both the wash and
                // the check fill, flipping together; the checkbox is
                // presentational (no independent click target).
                targets.forEach { target ->
                    key(target.id) {
                        // Read from the controller for each row, so the wash, the check glyph and
                        // the label colour all follow the same value.
                        val on = controller.isSelected(target.id)
                        // Remembered per target id, so the row keeps the same click lambda across
                        // recompositions instead of getting a new one each time.
                        val onToggle: () -> Unit = remember(target.id) { { controller.toggle(target.id) } }
                        // Paired with indication = null below, this removes the ripple; the wash
                        // is the only visual feedback on a toggle.
                        val rowInteraction = remember { MutableInteractionSource() }
                        val rowWash = if (on) Garrinor.colors.cyan.copy(alpha = 0.10f) else Color.Transparent
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(rowWash)
                                .clickable(interactionSource = rowInteraction, indication = null, onClick = onToggle)
                                .padding(horizontal = 10.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The fixed 18dp box keeps every label starting at the same x
                            // position, whichever check glyph is drawn.
                            Box(modifier = Modifier.size(18.dp), contentAlignment = Alignment.Center) {
                                Sym(
                                    if (on) "check_box" else "check_box_outline_blank",
                                    size = 18.sp,
                                    color = if (on) Garrinor.colors.cyanBright else Garrinor.colors.faint,
                                )
                            }
                            Txt(
                                target.label,
                                color = if (on) Garrinor.colors.text else Garrinor.colors.dim,
                                font = 13.sp,
                                family = mono,
                            )
                            // Production chip on receivers marked as production.
                            if (target.production) ProdBadge()
                        }
                    }
                }
                // Each keystroke replaces the draft, which later feeds both the confirmation check
                // and the dialog's command text.
                MobileFormInput(draft, { draft = it }, stringResource(Res.string.term_broadcast_placeholder))
                // This line still shows the last positive count after the draft is edited; only
                // the next successful send replaces it.
                sentCount?.let {
                    Txt(stringResource(Res.string.term_broadcast_sent, it.toString()), color = Garrinor.colors.cyanBright, font = 11.5.sp)
                }
                MobileSheetButton(
                    stringResource(Res.string.term_broadcast_send),
                    onSend,
                    modifier = Modifier.fillMaxWidth(),
                    glyph = "send",
                    primary = true,
                )
            }
            Spacer(Modifier.height(6.dp))
        }
    }
    // The dialog is composed outside the sheet's content and shows the current draft, which is
    // exactly the text performSend will send. Both buttons clear the flag; confirm clears it
    // before sending, so the dialog closes whether or not the send reaches anyone.
    if (confirming) {
        // The production count comes from the controller for this target list, so it reflects the
        // selection at the moment the dialog composes.
        ProdBroadcastDialog(
            command = draft,
            productionCount = controller.selectedProductionCount(targets),
            onConfirm = { confirming = false; performSend() },
            onDismiss = { confirming = false },
        )
    }
}
