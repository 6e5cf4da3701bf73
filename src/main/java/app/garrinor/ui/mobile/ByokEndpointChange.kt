/*
 * Wraps a ByokModelState as a (String) -> Unit callback that passes each endpoint value to
 * onEndpointChange.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.ai.ByokModelState

/**
 * Делегирует в [ByokModelState].
 */
private class ByokEndpointChange(
    private val state: ByokModelState,
) : (String) -> Unit {
    override fun invoke(value: String) = state.onEndpointChange(value)
}
