/*
 * Draws a settings group caption as small, faint, semibold upper-case text with slight letter
 * spacing. Callers adjust the gaps above and below it through padTop and padBottom.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** The upper-case caption of a settings group. */
@Composable
internal fun SectionLabel(text: String, padTop: Dp = 18.dp, padBottom: Dp = 8.dp) {
    // Kotlin's uppercase() uses the invariant locale, so the caption's case does not follow the
    // device language's own casing rules.
    Txt(
        text.uppercase(),
        Modifier.padding(top = padTop, bottom = padBottom),
        Garrinor.colors.faint,
        10.5.sp,
        FontWeight.SemiBold,
        letterSpacing = 0.6.sp,
    )
}
