package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/** The live teams view's reload after an operation: the same [tick] bump as [afterOp]. */
internal fun teamsLiveViewAfterOp(tick: MutableState<Int>) = afterOp(tick)
