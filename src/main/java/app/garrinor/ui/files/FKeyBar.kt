/*
 * Lays out a row of function keys from FKeyDef values in the mono font passed in, and reports each
 * tap by its key number.
 */
package app.garrinor.ui.files

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The function-key bar along the bottom: each key shares the width; a tap runs its number. */
@Composable
fun FKeyBar(keys: List<FKeyDef>, onKey: (Int) -> Unit, mono: FontFamily) {
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.surface).padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keys appear in list order, and each has weight 1f so they split the width equally. A
        // disabled key is drawn at 40% opacity with its clickable turned off, so onKey only
        // receives numbers of enabled keys. onKey gets the key's number, not its list index.
        keys.forEach { key ->
            Row(
                Modifier
                    .weight(1f)
                    .alpha(if (key.enabled) 1f else 0.4f)
                    .clickable(enabled = key.enabled) { onKey(key.number) }
                    .padding(vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The number comes first in a faint colour, so only the label carries the cyan
                // colour.
                Txt(key.number.toString(), color = Garrinor.colors.faint, fontSize = 11.sp, fontFamily = mono)
                // The label is clipped to one ellipsized line, so a narrow key never grows the
                // bar's height.
                Txt(
                    stringResource(key.label),
                    color = Garrinor.colors.cyanBright,
                    fontSize = 11.sp,
                    fontFamily = mono,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
