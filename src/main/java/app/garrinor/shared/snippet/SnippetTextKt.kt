/*
 * Filters text code point by code point, dropping Unicode format characters and control characters
 * except tab and newline, so CR is removed too.
 */
@file:JvmName("SnippetTextKt")

package app.garrinor.shared.snippet

/**
 * [text] without invisible format characters (bidi overrides, zero-width marks) and control
 * characters other than tab and newline, so a label shows what it says.
 */
fun stripUnsafeFormatChars(text: String): String = buildString {
    var i = 0
    while (i < text.length) {
        // Walks by code point, so a surrogate pair is kept or dropped whole rather than split.
        val cp = text.codePointAt(i)
        val type = Character.getType(cp)
        val unsafe = type == Character.FORMAT.toInt() ||
            (type == Character.CONTROL.toInt() && cp != '\t'.code && cp != '\n'.code)
        if (!unsafe) appendCodePoint(cp)
        i += Character.charCount(cp)
    }
}
