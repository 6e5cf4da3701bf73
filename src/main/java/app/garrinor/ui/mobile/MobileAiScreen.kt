/*
 * Builds the mobile AI settings screen from one AI controller read from a composition local, and
 * shows only the header when none is provided. Provider cards come first, and the BYOK card embeds
 * MobileByokFields. While AI is off, a note replaces the chat. While it is on, a collapsible quick
 * chat renders the controller's turns, its streaming reply and its error, and sends prompts
 * through ask. The BYOK fields edit a remembered draft state: Save pushes key, model and URL to
 * the controller and then marks the draft saved, while Refresh fetches the provider's model list
 * for the picker.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.AiProviderKind
import app.garrinor.shared.ai.AiRole
import app.garrinor.ui.ai.AiAssistantController
import app.garrinor.ui.ai.AiChatBubble
import app.garrinor.ui.ai.AiChatError
import app.garrinor.ui.ai.AiQuickChatHeader
import app.garrinor.ui.ai.ModelPickerMenu
import app.garrinor.ui.ai.byokHintMessage
import app.garrinor.ui.ai.isInsecureAiEndpoint
import app.garrinor.ui.ai.rememberByokModelState
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.ComboArrow
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.more_ai_privacy
import app.garrinor.ui.generated.resources.settings_ai_ask
import app.garrinor.ui.generated.resources.settings_ai_field_api_key
import app.garrinor.ui.generated.resources.settings_ai_field_endpoint
import app.garrinor.ui.generated.resources.settings_ai_field_model
import app.garrinor.ui.generated.resources.settings_ai_key_saved
import app.garrinor.ui.generated.resources.settings_ai_live_subtitle
import app.garrinor.ui.generated.resources.settings_ai_models_empty
import app.garrinor.ui.generated.resources.settings_ai_not_configured
import app.garrinor.ui.generated.resources.settings_ai_off_note
import app.garrinor.ui.generated.resources.settings_ai_placeholder_api_key
import app.garrinor.ui.generated.resources.settings_ai_placeholder_endpoint
import app.garrinor.ui.generated.resources.settings_ai_placeholder_model
import app.garrinor.ui.generated.resources.settings_ai_prompt_placeholder_needs_key
import app.garrinor.ui.generated.resources.settings_ai_prompt_placeholder_needs_model
import app.garrinor.ui.generated.resources.settings_ai_prompt_placeholder_ready
import app.garrinor.ui.generated.resources.settings_ai_quick_chat
import app.garrinor.ui.generated.resources.settings_ai_quick_chat_desc
import app.garrinor.ui.generated.resources.settings_ai_refresh_models
import app.garrinor.ui.generated.resources.settings_ai_refreshing
import app.garrinor.ui.generated.resources.settings_ai_search_models
import app.garrinor.ui.generated.resources.settings_ai_sending
import app.garrinor.ui.generated.resources.settings_ai_show_models
import app.garrinor.ui.generated.resources.settings_clear
import app.garrinor.ui.generated.resources.settings_save
import app.garrinor.ui.generated.resources.sync_insecure_url_warning
import app.garrinor.ui.settings.AiProviderCards
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Push screen wrapping the shared AI configuration, with an optional quick-chat
 *  preview once a provider is enabled. Shows only the header while no AI
 *  controller is available. */
@Composable
fun MobileAiScreen(state: MobileDesignState) {
    // A null controller skips the whole body below the header, so no field or chat widget ever
    // sees a missing controller.
    val controller = LocalAi.current

    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        // Back pops this screen off the mobile design state's stack.
        MobilePushHeader(stringResource(Res.string.more_ai_privacy), onBack = state::pop)
        if (controller != null) {
            // imePadding comes before verticalScroll, so the keyboard inset shrinks the scrollable
            // area and the focused input can still be scrolled into view.
            Column(
                Modifier.fillMaxWidth()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp),
            ) {
                Txt(
                    stringResource(Res.string.settings_ai_live_subtitle),
                    modifier = Modifier.padding(bottom = 12.dp), color = Garrinor.colors.dim, fontSize = 12.sp,
                    lineHeight = 17.sp,
                )
                // Provider cards; the BYOK card hosts the endpoint / key / model fields.
                AiProviderCards(
                    controller = controller,
                    byokFields = { MobileByokFields(controller) },
                )
                // A disabled controller gets only the off note. The provider cards above stay
                // available so it can be turned on again.
                if (!controller.enabled) {
                    Txt(
                        stringResource(Res.string.settings_ai_off_note),
                        modifier = Modifier.padding(top = 14.dp), color = Garrinor.colors.dim, fontSize = 12.sp,
                        lineHeight = 17.sp,
                    )
                    // The same 96dp tail as at the end of the enabled branch, so both branches end
                    // with equal bottom room.
                    Spacer(Modifier.height(96.dp))
                } else {
                MobileAiDivider()
                // Because this is remembered inside the enabled branch, turning AI off drops it
                // from composition, and the chat is collapsed again when AI is re-enabled.
                var quickChat by remember { mutableStateOf(false) }
                AiQuickChatHeader(
                    title = stringResource(Res.string.settings_ai_quick_chat),
                    description = stringResource(Res.string.settings_ai_quick_chat_desc),
                    expanded = quickChat,
                    onToggle = { quickChat = !quickChat },
                )
                if (quickChat) {
                Spacer(Modifier.height(8.dp))
                // Completed turns render in the controller's order, each bubble styled by its own
                // role.
                controller.turns.forEach { AiChatBubble(role = it.role, text = it.text) }
                // A non-null streaming value means a reply is in progress. An empty partial shows
                // "…" so the bubble is visible before the first text arrives, and a partial of
                // "Hel" shows as "Hel".
                controller.streaming?.let { partial ->
                    AiChatBubble(role = AiRole.ASSISTANT, text = partial.ifEmpty { "…" })
                }
                controller.error?.let { AiChatError(message = it) }
                // The draft lives inside the expanded branch, so collapsing the quick chat
                // discards any unsent text.
                var input by remember { mutableStateOf("") }
                // One lambda serves both the keyboard Send action and the Ask chip. Blank text or
                // a busy controller makes it a no-op, and the field is cleared only after ask has
                // been called.
                val send = {
                    if (input.isNotBlank() && !controller.busy) {
                        controller.ask(input)
                        input = ""
                    }
                }
                // Checked in order: a ready controller gets the ready hint. Otherwise the DEVICE
                // provider asks for a model and every other provider asks for a key.
                val placeholder = when {
                    controller.ready -> stringResource(Res.string.settings_ai_prompt_placeholder_ready)
                    controller.settings.provider == AiProviderKind.DEVICE ->
                        stringResource(Res.string.settings_ai_prompt_placeholder_needs_model)
                    else -> stringResource(Res.string.settings_ai_prompt_placeholder_needs_key)
                }
                MobileFormInput(
                    value = input,
                    onValueChange = { input = it },
                    placeholder = placeholder,
                    imeAction = ImeAction.Send,
                    onSubmit = send,
                )
                Spacer(Modifier.height(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The chip stays clickable in every state. Only its label and colour track
                    // busy and ready, and send's own guard decides whether anything is sent.
                    ChipButton(
                        label = stringResource(if (controller.busy) Res.string.settings_ai_sending else Res.string.settings_ai_ask),
                        accent = if (controller.ready && !controller.busy) Garrinor.colors.cyan else Garrinor.colors.faint,
                        onClick = { send() },
                    )
                    // Clear appears only once at least one turn exists. A streaming partial or an
                    // error alone does not show it.
                    if (controller.turns.isNotEmpty()) {
                        ChipButton(
                            label = stringResource(Res.string.settings_clear),
                            accent = Garrinor.colors.dim,
                            onClick = { controller.clearConversation() },
                        )
                    }
                }
                }
                // Bottom room so the last controls can scroll clear of the screen edge.
                Spacer(Modifier.height(96.dp))
                }
            }
        }
    }
}

// Endpoint, key and model fields for the BYOK provider, with the fetched-model
// picker, save / refresh actions and the current status line.
@Composable
private fun MobileByokFields(controller: AiAssistantController) {
    // Holds the draft endpoint, key and model, the fetched model list, favorites, menu and refresh
    // flags, and the status hint. None of these reach the controller until Save is pressed.
    val state = rememberByokModelState(controller)
    Column(Modifier.padding(top = 10.dp)) {
        MobileFormField(stringResource(Res.string.settings_ai_field_endpoint)) {
            // The Uri keyboard type and the Next action move focus on to the key field.
            MobileFormInput(state.baseUrl, state::onSelectBaseUrl,
                stringResource(Res.string.settings_ai_placeholder_endpoint),
                imeAction = ImeAction.Next, keyboardType = KeyboardType.Uri)
        }
        // Warn about a plain-http endpoint: the key and chat would travel unencrypted.
        if (isInsecureAiEndpoint(state.baseUrl)) {
            Txt(
                stringResource(Res.string.sync_insecure_url_warning),
                modifier = Modifier.padding(top = 6.dp).testTag("form.ai.insecureEndpoint"),
                color = Garrinor.colors.sunset,
                fontSize = 11.sp,
                lineHeight = 15.sp,
            )
        }
        Spacer(Modifier.height(12.dp))
        MobileFormField(stringResource(Res.string.settings_ai_field_api_key)) {
            MobileFormInput(state.key, state::onSelectKey, stringResource(Res.string.settings_ai_placeholder_api_key),
                imeAction = ImeAction.Next, secure = true)
        }
        Spacer(Modifier.height(12.dp))
        MobileFormField(stringResource(Res.string.settings_ai_field_model)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The weight gives the model input all of the row's width except what the
                // fixed-size arrow needs.
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    MobileFormInput(state.model, state::onSelectModel,
                        stringResource(Res.string.settings_ai_placeholder_model), imeAction = ImeAction.Done)
                }
                // The arrow only flips the open flag. The picker below is composed or removed
                // according to that flag.
                ComboArrow(
                    contentDescription = stringResource(Res.string.settings_ai_show_models),
                    onClick = { state.modelMenuOpen = !state.modelMenuOpen },
                    vPad = 11.dp,
                    hPad = 12.dp,
                    iconSize = 13.dp,
                )
            }
        }
        // Favorites-first picker of the fetched provider models, built only while open.
        if (state.modelMenuOpen) {
            Spacer(Modifier.height(8.dp))
            // Picking a model goes through the same onSelectModel handler as typing, so the model
            // field shows the choice immediately.
            ModelPickerMenu(
                modifier = Modifier.fillMaxWidth(),
                models = state.models,
                selected = state.model,
                favorites = state.favorites,
                onToggleFavorite = state::toggleFavorite,
                onSelectModel = state::onSelectModel,
                emptyText = stringResource(Res.string.settings_ai_models_empty),
                searchPlaceholder = stringResource(Res.string.settings_ai_search_models),
                listHeight = 260.dp,
            )
            Spacer(Modifier.height(8.dp))
        }
        // The last model refresh's failure, if any.
        state.refreshFailure?.let {
            AiChatError(message = it, standalone = true)
        }
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Save passes the current draft values in key, model, base URL order. markSaved runs
            // only after save has been called, in the same click.
            ChipButton(label = stringResource(Res.string.settings_save), accent = Garrinor.colors.cyan, onClick = {
                controller.save(state.key, state.model, state.baseUrl)
                state.markSaved()
            })
            // Refresh the provider's model list. Disabled with no URL or while a
            // fetch is in flight.
            ChipButton(
                label = stringResource(if (state.refreshing) Res.string.settings_ai_refreshing else Res.string.settings_ai_refresh_models),
                accent = Garrinor.colors.cyan,
                enabled = state.baseUrl.isNotBlank() && !state.refreshing,
                onClick = state::refresh,
            )
            // Copying the hint into a local val reads the state once and lets the null check
            // smart-cast it for the branches below.
            val hint = state.hint
            if (hint != null) {
                // The polite live region makes accessibility services announce new hint text
                // without interrupting. Flash hints are green, and the others are amber.
                Txt(
                    byokHintMessage(hint),
                    modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                    color = if (hint.flash) Garrinor.colors.moss else Garrinor.colors.amber,
                    fontSize = 11.5.sp,
                )
            } else if (controller.isConfigured()) {
                // With no pending hint, the line falls back to whether the controller reports a
                // saved configuration.
                Txt(stringResource(Res.string.settings_ai_key_saved), color = Garrinor.colors.moss, fontSize = 11.5.sp)
            } else {
                Txt(stringResource(Res.string.settings_ai_not_configured), color = Garrinor.colors.faint, fontSize = 11.5.sp)
            }
        }
    }
}

/**
 * Separates the provider cards from the quick chat with 18dp above the line and 14dp below it.
 */
@Composable
private fun MobileAiDivider() {
    Spacer(Modifier.height(18.dp))
    HLine()
    Spacer(Modifier.height(14.dp))
}
