/*
 * Binds terminal settings to controls: two chip choices for cursor style and scrollback, then a
 * group of switches. Every control reads its current value from state.settings and writes any
 * change straight back to it, with nothing buffered here. The switches rely on SettingToggleRow
 * re-seeding whenever the stored value changes.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.Composable
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_terminal_clipboard_write
import app.garrinor.ui.generated.resources.settings_terminal_clipboard_write_desc
import app.garrinor.ui.generated.resources.settings_terminal_cursor_style
import app.garrinor.ui.generated.resources.settings_terminal_highlight_input
import app.garrinor.ui.generated.resources.settings_terminal_highlight_input_desc
import app.garrinor.ui.generated.resources.settings_terminal_highlight_output
import app.garrinor.ui.generated.resources.settings_terminal_highlight_output_desc
import app.garrinor.ui.generated.resources.settings_terminal_open_paths
import app.garrinor.ui.generated.resources.settings_terminal_open_paths_desc
import app.garrinor.ui.generated.resources.settings_terminal_prod_warnings
import app.garrinor.ui.generated.resources.settings_terminal_prod_warnings_desc
import app.garrinor.ui.generated.resources.settings_terminal_scrollback
import app.garrinor.ui.generated.resources.settings_terminal_section_behavior
import app.garrinor.ui.generated.resources.settings_terminal_show_title
import app.garrinor.ui.generated.resources.settings_terminal_show_title_desc
import app.garrinor.ui.terminal.TerminalCursorStyle
import org.jetbrains.compose.resources.stringResource

/**
 * These are the scrollback sizes offered as chips, in display order. Each chip's text is the plain
 * number, such as "10000", with no digit grouping.
 */
private val SCROLLBACK_CHOICES = listOf(1_000, 5_000, 10_000, 50_000)

/** The Terminal section: cursor, scrollback and the terminal's behaviour switches. */
@Composable
internal fun TerminalSection(state: DesktopDesignState) {
    // This one settings object serves both reads and writes for every control below.
    val settings = state.settings
    // Cursor styles are listed in enum order and labelled by their id rather than a localized
    // name. A pick goes to chooseTerminalCursorStyle.
    ChoiceRow(
        stringResource(Res.string.settings_terminal_cursor_style), TerminalCursorStyle.entries, settings.terminalCursorStyle,
        { it.id }, settings::chooseTerminalCursorStyle,
    )
    // The chosen number is assigned to terminalScrollback directly. A stored value outside
    // SCROLLBACK_CHOICES matches none of the chip labels.
    ChoiceRow(
        stringResource(Res.string.settings_terminal_scrollback), SCROLLBACK_CHOICES, settings.terminalScrollback,
        { it.toString() }, { settings.terminalScrollback = it },
    )
    // This is the caption for the on/off behaviour switches that follow.
    SectionLabel(stringResource(Res.string.settings_terminal_section_behavior))
    // Each switch is seeded from its current setting and writes the new value back on every flip.
    // The five switches below follow the same pattern.
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_clipboard_write), stringResource(Res.string.settings_terminal_clipboard_write_desc),
        settings.allowServerClipboardWrite,
    ) { settings.allowServerClipboardWrite = it }
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_highlight_input), stringResource(Res.string.settings_terminal_highlight_input_desc),
        settings.highlightCommandLine,
    ) { settings.highlightCommandLine = it }
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_highlight_output), stringResource(Res.string.settings_terminal_highlight_output_desc),
        settings.highlightOutput,
    ) { settings.highlightOutput = it }
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_open_paths), stringResource(Res.string.settings_terminal_open_paths_desc),
        settings.openFilePathsInSftp,
    ) { settings.openFilePathsInSftp = it }
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_prod_warnings), stringResource(Res.string.settings_terminal_prod_warnings_desc),
        settings.confirmProductionWarnings,
    ) { settings.confirmProductionWarnings = it }
    SettingToggleRow(
        stringResource(Res.string.settings_terminal_show_title), stringResource(Res.string.settings_terminal_show_title_desc),
        settings.showTerminalTitleOnTabs,
    ) { settings.showTerminalTitleOnTabs = it }
}
