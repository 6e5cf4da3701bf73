/*
 * Holds the shared sidebar width and the small caption style drawn above a sidebar's list.
 */
package app.garrinor.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/** Width of a section's left sidebar (e.g. the vault categories). */
val SIDEBAR_WIDTH: Dp = 220.dp

/** The uppercase caption above a sidebar's entries. */
@Composable
fun SidebarSectionTitle(text: String, modifier: Modifier = Modifier) {
    // The text passes through labelUppercase and is drawn at 11sp semi-bold, with 0.6sp letter
    // spacing, in the faint colour.
    Txt(labelUppercase(text), modifier, Garrinor.colors.faint, 11.sp, FontWeight.SemiBold, letterSpacing = 0.6.sp)
}
