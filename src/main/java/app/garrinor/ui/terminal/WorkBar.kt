package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.garrinor.shared.host.Host
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_wbar_panes
import app.garrinor.ui.generated.resources.term_wbar_sync
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Height of the terminal work bar's control row.
 */
val WORK_BAR_HEIGHT = 38.dp

/**
 * The terminal's local **work bar**: a surface-coloured bar with a bottom [HLine].
 *
 * It carries the **identity** of the live terminal — a solo tab's title and subtitle plus its
 * session status dot, or a split tab's pane count (with the SYNC cue when input is broadcast) and
 * its hosts — between the [leading] button and the trailing [actions] slot.
 *
 * @param label the live identity — [WorkBarLabel.Solo]/[WorkBarLabel.Split] — or null to show none.
 * @param tabKey the key the picker state is remembered on — a new key closes an open picker.
 * @param leading the leading button (icon, click handler and tooltip).
 * @param onPickHost opens a host when given; null disables the host picker.
 * @param actions the trailing action chips, in a row with a 2dp gap.
 */
@Composable
fun WorkBar(
    label: WorkBarLabel?,
    tabKey: Any?,
    leading: WorkBarLeading,
    onPickHost: ((Host) -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Garrinor.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(WORK_BAR_HEIGHT)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconBtn(leading.icon, leading.onClick, size = 26, description = stringResource(leading.tooltip))
            // The title takes the remaining width so the trailing actions keep their place
            WorkBarTitle(label, tabKey, onPickHost, Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) { actions() }
        }
        HLine()
    }
}

/**
 * The identity row. A solo tab shows its title and subtitle; a split tab shows its pane count
 * (+ the SYNC cue) followed by its hosts. When [onPickHost] is given, pressing the row toggles a
 * [PaneHostPicker] popup anchored at the bottom start.
 */
@Composable
private fun WorkBarTitle(
    label: WorkBarLabel?,
    tabKey: Any?,
    onPickHost: ((Host) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val colors = Garrinor.colors
    val fonts = LocalFonts.current
    // Keyed on tabKey so switching tabs starts with the picker closed instead of carrying an open
    // popup over to another tab's identity.
    var pickerOpen by remember(tabKey) { mutableStateOf(false) }

    Box(modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onPickHost != null) Modifier.clickable { pickerOpen = !pickerOpen } else Modifier),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null label leaves the row empty but still clickable, so the picker can open with
            // no identity shown.
            when (label) {
                null -> {}
                is WorkBarLabel.Solo -> {
                    Txt(
                        label.title,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fonts.mono,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Only the subtitle takes the leftover width, so the title keeps its natural
                    // width and the subtitle is the one cut with an ellipsis first.
                    Txt(
                        label.subtitle,
                        modifier = Modifier.weight(1f),
                        color = colors.faint,
                        fontSize = 12.sp,
                        fontFamily = fonts.mono,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                is WorkBarLabel.Split -> {
                    Txt(
                        pluralStringResource(Res.plurals.term_wbar_panes, label.paneCount, label.paneCount),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fonts.mono,
                        maxLines = 1,
                    )
                    // The separator and SYNC cue appear only while input is broadcast to all
                    // panes.
                    if (label.syncInput) {
                        Txt("·", color = colors.faint, fontSize = 13.sp, fontFamily = fonts.mono)
                        Txt(
                            stringResource(Res.string.term_wbar_sync),
                            color = colors.teal,
                            fontSize = 12.5.sp, fontFamily = fonts.mono,
                            maxLines = 1,
                        )
                    }
                    // The host list takes the leftover width and is ellipsised, keeping the pane
                    // count and SYNC cue fully visible.
                    Txt(
                        label.hosts,
                        modifier = Modifier.weight(1f),
                        color = colors.faint,
                        fontSize = 12.sp,
                        fontFamily = fonts.mono,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The status dot follows the text for both label kinds; with no label the row stays
            // empty and shows no dot.
            if (label != null) Dot(sessionDotColor(label.status))
        }

        // The popup is shown only while a picker callback exists, so dropping onPickHost while the
        // picker is open hides it without resetting the flag; it reappears if a callback comes
        // back under the same tab key.
        if (pickerOpen && onPickHost != null) {
            Popup(
                alignment = Alignment.BottomStart,
                offset = IntOffset.Zero,
                onDismissRequest = { pickerOpen = false },
            ) {
                PaneHostPicker(
                    onPick = { host ->
                        onPickHost(host)
                        pickerOpen = false
                    },
                )
            }
        }
    }
}
