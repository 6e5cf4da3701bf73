/*
 * Calls the select callback on each press release it collects, reading it from State at emit time;
 * a null callback does nothing.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class PressReleaseCollector(
    private val select: State<(() -> Unit)?>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Release) select.value?.invoke()
    }
}
