package app.garrinor.shared.vault

/**
 * The store for [SecurityEvent]s. It holds nothing sensitive — see [SecurityEvent].
 */
interface SecurityLog {

    /** The most recent events, at most [limit]. */
    fun recent(limit: Int = 20): List<SecurityEvent>

    /** Append an event of [type] with an optional [detail]. */
    fun record(type: SecurityEventType, detail: String? = null)

    /** The timestamp of the last [SecurityEventType.MasterPasswordChanged]; null if none is recorded. */
    fun lastPasswordChangeAt(): String?

    /** Forget the whole history. */
    fun clear()
}
