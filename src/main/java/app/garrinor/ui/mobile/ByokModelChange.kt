/*
 * Wraps a ByokModelState as a (String) -> Unit callback that passes each model value to
 * onModelChange.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.ai.ByokModelState

/**
 * Делегирует в [ByokModelState].
 */
private class ByokModelChange(
    private val state: ByokModelState,
) : (String) -> Unit {
    override fun invoke(value: String) = state.onModelChange(value)
}
