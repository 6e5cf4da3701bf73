/*
 * Draws a caption over a chip row and maps the chip the user picks back to its option by label.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** A titled row of chips to pick one of [options] ([label] names each); [selected] is marked. */
@Composable
internal fun <T> ChoiceRow(title: String, options: List<T>, selected: T, label: (T) -> String, onChoose: (T) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Txt(title, Modifier.padding(bottom = 6.dp), Garrinor.colors.text, 13.sp, FontWeight.Medium)
        // Chips are matched by their text: the picked label gives its first index in labels, and
        // that index gives the option. Duplicate labels therefore resolve to the first such
        // option. A label not in the list gives index -1, so getOrNull returns null and onChoose
        // is not called.
        val labels = options.map(label)
        FilterChipRow(labels, label(selected), onSelect = { picked -> options.getOrNull(labels.indexOf(picked))?.let(onChoose) })
    }
}
