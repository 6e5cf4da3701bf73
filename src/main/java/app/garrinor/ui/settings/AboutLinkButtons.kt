/*
 * Shows two buttons side by side that open the documentation and licence pages through the Compose
 * URI handler. Each call is wrapped in runCatching, so a failure to open the page is swallowed and
 * the click does nothing.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_about_documentation
import app.garrinor.ui.generated.resources.settings_about_licenses
import org.jetbrains.compose.resources.stringResource

/** Where the documentation and the licence notices are published. */
internal const val DOCS_URL = "https://garrinor.app/docs"
internal const val LICENSES_URL = "https://garrinor.app/licenses"

/** The About screens' documentation and licences buttons; each opens its page in the browser. */
@Composable
fun AboutLinkButtons(modifier: Modifier = Modifier) {
    // Read during composition, because a CompositionLocal cannot be read inside the onClick
    // lambdas.
    val uriHandler = LocalUriHandler.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // The icon strings are symbol names passed to GhostButton.
        GhostButton(stringResource(Res.string.settings_about_documentation), onClick = { runCatching { uriHandler.openUri(DOCS_URL) } }, icon = "menu_book")
        GhostButton(stringResource(Res.string.settings_about_licenses), onClick = { runCatching { uriHandler.openUri(LICENSES_URL) } }, icon = "gavel")
    }
}
