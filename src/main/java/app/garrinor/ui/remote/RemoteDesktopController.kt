/*
 * Runs one remote desktop tab's connection on a caller-owned scope and publishes its phase as
 * Compose state: Connecting, then Error if opening fails, or Connected with a new screen state and
 * finally Disconnected. Only one session job lives at a time; connect cancels the previous one and
 * disconnect cancels and closes the current one.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.graphics.RemoteDesktopSession
import app.garrinor.ui.vnc.vncFailureOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One remote desktop tab's engine (VNC or RDP): opens the session, follows it in a
 * [RemoteDesktopScreenState] and reports where it stands as [uiState].
 */
class RemoteDesktopController(private val scope: CoroutineScope) {
    internal var uiState: RemoteDesktopUiState by mutableStateOf(RemoteDesktopUiState.Connecting)
        private set

    private var job: Job? = null

    /**
     * Opens the session with [open] and follows it to its end. [resizeToWindow] starts the
     * resize-to-window choice; [onResizeToWindowChange] saves a change of it.
     */
    fun connect(
        open: suspend () -> RemoteDesktopSession,
        resizeToWindow: Boolean,
        onResizeToWindowChange: (Boolean) -> Unit,
    ) {
        // Cancelling the earlier job first keeps two sessions from both writing uiState.
        job?.cancel()
        uiState = RemoteDesktopUiState.Connecting
        job = scope.launch {
            val session = try {
                open()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState = RemoteDesktopUiState.Error(vncFailureOf(e), e.message.orEmpty())
                return@launch
            }
            val screen = RemoteDesktopScreenState(session, scope, resizeToWindow, onResizeToWindowChange)
            uiState = RemoteDesktopUiState.Connected(screen)
            val ended = try {
                // Reading updates runs on the IO dispatcher; a normal return is a clean exit with
                // the remote reason or an empty one, a thrown exception an unclean exit with its
                // message.
                withContext(Dispatchers.IO) { screen.run() }.let { RemoteDesktopUiState.Disconnected(screen, cleanExit = true, reason = it.orEmpty()) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RemoteDesktopUiState.Disconnected(screen, cleanExit = false, reason = e.message.orEmpty())
            }
            screen.close(scope)
            uiState = ended
        }
    }

    /** Ends the session; the last frame stays on view. */
    fun disconnect() {
        job?.cancel()
        job = null
        // Cancelling stops the job before its own close step runs, so a connected screen is closed
        // here; in Connecting or Error there is nothing to close.
        val screen = (uiState as? RemoteDesktopUiState.Connected)?.screen ?: return
        screen.close(scope)
        uiState = RemoteDesktopUiState.Disconnected(screen, cleanExit = true)
    }
}
