/*
 * Holds the assistant's settings as Compose state and resolves them to an endpoint. Off gives no
 * endpoint, BYOK needs a base URL and a model, and on-device needs a catalog model that is
 * installed. Every user change goes through update, which sets the state and passes it to onStore;
 * refresh replaces the state from reload without storing it. The quick chat and the terminal
 * assistants call endpoint() when they send, so a settings change applies from the next request
 * on. Model listing builds a throwaway provider for each call.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ai.AiEndpoint
import app.garrinor.shared.ai.AiException
import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.AiProvider
import app.garrinor.shared.ai.AiProviderKind
import app.garrinor.shared.ai.AiSettings
import app.garrinor.shared.ai.OpenAiConfig
import app.garrinor.shared.ai.local.LocalModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The assistant: the saved [settings] (stored through [onStore], re-read by [reload]), the
 * endpoint they resolve to, the quick chat, and the per-session terminal assistants. Requests
 * stream on [scope] through providers from [providerFactory]. [models] downloads and deletes
 * the on-device models of [catalog]; [isInstalled] tells which are present.
 */
class AiAssistantController(
    initialSettings: AiSettings,
    private val onStore: (AiSettings) -> Unit,
    private val providerFactory: (AiEndpoint) -> AiProvider,
    scope: CoroutineScope,
    private val reload: () -> AiSettings,
    private val isInstalled: (LocalModel) -> Boolean,
    val models: LocalModelController?,
    val catalog: List<LocalModel> = emptyList(),
) {
    /**
     * Compose state, so screens that read it recompose after every update or refresh.
     */
    var settings: AiSettings by mutableStateOf(initialSettings)
        private set

    /** The language answers should be in (the UI language's name). */
    var uiLanguageProvider: () -> String = { "English" }

    /**
     * Shared by the quick chat and every terminal assistant; each request is launched through it
     * on the controller's scope.
     */
    internal val streams = AiStreamRunner(providerFactory, scope)

    /**
     * The system prompt is built anew for each request, so a change of UI language takes effect on
     * the next question.
     */
    private val chat = AiConversation(this) { systemPrompt(QUICK_PROMPT) }

    /** The terminal assistants by session. */
    val sessionAssistants = SessionAssistants(this)

    /** Model catalogs and favourites by endpoint, for the BYOK model picker. */
    private val catalogs = ConcurrentHashMap<String, List<String>>()
    /**
     * The picker's catalogs and favourites, keyed by base URL, are held only in these in-memory
     * maps for the controller's lifetime.
     */
    private val favorites = ConcurrentHashMap<String, Set<String>>()

    val enabled: Boolean get() = settings.provider != AiProviderKind.OFF

    /** The on-device model picked in [settings], if it is in [catalog]. */
    val localModel: LocalModel? get() = catalog.firstOrNull { it.id == settings.localModelId }

    /** Whether questions can be sent now. */
    val ready: Boolean get() = endpoint() != null

    /** Whether the BYOK endpoint and model are filled in. */
    fun isConfigured(): Boolean = settings.baseUrl.isNotBlank() && settings.model.isNotBlank()

    /** Where questions go under the current [settings]; null while that is not usable. */
    internal fun endpoint(): AiEndpoint? = when (settings.provider) {
        AiProviderKind.OFF -> null
        AiProviderKind.BYOK ->
            if (isConfigured()) AiEndpoint.Cloud(OpenAiConfig(settings.baseUrl, settings.apiKey, settings.model)) else null
        // Null when no model is picked, when the picked id is not in the catalog, or when the
        // model is not installed.
        AiProviderKind.DEVICE -> localModel?.takeIf(isInstalled)?.let { AiEndpoint.Device(it) }
    }

    /**
     * For the quick chat in English, this reads "…systems work. Be concise; put shell commands in
     * fenced code blocks. Answer in English."
     */
    internal fun systemPrompt(task: String): String =
        "You are the assistant of Garrinor, an app for SSH and systems work. $task Answer in ${uiLanguageProvider()}."

    // Quick chat.
    internal val turns: List<AiTurn> get() = chat.turns
    val streaming: String? get() = chat.streaming
    val error: AiFailure? get() = chat.error
    val busy: Boolean get() = chat.busy

    fun ask(prompt: String) = chat.ask(prompt)

    fun clearConversation() = chat.clear()

    /** A new assistant for a terminal on a host under [policy]. */
    fun terminalController(policy: AiPolicy): TerminalAssistant = TerminalAssistant(this, policy)

    /** Saves the BYOK endpoint fields. */
    fun save(key: String, model: String, baseUrl: String) =
        update(settings.copy(apiKey = key.trim(), model = model.trim(), baseUrl = baseUrl.trim()))

    fun setProvider(provider: AiProviderKind) = update(settings.copy(provider = provider))

    fun selectLocalModel(model: LocalModel) = update(settings.copy(localModelId = model.id))

    /** Re-reads the settings (after unlock or a sync pull). */
    fun refresh() {
        // Assigns the state without calling onStore, so reloaded values are not written back.
        settings = reload()
    }

    private fun update(next: AiSettings) {
        settings = next
        onStore(next)
    }

    /** The models the endpoint at [baseUrl] offers with [key]. */
    suspend fun listModels(baseUrl: String, key: String): Result<List<String>> {
        // The model name is empty because listing needs only the base URL and the key.
        val provider = providerFactory(AiEndpoint.Cloud(OpenAiConfig(baseUrl.trim(), key.trim(), "")))
        return try {
            Result.success(provider.listModels())
        } catch (e: CancellationException) {
            throw e
        } catch (e: AiException) {
            Result.failure(e)
        } finally {
            // The provider is closed on every path, and a failure while closing is swallowed so it
            // cannot replace the result.
            runCatching { provider.close() }
        }
    }

    /** Where a BYOK model picker on [scope] loads and keeps its catalog and favourites. */
    fun byokDeps(scope: CoroutineScope): ByokStateDeps = ByokStateDeps(
        listModels = ::listModels,
        loadCatalog = { catalogs[it].orEmpty() },
        loadFavorites = { favorites[it].orEmpty() },
        saveCatalog = { url, list -> catalogs[url] = list },
        saveFavorites = { url, set -> favorites[url] = set },
        scope = scope,
    )

    private companion object {
        const val QUICK_PROMPT = "Be concise; put shell commands in fenced code blocks."
    }
}
