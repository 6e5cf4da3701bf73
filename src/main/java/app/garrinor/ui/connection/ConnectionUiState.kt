package app.garrinor.ui.connection

import app.garrinor.shared.mosh.MoshSetupException
import app.garrinor.shared.serial.SerialProblem
import app.garrinor.shared.ssh.HostKeyRefusal
import app.garrinor.ui.terminal.TerminalScreenState

/** Where one connection stands, as the session screens draw it. */
sealed interface ConnectionUiState {
    /** Nothing started yet: the connect prompt. */
    data object Form : ConnectionUiState

    /** Connecting and opening the shell. */
    data object Connecting : ConnectionUiState

    /** The shell runs in [terminal]. */
    data class Connected(val terminal: TerminalScreenState) : ConnectionUiState

    /**
     * The connection failed before a shell ran. A host-key refusal ([hostKeyRefusal], on a jump
     * hop when [hostKeyRefusalOnHop]), a serial problem or a Mosh setup reason is kept typed, so
     * the text can name it; [message] is the failure's own text.
     */
    data class Error(
        val message: String?,
        val hostKeyRefusal: HostKeyRefusal? = null,
        val hostKeyRefusalOnHop: Boolean = false,
        val serialProblem: SerialProblem? = null,
        val serialDetail: String? = null,
        val moshReason: MoshSetupException.Reason? = null,
        val moshDetail: String? = null,
    ) : ConnectionUiState

    /**
     * The shell ended; [terminal] keeps its last screen. [cleanExit] when it ended by itself (exit,
     * Ctrl-D), else the connection dropped with [lastError]; while [reconnecting], [attempt]
     * counts the tries to connect again.
     */
    data class Disconnected(
        val terminal: TerminalScreenState,
        val cleanExit: Boolean,
        val reconnecting: Boolean = false,
        val attempt: Int = 0,
        val lastError: String? = null,
    ) : ConnectionUiState
}
