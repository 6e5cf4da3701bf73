package app.garrinor.ui.share

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.share.ShareRelay
import app.garrinor.shared.share.SharedSessionViewer
import app.garrinor.shared.sync.SyncSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The live shares of this device's [teams] (id and name) on the [relay], and joining one as a
 * watcher.
 */
class SharedSessionsController(
    private val relay: ShareRelay,
    private val session: suspend () -> SyncSession?,
    private val scope: CoroutineScope,
    private val teams: () -> List<Pair<String, String>>,
) {
    var shares: List<SharedSessionUi> by mutableStateOf(emptyList())
        private set

    /** Why the last refresh failed, or null. */
    var failure: ShareFailure? by mutableStateOf(null)
        private set

    private val watching = HashMap<String, SharedSessionViewer>()

    /** Reloads the live shares of every team. */
    suspend fun refresh() {
        val sync = session() ?: run {
            failure = ShareFailure.NotConnected
            return
        }
        try {
            shares = teams().flatMap { (id, name) ->
                relay.shares(sync, id).map { SharedSessionUi(id, name, it.shareId, it.hostAccountId, it.meta, it.startedAt, it.viewers) }
            }
            failure = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = shareFailureOf(e)
        }
    }

    /** Joins [entry] as a watcher: [onJoined] gets the watched terminal, [onFailed] why not. */
    fun join(entry: SharedSessionUi, onJoined: (SharedSessionViewer) -> Unit, onFailed: (ShareFailure) -> Unit) {
        scope.launch {
            val sync = session() ?: return@launch onFailed(ShareFailure.NotConnected)
            onJoined(SharedSessionViewer(relay, sync, entry.shareId))
        }
    }

    /** Remembers that pane [paneId] shows [viewer]. */
    fun trackWatching(paneId: String, viewer: SharedSessionViewer) {
        watching[paneId] = viewer
    }

    /** The share pane [paneId] shows, if it watches one. */
    fun viewer(paneId: String): SharedSessionViewer? = watching[paneId]
}
