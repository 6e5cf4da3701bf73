/*
 * Bundles the app's three font families in one immutable holder, which is handed down through a
 * static composition local. The three remember functions load the bundled font resources and build
 * the families that can be placed there. Each family is rebuilt only when one of the Font objects
 * it was keyed on changes.
 */
package app.garrinor.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ibmplexsans_bold
import app.garrinor.ui.generated.resources.ibmplexsans_medium
import app.garrinor.ui.generated.resources.ibmplexsans_regular
import app.garrinor.ui.generated.resources.ibmplexsans_semibold
import app.garrinor.ui.generated.resources.ibmplexsanssc_regular
import app.garrinor.ui.generated.resources.ibmplexsanssc_semibold
import app.garrinor.ui.generated.resources.jetbrainsmono_bold
import app.garrinor.ui.generated.resources.jetbrainsmono_regular
import app.garrinor.ui.generated.resources.material_symbols_outlined
import app.garrinor.ui.i18n.LocalAppLocale
import org.jetbrains.compose.resources.Font

/**
 * The three type voices of the design system: [ui] for labels and body text, [mono] for hosts,
 * commands and values, [symbols] for Material Symbols icon ligatures (see [Sym]).
 */
@Immutable
class DesignFonts(
    val ui: FontFamily,
    val mono: FontFamily,
    val symbols: FontFamily,
)

/** The app's [DesignFonts]; outside the composition root, the platform's default families. */
val LocalFonts: ProvidableCompositionLocal<DesignFonts> =
    staticCompositionLocalOf { DesignFonts(FontFamily.Default, FontFamily.Monospace, FontFamily.Default) }

/**
 * IBM Plex Sans in its four weights; under a Chinese UI language, IBM Plex Sans SC (regular and
 * semibold, standing in for the heavier weights too), which carries the CJK glyphs.
 */
@Composable
fun rememberUiFont(): FontFamily {
    // A prefix match on the locale tag, so "zh" and regional tags such as "zh-TW" both choose the
    // SC fonts.
    val chinese = LocalAppLocale.current.startsWith("zh")
    if (chinese) {
        val regular = Font(Res.font.ibmplexsanssc_regular, FontWeight.Normal)
        val semibold = Font(Res.font.ibmplexsanssc_semibold, FontWeight.SemiBold)
        // Keyed on the loaded fonts, so the same FontFamily instance is returned across
        // recompositions until a font changes.
        return remember(regular, semibold) { FontFamily(regular, semibold) }
    }
    val regular = Font(Res.font.ibmplexsans_regular, FontWeight.Normal)
    val medium = Font(Res.font.ibmplexsans_medium, FontWeight.Medium)
    val semibold = Font(Res.font.ibmplexsans_semibold, FontWeight.SemiBold)
    val bold = Font(Res.font.ibmplexsans_bold, FontWeight.Bold)
    // All four weights the design system uses are registered, so each one maps to its own face.
    return remember(regular, medium, semibold, bold) { FontFamily(regular, medium, semibold, bold) }
}

/** JetBrains Mono, regular and bold: the UI's monospace voice. */
@Composable
fun rememberMono(): FontFamily {
    val regular = Font(Res.font.jetbrainsmono_regular, FontWeight.Normal)
    val bold = Font(Res.font.jetbrainsmono_bold, FontWeight.Bold)
    return remember(regular, bold) { FontFamily(regular, bold) }
}

/** Material Symbols Outlined, whose ligatures turn an icon name into its glyph. */
@Composable
fun rememberMaterialSymbols(): FontFamily {
    // No weight is given, so this single face answers every weight request.
    val symbols = Font(Res.font.material_symbols_outlined)
    return remember(symbols) { FontFamily(symbols) }
}
