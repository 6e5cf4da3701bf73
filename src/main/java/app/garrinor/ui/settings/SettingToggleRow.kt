/*
 * Keeps a local on/off copy of a setting so the switch redraws at once, and pushes each flip to
 * the caller.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrinor.ui.design.ToggleRow

/**
 * A settings switch: [label] with an optional [sub] line, seeded from [initial] (and re-seeded when
 * it changes); each flip reports the new value to [onChange].
 */
@Composable
internal fun SettingToggleRow(label: String, sub: String, initial: Boolean, onChange: (Boolean) -> Unit) {
    // The state is keyed on initial, so when the caller passes a different value the local copy is
    // replaced by it.
    var on by remember(initial) { mutableStateOf(initial) }
    ToggleRow(
        label,
        on,
        {
            on = !on
            // on is read after the flip, so onChange gets the new value; flipping from false
            // reports true.
            onChange(on)
        },
        Modifier.padding(vertical = 8.dp),
        subtitle = sub.ifEmpty { null },
    )
}
