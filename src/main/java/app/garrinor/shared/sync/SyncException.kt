package app.garrinor.shared.sync

/**
 * Thrown when a sync request fails; [kind] tells what went wrong.
 */
class SyncException(
    val kind: Kind,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /**
     * Callers can branch on the kind instead of parsing the message; each constant stands for one
     * failure class of a sync request, and the cause is kept when one is given.
     */
    enum class Kind {
        /** Transport failed before a response. */
        NETWORK,

        /** Token invalid or expired. */
        UNAUTHORIZED,

        /** Concurrency token mismatch. */
        CONFLICT,

        /** Record missing or deleted. */
        NOT_FOUND,

        /** Stale cursor. */
        GONE,

        /** Malformed envelope or unexpected shape. */
        PROTOCOL,

        /** This caller may not write this record. */
        FORBIDDEN,

        /** The server is rate-limiting. */
        TOO_MANY_REQUESTS,

        /** Server fault. */
        SERVER_ERROR,
    }
}
