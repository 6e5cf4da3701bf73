/*
 * Supplies the hashes, HMAC and random bytes that NtlmClient, NtlmSession and CredSsp use; each
 * call builds a fresh digest or Mac, so calls share no state except the SecureRandom.
 */
package app.garrinor.shared.rdp.nla

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.MD4Digest

/** [NtlmCrypto] from the JCA (MD5, HMAC-MD5, SHA-256) and BouncyCastle (MD4, which Android lacks). */
class JcaNtlmCrypto : NtlmCrypto {
    private val random = SecureRandom()

    override fun md4(data: ByteArray): ByteArray {
        val d = MD4Digest()
        d.update(data, 0, data.size)
        return ByteArray(16).also { d.doFinal(it, 0) }
    }

    override fun hmacMd5(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacMD5").run {
            init(SecretKeySpec(key, "HmacMD5"))
            doFinal(data)
        }

    override fun md5(data: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(data)

    override fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    /**
     * Fills a new array of count bytes; a count of 0 gives an empty array.
     */
    override fun randomBytes(count: Int): ByteArray = ByteArray(count).also(random::nextBytes)
}
