package app.garrinor.ui.share

import app.garrinor.shared.share.SharedSessionViewer
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the session owner for control on behalf of a follower; any failure is swallowed.
 */
internal class WatchedSessionRequester(private val viewer: SharedSessionViewer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are discarded, so the follower gets no error here; the scope argument is
        // unused.
        runCatching { viewer.requestControl() }
    }
}
