package app.garrinor.ui.tunnel

/** Where a tunnel stands. */
sealed interface TunnelStatus {
    data object Stopped : TunnelStatus

    data object Connecting : TunnelStatus

    data object Active : TunnelStatus

    /** It did not start or it dropped; [reason] when it failed before connecting. */
    data class Failed(val message: String? = null, val reason: TunnelUnavailable? = null) : TunnelStatus
}
