/*
 * Lays out a section's header row. A left column holds the title, an optional help button and an
 * optional subtitle; a right-hand row holds whatever action buttons the caller composes into it.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * The header of a main section: [title] with an optional help button ([onHelp]) and a
 * [subtitle] line (alias [sub]) on the left, the section's [action] buttons on the right.
 */
@Composable
fun SectionHeader(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onHelp: (() -> Unit)? = null,
    sub: String? = subtitle,
    action: @Composable () -> Unit = {},
) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title column only the space left after the action row is measured,
        // so a long title wraps instead of pushing the actions out of the row.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Txt(title, color = Garrinor.colors.textBright, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                if (onHelp != null) IconBtn("help", onHelp, size = 24, iconSize = 15.sp, tint = Garrinor.colors.faint)
            }
            // sub defaults to subtitle and is the value shown, so passing sub overrides subtitle;
            // when it is null no second line is drawn.
            if (sub != null) Txt(sub, Modifier.padding(top = 3.dp), Garrinor.colors.dim, 12.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The caller's action buttons are spaced 8dp apart and centred vertically.
            action()
        }
    }
}
