package app.garrinor.ui.sync

/**
 * The relay's reachability as tracked by [SyncCoordinator].
 */
enum class ServerReachable {
    /** Not probed yet since the current connection was made. */
    UNKNOWN,

    /** The last probe reached the relay. */
    REACHABLE,

    /** The last probe couldn't reach the relay. */
    UNREACHABLE,
}
