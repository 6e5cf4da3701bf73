package app.garrinor.ui.design

import androidx.compose.runtime.Composable

import app.garrinor.ui.i18n.LocalAppLocale

@Composable
internal fun labelUppercase(text: String): String = uppercaseForLocale(text, LocalAppLocale.current)

/** [labelUppercase] as an extension, for call sites that chain it onto a string. */
@Composable
@JvmName("labelUppercaseOf")
internal fun String.labelUppercase(): String = labelUppercase(this)

/** Uppercase with dotted/dotless-I awareness for the Turkic locales (tr/az):
 *  there an `i` uppercases to `İ` (U+0130) and an `ı` to `I` — a locale-neutral
 *  `uppercase()` would turn `i` into a dotless `I`. */
internal fun uppercaseForLocale(text: String, languageTag: String): String {
    // Both "tr-TR" and "tr_TR" reduce to "tr"; an empty tag falls through to plain uppercase().
    val lang = languageTag.substringBefore('-').substringBefore('_').lowercase()
    if (lang != "tr" && lang != "az") return text.uppercase()
    val sb = StringBuilder(text.length)
    // Each other char goes through a String because uppercasing can expand one char into several,
    // such as ß becoming SS.
    for (c in text) when (c) {
        'i' -> sb.append('İ')
        'ı' -> sb.append('I')
        else -> sb.append(c.toString().uppercase())
    }
    return sb.toString()
}
