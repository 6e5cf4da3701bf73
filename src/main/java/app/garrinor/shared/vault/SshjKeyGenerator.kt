package app.garrinor.shared.vault

import java.security.KeyPair
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.common.Buffer
import net.schmizz.sshj.common.KeyType
import net.schmizz.sshj.common.SecurityUtils
import net.schmizz.sshj.userauth.password.PasswordUtils

/** The Ed25519 seed sits right after this fixed PKCS#8 prefix (v1 and v2 alike). */
private const val ED25519_PKCS8_SEED_OFFSET = 16

/**
 * [SshKeyGenerator] over the security provider sshj uses; keys are written unencrypted in the
 * OpenSSH (`openssh-key-v1`) format that ssh-keygen writes, and read back through sshj.
 */
class SshjKeyGenerator(private val random: SecureRandom = SecureRandom()) : SshKeyGenerator {
    override fun generate(type: SshKeyType, comment: String): GeneratedSshKey {
        val pair = when (type) {
            SshKeyType.ED25519 -> SecurityUtils.getKeyPairGenerator("Ed25519")
            SshKeyType.ECDSA_P256 -> SecurityUtils.getKeyPairGenerator("EC").apply { initialize(ECGenParameterSpec("secp256r1"), random) }
            SshKeyType.RSA_4096 -> SecurityUtils.getKeyPairGenerator("RSA").apply { initialize(4096, random) }
        }.generateKeyPair()
        val pem = openSshPrivateKey(pair, comment)
        return GeneratedSshKey(pem, checkNotNull(publicKeyInfo(pem, null, comment)) { "generated key unreadable" })
    }

    override fun publicKeyInfo(privateKeyPem: String, passphrase: String?, comment: String): SshPublicKeyInfo? =
        runCatching {
            val finder = passphrase?.let { PasswordUtils.createOneOff(it.toCharArray()) }
            val public = SSHClient().loadKeys(privateKeyPem, null, finder).public
            val blob = Buffer.PlainBuffer().putPublicKey(public).compactData
            val algorithm = KeyType.fromKey(public).toString()
            val line = listOf(algorithm, Base64.getEncoder().encodeToString(blob), comment).filter { it.isNotEmpty() }
            SshPublicKeyInfo(algorithm, bits(public), sshFingerprintSha256(blob), line.joinToString(" "))
        }.getOrNull()

    /** PROTOCOL.key: magic, no cipher/KDF, one public key, then the padded private section. */
    private fun openSshPrivateKey(pair: KeyPair, comment: String): String {
        val publicBlob = Buffer.PlainBuffer().putPublicKey(pair.public).compactData
        val type = KeyType.fromKey(pair.public).toString()
        val key = Buffer.PlainBuffer().putString(type)
        when (val private = pair.private) {
            is RSAPrivateCrtKey -> key.putMPInt(private.modulus).putMPInt(private.publicExponent)
                .putMPInt(private.privateExponent).putMPInt(private.crtCoefficient)
                .putMPInt(private.primeP).putMPInt(private.primeQ)
            // Curve name and point as in the public blob, then the scalar.
            is ECPrivateKey -> key.putRawBytes(publicBlob.copyOfRange(4 + type.length, publicBlob.size)).putMPInt(private.s)
            else -> {
                val public = publicBlob.copyOfRange(publicBlob.size - 32, publicBlob.size)
                val seed = private.encoded.copyOfRange(ED25519_PKCS8_SEED_OFFSET, ED25519_PKCS8_SEED_OFFSET + 32)
                key.putBytes(public).putBytes(seed + public)
            }
        }
        key.putString(comment)
        val check = random.nextInt().toLong() and 0xffffffffL
        val section = Buffer.PlainBuffer().putUInt32(check).putUInt32(check).putRawBytes(key.compactData)
        var pad = 1
        while (section.available() % 8 != 0) section.putByte((pad++).toByte())
        val file = Buffer.PlainBuffer().putRawBytes("openssh-key-v1\u0000".encodeToByteArray())
            .putString("none").putString("none").putString("").putUInt32(1)
            .putBytes(publicBlob).putBytes(section.compactData)
        val body = Base64.getEncoder().encodeToString(file.compactData).chunked(70).joinToString("\n")
        return "-----BEGIN OPENSSH PRIVATE KEY-----\n$body\n-----END OPENSSH PRIVATE KEY-----\n"
    }

    private fun bits(key: PublicKey): Int = when (key) {
        is RSAPublicKey -> key.modulus.bitLength()
        is ECPublicKey -> key.params.curve.field.fieldSize
        else -> 256
    }
}
