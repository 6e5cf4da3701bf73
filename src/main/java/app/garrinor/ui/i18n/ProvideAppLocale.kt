/*
 * Applies the chosen UI language to everything composed inside it and resolves SYSTEM from the
 * platform configuration.
 */
package app.garrinor.ui.i18n

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

/**
 * The locale provider: shows [content] in [language]. It provides the language tag as
 * [LocalAppLocale], makes it the default locale (which Compose resources read to pick
 * strings) and hands [content] a configuration with that locale. Every `stringResource` reads
 * the configuration, so a language change recomposes in place and keeps screen state.
 */
@Composable
fun ProvideAppLocale(language: UiLanguage, content: @Composable () -> Unit) {
    val base = LocalConfiguration.current
    // The system language comes from the platform configuration, which the default-locale
    // change below does not touch.
    val tag = language.languageTag(base.locales[0].toLanguageTag())
    // The locale is built, and the process default set, only when the base configuration or the
    // tag changes. Locale.setDefault affects the whole process and stays in force after this
    // composable leaves.
    val configuration = remember(base, tag) {
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        Configuration(base).apply { setLocale(locale) }
    }
    // Both locals are provided together, so readers of LocalAppLocale and string lookups that use
    // the configuration see the same language.
    CompositionLocalProvider(
        LocalAppLocale provides tag,
        LocalConfiguration provides configuration,
        content = content,
    )
}
