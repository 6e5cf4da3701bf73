/*
 * Tracks on-device models in a Compose state map keyed by model id. download runs one job per
 * model on scope, which feeds progress into the map and ends in Installed, or in Failed with the
 * error kind chosen by exception type. An id with no entry falls back to isInstalled, so cancel
 * and delete only need to drop the entry.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.mutableStateMapOf
import app.garrinor.shared.ai.local.LocalModel
import app.garrinor.shared.ai.local.ModelIntegrityException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Downloads (through [downloader], which verifies the file) and deletes on-device models on
 * [scope], and tells each model's [LocalModelState].
 */
class LocalModelController(
    private val isInstalled: (LocalModel) -> Boolean,
    private val downloader: suspend (LocalModel, (Long, Long) -> Unit) -> Unit,
    private val deleter: (LocalModel) -> Unit,
    private val scope: CoroutineScope,
) {
    /**
     * Holds only models with a running or finished download; an absent id means the disk check
     * decides.
     */
    private val states = mutableStateMapOf<String, LocalModelState>()
    private val jobs = HashMap<String, Job>()

    fun state(model: LocalModel): LocalModelState =
        states[model.id] ?: if (isInstalled(model)) LocalModelState.Installed else LocalModelState.NotInstalled

    fun download(model: LocalModel) {
        // A second download of a model that is already downloading is ignored.
        if (jobs[model.id]?.isActive == true) return
        // Set before the job runs so the UI shows progress at zero at once.
        states[model.id] = LocalModelState.Downloading(0, model.sizeBytes)
        jobs[model.id] = scope.launch {
            states[model.id] = try {
                downloader(model) { done, total -> states[model.id] = LocalModelState.Downloading(done, total) }
                LocalModelState.Installed
            } catch (e: CancellationException) {
                // A cancelled download leaves no entry, so state falls back to isInstalled; the
                // cancellation is rethrown to end the job.
                states.remove(model.id)
                throw e
            } catch (e: ModelIntegrityException) {
                LocalModelState.Failed(LocalModelState.Error.INTEGRITY)
            } catch (e: IOException) {
                LocalModelState.Failed(LocalModelState.Error.NETWORK)
            } catch (e: Exception) {
                LocalModelState.Failed(LocalModelState.Error.UNKNOWN)
            }
        }
    }

    fun cancel(model: LocalModel) {
        jobs.remove(model.id)?.cancel()
        states.remove(model.id)
    }

    fun delete(model: LocalModel) {
        // Stops any running download before the files are removed.
        cancel(model)
        deleter(model)
    }
}

/** Where an on-device model stands. */
sealed interface LocalModelState {
    data object NotInstalled : LocalModelState

    /** [downloaded] of [total] bytes are in; at the total the file is being verified. */
    data class Downloading(val downloaded: Long, val total: Long) : LocalModelState

    data object Installed : LocalModelState

    data class Failed(val error: Error) : LocalModelState

    enum class Error { INTEGRITY, NETWORK, UNKNOWN }
}
