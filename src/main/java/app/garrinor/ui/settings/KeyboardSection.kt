/*
 * Lists the app's keyboard shortcuts as read-only text in two labelled groups, global and
 * terminal. Each shortcut is built from a modifier that is chosen per composition from the
 * platform. BindingRow draws every entry as a label on the left and the key combination on the
 * right. Nothing here binds keys; it only displays them.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_kb_broadcast
import app.garrinor.ui.generated.resources.settings_kb_command_palette
import app.garrinor.ui.generated.resources.settings_kb_copy_selection
import app.garrinor.ui.generated.resources.settings_kb_global
import app.garrinor.ui.generated.resources.settings_kb_lock
import app.garrinor.ui.generated.resources.settings_kb_new_connection
import app.garrinor.ui.generated.resources.settings_kb_next_prev_tab
import app.garrinor.ui.generated.resources.settings_kb_open_assistant
import app.garrinor.ui.generated.resources.settings_kb_open_sftp
import app.garrinor.ui.generated.resources.settings_kb_paste
import app.garrinor.ui.generated.resources.settings_kb_record_session
import app.garrinor.ui.generated.resources.settings_kb_search_output
import app.garrinor.ui.generated.resources.settings_kb_select_tab_number
import app.garrinor.ui.generated.resources.settings_kb_snippet_palette
import app.garrinor.ui.generated.resources.settings_kb_terminal_group
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The Keyboard section: the app's shortcuts, with the platform's modifier key. */
@Composable
internal fun KeyboardSection() {
    // On Apple platforms the modifier is the ⌘ symbol and elsewhere the word Ctrl, so
    // "$mod+Shift+P" reads "⌘+Shift+P" or "Ctrl+Shift+P".
    val mod = if (isApplePlatform()) "⌘" else "Ctrl"
    // Setting padTop to 0 drops SectionLabel's default 18 dp top gap, since this is the first
    // group of the section.
    SectionLabel(stringResource(Res.string.settings_kb_global), padTop = 0.dp)
    // Entries show in list order. The third argument is the live flag that BindingRow uses to pick
    // the label colour.
    listOf(
        KeyboardBinding(stringResource(Res.string.settings_kb_command_palette), "$mod+Shift+P", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_new_connection), "$mod+T", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_next_prev_tab), "$mod+Tab / $mod+Shift+Tab", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_select_tab_number), "$mod+1…9", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_snippet_palette), "$mod+Shift+S", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_broadcast), "$mod+Shift+B", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_open_assistant), "$mod+Shift+A", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_lock), "$mod+Shift+L", true),
    ).forEach { BindingRow(it) }
    // This label uses SectionLabel's default padding, so its 18 dp top gap separates the terminal
    // group from the global list.
    SectionLabel(stringResource(Res.string.settings_kb_terminal_group))
    listOf(
        KeyboardBinding(stringResource(Res.string.settings_kb_copy_selection), "$mod+Shift+C", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_paste), "$mod+Shift+V", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_search_output), "$mod+Shift+F", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_open_sftp), "$mod+Shift+O", true),
        KeyboardBinding(stringResource(Res.string.settings_kb_record_session), "$mod+Shift+R", true),
    ).forEach { BindingRow(it) }
}

/**
 * Draws one shortcut line: the label and the combination side by side, vertically centred and 12
 * dp apart.
 */
@Composable
private fun BindingRow(binding: KeyboardBinding) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes all leftover width (weight 1), which pushes the combination to the row's
        // right edge. A binding that is not live is drawn in the faint colour.
        Txt(binding.label, Modifier.weight(1f), if (binding.live) Garrinor.colors.text else Garrinor.colors.faint, 12.5.sp)
        // The combination is set in the monospace font, dim and slightly smaller than the label.
        Txt(binding.binding, color = Garrinor.colors.dim, fontSize = 12.sp, fontFamily = LocalFonts.current.mono)
    }
}
