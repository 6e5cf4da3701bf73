/*
 * Builds the mobile settings page for interface and terminal appearance and terminal behaviour.
 * Everything reads from and writes back to the shared MobileDesignState, and nothing is stored
 * here. Choice rows take a fixed option list, the current value, a label function and a select
 * handler. Some handlers assign a state property directly; others go through the state's own
 * chooser methods. Toggle rows pass the flag and write the new value straight back. The header's
 * back action pops the screen off the state's navigation stack.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_custom_term_theme
import app.garrinor.ui.generated.resources.appearance_custom_term_theme_desc
import app.garrinor.ui.generated.resources.appearance_font
import app.garrinor.ui.generated.resources.appearance_font_size
import app.garrinor.ui.generated.resources.appearance_language
import app.garrinor.ui.generated.resources.appearance_letter_spacing
import app.garrinor.ui.generated.resources.appearance_line_height
import app.garrinor.ui.generated.resources.appearance_section_interface
import app.garrinor.ui.generated.resources.appearance_section_terminal
import app.garrinor.ui.generated.resources.appearance_section_theme
import app.garrinor.ui.generated.resources.appearance_theme
import app.garrinor.ui.generated.resources.appearance_title
import app.garrinor.ui.generated.resources.settings_hide_system_bars
import app.garrinor.ui.generated.resources.settings_hide_system_bars_desc
import app.garrinor.ui.generated.resources.settings_terminal_auto_fit
import app.garrinor.ui.generated.resources.settings_terminal_auto_fit_desc
import app.garrinor.ui.generated.resources.settings_terminal_clipboard_write
import app.garrinor.ui.generated.resources.settings_terminal_clipboard_write_desc
import app.garrinor.ui.generated.resources.settings_terminal_cursor_style
import app.garrinor.ui.generated.resources.settings_terminal_highlight_input
import app.garrinor.ui.generated.resources.settings_terminal_highlight_input_desc
import app.garrinor.ui.generated.resources.settings_terminal_highlight_output
import app.garrinor.ui.generated.resources.settings_terminal_highlight_output_desc
import app.garrinor.ui.generated.resources.settings_terminal_open_paths
import app.garrinor.ui.generated.resources.settings_terminal_open_paths_desc_mobile
import app.garrinor.ui.generated.resources.settings_terminal_prod_warnings
import app.garrinor.ui.generated.resources.settings_terminal_prod_warnings_desc
import app.garrinor.ui.generated.resources.settings_terminal_scrollback
import app.garrinor.ui.generated.resources.settings_terminal_section_behavior
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.settings.ChoiceRow
import app.garrinor.ui.settings.SectionLabel
import app.garrinor.ui.settings.SettingToggleRow
import app.garrinor.ui.terminal.TerminalCursorStyle
import app.garrinor.ui.terminal.TerminalFont
import app.garrinor.ui.terminal.TerminalThemes
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.theme.ThemeMode
import org.jetbrains.compose.resources.stringResource

/**
 * Terminal font sizes offered. The current value is shown against this list.
 */
private val FONT_SIZES = listOf(11, 12, 13, 14, 15, 16, 18)
/**
 * Line-height multipliers offered, labelled with two decimals by the row below.
 */
private val LINE_HEIGHTS = listOf(1.0f, 1.1f, 1.2f, 1.3f, 1.3846154f, 1.4f)
/**
 * Letter-spacing steps offered, labelled with Float.toString, so 0f shows as "0.0".
 */
private val LETTER_SPACINGS = listOf(0f, 0.5f, 1f)
/**
 * Scrollback sizes offered, shown as plain integers without grouping, for example "10000".
 */
private val SCROLLBACK_CHOICES = listOf(1_000, 5_000, 10_000, 50_000)

/** Theme, language, the terminal's look and its behaviour switches. */
@Composable
internal fun MobileAppearanceScreen(state: MobileDesignState) {
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        // The back arrow pops this screen off the state's navigation stack.
        MobilePushHeader(stringResource(Res.string.appearance_title), state::pop)
        // weight(1f) gives the scrolling area all the height left under the header, so only the
        // settings scroll and the header stays put.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
            // The first section label has no top padding because it sits right at the top of the
            // scroll area.
            SectionLabel(stringResource(Res.string.appearance_section_interface), padTop = 0.dp)
            // Theme and language are labelled by their ids. Language goes through chooseUiLanguage
            // rather than a plain assignment.
            ChoiceRow(stringResource(Res.string.appearance_theme), ThemeMode.entries, state.themeMode, { it.id }) { state.themeMode = it }
            ChoiceRow(stringResource(Res.string.appearance_language), UiLanguage.entries, state.uiLanguage, { it.id }, state::chooseUiLanguage)
            SectionLabel(stringResource(Res.string.appearance_section_terminal))
            SettingToggleRow(
                stringResource(Res.string.appearance_custom_term_theme), stringResource(Res.string.appearance_custom_term_theme_desc),
                state.customTerminalTheme,
            ) { state.customTerminalTheme = it }
            // The terminal theme picker appears only while the custom theme switch is on. Turning
            // the switch off hides the picker without changing the stored theme.
            if (state.customTerminalTheme) {
                // Themes come from TerminalThemes.ALL and are labelled by display name.
                ChoiceRow(stringResource(Res.string.appearance_section_theme), TerminalThemes.ALL, state.terminalTheme, { it.displayName }) { state.terminalTheme = it }
            }
            // The font choice is routed through chooseTerminalFont instead of being assigned
            // directly.
            ChoiceRow(stringResource(Res.string.appearance_font), TerminalFont.entries, state.terminalFont, { it.displayName }, state::chooseTerminalFont)
            ChoiceRow(stringResource(Res.string.appearance_font_size), FONT_SIZES, state.terminalFontSize, { it.toString() }) { state.terminalFontSize = it }
            // Each multiplier is formatted to two decimals, so 1.1f appears as "1.10".
            ChoiceRow(stringResource(Res.string.appearance_line_height), LINE_HEIGHTS, state.terminalLineHeight, { "%.2f".format(it) }, state::chooseTerminalLineHeight)
            ChoiceRow(stringResource(Res.string.appearance_letter_spacing), LETTER_SPACINGS, state.terminalLetterSpacing, { it.toString() }, state::chooseTerminalLetterSpacing)
            // Cursor styles are labelled by their ids, and the pick goes through
            // chooseTerminalCursorStyle.
            ChoiceRow(stringResource(Res.string.settings_terminal_cursor_style), TerminalCursorStyle.entries, state.terminalCursorStyle, { it.id }, state::chooseTerminalCursorStyle)
            // Scrollback, like line height, letter spacing and cursor style, is changed through a
            // chooser method on the state.
            ChoiceRow(stringResource(Res.string.settings_terminal_scrollback), SCROLLBACK_CHOICES, state.terminalScrollback, { it.toString() }, state::chooseTerminalScrollback)
            SectionLabel(stringResource(Res.string.settings_terminal_section_behavior))
            // Behaviour switches: each reads one state flag and writes the toggled value straight
            // back.
            SettingToggleRow(stringResource(Res.string.settings_terminal_auto_fit), stringResource(Res.string.settings_terminal_auto_fit_desc), state.autoFit) { state.autoFit = it }
            SettingToggleRow(stringResource(Res.string.settings_hide_system_bars), stringResource(Res.string.settings_hide_system_bars_desc), state.hideSessionSystemBars) {
                state.hideSessionSystemBars = it
            }
            SettingToggleRow(
                stringResource(Res.string.settings_terminal_clipboard_write), stringResource(Res.string.settings_terminal_clipboard_write_desc),
                state.allowServerClipboardWrite,
            ) { state.allowServerClipboardWrite = it }
            SettingToggleRow(
                stringResource(Res.string.settings_terminal_highlight_input), stringResource(Res.string.settings_terminal_highlight_input_desc),
                state.highlightCommandLine,
            ) { state.highlightCommandLine = it }
            SettingToggleRow(
                stringResource(Res.string.settings_terminal_highlight_output), stringResource(Res.string.settings_terminal_highlight_output_desc),
                state.highlightOutput,
            ) { state.highlightOutput = it }
            SettingToggleRow(
                stringResource(Res.string.settings_terminal_open_paths), stringResource(Res.string.settings_terminal_open_paths_desc_mobile),
                state.openFilePathsInSftp,
            ) { state.openFilePathsInSftp = it }
            SettingToggleRow(
                stringResource(Res.string.settings_terminal_prod_warnings), stringResource(Res.string.settings_terminal_prod_warnings_desc),
                state.confirmProductionWarnings,
            ) { state.confirmProductionWarnings = it }
            // The list ends with 60 dp of empty space below the last switch.
            Spacer(Modifier.height(60.dp))
        }
    }
}
