/*
 * Reads the focused pane of the active session from LocalSessions. On the left it shows that
 * pane's status dot, a connected or disconnected label and its subtitle; the update item and the
 * encoding are pushed to the right.
 */
package app.garrinor.ui.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_status_connected
import app.garrinor.ui.generated.resources.shell_status_disconnected
import app.garrinor.ui.generated.resources.shell_status_encoding
import app.garrinor.ui.session.SessionStatus
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.update.UpdateStatusItem
import org.jetbrains.compose.resources.stringResource

/** The bottom status bar: the focused pane's connection state and address, a pending update, and the encoding. */
@Composable
fun StatusBar() {
    val pane = LocalSessions.current?.active?.focusedPane
    // A missing provider, no active session and no focused pane all fall back to Idle, so the bar
    // still draws with an Idle dot.
    val status = pane?.status ?: SessionStatus.Idle
    Row(
        Modifier.fillMaxWidth().height(24.dp).background(Garrinor.colors.railBg).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(sessionDotColor(status))
        // Only Live reads as connected; every other status, including Idle, shows the disconnected
        // label.
        Txt(
            stringResource(if (status == SessionStatus.Live) Res.string.shell_status_connected else Res.string.shell_status_disconnected),
            color = Garrinor.colors.dim, fontSize = 11.sp,
        )
        // A null or blank subtitle adds no text, and a long one is cut to one ellipsized line so
        // the 24 dp bar keeps its height.
        pane?.subtitle?.takeIf { it.isNotBlank() }?.let {
            Txt(it, color = Garrinor.colors.faint, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Takes the free width so the update item and the encoding sit at the right edge.
        Spacer(Modifier.weight(1f))
        UpdateStatusItem()
        // The terminal decodes UTF-8 and asks the server for xterm-256color.
        Txt(stringResource(Res.string.shell_status_encoding, "UTF-8", "xterm-256color"), color = Garrinor.colors.faint, fontSize = 11.sp)
    }
}
