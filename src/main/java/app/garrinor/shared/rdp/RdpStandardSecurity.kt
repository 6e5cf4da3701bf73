/*
 * Builds the standard-security state for one connection: the constructor encrypts a fresh client
 * random for the exchange and derives the MAC key and both RC4 keys from it and the host random.
 * After that, seal and open handle each PDU in turn, keeping RC4 state between calls. The
 * extension functions supply the salted hashing and the host RSA key parsed from its certificate.
 */
package app.garrinor.shared.rdp

import org.bouncycastle.crypto.engines.RC4Engine
import org.bouncycastle.crypto.params.KeyParameter

/**
 * Standard RDP security (MS-RDPBCGR 5.3) for a host that picked no TLS: [exchange] carries a fresh
 * client random under the host's RSA [key]; both randoms give the MAC key and the RC4 keys (40, 56
 * or 128 bits as [method] says), which are refreshed every 4,096 packets. [seal] signs and encrypts
 * what the client sends, [open] decrypts what the host sent.
 */
internal class RdpStandardSecurity(
    private val crypto: RdpLicenseCrypto,
    private val method: Int,
    serverRandom: ByteArray,
    key: RdpRsaPublicKey,
) {
    private val clientRandom = crypto.randomBytes(32)

    /** The Security Exchange PDU's payload: the random, little-endian, under the key, then 8 zero bytes. */
    val exchange: ByteArray = crypto.modPow(clientRandom.reversedArray(), key.exponent, key.modulus).reversedArray() + ByteArray(8)

    private val macKey: ByteArray
    private val encrypt: Rc4Key
    private val decrypt: Rc4Key

    init {
        // Each salt adds one 16-byte MD5, so master and blob are both 48 bytes.
        val premaster = clientRandom.copyOf(24) + serverRandom.copyOf(24)
        val master = crypto.saltedHashes(premaster, listOf("A", "BB", "CCC"), clientRandom, serverRandom)
        val blob = crypto.saltedHashes(master, listOf("X", "YY", "ZZZ"), clientRandom, serverRandom)
        fun final(part: ByteArray) = crypto.md5(part + clientRandom + serverRandom)
        // Blob bytes 0-15 make the MAC key, 16-31 the key for host traffic and 32-47 the key for
        // client traffic; the two RC4 keys are hashed again with both randoms first.
        macKey = reduce(blob.copyOf(16))
        decrypt = Rc4Key(reduce(final(blob.copyOfRange(16, 32))))
        encrypt = Rc4Key(reduce(final(blob.copyOfRange(32, 48))))
    }

    /** The 8-byte MAC signature of [data], then [data] encrypted. */
    fun seal(data: ByteArray): ByteArray {
        // The signature is the first 8 bytes of MD5(key, 48×0x5C, SHA-1(key, 40×0x36, data length
        // as u32le, data)), computed over the plaintext.
        val inner = crypto.sha1(macKey + ByteArray(40) { 0x36 } + RdpWriter(4).u32le(data.size).toByteArray() + data)
        return crypto.md5(macKey + ByteArray(48) { 0x5C } + inner).copyOf(8) + encrypt.apply(data)
    }

    fun open(data: ByteArray): ByteArray = decrypt.apply(data)

    /** A 128-bit key as the method uses it: 40 and 56 bits keep the key's first 8 bytes under a fixed salt. */
    private fun reduce(key: ByteArray): ByteArray = when (method) {
        // 40 and 56 bits both give 8-byte keys: fixed leading bytes, then key bytes 3-7 or 1-7.
        METHOD_40BIT -> byteArrayOf(0xD1.toByte(), 0x26, 0x9E.toByte()) + key.copyOfRange(3, 8)
        METHOD_56BIT -> byteArrayOf(0xD1.toByte()) + key.copyOfRange(1, 8)
        else -> key
    }

    /** One direction's RC4 stream; after 4,096 packets its key is updated from the initial and the current key. */
    private inner class Rc4Key(private val initial: ByteArray) {
        private var current = initial
        private var engine = rc4(current)
        private var uses = 0

        fun apply(data: ByteArray): ByteArray {
            // Checked before counting, so packets 1 to 4,096 use the first key and packet 4,097
            // the new one: the hashed key, RC4-encrypted under itself, reduced, and as long as the
            // initial key. Packets must pass in wire order, since the engine keeps its keystream
            // position.
            if (uses == 4096) {
                val sha = crypto.sha1(initial + ByteArray(40) { 0x36 } + current)
                val temp = crypto.md5(initial + ByteArray(48) { 0x5C } + sha).copyOf(initial.size)
                current = reduce(ByteArray(temp.size).also { rc4(temp).processBytes(temp, 0, temp.size, it, 0) })
                engine = rc4(current)
                uses = 0
            }
            uses++
            return ByteArray(data.size).also { engine.processBytes(data, 0, data.size, it, 0) }
        }
    }

    private fun rc4(key: ByteArray) = RC4Engine().apply { init(true, KeyParameter(key)) }

    companion object {
        const val METHOD_40BIT = 0x01
        const val METHOD_56BIT = 0x08

        /** The methods this client offers: 40, 128 and 56 bits (not FIPS). */
        const val METHODS = 0x0B
    }
}

/** The salted MD5(SHA-1) hashes of [secret], one per salt, joined (MS-RDPBCGR 5.3.5.1, MS-RDPELE 5.1.3). */
internal fun RdpLicenseCrypto.saltedHashes(secret: ByteArray, salts: List<String>, r1: ByteArray, r2: ByteArray): ByteArray =
    salts.fold(ByteArray(0)) { acc, salt -> acc + md5(secret + sha1(salt.toByteArray() + secret + r1 + r2)) }

/** The host's RSA key from a proprietary (RSA1) or X.509-chain certificate blob, big-endian. */
internal fun RdpLicenseCrypto.serverKey(certificate: ByteArray): RdpRsaPublicKey {
    val r = RdpReader(certificate)
    return when (r.u32le() and 0x7FFFFFFF) {
        1 -> {
            // keyLength is 8 more than the modulus read; exponent and modulus arrive little-endian
            // and are reversed to big-endian.
            r.skip(12)
            r.skip(4) // RSA1 magic
            val keyLength = r.u32le()
            r.skip(8)
            val exponent = r.bytes(4).reversedArray()
            val modulus = r.bytes(keyLength - 8).reversedArray()
            RdpRsaPublicKey(modulus, exponent)
        }
        2 -> {
            var last = ByteArray(0)
            // Chain entries are length-prefixed; only the last one's key is used.
            repeat(r.u32le()) { last = r.bytes(r.u32le()) }
            rsaPublicKeyOf(last)
        }
        else -> throw RdpProtocolException("unknown server certificate")
    }
}
