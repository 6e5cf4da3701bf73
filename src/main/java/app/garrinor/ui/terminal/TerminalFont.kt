/*
 * Lists the bundled monospace fonts with their settings ids and their regular and bold resources.
 * It picks a default from the device language and joins a font's two faces into one FontFamily for
 * drawing.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.hack_bold
import app.garrinor.ui.generated.resources.hack_regular
import app.garrinor.ui.generated.resources.jetbrainsmono_bold
import app.garrinor.ui.generated.resources.jetbrainsmono_regular
import app.garrinor.ui.generated.resources.maplemono_bold
import app.garrinor.ui.generated.resources.maplemono_regular
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource
import java.util.Locale

/**
 * The monospace faces the terminal can draw with. [id] is what the `terminal_font` settings file
 * holds; Maple Mono also covers CJK, so it is the default for Chinese, Japanese and Korean.
 */
enum class TerminalFont(val id: String, val displayName: String, internal val regular: FontResource, internal val bold: FontResource) {
    /**
     * Each id must stay unchanged, since a stored id that matches no entry falls back to DEFAULT.
     */
    JetBrainsMono("jetbrains_mono", "JetBrains Mono", Res.font.jetbrainsmono_regular, Res.font.jetbrainsmono_bold),
    Hack("hack", "Hack", Res.font.hack_regular, Res.font.hack_bold),
    MapleMono("maple_mono", "Maple Mono", Res.font.maplemono_regular, Res.font.maplemono_bold),
    ;

    companion object {
        /**
         * This is the fallback of fromId, which trims the stored id first.
         * terminalFontDefaultForLocale also returns it for any language other than zh, ja or ko.
         */
        val DEFAULT: TerminalFont = JetBrainsMono

        /** The font stored under [id]; a missing or unknown id is [DEFAULT]. */
        fun fromId(id: String?): TerminalFont = entries.firstOrNull { it.id == id?.trim() } ?: DEFAULT
    }
}

/** The default terminal font for the device language: Maple Mono where CJK text is expected. */
fun terminalFontDefaultForLocale(language: String = Locale.getDefault().language): TerminalFont =
    if (language in setOf("zh", "ja", "ko")) TerminalFont.MapleMono else TerminalFont.DEFAULT

/** The regular and bold faces of [font] as one family. */
@Composable
internal fun rememberTerminalFontFamily(font: TerminalFont): FontFamily {
    // Both faces are resolved on every composition, and the family is remembered against them, so
    // a new FontFamily is built only when a face changes, as on a font switch.
    val regular = Font(font.regular, FontWeight.Normal)
    val bold = Font(font.bold, FontWeight.Bold)
    return remember(regular, bold) { FontFamily(regular, bold) }
}
