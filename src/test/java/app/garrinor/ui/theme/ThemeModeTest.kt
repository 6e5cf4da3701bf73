/*
 * Checks ThemeMode. The id stored for each mode maps back to the same mode, and null or an unknown
 * id gives SYSTEM. Only SYSTEM follows the platform's dark flag, using the house palettes, while
 * named themes keep their own darkness. The terminal theme id resolves SYSTEM to dark or light,
 * and a named theme gives its own id.
 */
package app.garrinor.ui.theme

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThemeModeTest {
    @Test
    fun storedIdRoundTripsAndUnknownFallsBackToSystem() {
        // Looping over entries means a newly added mode is checked without editing the test.
        for (mode in ThemeMode.entries) assertEquals(mode, ThemeMode.fromId(mode.id))
        assertEquals(ThemeMode.SYSTEM, ThemeMode.fromId(null))
        assertEquals(ThemeMode.SYSTEM, ThemeMode.fromId("neon"))
    }

    @Test
    fun onlySystemFollowsThePlatformDarkness() {
        assertTrue(ThemeMode.SYSTEM.isDark(systemDark = true))
        assertFalse(ThemeMode.SYSTEM.isDark(systemDark = false))
        assertFalse(ThemeMode.SOLARIZED_LIGHT.isDark(systemDark = true))
        assertTrue(ThemeMode.DRACULA.isDark(systemDark = false))
        // The system mode draws the house palettes.
        assertEquals(nightSeaColors().bg, ThemeMode.SYSTEM.colors(systemDark = true).bg)
        assertEquals(daybreakColors().bg, ThemeMode.SYSTEM.colors(systemDark = false).bg)
    }

    @Test
    fun terminalFollowsTheAppThemeWithSystemResolvedToLightOrDark() {
        assertEquals("dark", terminalThemeId(ThemeMode.SYSTEM, systemIsDark = true))
        assertEquals("light", terminalThemeId(ThemeMode.SYSTEM, systemIsDark = false))
        assertEquals("tokyo_day", terminalThemeId(ThemeMode.TOKYO_DAY, systemIsDark = true))
    }
}
