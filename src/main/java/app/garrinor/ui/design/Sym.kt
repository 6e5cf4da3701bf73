/*
 * Renders an icon as text in the symbols font, so the icon's name itself is the glyph's ligature.
 * It also decides what accessibility services see of that icon.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * A Material Symbols icon: [name] (e.g. "close", "check_box") drawn through the symbols font's
 * ligature, [size] high. Without [contentDescription] the icon is decorative and hidden from
 * accessibility, so the ligature name is never read out.
 *
 * Aliases from other revisions: [id] for [name], [fontSize] for [size], [tint] for [color].
 */
@Composable
fun Sym(
    name: String = "",
    size: TextUnit = 16.sp,
    color: Color = Garrinor.colors.dim,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    id: String = name,
    fontSize: TextUnit = size,
    tint: Color = color,
) {
    // clearAndSetSemantics replaces any semantics from the node and its descendants: with a
    // description it announces only that, and with an empty block the node stays silent.
    val described = if (contentDescription != null) {
        modifier.clearAndSetSemantics { this.contentDescription = contentDescription }
    } else {
        modifier.clearAndSetSemantics { }
    }
    // The alias values id, fontSize and tint are what gets drawn. Line height equals font size, so
    // the glyph's line box is no taller than the icon.
    BasicText(
        text = id,
        modifier = described,
        style = TextStyle(
            color = tint,
            fontSize = fontSize,
            lineHeight = fontSize,
            fontFamily = LocalFonts.current.symbols,
        ),
        maxLines = 1,
    )
}
