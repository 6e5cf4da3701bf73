/*
 * Builds the mobile about screen. A back header calls state.pop() to leave it. Below the header, a
 * centered column shows the brand, the version, the update block, the tagline, links, an optional
 * preference row and a footer. The update controller is read once from LocalUpdates. That one
 * value decides whether the preference row appears and where the switch reads and writes the
 * check-for-updates setting.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.LocalUpdates
import app.garrinor.ui.design.BrandPlate
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.more_about
import app.garrinor.ui.generated.resources.settings_about_check_updates
import app.garrinor.ui.generated.resources.settings_about_check_updates_desc
import app.garrinor.ui.generated.resources.settings_about_footer
import app.garrinor.ui.generated.resources.settings_about_tagline
import app.garrinor.ui.generated.resources.settings_about_version
import app.garrinor.ui.settings.AboutLinkButtons
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.update.UpdateAvailableBlock

/**
 * Mobile «О Garrinor»: шапка «назад + О Garrinor», под ней прокручиваемый (`verticalScroll`) контент —
 * знак, версия, `UpdateAvailableBlock`, описание, ссылки и подвал.
 *
 * Переключатель «Проверять обновления» показывается, только если `localUpdates` не null.
 */
@Composable
fun MobileAboutScreen(state: MobileDesignState) {
    val controller = LocalUpdates.current
    Box(
        Modifier.fillMaxSize().background(Garrinor.colors.bg),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(Modifier.fillMaxSize()) {
            // The header sits outside the scrolling column, so it stays pinned at the top while
            // the content below scrolls.
            MobilePushHeader(title = stringResource(Res.string.more_about), onBack = { state.pop() })
            // Scroll comes before padding in the modifier chain, so the 18dp side padding belongs
            // to the scrolled content.
            Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BrandPlate(72.dp, 16.dp, Modifier.padding(top = 26.dp))
                Txt("Garrinor", Modifier.padding(top = 14.dp), Garrinor.colors.text, 20.sp, FontWeight.SemiBold)
                // The version is a fixed literal passed as the format argument of the version
                // resource, so each release must change it here.
                Txt(stringResource(Res.string.settings_about_version, "0.3.9"), Modifier.padding(top = 4.dp), Garrinor.colors.dim, 12.sp)
                // It is called with no arguments, so this screen passes it no controller or state.
                UpdateAvailableBlock()
                Txt(stringResource(Res.string.settings_about_tagline), Modifier.padding(top = 12.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp)
                AboutLinkButtons(Modifier.padding(top = 18.dp))
                if (controller != null) {
                    Row(
                        Modifier.fillMaxWidth().padding(top = 18.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // weight(1f) gives the text column whatever width the toggle and the 12dp
                        // gap leave. Long descriptions then wrap instead of pushing the switch
                        // aside.
                        Column(Modifier.weight(1f)) {
                            Txt(stringResource(Res.string.settings_about_check_updates), fg = Garrinor.colors.text, sizeSp = 14.5.sp)
                            Txt(stringResource(Res.string.settings_about_check_updates_desc), Modifier.padding(top = 3.dp), Garrinor.colors.dim, 11.5.sp, lineHeight = 16.sp)
                        }
                        // The callback flips the current stored value, so true leads to
                        // setCheckForUpdates(false). The title string doubles as the accessibility
                        // description.
                        Toggle(controller.settings.checkForUpdates, { controller.setCheckForUpdates(!controller.settings.checkForUpdates) }, contentDescription = stringResource(Res.string.settings_about_check_updates))
                    }
                }
                // The 26dp bottom gap matches the 26dp top gap above the brand plate, so the
                // scrolled content starts and ends with equal space.
                Txt(stringResource(Res.string.settings_about_footer), Modifier.padding(top = 24.dp, bottom = 26.dp), Garrinor.colors.faint, 11.sp)
            }
        }
    }
}
