/*
 * A single column centred both ways that fills the space it is given. It stacks an icon glyph, a
 * title line, an optional secondary line and an optional caller-supplied slot, 8 dp apart.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * A centred placeholder for an empty surface: a large [icon] in [color], the [title] line, an
 * optional [hint] below it and an optional [action] (e.g. a button).
 *
 * Aliases from other revisions: [message] for [title]; [subtitle], [actionLabel] for [hint];
 * [tint] for [color].
 */
@Composable
fun EmptyState(
    icon: String,
    title: String = "",
    modifier: Modifier = Modifier,
    hint: String? = null,
    color: Color = Garrinor.colors.faint,
    action: (@Composable () -> Unit)? = null,
    message: String = title,
    subtitle: String? = hint,
    actionLabel: String? = subtitle,
    tint: Color = color,
) {
    // spacedBy with CenterVertically both spaces the items 8 dp apart and centres the group in the
    // filled height.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Sym(icon, 32.sp, tint)
        Txt(message, color = Garrinor.colors.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        // This reads actionLabel, the end of the chain hint → subtitle → actionLabel. Any of the
        // three sets the line, and null hides it.
        if (actionLabel != null) {
            Txt(actionLabel, color = Garrinor.colors.dim, fontSize = 12.sp, lineHeight = 18.sp, textAlign = TextAlign.Center)
        }
        // The slot is drawn exactly as passed, below the text.
        if (action != null) action()
    }
}
