/*
 * Draws the control bar over a live remote screen from four state holders: the screen state for
 * the session's settings and input, the bar state for pin and hide, and the screenshot and
 * clipboard actions whose outcomes feed the note line. Buttons call straight into those holders or
 * into the two callbacks, and their tints and descriptions follow the current state, so the bar
 * redraws as that state changes. Controls the remote side lacks (quality, resize, clipboard) are
 * left out according to screen.capabilities.
 */
package app.garrinor.ui.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.graphics.RemoteDesktopQuality
import app.garrinor.ui.design.DropdownField
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.rd_bar_hide
import app.garrinor.ui.generated.resources.rd_bar_pin
import app.garrinor.ui.generated.resources.rd_bar_unpin
import app.garrinor.ui.generated.resources.rd_clipboard_copy_here
import app.garrinor.ui.generated.resources.rd_clipboard_send
import app.garrinor.ui.generated.resources.rd_ctrl_alt_del
import app.garrinor.ui.generated.resources.rd_ctrl_alt_del_view_only
import app.garrinor.ui.generated.resources.rd_disconnect
import app.garrinor.ui.generated.resources.rd_fullscreen
import app.garrinor.ui.generated.resources.rd_fullscreen_exit
import app.garrinor.ui.generated.resources.rd_screenshot
import app.garrinor.ui.generated.resources.rd_screenshot_failed
import app.garrinor.ui.generated.resources.rd_screenshot_saved
import app.garrinor.ui.generated.resources.vnc_reset_zoom
import app.garrinor.ui.generated.resources.vnc_resize_to_window
import app.garrinor.ui.generated.resources.vnc_view_only
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vnc.label
import org.jetbrains.compose.resources.stringResource

/**
 * The bar over a live remote screen: the desktop's name, quality, resize-to-window, view-only,
 * zoom reset, Ctrl+Alt+Del, clipboard both ways, screenshot, immersive mode, pin/hide and end
 * session, wrapping onto more lines where the screen is narrower (a phone); under it the outcome
 * of the last screenshot or clipboard action.
 */
@Composable
fun RemoteDesktopBar(
    screen: RemoteDesktopScreenState,
    bar: RemoteBarState,
    screenshot: RemoteScreenshotAction,
    clipboard: RemoteClipboardActions,
    immersive: Boolean,
    onToggleImmersive: () -> Unit,
    onEndSession: () -> Unit,
) {
    // One shape for both background and border, so the outline follows the same rounded corners.
    val shape = RoundedCornerShape(10.dp)
    val colors = Garrinor.colors
    // The first padding sits outside the background to leave a gap above the bar; the last sits
    // inside the border, around the buttons.
    Column(
        Modifier
            .padding(top = 6.dp)
            .background(colors.surfaceDeep, shape)
            .border(1.dp, colors.lineStrong, shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(2.dp), itemVerticalAlignment = Alignment.CenterVertically) {
            Txt(
                screen.serverName, Modifier.widthIn(max = 180.dp).padding(horizontal = 6.dp),
                color = colors.text, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            if (screen.capabilities.adjustableQuality) {
                // Every entry is mapped, so getValue in labelOf always finds a label.
                val labels = RemoteDesktopQuality.entries.associateWith { it.label() }
                DropdownField(
                    value = screen.quality,
                    options = RemoteDesktopQuality.entries,
                    labelOf = { labels.getValue(it) },
                    onValueChange = screen::updateQuality,
                    modifier = Modifier.widthIn(min = 96.dp, max = 120.dp),
                )
            }
            if (screen.capabilities.remoteResize) {
                // Flips resize-to-window; the screen state saves the choice and, when turning it
                // on, asks for the window's size.
                IconBtn(
                    "fit_screen", onClick = { screen.updateResizeToWindow(!screen.resizeToWindow) },
                    tint = if (screen.resizeToWindow) colors.cyan else colors.dim,
                    contentDescription = stringResource(Res.string.vnc_resize_to_window),
                )
            }
            // Toggles viewOnly directly; while it is on, the screen state drops pointer and key
            // input and Ctrl+Alt+Del is disabled.
            IconBtn(
                "visibility", onClick = { screen.viewOnly = !screen.viewOnly },
                tint = if (screen.viewOnly) colors.cyan else colors.dim,
                contentDescription = stringResource(Res.string.vnc_view_only),
            )
            // Enabled only when the view differs from the fitted one: a scale other than 1 or any
            // pan. At scale 1 with offset (20, 0) it is still enabled.
            IconBtn(
                "zoom_out_map", onClick = screen::resetZoom,
                enabled = screen.userScale != 1f || screen.userOffset != androidx.compose.ui.geometry.Offset.Zero,
                contentDescription = stringResource(Res.string.vnc_reset_zoom),
            )
            // The description switches to its view-only variant while input is blocked.
            IconBtn(
                "keyboard", onClick = screen::sendCtrlAltDel, enabled = !screen.viewOnly,
                contentDescription = stringResource(
                    if (screen.viewOnly) Res.string.rd_ctrl_alt_del_view_only else Res.string.rd_ctrl_alt_del,
                ),
            )
            if (screen.capabilities.clipboard) {
                IconBtn("content_paste", onClick = clipboard::send, contentDescription = stringResource(Res.string.rd_clipboard_send))
                IconBtn(
                    "content_copy", onClick = clipboard::copyHere,
                    contentDescription = stringResource(Res.string.rd_clipboard_copy_here),
                )
            }
            // The screenshot's result shows up in the note below, through saveFailed or savedPath.
            IconBtn("photo_camera", onClick = screenshot::take, contentDescription = stringResource(Res.string.rd_screenshot))
            IconBtn(
                if (immersive) "fullscreen_exit" else "fullscreen", onClick = onToggleImmersive,
                contentDescription = stringResource(if (immersive) Res.string.rd_fullscreen_exit else Res.string.rd_fullscreen),
            )
            // Pinning stops auto-hide; the cyan tint marks it as on.
            IconBtn(
                "push_pin", onClick = bar::togglePin, tint = if (bar.pinned) colors.cyan else colors.dim,
                contentDescription = stringResource(if (bar.pinned) Res.string.rd_bar_unpin else Res.string.rd_bar_pin),
            )
            // Hides without unpinning; the bar comes back when the pointer reaches the top edge.
            IconBtn("expand_less", onClick = bar::hide, contentDescription = stringResource(Res.string.rd_bar_hide))
            IconBtn("close", onClick = onEndSession, tint = colors.sunset, contentDescription = stringResource(Res.string.rd_disconnect))
        }
        // Only one outcome is shown, in this order: a failed screenshot, then a saved screenshot's
        // path, then the last clipboard note. If a screenshot was saved to a path and a clipboard
        // note is also set, the path wins.
        val note = when {
            screenshot.saveFailed -> stringResource(Res.string.rd_screenshot_failed)
            screenshot.savedPath != null -> stringResource(Res.string.rd_screenshot_saved) + " " + screenshot.savedPath
            else -> clipboard.note?.let { stringResource(it) }
        }
        // No note means no text line, so the bar keeps only the button row.
        if (note != null) Txt(note, Modifier.padding(4.dp), color = colors.dim, fontSize = 11.sp)
    }
}
