package app.garrinor.shared.rdp.nla

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

/**
 * The NTLM cryptographic primitives, supplied by the platform.
 */
interface NtlmCrypto {
    /**
     * MD4 — the NT-hash primitive.
     */
    fun md4(data: ByteArray): ByteArray
    /** HMAC-MD5. */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hmacMd5(key: ByteArray, data: ByteArray): ByteArray
    /** Plain MD5. */
    @Throws(NoSuchAlgorithmException::class)
    fun md5(data: ByteArray): ByteArray
    /**
     * Plain SHA-256.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun sha256(data: ByteArray): ByteArray
    /**
     * Cryptographically secure random bytes.
     */
    fun randomBytes(count: Int): ByteArray
}
