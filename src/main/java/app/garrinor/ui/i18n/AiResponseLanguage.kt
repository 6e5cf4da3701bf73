/*
 * Gives the English name of a stored language tag, used in the assistant's instructions.
 */
package app.garrinor.ui.i18n

import java.util.Locale

/**
 * English name of the language in [languageTag] ("ru-RU" → "Russian"), for telling the
 * assistant which language to answer in. Both "-" and "_" separators are accepted; a tag with no
 * known language gives "English".
 */
fun aiResponseLanguageName(languageTag: String): String {
    // Underscores become hyphens because forLanguageTag reads hyphenated tags, so "zh_CN" is read
    // as "zh-CN".
    val locale = Locale.forLanguageTag(languageTag.replace('_', '-'))
    return locale.getDisplayLanguage(Locale.ENGLISH).ifEmpty { "English" }
}
