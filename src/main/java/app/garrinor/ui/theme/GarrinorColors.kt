package app.garrinor.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Current [GarrinorColors]; reading it outside a [GarrinorTheme] block fails. */
internal val LocalGarrinorColors: ProvidableCompositionLocal<GarrinorColors> =
    staticCompositionLocalOf { error("No GarrinorColors provided — wrap the UI in GarrinorTheme { }") }

/**
 * The design tokens of one app palette. Every palette in GeneratedChromeThemes.kt passes its
 * forty colours positionally, so the parameter order below is the slot contract: surfaces
 * (0–8), text ramp (9–13), accents (14–24), accent and overlay tints, scrims, and the trailing
 * ink/banner pair. The last few members are derived from an accent, not slots of their own.
 */
@Immutable
class GarrinorColors(
    /** App background. */
    val bg: Color,
    /** Bars and strips (work bar, transfer queue). */
    val surface: Color,
    /** Raised cards and list rows. */
    val card: Color,
    /** Sidebar rail. */
    val railBg: Color,
    /** Dialog and menu bodies. */
    val surfaceDeep: Color,
    /** Side and editor panels. */
    val panel: Color,
    /** Raised fields, chips and sidebars. */
    val surface2: Color,
    /** Top of the desktop title-bar gradient. */
    val titleTop: Color,
    /** Bottom of the desktop title-bar gradient. */
    val titleBottom: Color,
    /** Headings and selected text. */
    val textBright: Color,
    /** Body text. */
    val text: Color,
    /** Secondary body text. */
    val textMid: Color,
    /** Muted labels. */
    val dim: Color,
    /** Hints, captions and idle icons. */
    val faint: Color,
    /** Primary accent. */
    val cyan: Color,
    /** Accent for text and icons on dark fills. */
    val cyanBright: Color,
    /** Success / online green. */
    val moss: Color,
    /** Error and destructive orange-red. */
    val sunset: Color,
    /** Warning. */
    val amber: Color,
    /** Light warning tone. */
    val amberLight: Color,
    /** Secondary accent. */
    val teal: Color,
    /** Light secondary accent. */
    val tealLight: Color,
    /** Deep secondary accent. */
    val tealDeep: Color,
    /** Plain white, for icons on [storm]. */
    val white: Color,
    /** Strong red (window close button). */
    val storm: Color,
    /** Faint accent tint (unselected option borders). */
    val cyan06: Color,
    /** Accent tint for field borders. */
    val cyan14: Color,
    /** Foreground of the "STRICT" host badge. */
    val strictFg: Color,
    /** Hairline divider. */
    val line: Color,
    /** Terminal and code-block background; stays dark in the light palettes. */
    val terminalBg: Color,
    /** Sheet drag handle. */
    val whiteFaint: Color,
    /** Scrim behind centred modals. */
    val modalScrim: Color,
    /** Scrim behind bottom sheets. */
    val scrim: Color,
    /** Softest overlay (chat bubbles). */
    val overlaySoft: Color,
    /** Medium overlay. */
    val overlayMed: Color,
    /** Hover fill. */
    val hover: Color,
    /** Footer band of modals. */
    val shade15: Color,
    /** Stronger divider and focused border. */
    val lineStrong: Color,
    /** Dark text on bright accent fills (avatars, primary buttons). */
    val ink: Color,
    /** Backdrop of terminal banners. */
    val bannerScrim: Color,
) {
    /** Accent at 8 % (card borders). */
    val cyan08: Color get() = cyan.copy(alpha = 0.08f)

    /** Accent at 10 % (selected rows). */
    val cyan10: Color get() = cyan.copy(alpha = 0.10f)

    /** Accent at 20 % (accent button borders). */
    val cyan20: Color get() = cyan.copy(alpha = 0.20f)

    /** Background of a flavour ("DEV") host badge, a tint of [moss]. */
    val devBg: Color get() = moss.copy(alpha = 0.14f)

    /** Background of the "STRICT" host badge, a tint of [strictFg]. */
    val strictBg: Color get() = strictFg.copy(alpha = 0.14f)
}
