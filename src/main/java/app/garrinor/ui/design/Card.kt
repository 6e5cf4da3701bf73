/*
 * Renders a themed card as a column that is clipped, filled, bordered and padded, with an optional
 * semibold title placed above the caller's content in the same column.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.theme.Garrinor

/** The design system's card: themed container with an optional title above the content. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so it acts outside the card. Clipping comes before the
    // background so the fill follows the rounded corners. Padding comes last so the content sits
    // inside the border.
    Column(
        modifier = modifier
            .clip(CardShape)
            .background(Garrinor.colors.surface2)
            .border(1.dp, Garrinor.colors.cyan08, CardShape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // Only null skips the title. An empty string still adds a title element.
        if (title != null) {
            CardTitle(title)
        }
        content()
    }
}

/** A card title. */
@Composable
fun CardTitle(text: String, modifier: Modifier = Modifier) {
    Txt(
        text = text,
        modifier = modifier,
        color = Garrinor.colors.text,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * One shared shape serves both the clip and the border, so their corners line up.
 */
private val CardShape = RoundedCornerShape(10.dp)
