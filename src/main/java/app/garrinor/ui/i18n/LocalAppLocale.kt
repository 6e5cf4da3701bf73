package app.garrinor.ui.i18n

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

/**
 * BCP 47 tag of the language the UI is shown in (e.g. "ru", "en-US"). Provided by
 * [ProvideAppLocale]; outside it, the platform's default locale.
 */
val LocalAppLocale: ProvidableCompositionLocal<String> =
    staticCompositionLocalOf { Locale.getDefault().toLanguageTag() }
