/*
 * Holds the fixed column widths and the caption style that the member table header lays out.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** Column widths of the member table. */
internal val ROLE_WIDTH = 96.dp
internal val SEEN_WIDTH = 110.dp
internal val ACTIONS_WIDTH = 90.dp

/** A column caption of the member table. */
@Composable
internal fun HeaderCell(text: String, modifier: Modifier = Modifier) {
    // Captions are upper-cased and limited to one line of small semi-bold text, so a long caption
    // can't make the header row taller.
    Txt(text.uppercase(), modifier, Garrinor.colors.faint, 10.sp, FontWeight.SemiBold, letterSpacing = 0.5.sp, maxLines = 1)
}
