/*
 * Tracks open overlays as a snapshot-backed list of increasing ids, with the newest at the end.
 */
package app.garrinor.ui.design

import androidx.compose.runtime.mutableStateListOf

/**
 * The stack of modals and overlays currently shown ([ModalScrim], palettes). Each registers on
 * [opened] and leaves on [closed]; only the topmost takes keyboard focus, and surfaces that
 * grab focus themselves (the terminal) hold back while [openCount] is above zero. Backed by
 * snapshot state, so composables reading it recompose as overlays come and go.
 */
object ModalPresence {
    private val open = mutableStateListOf<Int>()
    /**
     * Ids only grow, so a closed overlay's id is never handed out again and cannot be mistaken for
     * a newer overlay.
     */
    private var nextId = 0

    /** How many overlays are shown now. */
    val openCount: Int get() = open.size

    /** Registers a newly shown overlay on top of the stack and returns its id. */
    fun opened(): Int {
        val id = nextId++
        open.add(id)
        return id
    }

    /** Removes the overlay [id], wherever it sits in the stack; an unknown id is ignored. */
    fun closed(id: Int) {
        // Removal is by value, not by position. After ids 0 and 1 open, closing 0 leaves 1 on top,
        // while closing 1 makes 0 the top again.
        open.remove(id)
    }

    /** Whether [id] is the most recently opened overlay still shown. */
    fun isTop(id: Int): Boolean = open.lastOrNull() == id
}
