/*
 * Turns a host diff into terminal updates by nesting WireReader three deep: over the message's
 * instructions, over each instruction's extension fields, and over each extension's own fields.
 * Updates come out in wire order, so a caller can apply bytes, resizes and echo acks in sequence.
 */
package app.garrinor.shared.mosh

/**
 * Decodes a host diff (`hostinput.proto` `HostMessage`: repeated `Instruction` in field 1, each
 * carrying `hostbytes` (2) → `hoststring` (4), `resize` (3) → `width` (5) / `height` (6), or
 * `echoack` (7) → `echo_ack_num` (8)) into [MoshHostUpdate]s in order. Unknown fields are
 * skipped; an empty diff yields no updates.
 */
@Throws(MoshWireException::class)
internal fun decodeHostMessage(diff: ByteArray): List<MoshHostUpdate> {
    val updates = ArrayList<MoshHostUpdate>()
    val message = WireReader(diff)
    while (true) {
        val (field, value) = message.next() ?: break
        if (field != 1) continue
        // A field 1 that is not length-delimited fails the whole diff, whereas an extension that
        // is not a message is only skipped.
        val instruction = WireReader(value as? ByteArray ?: throw MoshWireException("instruction is not a message"))
        while (true) {
            val (extension, body) = instruction.next() ?: break
            if (body !is ByteArray) continue
            val inner = WireReader(body)
            when (extension) {
                2 -> {
                    // Missing subfields get defaults: no hoststring yields an empty Bytes update,
                    // and no width or height yields 0. A repeated subfield keeps its last value.
                    var data = ByteArray(0)
                    while (true) {
                        val (f, v) = inner.next() ?: break
                        if (f == 4 && v is ByteArray) data = v
                    }
                    updates += MoshHostUpdate.Bytes(data)
                }
                3 -> {
                    var width = 0
                    var height = 0
                    while (true) {
                        val (f, v) = inner.next() ?: break
                        if (v !is ULong) continue
                        if (f == 5) width = v.toInt()
                        if (f == 6) height = v.toInt()
                    }
                    updates += MoshHostUpdate.Resize(cols = width, rows = height)
                }
                7 -> {
                    var num = 0uL
                    while (true) {
                        val (f, v) = inner.next() ?: break
                        if (f == 8 && v is ULong) num = v
                    }
                    updates += MoshHostUpdate.EchoAck(num)
                }
            }
        }
    }
    return updates
}
