package app.garrinor.shared.terminal

/** Whether a terminal session still carries a shell. */
sealed interface TerminalState {
    /** The shell is running and takes input. */
    data object Open : TerminalState

    /** The session ended; [exitStatus] is the shell's exit code when the host sent one. */
    data class Closed(val exitStatus: Int? = null) : TerminalState
}
