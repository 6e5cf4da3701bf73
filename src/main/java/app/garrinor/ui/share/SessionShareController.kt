/*
 * Runs the lifecycle of a live terminal share over a relay. share moves the state from Off through
 * Starting to Live, or to Failed, and launches one job that sends terminal output out, watches for
 * the terminal closing and handles incoming frames. stop cancels that job, asks the relay to end
 * the share and resets to Off. The live pair of sign-in and share id is the handle later sends
 * use. The Live state holds the viewers, a pending control request, the typing hint and the input
 * lock, and the public methods change it only while Live.
 */
package app.garrinor.ui.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.share.ShareFrame
import app.garrinor.shared.share.ShareRelay
import app.garrinor.shared.sync.SyncException
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.ui.app.LocalSessionShare
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Why a share request failed, from the relay's error. */
internal fun shareFailureOf(e: Exception): ShareFailure = when ((e as? SyncException)?.kind) {
    // For example, a SyncException of kind NOT_FOUND maps to Rejected.
    SyncException.Kind.NETWORK -> ShareFailure.Network
    SyncException.Kind.UNAUTHORIZED, SyncException.Kind.NOT_FOUND -> ShareFailure.Rejected
    // An exception that is not a SyncException has no kind and counts as a network failure; any
    // other kind counts as a server error.
    null -> ShareFailure.Network
    else -> ShareFailure.ServerError
}

/**
 * Shares one terminal live with a team through the [relay]: its output, size and the watchers'
 * input when allowed. [session] is this device's sign-in; [teams] are the teams it can share
 * with, as id and name.
 */
class SessionShareController(
    private val relay: ShareRelay,
    private val session: suspend () -> SyncSession?,
    private val scope: CoroutineScope,
    private val teams: () -> List<Pair<String, String>> = { emptyList() },
    private val now: () -> Long = System::currentTimeMillis,
) {
    // Held as Compose state so the UI recomposes on each change; only this class writes it.
    var state: ShareUiState by mutableStateOf(ShareUiState.Off)
        private set

    /** The pane being shared. */
    var sharedPaneId: String? by mutableStateOf(null)
        private set

    /** The teams a terminal can be shared with: id and name. */
    val shareableTeams: List<Pair<String, String>> get() = teams()

    // The running share coroutine, which parents the output forwarding and the close watcher.
    private var job: Job? = null
    // Time of the last accepted watcher input, read by expireTypingHint.
    private var typingAt = 0L
    // Set once relay.start succeeds and cleared by stop or failure. setInputLocked needs it before
    // it can send anything.
    private var live: Pair<SyncSession, String>? = null

    /**
     * Starts sharing pane [sessionId] ([sessionName]) with team [teamRaw], input locked; watchers
     * may type once unlocked ([answerControlRequest], [setInputLocked]) unless [viewersWatchOnly]
     * or [source] takes no input.
     */
    fun share(
        teamRaw: String,
        teamName: String,
        sessionId: String,
        sessionName: String,
        source: ShareSource,
        viewersWatchOnly: Boolean,
    ) {
        // Only one share at a time: a call while starting or live is ignored.
        if (state is ShareUiState.Live || state is ShareUiState.Starting) return
        // The terminal must already be open, otherwise the share fails before any coroutine
        // starts.
        if (source.connectionState.value !is TerminalState.Open) {
            state = ShareUiState.Failed(ShareFailure.NotConnected)
            return
        }
        state = ShareUiState.Starting
        job = scope.launch {
            // No sign-in means the share fails as NotConnected.
            val sync = session() ?: run {
                state = ShareUiState.Failed(ShareFailure.NotConnected)
                return@launch
            }
            try {
                val share = relay.start(sync, teamRaw, sessionName)
                live = sync to share.shareId
                sharedPaneId = sessionId
                val inputAllowed = !viewersWatchOnly && source.toShell != null
                // The share always starts locked, even when input is allowed; the host has to
                // unlock it through setInputLocked or answerControlRequest.
                state = ShareUiState.Live(teamRaw, teamName, share.shareId, 0, inputAllowed = inputAllowed, inputLocked = true)
                // These are children of the job, so cancelling the job also stops output
                // forwarding and the close watcher.
                launch { source.onGridChanged.collect { relay.send(sync, share.shareId, ShareFrame.Output(it)) } }
                launch {
                    // Once the terminal closes, stop ends the share and cancels this job,
                    // including this watcher.
                    source.connectionState.first { it is TerminalState.Closed }
                    stop()
                }
                // Suspends until the relay's frame stream ends; a normal end also stops the share.
                relay.frames(sync, share.shareId).collect { frame -> onFrame(frame, source, sync, share.shareId) }
                stop()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so stop cancelling the job does not turn into a Failed
                // state.
                throw e
            } catch (e: Exception) {
                // Stops the forwarding children, then ends the relay share in a separate coroutine
                // with errors ignored. live is still null if relay.start itself threw.
                coroutineContext.cancelChildren()
                live?.let { (s, id) -> scope.launch { runCatching { relay.stop(s, id) } } }
                live = null
                sharedPaneId = null
                state = ShareUiState.Failed(shareFailureOf(e))
            }
        }
    }

    private suspend fun onFrame(frame: ShareFrame, source: ShareSource, sync: SyncSession, shareId: String) {
        // Frames that arrive when the state is no longer Live are ignored.
        val current = state as? ShareUiState.Live ?: return
        when (frame) {
            is ShareFrame.Viewers -> {
                // The viewer count is replaced from the full account list in each frame.
                state = current.copy(viewers = frame.accounts.size, viewerAccounts = frame.accounts)
                // Someone joined: they get the size, the screen as it is now and whether they may type.
                if (frame.accounts.any { it !in current.viewerAccounts }) {
                    relay.send(sync, shareId, source.currentSize())
                    relay.send(sync, shareId, ShareFrame.Output(source.rawPty()))
                    relay.send(sync, shareId, ShareFrame.InputLock(current.inputLocked))
                }
            }
            is ShareFrame.ControlRequest -> state = current.copy(controlRequestBy = frame.by)
            is ShareFrame.Input -> if (current.inputAllowed && !current.inputLocked) {
                typingAt = now()
                // A blank sender becomes null, so no typing hint shows for it.
                state = current.copy(typingBy = frame.by.ifBlank { null })
                source.toShell?.invoke(frame.data)
            }
            else -> Unit
        }
    }

    /** Answers the pending control request; [allow] unlocks the watchers' input, either answer tells the watchers. */
    fun answerControlRequest(allow: Boolean) {
        val current = state as? ShareUiState.Live ?: return
        // The request is cleared before setInputLocked copies the state, so that copy keeps it
        // cleared.
        state = current.copy(controlRequestBy = null)
        // allow unlocks, and deny keeps the current lock: locked stays locked (true && true) and
        // unlocked stays unlocked (false && true). Either way an InputLock frame is sent when the
        // share takes input.
        setInputLocked(current.inputLocked && !allow)
    }

    /** Takes the watchers' input back ([locked]) or hands it to them where the share takes input; tells the watchers. */
    fun setInputLocked(locked: Boolean) {
        val current = state as? ShareUiState.Live ?: return
        val (sync, id) = live ?: return
        // A share that takes no input never changes its lock and sends nothing.
        if (!current.inputAllowed) return
        state = current.copy(inputLocked = locked)
        // The state changes first; the relay send runs on its own and its failures are ignored.
        scope.launch { runCatching { relay.send(sync, id, ShareFrame.InputLock(locked)) } }
    }

    /** Clears the typing hint once it is [ageMillis] old. */
    fun expireTypingHint(ageMillis: Long) {
        val current = state as? ShareUiState.Live ?: return
        // The caller must call this repeatedly. For example, with ageMillis 3000 and input at
        // 10,000, a call at 12,000 keeps the hint and one at 13,000 clears it.
        if (current.typingBy != null && now() - typingAt >= ageMillis) state = current.copy(typingBy = null)
    }

    /** Ends the share; its watchers' streams end. */
    fun stop() {
        // stop has no suspension points, so it finishes even when called from inside the job it
        // cancels. Called while Off, it just resets to Off.
        job?.cancel()
        job = null
        // The relay stop runs in a new coroutine on scope because the job is being cancelled; its
        // errors are ignored.
        live?.let { (sync, id) -> scope.launch { runCatching { relay.stop(sync, id) } } }
        live = null
        sharedPaneId = null
        state = ShareUiState.Off
    }
}

/** The teams the current terminal can be shared with, as id and name. */
@Composable
fun shareableTeams(): List<Pair<String, String>> = LocalSessionShare.current?.shareableTeams.orEmpty()

/** Whether watchers of a session under [policy] may only watch: production sessions take no input from them. */
fun viewersMayOnlyWatch(policy: ProductionGuardPolicy): Boolean = policy.production
