package app.garrinor.ui.known

/** Whether a stored host's key still matches what was trusted. */
enum class KnownHostStatus {
    /** The key still matches the trusted value. */
    Verified,

    /** The key no longer matches the trusted value. */
    Changed,
}
