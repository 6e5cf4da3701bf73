package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.sync.accountInitials
import app.garrinor.ui.theme.Garrinor

/**
 * Account avatar by initials with an account-stable accent. The background tints [avatarColor]
 * at 0.18 alpha inside a circle; the initials use [FontWeight.Medium].
 *
 * [size] — avatar diameter.
 */
@Composable
fun InitialsAvatar(accountId: String, modifier: Modifier = Modifier, size: Dp = 24.dp) {
    val color = avatarColor(accountId)
    Box(
        modifier
            .size(size)
            .background(color.copy(alpha = 0.18f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Txt(
            text = accountInitials(accountId),
            color = color,
            // Initials scale with the avatar diameter.
            fontSize = (size.value * 0.42f).sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** Stable avatar accent derived from the account id. */
@Composable
fun avatarColor(accountId: String): Color {
    val palette = listOf(
        Garrinor.colors.cyanBright,
        Garrinor.colors.amber,
        Garrinor.colors.moss,
        Garrinor.colors.tealLight,
        Garrinor.colors.sunset,
    )
    var hash = 0
    // Summing character codes makes the hash independent of order, so ids that are anagrams share
    // a colour; the modulo keeps it within 0..4095 and never negative.
    for (ch in accountId) hash = (hash + ch.code) % 4096
    // With five colours, a sum of 4103 wraps to 7 and picks index 2, moss. An empty id gives 0 and
    // always the first colour.
    return palette[hash % palette.size]
}
