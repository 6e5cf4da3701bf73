package app.garrinor.shared.rdp.nla

/**
 * The server **CHALLENGE** (NTLM message type 2) down to the fields NTLMv2 needs.
 *
 * [serverChallenge] is the 8-byte server nonce; [flags] is the server's `NegotiateFlags`;
 * [targetInfo] is the raw `AvPair` block.
 */
data class NtlmChallengeMessage(
    val serverChallenge: ByteArray,
    val flags: Int,
    val targetInfo: ByteArray,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean =
        other is NtlmChallengeMessage && serverChallenge.contentEquals(other.serverChallenge) &&
            flags == other.flags && targetInfo.contentEquals(other.targetInfo)

    /**
     * Uses content hashes so equal challenges hash alike, matching the content-based equals above.
     */
    override fun hashCode(): Int =
        (serverChallenge.contentHashCode() * 31 + flags) * 31 + targetInfo.contentHashCode()
}
