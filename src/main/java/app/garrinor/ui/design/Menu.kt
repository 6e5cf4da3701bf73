/*
 * Builds pop-up menu bodies: MenuPanel is the rounded, bordered column and MenuItem is a single
 * clickable text row placed inside it. The panel sizes itself to its widest row, so every row's
 * fillMaxWidth gives the same width.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/** The body of a pop-up menu: a rounded dialog-surface panel whose [MenuItem]s share one width. */
@Composable
fun MenuPanel(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // IntrinsicSize.Max makes the column as wide as its widest item's natural width, but never
    // narrower than 160dp; without it the fillMaxWidth rows would stretch to whatever width the
    // parent allows.
    Column(
        modifier
            .width(IntrinsicSize.Max)
            .widthIn(min = 160.dp)
            .clip(shape)
            .background(Garrinor.colors.surfaceDeep)
            .border(1.dp, Garrinor.colors.lineStrong, shape)
            .padding(vertical = 4.dp),
        content = content,
    )
}

/** One row of a [MenuPanel]; [tone] colours the label, e.g. sunset for a destructive entry. */
@Composable
fun MenuItem(label: String, tone: Color = Garrinor.colors.text, onClick: () -> Unit) {
    // Clickable sits before padding, so the hit area and the press highlight cover the whole
    // padded row; maxLines = 1 keeps every entry on one line.
    Txt(
        label,
        Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        tone,
        12.5.sp,
        maxLines = 1,
    )
}
