/*
 * Lists the UI language choices and maps each one to the tag that ProvideAppLocale applies.
 */
package app.garrinor.ui.i18n

import java.util.Locale

/**
 * The UI language the user picked. [id] is what the `ui_language` settings file holds; [SYSTEM]
 * follows the platform locale, the others force their translation.
 */
enum class UiLanguage(val id: String) {
    SYSTEM("system"),
    EN("en"),
    RU("ru"),
    ZH("zh"),
    ;

    /** The language tag the UI uses under this choice; [SYSTEM] takes [systemTag]. */
    fun languageTag(systemTag: String = Locale.getDefault().toLanguageTag()): String =
        if (this == SYSTEM) systemTag else id

    /**
     * fromId trims the stored id before matching, so " ru" reads as RU. A null, blank or unknown
     * id falls back to SYSTEM.
     */
    companion object {
        /** The language stored under [id]; a missing or unknown id is [SYSTEM]. */
        fun fromId(id: String?): UiLanguage = entries.firstOrNull { it.id == id?.trim() } ?: SYSTEM
    }
}
