package app.garrinor.shared.rdp.nla

/** NTLM `NegotiateFlags` bits (the 32-bit value carried in every NTLM message). */
object NtlmFlags {
    /** Unicode charset: strings are UTF-16LE. */
    const val NEGOTIATE_UNICODE = 0x0000_0001
    /**
     * These bits are combined with bitwise or into the 32-bit NegotiateFlags value; each occupies
     * a distinct single bit.
     */
    const val NEGOTIATE_NTLM = 0x0000_0200
    const val NEGOTIATE_ALWAYS_SIGN = 0x0000_8000
    /** Extended session security. */
    const val NEGOTIATE_EXTENDED_SESSIONSECURITY = 0x0008_0000
    /** The TargetInfo fields are present. */
    const val NEGOTIATE_TARGET_INFO = 0x0080_0000
    const val REQUEST_TARGET = 0x0000_0004
    const val NEGOTIATE_SIGN = 0x0000_0010
    const val NEGOTIATE_SEAL = 0x0000_0020
    const val NEGOTIATE_128 = 0x2000_0000
    /**
     * 0x8000_0000 exceeds Int range as a literal, so toInt() gives the negative Int with the top
     * bit set.
     */
    const val NEGOTIATE_56 = 0x8000_0000.toInt()
    const val NEGOTIATE_KEY_EXCH = 0x4000_0000
    /** The `Version` field is present and populated (8 bytes). */
    const val NEGOTIATE_VERSION = 0x0200_0000
}
