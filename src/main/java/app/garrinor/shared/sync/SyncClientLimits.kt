package app.garrinor.shared.sync

/**
 * - [MAX_ERROR_BODY_BYTES]: read at most this many bytes of a failing response's body.
 * - [MAX_ERROR_MESSAGE_CHARS]: the error text surfaced in a [SyncException] is clamped to
 *   this length.
 */
internal object SyncClientLimits {
    /**
     * 8 * 1024 = 8192 bytes, bounding how much of a failing response is read.
     */
    const val MAX_ERROR_BODY_BYTES: Long = 8 * 1024
    const val MAX_ERROR_MESSAGE_CHARS: Int = 300
}
