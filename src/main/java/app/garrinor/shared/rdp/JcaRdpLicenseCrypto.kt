/*
 * Implements the licensing primitives with standard JCA classes: a fresh MessageDigest for each
 * hash call, one SecureRandom reused for random bytes, and BigInteger for raw RSA.
 */
package app.garrinor.shared.rdp

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.interfaces.RSAPublicKey

/** [RdpLicenseCrypto] from the JCA. [modPow] operands are unsigned big-endian magnitudes. */
class JcaRdpLicenseCrypto : RdpLicenseCrypto {
    private val random = SecureRandom()

    override fun sha1(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(data)

    override fun md5(data: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(data)

    override fun randomBytes(count: Int): ByteArray = ByteArray(count).also(random::nextBytes)

    override fun modPow(base: ByteArray, exponent: ByteArray, modulus: ByteArray): ByteArray {
        val n = BigInteger(1, modulus)
        if (n.signum() == 0) throw RdpAuthException("empty RSA modulus")
        val out = BigInteger(1, base).modPow(BigInteger(1, exponent), n).toByteArray()
        val size = (n.bitLength() + 7) / 8
        // Fixes the result at the modulus length. BigInteger may add a sign byte or drop leading
        // zeros, so trimming on the left or zero-padding on the left makes a 2048-bit modulus
        // always yield exactly 256 bytes.
        return if (out.size > size) out.copyOfRange(out.size - size, out.size) else ByteArray(size - out.size) + out
    }

    override fun rsaPublicKeyOf(certificateDer: ByteArray): RdpRsaPublicKey {
        val key = try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificateDer)).publicKey
        } catch (e: CertificateException) {
            throw RdpAuthException("unreadable license server certificate: ${e.message}")
        }
        if (key !is RSAPublicKey) throw RdpAuthException("license server key is not RSA")
        // Strips the zero sign byte that BigInteger adds when the top bit is set, giving the
        // unsigned magnitudes that modPow expects.
        fun magnitude(v: BigInteger) = v.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
        return RdpRsaPublicKey(magnitude(key.modulus), magnitude(key.publicExponent))
    }
}
