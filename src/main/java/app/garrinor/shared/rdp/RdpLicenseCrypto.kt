/*
 * Declares SHA-1 and MD5 hashing, random bytes, modular exponentiation over byte arrays, and RSA
 * public key extraction from a DER certificate; every operation may throw RdpAuthException, and
 * the hashes may also throw NoSuchAlgorithmException.
 */
package app.garrinor.shared.rdp

import java.security.NoSuchAlgorithmException

interface RdpLicenseCrypto {

    @Throws(RdpAuthException::class, NoSuchAlgorithmException::class)
    fun sha1(data: ByteArray): ByteArray

    @Throws(RdpAuthException::class, NoSuchAlgorithmException::class)
    fun md5(data: ByteArray): ByteArray

    @Throws(RdpAuthException::class)
    fun randomBytes(count: Int): ByteArray

    @Throws(RdpAuthException::class)
    fun modPow(base: ByteArray, exponent: ByteArray, modulus: ByteArray): ByteArray

    @Throws(RdpAuthException::class)
    fun rsaPublicKeyOf(certificateDer: ByteArray): RdpRsaPublicKey
}
