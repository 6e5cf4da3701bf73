package app.garrinor.ui.tunnel

import app.garrinor.ui.connection.JumpChainProblem

/** Why a tunnel's host cannot be reached before any connection is tried. */
sealed interface TunnelUnavailable {
    data object HostNotFound : TunnelUnavailable

    data object NoCredential : TunnelUnavailable

    /** The host's jump chain does not resolve. */
    data class Jump internal constructor(internal val problem: JumpChainProblem) : TunnelUnavailable
}
