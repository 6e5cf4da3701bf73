package app.garrinor.shared.terminal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A shell the terminal draws: an SSH or Mosh channel, or a watched shared session. The terminal
 * feeds [output] into its [TerminalEmulator] and writes keys, pastes and its answers with [send].
 */
interface TerminalSession {
    /** The host's output, chunk by chunk; it completes when the shell ends. */
    val output: Flow<ByteArray>

    /** Open while the shell runs, Closed after. */
    val state: StateFlow<TerminalState>

    /** Writes [bytes] to the shell's input. */
    suspend fun send(bytes: ByteArray)

    /** Tells the host the new window size, in cells and pixels. */
    suspend fun resize(columns: Int, rows: Int, widthPx: Int, heightPx: Int)

    /** Ends the session. */
    fun close()
}
