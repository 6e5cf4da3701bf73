/*
 * Turns a watcher's stream of share frames into a TerminalSession. A coroutine started at
 * construction collects the relay's frames, forwards Output bytes to the output flow and applies
 * InputLock frames to the lock and control state. When the stream ends, fails or is cancelled, the
 * finally block marks the session Closed and closes the output channel, so collectors of output
 * complete. Keys pass through send only while unlocked and open, and requestControl waits for the
 * first InputLock, which marks the join.
 */
package app.garrinor.shared.share

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.terminal.TerminalState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A watched live share as a [TerminalSession]: joins share [shareId] on creation, shows the host's
 * output and sends typed keys to the host once the host unlocked input. The host's terminal size
 * is authoritative, so resizing here changes nothing. Closed when the share ends or on [close].
 */
class SharedSessionViewer(
    private val relay: ShareRelay,
    private val session: SyncSession,
    val shareId: String,
) : TerminalSession {
    /**
     * Owns the collecting coroutine; cancelling it in close ends the stream and runs the finally
     * block.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Unlimited, so chunks.send never suspends the collector whatever the pace of the output's
     * reader; unread output is held in memory.
     */
    private val chunks = Channel<ByteArray>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<TerminalState>(TerminalState.Open)

    /**
     * Starts locked, so keys are dropped until the host's first InputLock says otherwise.
     */
    private val _inputLocked = MutableStateFlow(true)

    /** Whether the host holds the input, as a share starts; typed keys are dropped meanwhile. */
    val inputLocked: StateFlow<Boolean> = _inputLocked.asStateFlow()

    private val _controlAsked = MutableStateFlow(false)

    /** Whether this watcher asked for control ([requestControl]) and the host has not answered yet. */
    val controlAsked: StateFlow<Boolean> = _controlAsked.asStateFlow()

    /** Completed by the first [ShareFrame.InputLock], which the host sends once this watcher has joined. */
    private val joined = CompletableDeferred<Unit>()

    /**
     * Each chunk reaches one collector only, and the flow completes once chunks is closed.
     */
    override val output: Flow<ByteArray> = chunks.receiveAsFlow()

    override val state: StateFlow<TerminalState> = _state.asStateFlow()

    init {
        scope.launch {
            try {
                relay.frames(session, shareId).collect { frame ->
                    when (frame) {
                        is ShareFrame.Output -> chunks.send(frame.data)
                        is ShareFrame.InputLock -> {
                            _inputLocked.value = frame.locked
                            // Any lock frame counts as the host's answer, so a pending control
                            // request is cleared.
                            _controlAsked.value = false
                            // complete is a no-op once done, so later lock frames leave joined as
                            // it is.
                            joined.complete(Unit)
                        }
                        else -> Unit
                    }
                }
            } finally {
                // Runs on normal end, on error and on cancellation alike.
                _state.value = TerminalState.Closed()
                chunks.close()
            }
        }
    }

    override suspend fun send(bytes: ByteArray) {
        // Locked or closed: the bytes are dropped, not queued for later.
        if (_inputLocked.value || _state.value != TerminalState.Open) return
        relay.send(session, shareId, ShareFrame.Input(bytes))
    }

    /**
     * The host's size wins, so the watcher's view size is never sent.
     */
    override suspend fun resize(columns: Int, rows: Int, widthPx: Int, heightPx: Int) = Unit

    /** Asks the host for control of the session once joined, so the host's join frames answer nothing of it. */
    suspend fun requestControl() {
        // Suspends until the first InputLock. If the stream ends before one arrives, this never
        // returns unless the caller is cancelled.
        joined.await()
        relay.send(session, shareId, ShareFrame.ControlRequest())
        // Set only after the send returns, so a send that throws leaves it false.
        _controlAsked.value = true
    }

    /**
     * Cancelling the scope cancels the collection, which runs the finally block and marks the
     * session Closed.
     */
    override fun close() {
        scope.cancel()
    }
}
