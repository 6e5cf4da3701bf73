/*
 * Derives per-account keys from a password: the vault KDF yields a master key, which two labelled
 * HMAC-SHA256 outputs split into a sign-in key and a key-encryption key before the master key is
 * wiped.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.vault.MasterKey
import app.garrinor.shared.vault.VaultCrypto
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * What an account password yields on this device: the [authKey] the SRP sign-in proves, and the
 * [kek] the account's DataKey is wrapped under. Neither the password nor these leave the device.
 */
internal class AccountSecrets(val authKey: ByteArray, val kek: MasterKey) {
    /**
     * Both keys are unusable afterwards, so call it only once they are no longer needed.
     */
    fun zeroize() {
        authKey.fill(0)
        kek.zeroize()
    }
}

/**
 * Derives the [AccountSecrets] of [accountId] from [password]: the vault KDF over a salt fixed by
 * the account id (so every device derives the same keys), split into two labelled HMAC keys.
 */
internal fun deriveAccountSecrets(crypto: VaultCrypto, accountId: String, password: CharArray): AccountSecrets {
    // The salt is the first 16 digest bytes over the trimmed, lower-cased id, so " Alice " and
    // "alice" derive the same keys.
    val salt = MessageDigest.getInstance("SHA-256")
        .digest("garrinor-sync-account:${accountId.trim().lowercase()}".encodeToByteArray())
        .copyOf(ACCOUNT_SALT_BYTES)
    val master = crypto.deriveMasterKey(password, salt)
    try {
        return AccountSecrets(hmac(master.bytes, "auth"), MasterKey(hmac(master.bytes, "kek")))
    } finally {
        master.zeroize()
    }
}

private const val ACCOUNT_SALT_BYTES = 16

private fun hmac(key: ByteArray, label: String): ByteArray =
    Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(key, "HmacSHA256"))
        doFinal(label.encodeToByteArray())
    }
