/*
 * Wraps and unwraps CredSSP payloads with NTLM session security. The constructor derives four MD5
 * keys from the exported session key and picks the outgoing and incoming pair by role. Each
 * direction has its own RC4 stream and sequence counter, so messages must be sealed and unsealed
 * in exactly the order they cross the wire.
 */
package app.garrinor.shared.rdp.nla

import app.garrinor.shared.rdp.RdpAuthException
import app.garrinor.shared.rdp.RdpWriter
import org.bouncycastle.crypto.engines.RC4Engine
import org.bouncycastle.crypto.params.KeyParameter

/**
 * NTLM message security after AUTHENTICATE (MS-NLMP 3.4, extended session security with key
 * exchange): [seal] is GSS_WrapEx (16-byte signature then the RC4-sealed message), [unseal] the
 * reverse for the peer's messages. [role] picks which direction's keys this side seals with.
 */
class NtlmSession(role: NtlmRole, exportedSessionKey: ByteArray, private val crypto: NtlmCrypto) {
    private val outSign: ByteArray
    private val inSign: ByteArray
    private val outSeal = RC4Engine()
    private val inSeal = RC4Engine()
    /**
     * Both counters start at 0, go up by one per seal or unseal, and are written into each
     * signature.
     */
    private var outSeq = 0
    private var inSeq = 0

    init {
        // Each key is the MD5 of the exported key followed by the magic text and a NUL byte.
        fun key(magic: String) = crypto.md5(exportedSessionKey + (magic + "\u0000").toByteArray(Charsets.US_ASCII))
        val c2sSign = key("session key to client-to-server signing key magic constant")
        val s2cSign = key("session key to server-to-client signing key magic constant")
        val c2sSeal = key("session key to client-to-server sealing key magic constant")
        val s2cSeal = key("session key to server-to-client sealing key magic constant")
        val client = role == NtlmRole.Client
        outSign = if (client) c2sSign else s2cSign
        inSign = if (client) s2cSign else c2sSign
        outSeal.init(true, KeyParameter(if (client) c2sSeal else s2cSeal))
        inSeal.init(false, KeyParameter(if (client) s2cSeal else c2sSeal))
    }

    fun seal(message: ByteArray): ByteArray {
        // The message is encrypted before the checksum on the same RC4 stream, so swapping these
        // steps would change every byte that follows.
        val sealed = rc4(outSeal, message)
        val signature = signature(outSign, outSeal, outSeq++, message)
        return signature + sealed
    }

    @Throws(RdpAuthException::class)
    fun unseal(wrapped: ByteArray): ByteArray {
        if (wrapped.size < 16) throw RdpAuthException("sealed NTLM message too short")
        // Decrypts first, so the signature is recomputed from plaintext with the RC4 stream at the
        // same point the sender used.
        val message = rc4(inSeal, wrapped.copyOfRange(16, wrapped.size))
        val expected = signature(inSign, inSeal, inSeq++, message)
        if (!expected.contentEquals(wrapped.copyOf(16))) throw RdpAuthException("NTLM signature mismatch")
        return message
    }

    /**
     * The signature is 16 bytes: version 1, then the first 8 bytes of HMAC-MD5 over sequence and
     * message passed through RC4, then the sequence.
     */
    private fun signature(signKey: ByteArray, seal: RC4Engine, seq: Int, message: ByteArray): ByteArray {
        val seqBytes = RdpWriter(4).u32le(seq).toByteArray()
        val checksum = rc4(seal, crypto.hmacMd5(signKey, seqBytes + message).copyOf(8))
        return RdpWriter(16).u32le(1).bytes(checksum).bytes(seqBytes).toByteArray()
    }

    private fun rc4(engine: RC4Engine, data: ByteArray): ByteArray =
        ByteArray(data.size).also { engine.processBytes(data, 0, data.size, it, 0) }
}
