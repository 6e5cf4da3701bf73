package app.garrinor.ui.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * A single **label → value** row: a `dim` label (12sp) on the left, a mono `text`
 * value (11.5sp, single line, right-aligned, ellipsised when it can't fit) on the
 * right, in a row with a small vertical padding.
 *
 * @param label the row's key.
 * @param value the row's value, shown in the mono voice.
 * @param modifier applied to the enclosing full-width [Row].
 * @param valueColor colour of the value.
 */
@Composable
fun KeyValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = Garrinor.colors.text,
) {
    // SpaceBetween pins the label to the start and the value to the end when both fit.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label has no weight, so it is measured first and keeps its natural width on one
        // line.
        Txt(
            label,
            color = Garrinor.colors.dim,
            fontSize = 12.sp,
            maxLines = 1,
        )
        // The weight with fill = false lets the value shrink and ellipsise when space runs out,
        // instead of pushing the label off the row; without a weight the value would take its full
        // width first.
        Txt(
            value,
            modifier = Modifier.weight(1f, fill = false),
            color = valueColor,
            fontSize = 11.5.sp,
            fontFamily = LocalFonts.current.mono,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
        )
    }
}
