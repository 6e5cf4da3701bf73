/*
 * Works as a small state machine driven by handle, which reads the preamble type and dispatches on
 * it. The License Request step stores both randoms and derives macSaltKey and licenseKey. The
 * later Platform Challenge step needs those keys to decrypt the challenge, check its MAC and
 * encrypt the reply, so the request must arrive first. Hashing, random bytes and RSA go through
 * crypto, and RC4 comes from Bouncy Castle.
 */
package app.garrinor.shared.rdp

/**
 * The client side of RDP licensing (MS-RDPELE) for a host that asks for a new license: answers
 * the License Request with the RSA-encrypted premaster secret, derives the MAC salt and RC4
 * licensing keys, and answers the Platform Challenge. [handle] returns the PDU to send, or null
 * when nothing is to be sent; [done] turns true once the host grants a license or sends
 * STATUS_VALID_CLIENT.
 */
class RdpLicensing(private val crypto: RdpLicenseCrypto, private val userName: String, private val machineName: String) {
    var done: Boolean = false
        private set

    private var clientRandom = ByteArray(0)
    private var serverRandom = ByteArray(0)
    private var macSaltKey = ByteArray(0)
    private var licenseKey = ByteArray(0)

    /** Handles one licensing PDU (from its preamble on). */
    @Throws(RdpProtocolException::class, RdpAuthException::class)
    fun handle(r: RdpReader): ByteArray? {
        val type = r.u8()
        // Skips the preamble's flags and message size.
        r.skip(3)
        return when (type) {
            LICENSE_REQUEST -> newLicenseRequest(r)
            PLATFORM_CHALLENGE -> challengeResponse(r)
            // A granted or upgraded license is accepted without reading its contents.
            NEW_LICENSE, UPGRADE_LICENSE -> null.also { done = true }
            ERROR_ALERT -> {
                val code = r.u32le()
                if (code != STATUS_VALID_CLIENT) throw RdpProtocolException("licensing failed (0x${code.toString(16)})")
                done = true
                null
            }
            else -> throw RdpProtocolException("unexpected licensing message $type")
        }
    }

    private fun newLicenseRequest(r: RdpReader): ByteArray {
        // After the 32-byte server random come the product info (a version, then two
        // length-prefixed strings), the key exchange list and the server certificate.
        serverRandom = r.bytes(32)
        r.skip(4)
        r.skip(r.u32le()) // company name
        r.skip(r.u32le()) // product id
        blob(r) // key exchange list
        val key = crypto.serverKey(blob(r))
        clientRandom = crypto.randomBytes(32)
        val premaster = crypto.randomBytes(48)
        val master = crypto.saltedHashes(premaster, SALTS, clientRandom, serverRandom)
        // The second pass takes the randoms in the opposite order; its first 16 bytes become the
        // MAC salt and the next 16 feed licenseKey.
        val sessionKeyBlob = crypto.saltedHashes(master, SALTS, serverRandom, clientRandom)
        macSaltKey = sessionKeyBlob.copyOf(16)
        licenseKey = crypto.md5(sessionKeyBlob.copyOfRange(16, 32) + clientRandom + serverRandom)
        // RSA over the little-endian premaster, written back little-endian and padded with 8 zeros.
        val encrypted = crypto.modPow(premaster.reversedArray(), key.exponent, key.modulus).reversedArray() + ByteArray(8)
        // The body holds key exchange algorithm 1, the platform id and the client random, then the
        // encrypted premaster and the two name blobs.
        val body = RdpWriter()
            .u32le(1).u32le(PLATFORM_ID).bytes(clientRandom)
            .u16le(BB_RANDOM_BLOB).u16le(encrypted.size).bytes(encrypted)
        ansiBlob(body, BB_CLIENT_USER_NAME_BLOB, userName)
        ansiBlob(body, BB_CLIENT_MACHINE_NAME_BLOB, machineName)
        return message(NEW_LICENSE_REQUEST, body.toByteArray())
    }

    private fun challengeResponse(r: RdpReader): ByteArray {
        r.skip(4)
        // Skips the connect flags, then decrypts the challenge; the MAC is computed over the
        // plaintext.
        val challenge = rc4(blob(r))
        val mac = r.bytes(16)
        if (!mac(challenge).contentEquals(mac)) throw RdpAuthException("license server MAC mismatch")
        val response = RdpWriter().u16le(0x0100).u16le(0x0100).u16le(3).u16le(challenge.size).bytes(challenge).toByteArray()
        // The hardware id is the platform id plus the first 16 bytes of a SHA-1 of the machine
        // name, 20 bytes in all.
        val hwid = RdpWriter(20).u32le(PLATFORM_ID).bytes(crypto.sha1(machineName.toByteArray()).copyOf(16)).toByteArray()
        // Each blob is encrypted by its own rc4 call, which starts a fresh keystream from
        // licenseKey, and one MAC covers both plaintexts.
        val body = RdpWriter()
            .u16le(BB_ENCRYPTED_DATA_BLOB).u16le(response.size).bytes(rc4(response))
            .u16le(BB_ENCRYPTED_DATA_BLOB).u16le(hwid.size).bytes(rc4(hwid))
            .bytes(mac(response + hwid))
        return message(PLATFORM_CHALLENGE_RESPONSE, body.toByteArray())
    }

    private fun mac(data: ByteArray): ByteArray {
        // The data length goes in as 4 little-endian bytes, between the 40-byte 0x36 pad and the
        // data.
        val inner = crypto.sha1(macSaltKey + ByteArray(40) { 0x36 } + RdpWriter(4).u32le(data.size).toByteArray() + data)
        return crypto.md5(macSaltKey + ByteArray(48) { 0x5C } + inner)
    }

    private fun rc4(data: ByteArray): ByteArray =
        ByteArray(data.size).also {
            org.bouncycastle.crypto.engines.RC4Engine().apply { init(true, org.bouncycastle.crypto.params.KeyParameter(licenseKey)) }
                .processBytes(data, 0, data.size, it, 0)
        }

    private fun blob(r: RdpReader): ByteArray {
        // Skips the blob type, then reads a body whose length is a u16.
        r.skip(2)
        return r.bytes(r.u16le())
    }

    private fun ansiBlob(w: RdpWriter, type: Int, text: String) {
        // Characters outside Latin-1 become '?', and the NUL terminator is counted in the length.
        val bytes = text.toByteArray(Charsets.ISO_8859_1) + 0
        w.u16le(type).u16le(bytes.size).bytes(bytes)
    }

    private fun message(type: Int, body: ByteArray): ByteArray =
        RdpWriter(body.size + 8).u16le(SEC_LICENSE_PKT).u16le(0).u8(type).u8(PREAMBLE_VERSION_3_0).u16le(body.size + 4).bytes(body).toByteArray()

    private companion object {
        const val SEC_LICENSE_PKT = 0x0080
        val SALTS = listOf("A", "BB", "CCC")
        const val PREAMBLE_VERSION_3_0 = 0x03
        const val LICENSE_REQUEST = 0x01
        const val PLATFORM_CHALLENGE = 0x02
        const val NEW_LICENSE = 0x03
        const val UPGRADE_LICENSE = 0x04
        const val NEW_LICENSE_REQUEST = 0x13
        const val PLATFORM_CHALLENGE_RESPONSE = 0x15
        const val ERROR_ALERT = 0xFF
        const val STATUS_VALID_CLIENT = 7
        const val BB_RANDOM_BLOB = 0x0002
        const val BB_ENCRYPTED_DATA_BLOB = 0x0009
        const val BB_CLIENT_USER_NAME_BLOB = 0x000F
        const val BB_CLIENT_MACHINE_NAME_BLOB = 0x0010

        /** Windows NT post-5.2 client image from Microsoft. */
        const val PLATFORM_ID = 0x04010000
    }
}
