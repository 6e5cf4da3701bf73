package app.garrinor.ui.share

import app.garrinor.ui.terminal.TerminalScreenState

/**
 * Forwards input bytes received from share followers into the owner's terminal.
 */
internal class SharedInputSender(private val terminal: TerminalScreenState) : suspend (ByteArray) -> Unit {
    /**
     * Bytes are passed through unchanged, with no filtering or copying here.
     */
    override suspend fun invoke(bytes: ByteArray) {
        terminal.sendSharedInput(bytes)
    }
}
