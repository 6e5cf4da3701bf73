/*
 * Provides one-dp divider lines that stretch across the parent's full width or height, in the
 * theme's line colour unless another colour is given.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.garrinor.ui.theme.Garrinor

/** A 1dp horizontal hairline across the full width, in the theme's line colour. */
@Composable
fun HLine(color: Color = Garrinor.colors.line, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding it adds is applied before the line fills
    // the width that remains.
    Box(modifier.fillMaxWidth().height(1.dp).background(color))
}

/** A 1dp vertical hairline over the full height, in the theme's line colour. */
@Composable
fun VLine(color: Color = Garrinor.colors.line, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxHeight().width(1.dp).background(color))
}
