/*
 * Holds the remote bar's visibility, pin and reveal counter as Compose state, so the bar
 * recomposes on each change; only this class's own methods may change them.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How close to the top edge the pointer must come to bring the hidden remote bar back. */
val REMOTE_BAR_EDGE: Dp = 8.dp

/**
 * The remote bar over a live remote screen: shown at first, hidden after a grace period unless
 * [pinned], brought back when the pointer reaches the top edge. [revealCount] counts the reveals,
 * so the hide timer restarts on each.
 */
class RemoteBarState {
    var visible: Boolean by mutableStateOf(true)
        private set

    var pinned: Boolean by mutableStateOf(false)
        private set

    var revealCount: Int by mutableIntStateOf(0)
        private set

    /** Whether the bar hides by itself. */
    val autoHides: Boolean get() = !pinned

    fun reveal() {
        visible = true
        // Bumped even when the bar is already visible, so anything keyed on the count restarts its
        // hide timer on every reveal.
        revealCount++
    }

    fun hide() {
        visible = false
    }

    fun togglePin() {
        pinned = !pinned
    }

    /** The pointer moved to [y]; within [edgePx] of the top a hidden bar comes back. */
    fun onPointerY(y: Float, edgePx: Float) {
        // Only a hidden bar is revealed, so moving along the top edge while it is visible does not
        // keep restarting the timer.
        if (!visible && y <= edgePx) reveal()
    }
}
