/*
 * Holds one workspace tab's state as Compose snapshot state, so the UI redraws when panes, layout,
 * focus, view or input mirroring change. Only this module can write these fields. The derived
 * properties read through the focused pane. effectiveTabTitle chooses between a live terminal
 * title and the stored title.
 */
package app.garrinor.ui.session

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One cell of the pane grid: pane [paneId] and its share of its row's width. */
data class PaneCell(val paneId: String, val weight: Float)

/**
 * One tab of the workspace: its panes (one session each, up to [MAX_PANES]) laid out in [rows],
 * the focused pane that takes the keyboard and the actions, the [view] it shows, and whether typed
 * input is mirrored to every pane ([syncInput]).
 */
class Tab internal constructor(val id: String, first: Session, view: SessionView) {
    var panes: List<Session> by mutableStateOf(listOf(first))
        internal set
    /**
     * Starts with a single row holding one full-weight cell for the first pane, so the layout
     * matches the single-entry panes list.
     */
    var rows: List<PaneRow> by mutableStateOf(listOf(PaneRow(listOf(PaneCell(first.id, 1f)), 1f)))
        internal set
    /**
     * This id may name a pane that is no longer in panes; focusedPane then falls back to
     * panes.first(), so panes must never become empty.
     */
    var focusedPaneId: String by mutableStateOf(first.id)
        internal set
    var view: SessionView by mutableStateOf(view)
        internal set
    /**
     * Starts off, so a new tab sends typed input only to its focused pane.
     */
    var syncInput: Boolean by mutableStateOf(false)
        internal set

    /** The pane that takes the keyboard; the first when none is focused. */
    val focusedPane: Session get() = panes.firstOrNull { it.id == focusedPaneId } ?: panes.first()

    /** More than one pane. */
    val isSplit: Boolean get() = panes.size > 1

    /** A cast replay tab. */
    val isPlayer: Boolean get() = focusedPane.isPlayer

    /** A remote desktop tab. */
    val isVnc: Boolean get() = focusedPane.isVnc

    /** The pane with [id]. */
    fun pane(id: String): Session? = panes.firstOrNull { it.id == id }

    /** The focused pane's title. */
    val displayTitle: String get() = focusedPane.displayTitle
}

/** The live terminal title when [liveTitle] is set and not blank, else [displayTitle]. */
fun effectiveTabTitle(liveTitle: String?, displayTitle: String): String =
    liveTitle?.takeIf { it.isNotBlank() } ?: displayTitle
