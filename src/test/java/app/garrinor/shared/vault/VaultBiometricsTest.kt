/*
 * Checks the VaultBiometrics lifecycle against a FileVault and a SoftwareBiometricKeyStore in one
 * temporary directory, with VaultBiometrics given biometric.bin there as its own file. Enabling
 * needs an unlocked vault. While the key exists, unlock then works without the password. Deleting
 * the key makes the next unlock report Invalidated, turns biometrics off and leaves the vault
 * locked.
 */
package app.garrinor.shared.vault

import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class VaultBiometricsTest {
    @get:Rule val tmp = TemporaryFolder()

    private val prompt = BiometricPrompt("Unlock", "Cancel")

    @Test
    fun enableThenUnlockWithoutPasswordAndInvalidationTurnsItOff() = runBlocking {
        initializeVaultCrypto()
        val dir = tmp.root.toOkioPath()
        val vault = FileVault(dir, IonspinVaultCrypto())
        vault.create("pw".toCharArray())
        vault.put("h", RecordType.HOST, "x".encodeToByteArray())
        val keyStore = SoftwareBiometricKeyStore(dir)
        val biometrics = VaultBiometrics(keyStore, dir / "biometric.bin")

        vault.lock()
        // Enable is refused while the vault is locked, and before anything is enabled unlock
        // reports NotEnabled.
        assertEquals(BiometricEnableResult.VaultLocked, biometrics.enable(vault, prompt))
        assertEquals(BiometricConfirmResult.NotEnabled, biometrics.unlock(vault, prompt))
        vault.unlock("pw".toCharArray())
        // Enable succeeds only after the password unlock above.
        assertEquals(BiometricEnableResult.Enabled, biometrics.enable(vault, prompt, verifyPrompt = prompt))

        vault.lock()
        // The payload read below shows the vault key was really recovered, not only the isUnlocked
        // flag.
        assertEquals(BiometricConfirmResult.Confirmed, biometrics.unlock(vault, prompt))
        assertTrue(vault.isUnlocked)
        assertEquals("x", vault.openPayload("h")!!.decodeToString())

        // The OS dropping the key ends biometric unlock; the password is needed again.
        vault.lock()
        keyStore.deleteKey(VaultBiometrics.KEY_ALIAS)
        assertEquals(BiometricConfirmResult.Invalidated, biometrics.unlock(vault, prompt))
        assertFalse(biometrics.isEnabled)
        assertFalse(vault.isUnlocked)
    }
}
