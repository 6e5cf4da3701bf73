/*
 * Gives team screens one way to force a reload after an action.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/** Bumps the view's [tick] after a team operation, so it reloads what it shows. */
internal fun afterOp(tick: MutableState<Int>) {
    tick.value++
}
