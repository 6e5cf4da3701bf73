/*
 * Draws a notice row: an icon in the given colour beside a title and body text. The whole row sits
 * on a rounded background tinted with the same colour at 8% opacity.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** A tinted notice of the sync screens: [icon] in [color], a [title] and a [body]. */
@Composable
internal fun SyncStatusNotice(icon: String, color: Color, title: String, body: String, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().background(color.copy(alpha = 0.08f), RoundedCornerShape(9.dp)).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Sym(icon, 20.sp, color)
        // The weight lets the text column fill the width left after the icon and wrap within it.
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Txt(body, Modifier.padding(top = 4.dp), Garrinor.colors.dim, 12.sp, lineHeight = 17.sp)
        }
    }
}
