/*
 * Builds what the terminal work bar names. paneFacts flattens each pane and masks blank ones as
 * Idle with the placeholder title. workBarLabel then folds the list into one Solo or Split label,
 * whose status is the pane status with the lowest ordinal. WorkBarLeading describes the bar's
 * first button.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_tip_sidebar
import app.garrinor.ui.session.SessionStatus
import org.jetbrains.compose.resources.StringResource

/** What the work bar names: one pane's host, or a split tab's panes. */
sealed interface WorkBarLabel {
    /** The dot's status: the best of the panes'. */
    val status: SessionStatus

    data class Solo(val title: String, val subtitle: String, override val status: SessionStatus) : WorkBarLabel

    data class Split(
        val paneCount: Int,
        val syncInput: Boolean,
        val hosts: String,
        override val status: SessionStatus,
    ) : WorkBarLabel
}

/** The work bar's leading button. */
class WorkBarLeading(val icon: String, val onClick: () -> Unit, val tooltip: StringResource) {
    /**
     * sidebarToggle swaps only the icon according to hidden and keeps the same tooltip for both
     * states.
     */
    companion object {
        /** Shows or hides the hosts sidebar. */
        fun sidebarToggle(hidden: Boolean, toggle: () -> Unit): WorkBarLeading =
            WorkBarLeading(if (hidden) "left_panel_open" else "left_panel_close", toggle, Res.string.term_tip_sidebar)
    }
}

/** A pane as the work bar shows it; a blank pane reads [placeholder]. */
fun paneFacts(title: String, subtitle: String, status: SessionStatus, isBlank: Boolean, placeholder: String): PaneFacts =
    if (isBlank) PaneFacts(placeholder, "", SessionStatus.Idle) else PaneFacts(title, subtitle, status)

/** The label of a tab with [panes]; null without panes. */
fun workBarLabel(panes: List<PaneFacts>, syncInput: Boolean): WorkBarLabel? {
    // A tab with no panes gets no label at all.
    if (panes.isEmpty()) return null
    // The lowest ordinal wins, so the declaration order of SessionStatus decides which status
    // ranks best.
    val status = panes.map { it.status }.minBy { it.ordinal }
    if (panes.size == 1) return WorkBarLabel.Solo(panes[0].title, panes[0].subtitle, status)
    // Titles are joined in pane order, so web-01 and db-01 give "web-01, db-01"; syncInput is
    // passed through unchanged.
    return WorkBarLabel.Split(panes.size, syncInput, panes.joinToString(", ") { it.title }, status)
}

/** The label the preview shows without sessions. */
fun mockWorkBarLabel(split: Boolean): WorkBarLabel =
    if (split) WorkBarLabel.Split(2, false, "web-01, db-01", SessionStatus.Live)
    else WorkBarLabel.Solo("web-01", "deploy@10.0.0.12", SessionStatus.Live)
