/*
 * Draws the checkbox glyph of an ssh_config import row: a cyan filled box when checked and a faint
 * empty outline otherwise, 18 sp unless a size is given.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.theme.Garrinor

/** The tick box of an ssh_config import row. */
@Composable
fun SshImportCheck(checked: Boolean, size: TextUnit = 18.sp) {
    Sym(
        if (checked) "check_box" else "check_box_outline_blank",
        size,
        if (checked) Garrinor.colors.cyan else Garrinor.colors.faint,
    )
}
