/*
 * Wraps a ByokModelState as a (String) -> Unit callback that passes each key value to onKeyChange.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.ai.ByokModelState

/**
 * Делегирует в [ByokModelState].
 */
private class ByokKeyChange(
    private val state: ByokModelState,
) : (String) -> Unit {
    override fun invoke(value: String) = state.onKeyChange(value)
}
