/*
 * Reads an Instruction's numbers and diff from protobuf fields. Each field is kept only when it
 * has the expected wire type, and a field that appears twice keeps its last value.
 */
@file:JvmName("MoshInstructionKt")

package app.garrinor.shared.mosh

/**
 * Parses the wire `Instruction` bytes that [MoshInstruction.encode] writes; unknown fields (the
 * peer's `chaff`, 7) are skipped, absent ones read as 0 / empty.
 */
@Throws(MoshWireException::class)
internal fun decodeInstruction(bytes: ByteArray): MoshInstruction {
    var version = 0
    var oldNum = 0uL
    var newNum = 0uL
    var ackNum = 0uL
    var throwawayNum = 0uL
    var diff = ByteArray(0)
    val reader = WireReader(bytes)
    while (true) {
        val (field, value) = reader.next() ?: break
        // A field with the wrong wire type falls through and keeps its default, just as an unknown
        // field does.
        when {
            value is ULong && field == 1 -> version = value.toInt()
            value is ULong && field == 2 -> oldNum = value
            value is ULong && field == 3 -> newNum = value
            value is ULong && field == 4 -> ackNum = value
            value is ULong && field == 5 -> throwawayNum = value
            value is ByteArray && field == 6 -> diff = value
        }
    }
    return MoshInstruction(version, oldNum, newNum, ackNum, throwawayNum, diff)
}
