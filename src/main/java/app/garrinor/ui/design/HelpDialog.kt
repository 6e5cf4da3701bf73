/*
 * Shows help on the shared dialog surface: a header with a close button, then a scrolling column
 * of paragraphs followed by example cards. The cards accept taps only when a use callback is
 * supplied, and that callback receives the tapped HelpExample as it is. Closing always goes
 * through onDismiss.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor

/**
 * A surface's help: [title], the [sections] as paragraphs, then [examples] with their commands.
 * With [onUseExample] an example is tappable and hands itself over (e.g. to save it as a new
 * item); without it the examples are for reading only.
 */
@Composable
fun HelpDialog(
    title: String,
    sections: List<String>,
    examples: List<HelpExample>,
    onDismiss: () -> Unit,
    onUseExample: ((HelpExample) -> Unit)? = null,
) {
    // Read once per composition so that example commands render in the app's monospace family.
    val mono = LocalFonts.current.mono
    DialogSurface(onDismiss) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Txt(title, Modifier.weight(1f), Garrinor.colors.textBright, 15.sp, FontWeight.SemiBold)
            IconBtn("close", onDismiss, size = 24, contentDescription = stringResource(Res.string.shell_tip_close))
        }
        // Capped at 460 dp and scrollable, so long help never pushes the header and close button
        // out of view.
        Column(Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState())) {
            for (section in sections) {
                Txt(section, Modifier.padding(top = 10.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp)
            }
            for (example in examples) {
                // With no callback the modifier is empty, and the cards have no click handling.
                // With a callback, the click modifier is applied after clip, so the tappable area
                // follows the card's 8 dp rounded corners.
                val tap = onUseExample?.let { use -> Modifier.clickable { use(example) } } ?: Modifier
                Column(
                    Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .then(tap)
                        .background(Garrinor.colors.surface2)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    Txt(example.label, color = Garrinor.colors.text, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
                    Txt(example.command, Modifier.padding(top = 4.dp), Garrinor.colors.moss, 11.5.sp, fontFamily = mono)
                }
            }
        }
    }
}
