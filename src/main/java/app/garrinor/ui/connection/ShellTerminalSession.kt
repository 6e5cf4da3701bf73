/*
 * Adapts a shell channel to the terminal's session interface. The output flow reads the channel
 * until it ends or fails, and always finishes through end. end marks the state closed with the
 * exit code, closes the channel and runs onEnd, doing nothing once the state is no longer Open.
 * Sends and resizes are dropped after that.
 */
package app.garrinor.ui.connection

import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.ssh.ShellChannel
import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.terminal.TerminalState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A [ShellChannel] (SSH, Mosh, Telnet, serial or local shell) as the [TerminalSession] a terminal
 * draws. Reading ends at the shell's end or on a read error, kept in [failure]; [onEnd] then runs
 * once, to close what the channel was opened on.
 */
internal class ShellTerminalSession(
    private val channel: ShellChannel,
    private val scope: CoroutineScope,
    private val onEnd: suspend () -> Unit = {},
) : TerminalSession {
    private val _state = MutableStateFlow<TerminalState>(TerminalState.Open)
    override val state: StateFlow<TerminalState> = _state.asStateFlow()

    /** Why reading stopped, when the connection broke rather than the shell ending. */
    @Volatile
    var failure: Throwable? = null
        private set

    override val output: Flow<ByteArray> = flow {
        // One 16 KiB buffer serves every read. copyOf gives each emitted chunk its own array, so
        // the next read cannot overwrite it.
        val buffer = ByteArray(16 * 1024)
        try {
            while (true) {
                val n = channel.read(buffer)
                // A negative count means end of stream. A read of zero bytes emits nothing and
                // loops again.
                if (n < 0) break
                if (n > 0) emit(buffer.copyOf(n))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so it is never recorded as a failure.
            throw e
        } catch (e: Exception) {
            // Errors are recorded only while the state is still Open. A read that fails because
            // close already ran is not a failure.
            if (_state.value == TerminalState.Open) failure = e
        } finally {
            // Runs on normal end, on error and on cancellation alike.
            end()
        }
    }

    override suspend fun send(bytes: ByteArray) {
        // Writes after the session closed are dropped.
        if (_state.value == TerminalState.Open) channel.write(bytes)
    }

    override suspend fun resize(columns: Int, rows: Int, widthPx: Int, heightPx: Int) {
        if (_state.value == TerminalState.Open) channel.resize(PtySize(columns, rows, widthPx, heightPx))
    }

    override fun close() {
        // close itself does not suspend, so it launches end in the given scope.
        scope.launch { end() }
    }

    private suspend fun end() {
        // Returns when the state is already closed, which keeps repeated calls from closing the
        // channel again.
        if (_state.value != TerminalState.Open) return
        _state.value = TerminalState.Closed(channel.exitCode)
        // A close error is swallowed so that onEnd still runs.
        runCatching { channel.close() }
        runCatching { onEnd() }
    }
}
