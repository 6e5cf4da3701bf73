/*
 * Wraps any composable content in a full-width box with 6dp rounded corners, filled with the theme
 * background color and outlined by a 1dp theme line-colored border. The content sits at the top
 * start, with 8dp horizontal and 6dp vertical inner padding.
 */
package app.garrinor.ui.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.garrinor.ui.theme.Garrinor

/**
 * The frame is a composable lambda value, so callers invoke it as contentFrame { ... } or pass it
 * where a wrapper is expected. The modifier order matters: clip comes before background so the
 * fill follows the rounded corners, and border comes before padding so the outline sits at the
 * outer edge with the padding inside it.
 */
internal object SnippetRunPanelFrame {
    // Rounded, bordered, padded frame drawn around the inner content.
    internal val contentFrame: @Composable (@Composable () -> Unit) -> Unit = { inner ->
        Box(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(Garrinor.colors.bg)
                .border(
                    width = (1).dp,
                    color = Garrinor.colors.line,
                    shape = RoundedCornerShape(6.dp),
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
            content = {
                inner()
            },
        )
    }
}
