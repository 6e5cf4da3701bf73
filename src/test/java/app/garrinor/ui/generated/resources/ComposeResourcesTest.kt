/*
 * Checks that the generated resource accessors read real text through the Compose resources
 * library under Robolectric. Two tests read a few strings, plurals and arrays, one in the default
 * English and one in a Russian locale. The third test finds every generated accessor by reflection
 * and decodes each entry in English, Russian and Chinese, so an entry that fails is named by its
 * key.
 */
package app.garrinor.ui.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getStringArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The generated accessors read their text from the packed .cvr files through the Compose resources library. */
@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {

    @Before
    fun registerContext() {
        // Before each test, the library's AndroidContextProvider is registered with Robolectric
        // under this authority, and the resource reads below depend on it.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    @Test
    fun englishIsTheDefault() = runBlocking {
        assertEquals("Settings", getString(Res.string.settings_nav_header))
        // The second argument fills the entry's format placeholder.
        assertEquals("Version 0.3.9", getString(Res.string.settings_about_version, "0.3.9"))
        assertEquals("New runbook", getString(Res.string.runbook_new))
        // getPluralString takes the quantity that picks the plural form, then the format
        // arguments; in English, 1 picks the "one" form and 4 picks the "other" form.
        assertEquals("1 pane", getPluralString(Res.plurals.term_wbar_panes, 1, 1))
        assertEquals("4 panes", getPluralString(Res.plurals.term_wbar_panes, 4, 4))
        // Index 11 is the twelfth and last month.
        assertEquals("Dec", getStringArray(Res.array.sftp_months)[11])
    }

    /**
     * The ru qualifier runs this test in a Russian locale, so reads without an explicit
     * environment pick the Russian files.
     */
    @Test
    @Config(qualifiers = "ru")
    fun russianLocaleReadsRussianFiles() = runBlocking {
        assertEquals("Настройки", getString(Res.string.settings_nav_header))
        assertEquals("Версия 0.3.9", getString(Res.string.settings_about_version, "0.3.9"))
        // Russian needs three plural forms: 1 takes "one", 3 takes "few" and 5 takes "many".
        assertEquals("1 панель", getPluralString(Res.plurals.term_wbar_panes, 1, 1))
        assertEquals("3 панели", getPluralString(Res.plurals.term_wbar_panes, 3, 3))
        assertEquals("5 панелей", getPluralString(Res.plurals.term_wbar_panes, 5, 5))
        assertEquals("янв", getStringArray(Res.array.sftp_months)[0])
    }

    /** The accessors of one kind: the static `getX(Res.kind)` getters of the generated file classes. */
    private fun <T> accessors(receiver: Any, type: Class<T>): List<T> =
        generateSequence(0) { it + 1 }.take(100)
            .flatMap { i -> sequenceOf("String", "Plurals", "Array", "Font").map { "$it${i}_commonMainKt" } }
            .mapNotNull { runCatching { Class.forName("app.garrinor.ui.generated.resources.$it") }.getOrNull() }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.parameterTypes.singleOrNull() == receiver.javaClass && it.returnType == type }
            .map { it.isAccessible = true; type.cast(it.invoke(null, receiver)) }
            .toList()

    /**
     * Every accessor reads a well-formed entry in each language (an offset or size that misses its
     * line fails to decode), and every font accessor finds its file.
     */
    @OptIn(InternalResourceApi::class)
    @Test
    fun everyEntryDecodesInEveryLanguage() = runBlocking {
        // The accessors are gathered by reflection over the generated classes, so a new entry is
        // checked without being listed here.
        val strings = accessors(Res.string, StringResource::class.java)
        val plurals = accessors(Res.plurals, PluralStringResource::class.java)
        val arrays = accessors(Res.array, StringArrayResource::class.java)
        val fonts = accessors(Res.font, FontResource::class.java)
        // The reflected string accessors must match the library's own list of strings in count.
        assertEquals(strings.size, Res.allStringResources.size)
        // The thresholds make sure reflection found something real: over 1800 strings, at least
        // one plural and one array, and every font.
        assertTrue(strings.size > 1800 && plurals.isNotEmpty() && arrays.isNotEmpty() && fonts.size == Res.allFontResources.size)
        for (lang in listOf("en", "ru", "zh")) {
            // Each environment is built by hand, so all three languages are read in one run, with
            // no region, the light theme and medium density.
            val env = ResourceEnvironment(LanguageQualifier(lang), RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI)
            for (s in strings) assertTrue(s.key, getString(env, s).isNotBlank())
            // Quantity 5 is used for every plural, which picks "other" in English and "many" in
            // Russian.
            for (p in plurals) assertTrue(p.key, getPluralString(env, p, 5).isNotBlank())
            for (a in arrays) assertTrue(a.key, getStringArray(env, a).let { it.isNotEmpty() && it.none(String::isBlank) })
            // Fonts are read once, in English only, and each must be over 100,000 bytes.
            if (lang == "en") for (f in fonts) assertTrue(getFontResourceBytes(env, f).size > 100_000)
        }
    }
}
