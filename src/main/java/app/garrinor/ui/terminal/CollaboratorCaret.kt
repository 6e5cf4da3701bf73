/*
 * Draws a remote collaborator's caret as a vertical stack: a thin solid bar, with a rounded name
 * tag directly below it. Both pieces share one colour taken from avatarColor(account), so the bar
 * and the tag always match.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.avatarColor
import app.garrinor.ui.sync.accountInitials
import app.garrinor.ui.theme.Garrinor

/**
 * A remote collaborator's caret: a coloured, solid caret bar with a
 * name tag hanging off its top-right shoulder.
 */
@Composable
fun CollaboratorCaret(account: String, modifier: Modifier = Modifier) {
    // Computed once so the bar and the tag background use the same colour value.
    val color = avatarColor(account)
    // Zero spacing keeps the tag flush under the bar, and Start alignment lines up its square
    // top-left corner with the bar so the tag hangs off to the right.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.Start) {
        // The caret bar — a solid column in the collaborator's colour.
        Row(Modifier.size(CARET_BAR_WIDTH, CARET_BAR_HEIGHT).background(color)) {}
        // The name tag riding the caret's shoulder.
        Row(
            modifier = Modifier
                .background(color, RoundedCornerShape(topEnd = 5.dp, bottomStart = 5.dp, bottomEnd = 5.dp))
                .padding(horizontal = 5.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Txt(accountInitials(account), color = Garrinor.colors.ink, fontSize = 8.sp, fontWeight = FontWeight.Bold)
            // substringBefore returns the whole string when there is no '@': "dev@host" shows
            // "dev", and "dev" also shows "dev".
            Txt(account.substringBefore('@'), color = Garrinor.colors.ink, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * The bar is 2 dp wide by 14 dp tall.
 */
private val CARET_BAR_WIDTH = 2.dp
private val CARET_BAR_HEIGHT = 14.dp
