package app.garrinor.shared.mosh

/**
 * One decrypted Mosh transport packet: direction, sequence number, the 16-bit
 * timestamp and timestamp-reply, and the payload bytes.
 */
data class MoshPacket(
    val seq: ULong,
    /** true ⇔ direction TO_SERVER ⇔ the sender is the client. */
    val toServer: Boolean,
    /** 16-bit timestamp stamped by the sender. */
    val timestamp: Int,
    /** 16-bit timestamp echoed from the peer (65535 = none). */
    val timestampReply: Int,
    /** Instruction bytes (may be empty). */
    val payload: ByteArray,
)
