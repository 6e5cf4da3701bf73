/*
 * Builds the Appearance section from ChoiceRow entries in two labelled groups, interface and
 * terminal. Each row gets a label, its options, the current value from state.settings, a function
 * that labels each option, and a chooser that applies a pick. Theme and language list their enum
 * entries and show their ids. The terminal metrics offer only the fixed lists below. Font, line
 * height and letter spacing apply picks through chooser objects rather than settings method
 * references.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_font
import app.garrinor.ui.generated.resources.appearance_font_size
import app.garrinor.ui.generated.resources.appearance_language
import app.garrinor.ui.generated.resources.appearance_letter_spacing
import app.garrinor.ui.generated.resources.appearance_line_height
import app.garrinor.ui.generated.resources.appearance_section_interface
import app.garrinor.ui.generated.resources.appearance_section_terminal
import app.garrinor.ui.generated.resources.appearance_theme
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.terminal.TerminalFont
import app.garrinor.ui.theme.ThemeMode
import org.jetbrains.compose.resources.stringResource

/**
 * These are the only terminal sizes offered; the rows show each one as a whole number.
 */
private val FONT_SIZES = listOf(11f, 12f, 13f, 14f, 15f, 16f, 18f)
private val LINE_HEIGHTS = listOf(1.0f, 1.1f, 1.2f, 1.3f, 1.4f)
private val LETTER_SPACINGS = listOf(0f, 0.5f, 1f)

/** The Appearance section: app theme, UI language and the terminal font and its metrics. */
@Composable
internal fun AppearanceSection(state: DesktopDesignState) {
    val settings = state.settings
    // The first label needs no top padding because it opens the section.
    SectionLabel(stringResource(Res.string.appearance_section_interface), padTop = 0.dp)
    ChoiceRow(stringResource(Res.string.appearance_theme), ThemeMode.entries, settings.themeMode, { it.id }, settings::chooseThemeMode)
    ChoiceRow(stringResource(Res.string.appearance_language), UiLanguage.entries, settings.uiLanguage, { it.id }, settings::chooseUiLanguage)
    SectionLabel(stringResource(Res.string.appearance_section_terminal))
    ChoiceRow(stringResource(Res.string.appearance_font), TerminalFont.entries, settings.terminalFont, { it.displayName }, TerminalFontChooser(settings))
    // Labels drop any fraction, so a size such as 12.5 would show as "12".
    ChoiceRow(stringResource(Res.string.appearance_font_size), FONT_SIZES, settings.terminalFontSize, { it.toInt().toString() }, settings::chooseTerminalFontSize)
    // Labels come from Float.toString, so 1.0f shows as "1.0".
    ChoiceRow(stringResource(Res.string.appearance_line_height), LINE_HEIGHTS, settings.terminalLineHeight, { it.toString() }, TerminalLineHeightChooser(settings))
    ChoiceRow(stringResource(Res.string.appearance_letter_spacing), LETTER_SPACINGS, settings.terminalLetterSpacing, { it.toString() }, TerminalLetterSpacingChooser(settings))
}
