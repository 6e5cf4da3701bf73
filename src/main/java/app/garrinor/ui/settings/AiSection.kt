/*
 * Shows a short note when LocalAi provides no controller. Otherwise it shows the provider cards
 * with a BYOK form slotted under the BYOK card. The form keeps local, editable copies of endpoint,
 * key and model, seeded from controller.settings. Typing changes only those copies, and nothing
 * reaches the controller until Save passes all three to controller.save.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_ai_field_api_key
import app.garrinor.ui.generated.resources.settings_ai_field_endpoint
import app.garrinor.ui.generated.resources.settings_ai_field_model
import app.garrinor.ui.generated.resources.settings_ai_not_configured
import app.garrinor.ui.generated.resources.settings_ai_placeholder_api_key
import app.garrinor.ui.generated.resources.settings_ai_placeholder_endpoint
import app.garrinor.ui.generated.resources.settings_ai_placeholder_model
import app.garrinor.ui.generated.resources.settings_save
import app.garrinor.ui.sync.SyncFormField
import app.garrinor.ui.sync.SyncTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The AI section: the provider cards, with the endpoint, key and model of a BYOK provider. */
@Composable
internal fun AiSection(state: DesktopDesignState) {
    val controller = LocalAi.current
    // With no controller there are no cards at all, only the note.
    if (controller == null) {
        Txt(stringResource(Res.string.settings_ai_not_configured), color = Garrinor.colors.faint, fontSize = 12.sp)
        return
    }
    AiProviderCards(controller) {
        // remember has no keys, so these copies are seeded once when the form enters composition.
        // Later changes to controller.settings do not refresh them while the form stays shown.
        var endpoint by remember { mutableStateOf(controller.settings.baseUrl) }
        var key by remember { mutableStateOf(controller.settings.apiKey) }
        var model by remember { mutableStateOf(controller.settings.model) }
        Column(Modifier.padding(top = 6.dp)) {
            SyncFormField(stringResource(Res.string.settings_ai_field_endpoint)) {
                SyncTextField(endpoint, stringResource(Res.string.settings_ai_placeholder_endpoint), { endpoint = it }, KeyboardType.Uri)
            }
            SyncFormField(stringResource(Res.string.settings_ai_field_api_key)) {
                // Uses a password keyboard, and secret hides what is typed.
                SyncTextField(key, stringResource(Res.string.settings_ai_placeholder_api_key), { key = it }, KeyboardType.Password, secret = true)
            }
            SyncFormField(stringResource(Res.string.settings_ai_field_model)) {
                SyncTextField(model, stringResource(Res.string.settings_ai_placeholder_model), { model = it })
            }
            // controller.save takes key, model, endpoint in that order, which differs from the
            // order the fields appear on screen.
            PrimaryButton(stringResource(Res.string.settings_save), onClick = { controller.save(key, model, endpoint) }, modifier = Modifier.padding(top = 12.dp))
        }
    }
}
