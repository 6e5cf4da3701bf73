/*
 * Stacks the About content in one centred column: logo plate, app name, version, update block,
 * tagline, link buttons and footer. Spacing comes only from each child's top padding, so
 * reordering the children means revisiting those paddings.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.AppVersion
import app.garrinor.ui.design.BrandPlate
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_about_footer
import app.garrinor.ui.generated.resources.settings_about_tagline
import app.garrinor.ui.generated.resources.settings_about_version
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.update.UpdateAvailableBlock
import org.jetbrains.compose.resources.stringResource

/** The About section: brand, version, an available update, tagline, links and footer. */
@Composable
internal fun AboutSection() {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        BrandPlate(64.dp, 14.dp, Modifier.padding(top = 18.dp))
        // The name is a literal, not a string resource, so it stays the same in every UI language.
        Txt("Garrinor", Modifier.padding(top = 12.dp), Garrinor.colors.text, 18.sp, FontWeight.SemiBold)
        // The version resource is a format string filled with AppVersion.VERSION.
        Txt(stringResource(Res.string.settings_about_version, AppVersion.VERSION), Modifier.padding(top = 4.dp), Garrinor.colors.dim, 12.sp)
        // Gets no padding here, so any spacing around it comes from UpdateAvailableBlock itself.
        UpdateAvailableBlock()
        Txt(stringResource(Res.string.settings_about_tagline), Modifier.padding(top = 12.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp)
        AboutLinkButtons(Modifier.padding(top = 16.dp))
        // Uses the faint colour and the smallest size in the section.
        Txt(stringResource(Res.string.settings_about_footer), Modifier.padding(top = 22.dp), Garrinor.colors.faint, 11.sp)
    }
}
