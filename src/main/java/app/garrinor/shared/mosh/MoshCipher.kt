/*
 * Seals and opens Mosh datagrams. seal builds the timestamp header, encrypts it with the payload
 * under a nonce made from the sequence number and direction, and prefixes the nonce's last eight
 * bytes. open reverses this and rejects anything that fails OCB authentication. Each call builds
 * its own cipher, so the key is the only state kept.
 */
package app.garrinor.shared.mosh

import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.OCBBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter
import java.util.Base64

/**
 * Mosh's datagram crypto: AES-128-OCB (RFC 7253, 16-byte tag) under the session key that
 * `mosh-server` prints. The 12-byte nonce is four zero bytes and the 64-bit big-endian value
 * `direction bit 63 (set = to client) | sequence number`; a datagram is that value's 8 bytes
 * followed by the sealed `timestamp (2) | timestamp reply (2) | payload`.
 */
internal class MoshCipher(private val key: ByteArray) {
    init {
        // fromPrintedKey checks the length itself and reports a bad key as a setup failure; direct
        // construction throws IllegalArgumentException instead.
        require(key.size == KEY_BYTES) { "mosh key must be 16 bytes" }
    }

    fun seal(packet: MoshPacket): ByteArray {
        val nonce = nonce(packet.seq, packet.toServer)
        val plain = ByteArray(4 + packet.payload.size)
        plain[0] = (packet.timestamp shr 8).toByte()
        plain[1] = packet.timestamp.toByte()
        plain[2] = (packet.timestampReply shr 8).toByte()
        plain[3] = packet.timestampReply.toByte()
        packet.payload.copyInto(plain, 4)
        val ocb = ocb(encrypt = true, nonce)
        // The output is eight nonce bytes followed by the ciphertext and its 16-byte tag. For a
        // 10-byte payload that is 8 + 14 + 16 = 38 bytes.
        val out = ByteArray(8 + ocb.getOutputSize(plain.size))
        nonce.copyInto(out, 0, 4, 12)
        val n = ocb.processBytes(plain, 0, plain.size, out, 8)
        ocb.doFinal(out, 8 + n)
        return out
    }

    /** Opens one datagram; a short, forged or corrupted one throws [MoshWireException]. */
    @Throws(MoshWireException::class)
    fun open(datagram: ByteArray, length: Int = datagram.size): MoshPacket {
        // Eight nonce bytes, the tag and the four-byte header make 28 bytes, the least a valid
        // datagram can hold. Only the first length bytes are read, so a reused receive buffer
        // works.
        if (length < 8 + TAG_BYTES + 4) throw MoshWireException("datagram too short")
        val nonce = ByteArray(12)
        datagram.copyInto(nonce, 4, 0, 8)
        val ocb = ocb(encrypt = false, nonce)
        val plain = ByteArray(ocb.getOutputSize(length - 8))
        try {
            val n = ocb.processBytes(datagram, 8, length - 8, plain, 0)
            ocb.doFinal(plain, n)
        } catch (e: InvalidCipherTextException) {
            throw MoshWireException("datagram failed authentication")
        }
        var value = 0uL
        // The direction and sequence number come from the nonce, which the successful
        // authentication has just bound to this content.
        for (i in 4 until 12) value = (value shl 8) or (nonce[i].toULong() and 0xFFu)
        return MoshPacket(
            seq = value and SEQ_MASK,
            toServer = value and DIRECTION_BIT == 0uL,
            timestamp = ((plain[0].toInt() and 0xFF) shl 8) or (plain[1].toInt() and 0xFF),
            timestampReply = ((plain[2].toInt() and 0xFF) shl 8) or (plain[3].toInt() and 0xFF),
            payload = plain.copyOfRange(4, plain.size),
        )
    }

    /**
     * Builds a fresh cipher for each datagram. OCBBlockCipher takes two AES engines, one for
     * hashing and one for the main cipher.
     */
    private fun ocb(encrypt: Boolean, nonce: ByteArray) = OCBBlockCipher(AESEngine.newInstance(), AESEngine.newInstance()).apply {
        init(encrypt, AEADParameters(KeyParameter(key), TAG_BYTES * 8, nonce))
    }

    private fun nonce(seq: ULong, toServer: Boolean): ByteArray {
        // Masking to 63 bits keeps the sequence number from setting the direction bit. Example:
        // seq 1 going to the client gives the nonce 00 00 00 00 80 00 00 00 00 00 00 01.
        val value = (seq and SEQ_MASK) or (if (toServer) 0uL else DIRECTION_BIT)
        return ByteArray(12) { i -> if (i < 4) 0 else (value shr (8 * (11 - i))).toByte() }
    }

    companion object {
        private const val KEY_BYTES = 16
        private const val TAG_BYTES = 16
        private const val DIRECTION_BIT = 0x8000000000000000uL
        private const val SEQ_MASK = 0x7FFFFFFFFFFFFFFFuL

        /** The cipher for the 22-character Base64 key of a `MOSH CONNECT` line. */
        fun fromPrintedKey(printed: String): MoshCipher {
            // A decoding error and any length other than 16 bytes both become BOOTSTRAP_FAILED.
            val key = try {
                Base64.getDecoder().decode(printed.trim())
            } catch (e: IllegalArgumentException) {
                throw MoshSetupException(MoshSetupException.Reason.BOOTSTRAP_FAILED, "bad session key")
            }
            if (key.size != KEY_BYTES) throw MoshSetupException(MoshSetupException.Reason.BOOTSTRAP_FAILED, "bad session key")
            return MoshCipher(key)
        }
    }
}
