package app.garrinor.shared.vault

import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.FileSystem
import okio.Path

/**
 * STAND-IN for the device: the Android Keystore and the system BiometricPrompt are hardware this
 * build does not drive. Each alias key is a random AES-256 key in a file under [dir] (the app's
 * private files), wrap/unwrap is AES-GCM under it, and every prompt counts as confirmed. A missing
 * key reads as invalidated, as the Keystore reports a key the OS dropped.
 */
class SoftwareBiometricKeyStore(
    private val dir: Path,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) : BiometricKeyStore {
    private val random = SecureRandom()

    override fun availability(): BiometricAvailability = BiometricAvailability.Available

    override suspend fun ensureKey(alias: String, hardening: BiometricKeyHardening): Boolean = synchronized(this) {
        runCatching {
            val path = keyPath(alias)
            if (!fileSystem.exists(path)) {
                fileSystem.createDirectories(dir)
                fileSystem.write(path) { write(ByteArray(32).also(random::nextBytes)) }
            }
            true
        }.getOrDefault(false)
    }

    override suspend fun wrap(alias: String, plaintext: ByteArray, prompt: BiometricPrompt): BiometricResult<ByteArray> {
        val key = readKey(alias) ?: return BiometricResult.Invalidated
        val iv = ByteArray(IV_BYTES).also(random::nextBytes)
        val cipher = Cipher.getInstance(TRANSFORM)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        return BiometricResult.Success(iv + cipher.doFinal(plaintext))
    }

    override suspend fun unwrap(alias: String, wrapped: ByteArray, prompt: BiometricPrompt): BiometricResult<ByteArray> {
        val key = readKey(alias) ?: return BiometricResult.Invalidated
        if (wrapped.size <= IV_BYTES) return BiometricResult.Failed
        return try {
            val cipher = Cipher.getInstance(TRANSFORM)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, wrapped, 0, IV_BYTES))
            BiometricResult.Success(cipher.doFinal(wrapped, IV_BYTES, wrapped.size - IV_BYTES))
        } catch (_: AEADBadTagException) {
            // Sealed under a key that has since been replaced.
            BiometricResult.Invalidated
        }
    }

    override fun deleteKey(alias: String) {
        fileSystem.delete(keyPath(alias), mustExist = false)
    }

    private fun readKey(alias: String): ByteArray? =
        runCatching { fileSystem.read(keyPath(alias)) { readByteArray() } }.getOrNull()

    private fun keyPath(alias: String): Path = dir / "biometric-$alias.key"

    private companion object {
        const val TRANSFORM = "AES/GCM/NoPadding"
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
