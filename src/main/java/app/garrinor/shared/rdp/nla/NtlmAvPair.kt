package app.garrinor.shared.rdp.nla

/** One NTLM AvPair: a 2-byte AvId plus a length-prefixed value. */
data class NtlmAvPair(val id: Int, val value: ByteArray) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean =
        other is NtlmAvPair && id == other.id && value.contentEquals(other.value)

    /**
     * Hash mixes the id with the value's content hash, keeping it consistent with the
     * content-based equals.
     */
    override fun hashCode(): Int = id * 31 + value.contentHashCode()
}
