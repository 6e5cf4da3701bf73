/*
 * Draws the title row used at the top of pushed screens. It shows a round back button that calls
 * onBack, a title that fills the middle and ends in an ellipsis, and a help button only when
 * onHelp is given.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The title row of a pushed screen: back arrow, [title] and an optional help button. */
@Composable
fun MobilePushHeader(title: String, onBack: () -> Unit, onHelp: (() -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().padding(start = 10.dp, end = 16.dp, top = 12.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before clickable so the ripple is round. The padding after it widens the tap
        // target around the glyph.
        Sym(
            "arrow_back", 22.sp, Garrinor.colors.text,
            Modifier.clip(CircleShape).clickable(onClick = onBack).padding(8.dp),
            contentDescription = stringResource(Res.string.shell_tip_back),
        )
        // The weighted title takes all the width left over, so a long title is cut with an
        // ellipsis and the help icon stays at the right edge.
        Txt(
            title, Modifier.weight(1f), Garrinor.colors.text, 19.sp, FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        // The help icon is drawn only when a callback is given.
        if (onHelp != null) {
            Sym("help", 20.sp, Garrinor.colors.dim, Modifier.clip(CircleShape).clickable(onClick = onHelp).padding(6.dp))
        }
    }
}
