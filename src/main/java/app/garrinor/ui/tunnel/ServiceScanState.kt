package app.garrinor.ui.tunnel

/** State of the service scan. */
internal sealed interface ServiceScanState {
    data object Idle : ServiceScanState
    data object Scanning : ServiceScanState
    data class Ready(val services: List<ListeningService>) : ServiceScanState
    data object Unsupported : ServiceScanState
    /**
     * Failure text prefers a localized reason when present, otherwise the raw message, which may
     * be empty.
     */
    data class Failed(val message: String = "", val reason: TunnelUnavailable? = null) : ServiceScanState
}
