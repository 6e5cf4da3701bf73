package app.garrinor.shared.rdp.nla

/** NTLM **A**ttribute-**V**alue identifiers carried in the CHALLENGE's TargetInfo block. */
object NtlmAvId {
    /**
     * EOL terminates the AvPair list and carries a zero-length value.
     */
    const val EOL = 0x0000
    /**
     * Computer and domain names are NetBIOS strings, UTF-16LE when Unicode is negotiated.
     */
    const val NB_COMPUTER_NAME = 0x0001
    const val NB_DOMAIN_NAME = 0x0002
    /** AV_FLAGS: a 4-byte little-endian flags value (bit 1 = MIC present). */
    const val FLAGS = 0x0006
    /** AV_TIMESTAMP: the target's current FILETIME (from the CHALLENGE). */
    const val TIMESTAMP = 0x0007
    /** AV_TARGET_NAME: the SPN of the target service. */
    const val TARGET_NAME = 0x0009
    /** AV_CHANNEL_BINDINGS: the channel-binding hash. */
    const val CHANNEL_BINDINGS = 0x000A
    /** The AV_FLAGS bit indicating a MIC is present. */
    const val FLAG_MIC_PRESENT = 0x0000_0002
}
