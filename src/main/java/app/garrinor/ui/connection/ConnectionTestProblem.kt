package app.garrinor.ui.connection

import app.garrinor.shared.ssh.HostKeyRefusal

/** Why a connection test failed; typed, never the server's own text. */
sealed interface ConnectionTestProblem {
    /** The form lacks what a test needs. */
    data object IncompleteForm : ConnectionTestProblem

    /** The host could not be reached or the connection broke. */
    data object ConnectionFailed : ConnectionTestProblem

    /** The server refused the credentials. */
    data object AuthenticationFailed : ConnectionTestProblem

    /** The host key was refused, for [refusal] when known. */
    data class HostKeyRejected(val refusal: HostKeyRefusal? = null) : ConnectionTestProblem

    /** The jump chain cannot be built. */
    data class Jump(val problem: JumpChainProblem) : ConnectionTestProblem
}
