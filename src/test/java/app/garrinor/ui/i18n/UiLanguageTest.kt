/*
 * Tests that UiLanguage.fromId falls back to SYSTEM for an unknown id, that SYSTEM passes the
 * platform tag through while a fixed language returns its own tag, and that aiResponseLanguageName
 * gives English names, falling back to English for an empty tag.
 */
package app.garrinor.ui.i18n

import org.junit.Assert.assertEquals
import org.junit.Test

class UiLanguageTest {
    @Test
    fun systemFollowsThePlatformAndOthersForceTheirLanguage() {
        assertEquals(UiLanguage.RU, UiLanguage.fromId("ru"))
        assertEquals(UiLanguage.SYSTEM, UiLanguage.fromId("klingon"))
        assertEquals("de-DE", UiLanguage.SYSTEM.languageTag("de-DE"))
        assertEquals("zh", UiLanguage.ZH.languageTag("de-DE"))
    }

    @Test
    fun assistantIsToldTheUiLanguageInEnglish() {
        assertEquals("Russian", aiResponseLanguageName("ru-RU"))
        assertEquals("Chinese", aiResponseLanguageName("zh_CN"))
        assertEquals("English", aiResponseLanguageName(""))
    }
}
