package app.garrinor.shared.rdp.nla

import app.garrinor.shared.rdp.RdpProtocolException
import app.garrinor.shared.rdp.RdpReader

/** Parses an NTLM CHALLENGE (type 2). */
object NtlmChallenge {
    /**
     * The message type field follows the 8-byte signature as a little-endian u32.
     */
    private const val MESSAGE_TYPE_CHALLENGE = 2

    /** The `NTLMSSP\0` signature every NTLM message starts with. */
    private val SIGNATURE = byteArrayOf(0x4E, 0x54, 0x4C, 0x4D, 0x53, 0x53, 0x50, 0x00)

    /**
     * Parses an NTLM `CHALLENGE` (type 2) down to the fields the `AUTHENTICATE` needs.
     *
     * @throws RdpProtocolException when the bytes are not an NTLM challenge.
     */
    @Throws(RdpProtocolException::class)
    fun parse(message: ByteArray): NtlmChallengeMessage {
        // Any short read surfaces from the reader before the signature or type checks can pass.
        val r = RdpReader(message)
        if (!r.bytes(8).contentEquals(SIGNATURE)) throw RdpProtocolException("not an NTLM message")
        val type = r.u32le()
        if (type != MESSAGE_TYPE_CHALLENGE) throw RdpProtocolException("expected an NTLM challenge, got type $type")
        r.skip(4) // TargetName field (len, maxLen)
        r.skip(4) // TargetName offset
        val negotiateFlags = r.u32le()
        val serverChallenge = r.bytes(8)
        r.skip(8) // Reserved
        val targetInfoLen = r.u16le()
        r.skip(2) // TargetInfo maxlen
        val targetInfoOffset = r.u32le()
        // The sum is widened to Long so an offset near Int.MAX_VALUE cannot wrap past the size
        // check; a negative offset from a u32 above 2^31 is rejected here.
        if (targetInfoOffset < 0 || targetInfoLen < 0 || targetInfoOffset.toLong() + targetInfoLen > message.size)
            throw RdpProtocolException("NTLM challenge target info lies outside the message")
        // Copying keeps the target info independent of the caller's buffer, and an empty block
        // (length 0) yields an empty array.
        val targetInfo = message.copyOfRange(targetInfoOffset, targetInfoOffset + targetInfoLen)
        return NtlmChallengeMessage(serverChallenge, negotiateFlags, targetInfo)
    }
}
