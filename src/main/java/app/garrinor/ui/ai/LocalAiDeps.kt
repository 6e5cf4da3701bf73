package app.garrinor.ui.ai

import app.garrinor.shared.ai.local.LocalLlmRuntime
import app.garrinor.shared.ai.local.LocalModel
import app.garrinor.shared.ai.local.LocalModelStore
import app.garrinor.shared.ai.local.ModelDownloader
import kotlinx.coroutines.CoroutineScope

/**
 * The on-device assistant's dependency graph — the [LocalModelStore] / [ModelDownloader] /
 * [LocalLlmRuntime] trio.
 */
class LocalAiDeps(
    /** The on-disk model store. */
    val store: LocalModelStore,
    /** Downloads a model into the store. */
    val downloader: ModelDownloader,
    /** The runtime that runs a downloaded model. */
    val runtime: LocalLlmRuntime,
    /** The models offered for download. */
    val catalog: List<LocalModel> = emptyList(),
) {
    /** Whether [model] is installed in the store. */
    fun installed(model: LocalModel): Boolean = store.isInstalled(model)

    /** A [LocalModelController] on [scope], backed by this store and downloader. */
    fun modelsController(scope: CoroutineScope): LocalModelController =
        LocalModelController(
            isInstalled = ::installed,
            downloader = downloader::download,
            deleter = store::delete,
            scope = scope,
        )
}
