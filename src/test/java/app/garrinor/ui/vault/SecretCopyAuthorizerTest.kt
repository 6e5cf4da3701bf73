/*
 * Tests that SecretCopyAuthorizer runs the copy action only after the user proves access again. On
 * a fresh vault that proof is the master password; with an enrolled biometric key no password is
 * needed. The authorizer's checks are launched in a scope under a Job the test owns, so each test
 * waits for them by joining that Job's children.
 */
package app.garrinor.ui.vault

import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.SoftwareBiometricKeyStore
import app.garrinor.shared.vault.VaultBiometrics
import app.garrinor.shared.vault.initializeVaultCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SecretCopyAuthorizerTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun vault(): FileVault {
        runBlocking { initializeVaultCrypto() }
        return FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("correct horse".toCharArray()) }
    }

    @Test
    fun copyRunsOnlyAfterTheRightMasterPassword() = runBlocking<Unit> {
        val vault = vault()
        val job = Job()
        val scope = CoroutineScope(coroutineContext + job)
        var copied = 0
        val gate = SecretCopyAuthorizer(vault, null, scope)
        gate.authorize(SecretAccess.EXPORT) { copied++ }
        assertTrue(gate.passwordPromptVisible)
        gate.submitPassword("wrong password")
        // The children are copied to a list before joining. The fresh Job() in the context
        // replaces runBlocking's job, so runBlocking itself would not wait for them.
        job.children.toList().forEach { it.join() }
        assertTrue(gate.passwordError)
        assertEquals(0, copied)
        gate.submitPassword("correct horse")
        job.children.toList().forEach { it.join() }
        assertEquals(1, copied)
        assertFalse(gate.passwordPromptVisible)
        assertEquals(SecretAccess.EXPORT, gate.access)
        // Cancels whatever is left under the Job, since runBlocking does not own it.
        job.cancel()
    }

    @Test
    fun enrolledBiometricsSkipThePassword() {
        val vault = vault()
        val dir = tmp.root.toOkioPath()
        val biometrics = VaultBiometrics(SoftwareBiometricKeyStore(dir), dir / "biometric_key.bin")
        val prompt = BiometricPrompt("copy", "cancel")
        runBlocking { biometrics.enable(vault, prompt) }
        var copied = false
        runBlocking {
            val job = Job()
            // Called with only the action, so authorize uses its default access; the copy still
            // runs although no password is ever submitted.
            SecretCopyAuthorizer(vault, biometrics, CoroutineScope(coroutineContext + job)).authorize { copied = true }
            job.children.toList().forEach { it.join() }
        }
        assertTrue(copied)
    }
}
