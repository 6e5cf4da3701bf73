/*
 * Stands in for a terminal session: emit queues host bytes onto a channel exposed as the output
 * flow, send appends what the terminal writes to sent, and resize records columns and rows. close
 * sets the state to Closed with code 0 and closes the channel, which ends the output flow once the
 * queued chunks are read.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.terminal.TerminalState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** A shell held in memory: [emit] is host output, [sent] what the terminal wrote. */
class FakeTerminalSession : TerminalSession {
    /**
     * UNLIMITED capacity means trySend in emit succeeds while the channel is open, so tests never
     * suspend to produce output.
     */
    private val chunks = Channel<ByteArray>(Channel.UNLIMITED)
    override val output = chunks.receiveAsFlow()
    override val state = MutableStateFlow<TerminalState>(TerminalState.Open)
    val sent = StringBuilder()
    var size: Pair<Int, Int>? = null

    fun emit(text: String) {
        chunks.trySend(text.toByteArray())
    }

    override suspend fun send(bytes: ByteArray) {
        sent.append(String(bytes))
    }

    override suspend fun resize(columns: Int, rows: Int, widthPx: Int, heightPx: Int) {
        size = columns to rows
    }

    override fun close() {
        state.value = TerminalState.Closed(0)
        chunks.close()
    }
}
