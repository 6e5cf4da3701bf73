/*
 * Keeps the bring-your-own-key endpoint, key and model being edited as Compose state, together
 * with the endpoint's model catalog and favourites. Construction and every endpoint change reload
 * the cached catalog and favourites for that URL on deps.io. refresh fetches the live list through
 * deps.listModels, sorts it on deps.work and writes it back to the cache. Each background task
 * captures the URL it started with and drops its result if baseUrl has moved on, so a slow reply
 * never shows another endpoint's models. hint records the last edit, and byokHintMessage turns it
 * into text.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.garrinor.shared.ai.AiException
import app.garrinor.shared.ai.AiSettings
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_ai_hint_endpoint_changed
import app.garrinor.ui.generated.resources.settings_ai_hint_key_changed
import app.garrinor.ui.generated.resources.settings_ai_hint_model_changed
import app.garrinor.ui.generated.resources.settings_ai_hint_model_selected
import app.garrinor.ui.generated.resources.settings_ai_refresh_done
import app.garrinor.ui.generated.resources.settings_ai_saved
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/** One thread for the model-catalog cache, so its reads and writes never interleave. */
val CACHE_DISPATCHER: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

/** What the BYOK fields tell after an edit; a [flash] hint reports something done. */
enum class ByokHint(val flash: Boolean) {
    // Hints for pending edits have flash false; only SAVED and REFRESHED, which report a finished
    // action, are true.
    ENDPOINT_CHANGED(false),
    KEY_CHANGED(false),
    MODEL_CHANGED(false),
    MODEL_SELECTED(false),
    SAVED(true),
    REFRESHED(true),
}

/**
 * The BYOK fields being edited (saved only through the controller), the endpoint's model list
 * with the user's favourites, and the refresh of that list through [deps].
 */
class ByokModelState(initial: AiSettings, private val deps: ByokStateDeps) {
    /**
     * Setters are private, so edits pass through the change methods, which also set hint.
     */
    var baseUrl by mutableStateOf(initial.baseUrl)
        private set
    var key by mutableStateOf(initial.apiKey)
        private set
    var model by mutableStateOf(initial.model)
        private set
    /**
     * The only field with a public setter; callers open and close it directly, and onSelectModel
     * closes it after a pick from the list.
     */
    var modelMenuOpen by mutableStateOf(false)
    var models: List<String> by mutableStateOf(emptyList())
        private set
    var favorites: Set<String> by mutableStateOf(emptySet())
        private set
    var refreshing by mutableStateOf(false)
        private set
    var refreshFailure: AiFailure? by mutableStateOf(null)
        private set
    var hint: ByokHint? by mutableStateOf(null)
        private set

    /**
     * Starts loading the cached catalog as soon as the state exists, so the menu has models before
     * any refresh.
     */
    init {
        loadCached()
    }

    /**
     * Catalog and favourites are kept per URL, so a new endpoint reloads both; the old list stays
     * visible until that load finishes.
     */
    fun onEndpointChange(value: String) {
        baseUrl = value
        hint = ByokHint.ENDPOINT_CHANGED
        loadCached()
    }

    fun onKeyChange(value: String) {
        key = value
        hint = ByokHint.KEY_CHANGED
    }

    fun onModelChange(value: String) {
        model = value
        hint = ByokHint.MODEL_CHANGED
    }

    fun onSelectBaseUrl(value: String) = onEndpointChange(value)

    fun onSelectKey(value: String) = onKeyChange(value)

    /** Takes [value] as the model, typed or picked from the list, which then closes. */
    fun onSelectModel(value: String) {
        model = value
        // A name from the fetched list counts as selected and closes the menu; a typed name not in
        // the list only changes the model and leaves the menu as it was.
        hint = if (value in models) ByokHint.MODEL_SELECTED else ByokHint.MODEL_CHANGED
        if (value in models) modelMenuOpen = false
    }

    fun toggleFavorite(name: String) {
        // Toggles membership: a starred name is removed, any other is added, and the in-memory set
        // changes before the save runs.
        val next = if (name in favorites) favorites - name else favorites + name
        favorites = next
        // Read now so the favourites are saved under the endpoint they were toggled for, even if
        // the endpoint changes before the write runs.
        val url = baseUrl
        deps.scope.launch(deps.io) { deps.saveFavorites(url, next) }
    }

    /** Fetches the endpoint's models, sorted by name, and keeps them as its catalog. */
    fun refresh() {
        // A second press while a fetch runs is ignored.
        if (refreshing) return
        refreshing = true
        refreshFailure = null
        // URL and key are captured, so the request uses the values at press time.
        val url = baseUrl
        val apiKey = key
        deps.scope.launch {
            deps.listModels(url, apiKey)
                .onSuccess { list ->
                    val sorted = withContext(deps.work) { list.distinct().sorted() }
                    // The list and hint are applied only if the endpoint is unchanged; the cache
                    // is written under the fetched URL either way.
                    if (url == baseUrl) {
                        models = sorted
                        hint = ByokHint.REFRESHED
                    }
                    withContext(deps.io) { deps.saveCatalog(url, sorted) }
                }
                .onFailure { refreshFailure = (it as? AiException)?.toFailure() ?: AiFailure.UNKNOWN }
            // Reached after success or failure, so another refresh can start.
            refreshing = false
        }
    }

    /**
     * Only sets the hint; nothing is stored here.
     */
    fun markSaved() {
        hint = ByokHint.SAVED
    }

    private fun loadCached() {
        val url = baseUrl
        deps.scope.launch {
            // Both reads happen in one switch to deps.io and come back as a pair.
            val (cached, starred) = withContext(deps.io) { deps.loadCatalog(url) to deps.loadFavorites(url) }
            // A load for an endpoint the user has already left is discarded.
            if (url == baseUrl) {
                models = cached
                favorites = starred
            }
        }
    }
}

/** A [ByokModelState] over [controller]'s settings, kept while [controller] stays. */
@Composable
fun rememberByokModelState(controller: AiAssistantController): ByokModelState {
    // Work launched by the state lives in this composition scope and stops when the caller leaves
    // the composition.
    val scope = rememberCoroutineScope()
    // A new controller gives a fresh state seeded from its current settings; otherwise edits
    // survive recomposition.
    return remember(controller) { ByokModelState(controller.settings, controller.byokDeps(scope)) }
}

@Composable
fun byokHintMessage(hint: ByokHint): String = when (hint) {
    ByokHint.ENDPOINT_CHANGED -> stringResource(Res.string.settings_ai_hint_endpoint_changed)
    ByokHint.KEY_CHANGED -> stringResource(Res.string.settings_ai_hint_key_changed)
    ByokHint.MODEL_CHANGED -> stringResource(Res.string.settings_ai_hint_model_changed)
    ByokHint.MODEL_SELECTED -> stringResource(Res.string.settings_ai_hint_model_selected)
    ByokHint.SAVED -> stringResource(Res.string.settings_ai_saved)
    ByokHint.REFRESHED -> stringResource(Res.string.settings_ai_refresh_done)
}
