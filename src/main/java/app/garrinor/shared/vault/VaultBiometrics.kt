/*
 * Keeps the vault's DataKey, wrapped by a key-store key, in a file so that a biometric prompt can
 * stand in for the password. Enabling needs an unlocked vault: it picks or creates the key-store
 * key on the strongest working tier, wraps the exported DataKey, can prove the wrapped key unwraps
 * to the same bytes, and only then writes the file. Unlock and confirm share one path that reads
 * the file, unwraps it behind a prompt and zeroes the key afterwards. The support markers persist
 * across calls: once a device is marked unsupported, every later request is refused. Any
 * invalidation removes both the file and the key-store key.
 */
package app.garrinor.shared.vault

import okio.FileSystem
import okio.Path

/**
 * Biometric unlock of a [Vault]: the DataKey, wrapped by the [keyStore] key [alias], is kept at
 * [wrappedKeyPath]; unwrapping it behind a prompt unlocks the vault without the password.
 */
class VaultBiometrics(
    private val keyStore: BiometricKeyStore,
    private val wrappedKeyPath: Path,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
    /** Support markers (unsupported device, refusals, hardening tier). */
    val support: BiometricSupportStore = BiometricSupportStore.Volatile(),
    private val alias: String = KEY_ALIAS,
) {
    /** True while a wrapped DataKey is stored. */
    val isEnabled: Boolean get() = fileSystem.exists(wrappedKeyPath)

    /**
     * A device once marked unsupported is reported as such without asking the key store.
     */
    fun availability(): BiometricAvailability =
        if (support.isUnsupported()) BiometricAvailability.Unsupported else keyStore.availability()

    /**
     * Wrap the unlocked vault's DataKey behind [prompt]; with a [verifyPrompt] it must also unwrap
     * back to the same key before anything is stored.
     */
    suspend fun enable(vault: Vault, prompt: BiometricPrompt, verifyPrompt: BiometricPrompt? = null): BiometricEnableResult {
        // The DataKey can only be exported from an unlocked vault.
        if (!vault.isUnlocked) return BiometricEnableResult.VaultLocked
        when (availability()) {
            BiometricAvailability.Unavailable -> return BiometricEnableResult.Unavailable
            BiometricAvailability.Unsupported -> return BiometricEnableResult.Unsupported
            BiometricAvailability.Available -> Unit
        }
        // A device where no tier works reads as Unsupported, and stays so through the marker that
        // ensureKey sets.
        if (!ensureKey()) return BiometricEnableResult.Unsupported
        // This exported copy is zeroed in the finally below on every return path.
        val key = vault.exportDataKey()
        try {
            val wrapped = when (val r = keyStore.wrap(alias, key.bytes, prompt)) {
                is BiometricResult.Success -> r.value
                BiometricResult.Cancelled -> return BiometricEnableResult.Cancelled
                BiometricResult.Unavailable -> return BiometricEnableResult.Unavailable
                BiometricResult.Failed, BiometricResult.Invalidated -> return BiometricEnableResult.Failed
            }
            // The round trip catches a key that wraps but won't unwrap before anything is written,
            // so a stored file has opened at least once.
            if (verifyPrompt != null) {
                when (val r = keyStore.unwrap(alias, wrapped, verifyPrompt)) {
                    is BiometricResult.Success -> {
                        // Compared in constant time, then the unwrapped copy is wiped whatever the
                        // result.
                        val same = constantTimeEquals(r.value, key.bytes)
                        r.value.fill(0)
                        if (!same) return BiometricEnableResult.Failed
                    }
                    BiometricResult.Cancelled -> return BiometricEnableResult.Cancelled
                    BiometricResult.Unavailable -> return BiometricEnableResult.Unavailable
                    BiometricResult.Failed, BiometricResult.Invalidated -> return BiometricEnableResult.Failed
                }
            }
            // The file is written last, so every failure above leaves biometric unlock off.
            fileSystem.write(wrappedKeyPath) { write(wrapped) }
            return BiometricEnableResult.Enabled
        } finally {
            key.zeroize()
        }
    }

    /**
     * Unlock [vault] with the stored key behind [prompt]. A key the OS invalidated, or one the
     * vault no longer accepts, turns biometric unlock off and reads as Invalidated.
     */
    suspend fun unlock(vault: Vault, prompt: BiometricPrompt): BiometricConfirmResult =
        withDataKey(prompt) { key ->
            if (vault.unlockWithDataKey(key) == UnlockResult.Success) {
                BiometricConfirmResult.Confirmed
            } else {
                // A DataKey the vault rejects would fail every time, so the file and the key-store
                // key are removed.
                disable()
                BiometricConfirmResult.Invalidated
            }
        }

    /** Confirm the owner's presence (e.g. before copying a secret) without touching the vault. */
    suspend fun confirm(prompt: BiometricPrompt): BiometricConfirmResult =
        withDataKey(prompt) { BiometricConfirmResult.Confirmed }

    /** Forget the wrapped key and the key-store key. */
    fun disable() {
        // Raises no error when the file is already gone, so disable can be called repeatedly.
        fileSystem.delete(wrappedKeyPath, mustExist = false)
        keyStore.deleteKey(alias)
    }

    private suspend fun withDataKey(prompt: BiometricPrompt, use: (DataKey) -> BiometricConfirmResult): BiometricConfirmResult {
        // The unsupported marker is checked first; a missing or unreadable file reads as
        // NotEnabled.
        if (support.isUnsupported()) return BiometricConfirmResult.Unsupported
        if (!isEnabled) return BiometricConfirmResult.NotEnabled
        val wrapped = runCatching { fileSystem.read(wrappedKeyPath) { readByteArray() } }
            .getOrNull() ?: return BiometricConfirmResult.NotEnabled
        return when (val r = keyStore.unwrap(alias, wrapped, prompt)) {
            is BiometricResult.Success -> {
                // The DataKey lives only for the use callback and is zeroed even if the callback
                // throws.
                val key = DataKey(r.value)
                try { use(key) } finally { key.zeroize() }
            }
            BiometricResult.Cancelled -> BiometricConfirmResult.Cancelled
            BiometricResult.Failed -> BiometricConfirmResult.Failed
            BiometricResult.Unavailable -> BiometricConfirmResult.Unavailable
            BiometricResult.Invalidated -> {
                // An invalidated key-store key can never unwrap this file again, so both are
                // forgotten.
                disable()
                BiometricConfirmResult.Invalidated
            }
        }
    }

    /**
     * Create the key on the strongest tier this device takes, starting from the remembered one;
     * when no tier works the device is marked unsupported.
     */
    private suspend fun ensureKey(): Boolean {
        val ladder = keyStore.hardeningLadder()
        // Starts at the remembered tier, or at the top when none is remembered or the ladder no
        // longer lists it. With a ladder of A, B, C and B remembered, A is never tried.
        val start = support.hardening()?.let { ladder.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        for (tier in ladder.drop(start)) {
            if (keyStore.ensureKey(alias, tier)) {
                // The working tier is remembered so later calls start there.
                support.rememberHardening(tier)
                return true
            }
        }
        support.markUnsupported()
        return false
    }

    companion object {
        /** Key-store alias of the vault's biometric key. */
        const val KEY_ALIAS = "garrinor.vault.biometric"
    }
}
