package app.garrinor.shared.mosh

/**
 * `transportinstruction.proto` `Instruction` wire model.
 *
 * This class is intentionally tiny: it only holds the fields and serialises
 * them.
 *
 * [diff] is carried verbatim and may be EMPTY — that is a valid ack-only
 * instruction. An empty diff is a no-op against the base state, so the
 * receiver must accept it.
 */
internal data class MoshInstruction(
    /** Protocol version; defaults to 2. */
    val protocolVersion: Int = 2,
    /**
     * The base state number the [diff] is relative to. A receiver applies the
     * diff only if it is already AT `oldNum`.
     */
    val oldNum: ULong,
    /** The state number the receiver is at once [diff] is applied. */
    val newNum: ULong,
    /**
     * The oldest TRANSPORT "sent state" the peer needs to remember: as its ack
     * catches up the peer garbage-collects mirrored state older than this.
     * Named `ack_num` in the proto.
     */
    val ackNum: ULong,
    /**
     * A further ceiling for the retained set: the peer may discard states at
     * or below this number even if its ack has not yet advanced past them.
     */
    val throwawayNum: ULong,
    /** The serialised protobuf-diff bytes (may be empty for ack-only). */
    val diff: ByteArray,
) {
    /** Serialise into the wire `Instruction` byte form. */
    fun encode(): ByteArray {
        val w = WireWriter()
        // Fields are written in order 1 to 6 with field numbers fixed by the proto, so they must
        // not be renumbered.
        w.varintField(1, protocolVersion.toULong())
        w.varintField(2, oldNum)
        w.varintField(3, newNum)
        w.varintField(4, ackNum)
        w.varintField(5, throwawayNum)
        // field 6 (diff) is passed on even when empty.
        w.bytesField(6, diff)
        return w.toByteArray()
    }
}
