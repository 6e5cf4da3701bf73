/*
 * Wraps a Vault with the gate's rules for creating, unlocking, locking, changing the password,
 * resetting and biometric enrolment. create validates the master password before the vault is
 * touched. The password unlock and the biometric unlock both end in afterUnlock, which purges
 * expired trash. Creation, password changes, biometric unlock, enrolment and removal each add an
 * event to the optional SecurityLog. Every CharArray passed in is overwritten with spaces in a
 * finally block, so callers must not reuse it. With no VaultBiometrics each biometric call falls
 * back to a fixed result, and with no SecurityLog nothing is recorded and the history reads as
 * empty.
 */
package app.garrinor.ui.vault

import app.garrinor.shared.vault.BiometricAvailability
import app.garrinor.shared.vault.BiometricConfirmResult
import app.garrinor.shared.vault.BiometricEnableResult
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.SecurityEvent
import app.garrinor.shared.vault.SecurityEventType
import app.garrinor.shared.vault.SecurityLog
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.UnlockResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBiometrics

/**
 * The vault's lifecycle as the gate and the security settings drive it: create, unlock (password
 * or biometrics), lock, change the master password, reset, biometric enrolment, and the security
 * events each of them records in [securityLog]. Every unlock purges the trash past retention.
 * Passwords handed in are wiped once used.
 */
class VaultGateController(
    private val vault: Vault,
    private val biometrics: VaultBiometrics? = null,
    private val securityLog: SecurityLog? = null,
) {
    val exists: Boolean get() = vault.exists()
    val isUnlocked: Boolean get() = vault.isUnlocked

    /** A biometric key is enrolled for this vault. */
    val biometricEnabled: Boolean get() = biometrics?.isEnabled == true

    /** Biometric unlock could be turned on here. */
    val biometricAvailable: Boolean get() = biometrics?.availability() == BiometricAvailability.Available

    /** Creates the vault under [password]; returns why not, or null once it exists and is unlocked. */
    fun create(password: CharArray): VaultGateError? {
        // The finally block runs on every exit, including the early returns for a blank or short
        // password and an exception from vault.create.
        try {
            when (masterPasswordIssue(password)) {
                MasterPasswordIssue.Blank -> return VaultGateError.PasswordBlank
                MasterPasswordIssue.TooShort -> return VaultGateError.PasswordTooShort
                null -> vault.create(password)
            }
        } finally {
            password.fill(' ')
        }
        // Reached only when validation passed and vault.create returned normally, so a throwing
        // create leaves no VaultCreated event.
        securityLog?.record(SecurityEventType.VaultCreated)
        return null
    }

    fun unlock(password: CharArray): UnlockResult {
        val result = try {
            vault.unlock(password)
        } finally {
            password.fill(' ')
        }
        // A password unlock records no security event here; only a Success result runs the trash
        // purge.
        if (result == UnlockResult.Success) afterUnlock()
        return result
    }

    /** Unlocks with the enrolled biometric key behind [prompt]. */
    suspend fun unlockBiometric(prompt: BiometricPrompt): BiometricConfirmResult {
        // Without VaultBiometrics the vault is never asked and the result is NotEnabled.
        val result = biometrics?.unlock(vault, prompt) ?: return BiometricConfirmResult.NotEnabled
        if (result == BiometricConfirmResult.Confirmed) {
            securityLog?.record(SecurityEventType.UnlockedBiometric)
            afterUnlock()
        }
        return result
    }

    /** Housekeeping of a fresh unlock: trash past retention goes for good. */
    fun afterUnlock() {
        // A new TrashStore is built over the vault on each call, so nothing is kept between
        // unlocks.
        TrashStore(vault).purgeExpired()
    }

    fun lock() = vault.lock()

    /** Re-wraps the vault under [next] when [old] is right; false otherwise. Both are wiped. */
    fun changePassword(old: CharArray, next: CharArray): Boolean {
        // Both arrays are wiped even when vault.changePassword throws.
        val changed = try {
            vault.changePassword(old, next)
        } finally {
            old.fill(' ')
            next.fill(' ')
        }
        // A false result, such as a wrong old password, logs nothing.
        if (changed) securityLog?.record(SecurityEventType.MasterPasswordChanged)
        return changed
    }

    /**
     * Erases the vault (its file goes; the gate then offers to create one) and biometric unlock;
     * [ResetScope.Everything] also forgets the security history and the biometric markers.
     */
    fun reset(scope: ResetScope) {
        // Biometric unlock is turned off and the vault reset for either scope; only Everything
        // goes on to clear the log and the biometric support data.
        biometrics?.disable()
        vault.reset()
        if (scope == ResetScope.Everything) {
            securityLog?.clear()
            biometrics?.support?.clear()
        }
    }

    /** Enrols biometric unlock behind [prompt] (and [verifyPrompt] to prove it unwraps). */
    suspend fun enableBiometric(prompt: BiometricPrompt, verifyPrompt: BiometricPrompt? = null): BiometricEnableResult {
        val result = biometrics?.enable(vault, prompt, verifyPrompt) ?: return BiometricEnableResult.Unsupported
        if (result == BiometricEnableResult.Enabled) securityLog?.record(SecurityEventType.BiometricEnabled)
        return result
    }

    fun disableBiometric() {
        // With no VaultBiometrics nothing is disabled and no BiometricDisabled event is logged.
        val b = biometrics ?: return
        b.disable()
        securityLog?.record(SecurityEventType.BiometricDisabled)
    }

    /**
     * A missing log yields an empty list rather than null.
     */
    fun recentSecurityEvents(limit: Int): List<SecurityEvent> = securityLog?.recent(limit).orEmpty()

    fun lastPasswordChangeAt(): String? = securityLog?.lastPasswordChangeAt()
}
