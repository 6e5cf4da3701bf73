package app.garrinor.shared.mosh

/**
 * Cross-datagram host-instruction state machine: turns a stream of
 * [MoshInstruction]s into the ordered [MoshHostUpdate]s to apply.
 *
 * Instructions must be fed through here in arrival order:
 *
 *  - an instruction with `new_num <= ackNum` is stale or a duplicate:
 *    dropped, but it arms the ack timer ([ackOutstanding] = true) and
 *    emits nothing;
 *  - a piece keyed on `old_num == ackNum` is applied: its decoded updates
 *    are returned, `ackNum` advances to `new_num`, the ack timer arms;
 *  - a piece keyed on another base (`old_num != ackNum`) is stored
 *    nowhere and yields null;
 *  - an undecodable host diff on an `old == ack` piece throws
 *    [MoshWireException].
 *
 * One machine per host-instruction stream.
 */
internal class MoshIncoming {
    /** The newest host state number absorbed so far. */
    var ackNum: ULong = 0uL
        private set

    /**
     * True when an ack is owed: set on every absorbed, duplicate, or
     * stale instruction. Cleared by [clearAckOutstanding].
     */
    var ackOutstanding: Boolean = false
        private set

    /** The owed ack has been sent. */
    fun clearAckOutstanding() {
        ackOutstanding = false
    }

    /**
     * Absorb one host instruction. Returns the updates to apply — empty for
     * stale or duplicate pieces — or null when the piece's base is not the
     * current [ackNum].
     */
    @Throws(MoshWireException::class)
    fun onInstruction(instruction: MoshInstruction): List<MoshHostUpdate>? {
        // ackNum starts at 0, so an instruction with new_num 0 is always treated as stale.
        if (instruction.newNum <= ackNum) {
            ackOutstanding = true
            return emptyList()
        }
        // The ack timer is deliberately not armed here, because nothing was absorbed.
        if (instruction.oldNum != ackNum) return null
        // May throw MoshWireException for a base-matched but undecodable
        // diff: surface it rather than swallowing it as a datagram drop.
        val updates = try {
            decodeHostMessage(instruction.diff)
        } catch (error: MoshWireException) {
            // The new exception keeps only the message, not the original exception as its cause.
            throw MoshWireException(
                "undecodable host diff for state ${instruction.newNum}: ${error.message}",
            )
        }
        // ackNum advances only after decoding succeeds, so a throw leaves the state unchanged and
        // the same instruction can be retried.
        ackNum = instruction.newNum
        ackOutstanding = true
        return updates
    }
}
