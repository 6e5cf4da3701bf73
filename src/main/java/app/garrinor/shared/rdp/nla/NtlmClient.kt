/*
 * Produces the client's NTLMv2 messages for CredSsp. negotiate must be called before authenticate,
 * because the MIC covers the stored NEGOTIATE bytes along with the CHALLENGE and the new message.
 * authenticate parses the CHALLENGE and rebuilds its target info with the MIC flag and an empty
 * channel binding. It then computes the NTLMv2 response from NTOWFv2, derives the exported session
 * key and lays out the AUTHENTICATE with its payload offsets, returning that key inside a client
 * NtlmSession.
 */
package app.garrinor.shared.rdp.nla

import app.garrinor.shared.rdp.RdpProtocolException
import app.garrinor.shared.rdp.RdpReader
import app.garrinor.shared.rdp.RdpWriter
import org.bouncycastle.crypto.engines.RC4Engine
import org.bouncycastle.crypto.params.KeyParameter

/**
 * The client side of NTLMv2 (MS-NLMP): [negotiate] builds the NEGOTIATE, [authenticate] answers
 * the server's CHALLENGE with an AUTHENTICATE carrying a MIC, and derives the [NtlmSession].
 */
class NtlmClient(private val credentials: NtlmCredentials, private val crypto: NtlmCrypto) {
    private var negotiateMessage = ByteArray(0)

    /**
     * 40 bytes: signature 8, type 4, flags 4, 16 zero bytes for empty domain and workstation
     * fields, and version 8.
     */
    fun negotiate(): ByteArray =
        RdpWriter(40).bytes(SIGNATURE).u32le(1).u32le(FLAGS).zeros(16).bytes(VERSION).toByteArray()
            .also { negotiateMessage = it }

    /**
     * timestamp and clientChallenge can be passed in to get a fixed result; by default they are
     * the current FILETIME and 8 random bytes.
     */
    @Throws(RdpProtocolException::class)
    fun authenticate(challengeMessage: ByteArray, timestamp: Long = fileTimeNow(), clientChallenge: ByteArray = crypto.randomBytes(8)): NtlmAuthenticateResult {
        val challenge = NtlmChallenge.parse(challengeMessage)
        val pairs = avPairs(challenge.targetInfo)
        val serverTime = pairs.firstOrNull { it.id == NtlmAvId.TIMESTAMP }?.value
        // The host's own timestamp wins; otherwise the 64-bit FILETIME is written as low then high
        // 32-bit little-endian words.
        val time = serverTime ?: RdpWriter(8).u32le(timestamp.toInt()).u32le((timestamp ushr 32).toInt()).toByteArray()
        // Keeps any flags the host set, and the MIC-present bit is added below; with no flags pair
        // this is 0.
        val flagsValue = pairs.firstOrNull { it.id == NtlmAvId.FLAGS }?.value?.let { RdpReader(it).u32le() } ?: 0
        val targetInfo = RdpWriter(challenge.targetInfo.size + 32).apply {
            // The host's flags pair is dropped here and written again after the loop, so the list
            // ends with flags, channel bindings and EOL.
            for (p in pairs) if (p.id != NtlmAvId.FLAGS) u16le(p.id).u16le(p.value.size).bytes(p.value)
            u16le(NtlmAvId.FLAGS).u16le(4).u32le(flagsValue or NtlmAvId.FLAG_MIC_PRESENT)
            u16le(NtlmAvId.CHANNEL_BINDINGS).u16le(16).zeros(16)
            u16le(NtlmAvId.EOL).u16le(0)
        }.toByteArray()

        val ntowf = ntowfV2(credentials.password, credentials.user, credentials.domain)
        // Layout: 1, 1, six reserved zeros, time, client challenge, four zeros, target info, four
        // zeros.
        val temp = RdpWriter().u8(1).u8(1).zeros(6).bytes(time).bytes(clientChallenge).zeros(4).bytes(targetInfo).zeros(4).toByteArray()
        val ntProof = crypto.hmacMd5(ntowf, challenge.serverChallenge + temp)
        val ntResponse = ntProof + temp
        // With a host timestamp the LM response is 24 zero bytes; otherwise it is LMv2, an HMAC
        // over both challenges followed by the client challenge, also 24 bytes.
        val lmResponse = if (serverTime != null) ByteArray(24)
        else crypto.hmacMd5(ntowf, challenge.serverChallenge + clientChallenge) + clientChallenge
        val keyExchangeKey = crypto.hmacMd5(ntowf, ntProof)
        val flags = challenge.flags and FLAGS
        val exported: ByteArray
        val encryptedKey: ByteArray
        // With key exchange, a random 16-byte exported key is RC4-encrypted under the key exchange
        // key and carried in the message. Without it, the key exchange key itself becomes the
        // exported key and the field is empty.
        if (flags and NtlmFlags.NEGOTIATE_KEY_EXCH != 0) {
            exported = crypto.randomBytes(16)
            encryptedKey = ByteArray(16).also {
                RC4Engine().apply { init(true, KeyParameter(keyExchangeKey)) }.processBytes(exported, 0, 16, it, 0)
            }
        } else {
            exported = keyExchangeKey
            encryptedKey = ByteArray(0)
        }

        val domain = credentials.domain.toByteArray(Charsets.UTF_16LE)
        val user = credentials.user.toByteArray(Charsets.UTF_16LE)
        val workstation = credentials.workstation.toByteArray(Charsets.UTF_16LE)
        val payload = listOf(lmResponse, ntResponse, domain, user, workstation, encryptedKey)
        // The payload follows the 88-byte header in this order: a 24-byte LM response sits at
        // offset 88 and the NT response at 112.
        val w = RdpWriter(HEADER + payload.sumOf { it.size }).bytes(SIGNATURE).u32le(3)
        var offset = HEADER
        for (field in payload) {
            w.u16le(field.size).u16le(field.size).u32le(offset)
            offset += field.size
        }
        // 8 + 4 + six 8-byte descriptors = 60, flags bring it to 64, version to 72 = MIC_OFFSET,
        // then 16 zero bytes reserve the MIC slot.
        w.u32le(flags).bytes(VERSION).zeros(16)
        payload.forEach { w.bytes(it) }
        val message = w.toByteArray()
        // The MIC is computed while its slot still holds zeros, and only then written into the
        // slot.
        val mic = crypto.hmacMd5(exported, negotiateMessage + challengeMessage + message)
        mic.copyInto(message, MIC_OFFSET)
        return NtlmAuthenticateResult(message, NtlmSession(NtlmRole.Client, exported, crypto))
    }

    /** NTOWFv2 = HMAC-MD5(MD4(UTF-16LE(password)), UTF-16LE(UPPER(user) + domain)). */
    fun ntowfV2(password: String, user: String, domain: String): ByteArray =
        crypto.hmacMd5(
            crypto.md4(password.toByteArray(Charsets.UTF_16LE)),
            (user.uppercase() + domain).toByteArray(Charsets.UTF_16LE),
        )

    /**
     * Reads id, length, value triples until EOL or until fewer than 4 bytes remain; EOL itself is
     * not returned.
     */
    private fun avPairs(info: ByteArray): List<NtlmAvPair> {
        val r = RdpReader(info)
        val pairs = ArrayList<NtlmAvPair>()
        while (r.remaining >= 4) {
            val id = r.u16le()
            val value = r.bytes(r.u16le())
            if (id == NtlmAvId.EOL) break
            pairs += NtlmAvPair(id, value)
        }
        return pairs
    }

    private companion object {
        val SIGNATURE = byteArrayOf(0x4E, 0x54, 0x4C, 0x4D, 0x53, 0x53, 0x50, 0x00)

        /** Windows 6.1 build 7601, NTLM revision 15. */
        val VERSION = byteArrayOf(6, 1, 0xB1.toByte(), 0x1D, 0, 0, 0, 15)

        /**
         * The requested flags; authenticate sends only those the host's CHALLENGE also set.
         */
        const val FLAGS = NtlmFlags.NEGOTIATE_56 or NtlmFlags.NEGOTIATE_KEY_EXCH or NtlmFlags.NEGOTIATE_128 or
            NtlmFlags.NEGOTIATE_VERSION or NtlmFlags.NEGOTIATE_TARGET_INFO or NtlmFlags.NEGOTIATE_EXTENDED_SESSIONSECURITY or
            NtlmFlags.NEGOTIATE_ALWAYS_SIGN or NtlmFlags.NEGOTIATE_NTLM or NtlmFlags.NEGOTIATE_SEAL or
            NtlmFlags.NEGOTIATE_SIGN or NtlmFlags.REQUEST_TARGET or NtlmFlags.NEGOTIATE_UNICODE

        /** Signature, type, six fields, flags, version, MIC. */
        const val HEADER = 88
        const val MIC_OFFSET = 72

        /**
         * Adds the millisecond offset between the FILETIME and Unix epochs, then multiplies by
         * 10,000 to get 100-nanosecond ticks.
         */
        fun fileTimeNow(): Long = (System.currentTimeMillis() + 11_644_473_600_000L) * 10_000L
    }
}
