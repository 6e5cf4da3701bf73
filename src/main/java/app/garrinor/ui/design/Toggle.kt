/*
 * Provides a stateless switch and a labelled row that places the switch at the row's end. The
 * owner holds the boolean and passes it in as checked; a tap only calls back, and the knob moves
 * once the owner recomposes with the flipped value.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * An on/off switch. It keeps no state: a tap calls [onCheckedChange] and the owner flips the
 * value it passes back as [checked].
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // When given, the description names the switch for accessibility; otherwise the caller's
    // modifier is used as it is.
    val described = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    // Padding comes after toggleable, so the whole 34x20dp track is the tap target. Inside the 2dp
    // padding the 16dp knob has 30dp of room, so it moves 14dp between start and end. toggleable's
    // proposed new value is dropped, because the callback takes none.
    Box(
        described
            .size(width = 34.dp, height = 20.dp)
            .background(if (checked) Garrinor.colors.cyan else Garrinor.colors.lineStrong, CircleShape)
            .toggleable(value = checked, role = Role.Switch, onValueChange = { onCheckedChange() })
            .padding(2.dp),
        contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // The knob is white when on and dim when off; meanwhile the track switches between cyan
        // and the strong line colour.
        Box(Modifier.size(16.dp).background(if (checked) Color.White else Garrinor.colors.dim, CircleShape))
    }
}

/** A [label] (with an optional [subtitle] line) and a [Toggle] at the row's end. */
@Composable
fun ToggleRow(
    label: String,
    on: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleColor: Color = Garrinor.colors.faint,
    contentDescription: String? = label,
) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the width left over after the switch, which keeps the switch
        // pinned at the end.
        Column(Modifier.weight(1f)) {
            Txt(label, color = Garrinor.colors.text, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
            if (subtitle != null) {
                Txt(subtitle, Modifier.padding(top = 2.dp), subtitleColor, 11.sp)
            }
        }
        // contentDescription defaults to label, so the switch is announced with the row's label
        // unless a caller passes another value or null.
        Toggle(on, onToggle, contentDescription = contentDescription)
    }
}
