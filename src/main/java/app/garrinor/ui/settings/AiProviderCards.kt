/*
 * Draws the three provider cards in a fixed order. The controller's current provider decides both
 * the highlighted card and which extra content appears inline below it. Tapping a card only calls
 * controller.setProvider. The recomposition that follows the settings change moves the highlight
 * and swaps in the BYOK fields or the local model list. The model list maps each catalog entry's
 * state from controller.models to a status line and a single action button. Download, cancel,
 * delete and retry all go through that models object.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.AiProviderKind
import app.garrinor.ui.ai.AiAssistantController
import app.garrinor.ui.ai.LocalModelState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_ai_local_cancel
import app.garrinor.ui.generated.resources.settings_ai_local_delete
import app.garrinor.ui.generated.resources.settings_ai_local_desc
import app.garrinor.ui.generated.resources.settings_ai_local_download
import app.garrinor.ui.generated.resources.settings_ai_local_error_integrity
import app.garrinor.ui.generated.resources.settings_ai_local_error_network
import app.garrinor.ui.generated.resources.settings_ai_local_error_unknown
import app.garrinor.ui.generated.resources.settings_ai_local_ready
import app.garrinor.ui.generated.resources.settings_ai_local_retry
import app.garrinor.ui.generated.resources.settings_ai_local_verifying
import app.garrinor.ui.generated.resources.settings_ai_provider_byok
import app.garrinor.ui.generated.resources.settings_ai_provider_byok_desc
import app.garrinor.ui.generated.resources.settings_ai_provider_device
import app.garrinor.ui.generated.resources.settings_ai_provider_device_desc
import app.garrinor.ui.generated.resources.settings_ai_provider_off
import app.garrinor.ui.generated.resources.settings_ai_provider_off_desc
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The provider choice: Off, bring-your-own-key (whose card hosts [byokFields]) and on-device
 * (whose card lists the models to download, cancel, delete or choose). A tap picks the provider.
 */
@Composable
fun AiProviderCards(controller: AiAssistantController, byokFields: @Composable () -> Unit) {
    // Read once per composition, so every comparison below uses the same value.
    val provider = controller.settings.provider
    // The icon name also forms the card's test tag, for example "ai.provider.block".
    ProviderCard("block", stringResource(Res.string.settings_ai_provider_off), stringResource(Res.string.settings_ai_provider_off_desc), provider == AiProviderKind.OFF) {
        controller.setProvider(AiProviderKind.OFF)
    }
    ProviderCard("key", stringResource(Res.string.settings_ai_provider_byok), stringResource(Res.string.settings_ai_provider_byok_desc), provider == AiProviderKind.BYOK) {
        controller.setProvider(AiProviderKind.BYOK)
    }
    // Placed directly under its card. Leaving BYOK removes these fields from composition, so
    // anything they remember, such as unsaved edits, is dropped.
    if (provider == AiProviderKind.BYOK) byokFields()
    ProviderCard("memory", stringResource(Res.string.settings_ai_provider_device), stringResource(Res.string.settings_ai_provider_device_desc), provider == AiProviderKind.DEVICE) {
        controller.setProvider(AiProviderKind.DEVICE)
    }
    // Shown only under the on-device card, and only while that provider is selected.
    if (provider == AiProviderKind.DEVICE) LocalModels(controller)
}

/**
 * One tappable card. Selection shows as a cyan border and a brighter icon; otherwise a
 * line-coloured border and a dim icon.
 */
@Composable
private fun ProviderCard(icon: String, title: String, desc: String, selected: Boolean, onSelect: () -> Unit) {
    val shape = RoundedCornerShape(9.dp)
    // Clipping comes before border and clickable so the tap feedback keeps to the rounded shape.
    // The final padding sits inside the tappable area.
    Row(
        Modifier.fillMaxWidth().padding(top = 10.dp).clip(shape)
            .border(1.dp, if (selected) Garrinor.colors.cyan else Garrinor.colors.line, shape)
            .testTag("ai.provider.$icon").clickable(onClick = onSelect).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, 20.sp, if (selected) Garrinor.colors.cyanBright else Garrinor.colors.dim)
        // Weight 1 gives the text all the width left after the icon, so long descriptions wrap.
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Txt(desc, Modifier.padding(top = 2.dp), Garrinor.colors.faint, 11.5.sp, lineHeight = 16.sp)
        }
    }
}

/**
 * One row per catalog model: a check when chosen, the name and status, then one action button.
 */
@Composable
private fun LocalModels(controller: AiAssistantController) {
    // When controller.models is null, nothing is drawn, not even the description.
    val models = controller.models ?: return
    Txt(stringResource(Res.string.settings_ai_local_desc), Modifier.padding(top = 10.dp), Garrinor.colors.dim, 12.sp, lineHeight = 17.sp)
    controller.catalog.forEach { model ->
        val state = models.state(model)
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An installed model is chosen with a tap; the chosen one carries a check.
            val chosen = controller.settings.localModelId == model.id
            // The check follows localModelId alone, so it shows even when that model's state is
            // not Installed.
            if (chosen) Sym("check", 16.sp, Garrinor.colors.cyanBright)
            // Tapping chooses the model only when it is Installed; in every other state the tap
            // does nothing.
            Column(Modifier.weight(1f).clickable(enabled = state == LocalModelState.Installed) { controller.selectLocalModel(model) }) {
                Txt(model.displayName, color = if (chosen) Garrinor.colors.cyanBright else Garrinor.colors.text, fontSize = 12.5.sp)
                // NotInstalled gets no status line.
                val line = when (state) {
                    LocalModelState.NotInstalled -> null
                    LocalModelState.Installed -> stringResource(Res.string.settings_ai_local_ready)
                    is LocalModelState.Downloading ->
                        if (state.downloaded >= state.total) {
                            // Once downloaded reaches total, "verifying" shows until the state
                            // changes. Before that the percentage uses integer division, so 50 of
                            // 200 shows "25 %" and 199 of 200 shows "99 %".
                            stringResource(Res.string.settings_ai_local_verifying)
                        } else {
                            "${state.downloaded * 100 / state.total.coerceAtLeast(1)} %"
                        }
                    is LocalModelState.Failed -> stringResource(
                        when (state.error) {
                            // Each failure kind has its own message.
                            LocalModelState.Error.INTEGRITY -> Res.string.settings_ai_local_error_integrity
                            LocalModelState.Error.NETWORK -> Res.string.settings_ai_local_error_network
                            LocalModelState.Error.UNKNOWN -> Res.string.settings_ai_local_error_unknown
                        },
                    )
                }
                line?.let { Txt(it, color = Garrinor.colors.faint, fontSize = 11.5.sp) }
            }
            // Exactly one button per state. Failed offers retry, which calls download just as
            // NotInstalled does.
            when (state) {
                LocalModelState.NotInstalled -> GhostButton(stringResource(Res.string.settings_ai_local_download), onClick = { models.download(model) })
                is LocalModelState.Downloading -> GhostButton(stringResource(Res.string.settings_ai_local_cancel), onClick = { models.cancel(model) })
                // Delete is offered only for an installed model.
                LocalModelState.Installed -> GhostButton(stringResource(Res.string.settings_ai_local_delete), onClick = { models.delete(model) })
                is LocalModelState.Failed -> GhostButton(stringResource(Res.string.settings_ai_local_retry), onClick = { models.download(model) })
            }
        }
    }
}
