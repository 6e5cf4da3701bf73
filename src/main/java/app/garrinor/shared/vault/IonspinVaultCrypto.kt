package app.garrinor.shared.vault

import com.ionspin.kotlin.crypto.LibsodiumInitializer
import com.ionspin.kotlin.crypto.aead.AuthenticatedEncryptionWithAssociatedData
import com.ionspin.kotlin.crypto.aead.crypto_aead_xchacha20poly1305_ietf_KEYBYTES
import com.ionspin.kotlin.crypto.aead.crypto_aead_xchacha20poly1305_ietf_NPUBBYTES
import com.ionspin.kotlin.crypto.pwhash.PasswordHash
import com.ionspin.kotlin.crypto.pwhash.crypto_pwhash_MEMLIMIT_INTERACTIVE
import com.ionspin.kotlin.crypto.pwhash.crypto_pwhash_OPSLIMIT_INTERACTIVE
import com.ionspin.kotlin.crypto.pwhash.crypto_pwhash_SALTBYTES
import com.ionspin.kotlin.crypto.pwhash.crypto_pwhash_argon2id_ALG_ARGON2ID13
import com.ionspin.kotlin.crypto.util.LibsodiumRandom

/**
 * Idempotent, suspend bootstrap of libsodium. Checking `isInitialized()` first makes it safe to
 * call any number of times.
 */
suspend fun initializeVaultCrypto() {
    // The check alone is not atomic, so two concurrent first calls may both reach initialize.
    if (!LibsodiumInitializer.isInitialized()) {
        LibsodiumInitializer.initialize()
    }
}

/** Associated data of a wrapped DataKey, so a wrapped key can't pass for a sealed record. */
private val WRAP_AAD = "garrinor-vault-datakey".encodeToByteArray()

/**
 * [VaultCrypto] over libsodium: Argon2id (interactive limits) for the master key and
 * XChaCha20-Poly1305 for wrapping and sealing, the 24-byte nonce prefixed to the ciphertext.
 * [initializeVaultCrypto] must have run first.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class IonspinVaultCrypto : VaultCrypto {
    override fun newSalt(): ByteArray = LibsodiumRandom.buf(crypto_pwhash_SALTBYTES).asByteArray()

    override fun newDataKey(): DataKey =
        DataKey(AuthenticatedEncryptionWithAssociatedData.xChaCha20Poly1305IetfKeygen().asByteArray())

    override fun deriveMasterKey(password: CharArray, salt: ByteArray): MasterKey =
        MasterKey(
            PasswordHash.pwhash(
                crypto_aead_xchacha20poly1305_ietf_KEYBYTES,
                String(password),
                salt.asUByteArray(),
                crypto_pwhash_OPSLIMIT_INTERACTIVE.toULong(),
                crypto_pwhash_MEMLIMIT_INTERACTIVE,
                crypto_pwhash_argon2id_ALG_ARGON2ID13,
            ).asByteArray(),
        )

    override fun wrapDataKey(masterKey: MasterKey, dataKey: DataKey): ByteArray =
        encrypt(masterKey.bytes, dataKey.bytes, WRAP_AAD)

    override fun unwrapDataKey(masterKey: MasterKey, wrapped: ByteArray): DataKey? =
        decrypt(masterKey.bytes, wrapped, WRAP_AAD)?.let(::DataKey)

    override fun seal(dataKey: DataKey, plaintext: ByteArray, aad: ByteArray): ByteArray =
        encrypt(dataKey.bytes, plaintext, aad)

    override fun open(dataKey: DataKey, sealed: ByteArray, aad: ByteArray): ByteArray? =
        decrypt(dataKey.bytes, sealed, aad)

    private fun encrypt(key: ByteArray, plaintext: ByteArray, aad: ByteArray): ByteArray {
        val nonce = LibsodiumRandom.buf(crypto_aead_xchacha20poly1305_ietf_NPUBBYTES)
        val cipher = AuthenticatedEncryptionWithAssociatedData.xChaCha20Poly1305IetfEncrypt(
            plaintext.asUByteArray(), aad.asUByteArray(), nonce, key.asUByteArray(),
        )
        return nonce.asByteArray() + cipher.asByteArray()
    }

    // Any failure (short input, wrong key, altered bytes or aad) reads as null.
    private fun decrypt(key: ByteArray, sealed: ByteArray, aad: ByteArray): ByteArray? {
        val n = crypto_aead_xchacha20poly1305_ietf_NPUBBYTES
        if (sealed.size <= n) return null
        return runCatching {
            AuthenticatedEncryptionWithAssociatedData.xChaCha20Poly1305IetfDecrypt(
                sealed.copyOfRange(n, sealed.size).asUByteArray(),
                aad.asUByteArray(),
                sealed.copyOfRange(0, n).asUByteArray(),
                key.asUByteArray(),
            ).asByteArray()
        }.getOrNull()
    }
}
