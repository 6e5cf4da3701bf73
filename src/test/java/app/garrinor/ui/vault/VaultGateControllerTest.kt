/*
 * Tests VaultGateController over a real FileVault, a file-backed security log and software
 * biometric keys, which gate() builds in one temporary folder. The tests walk through creation,
 * locking, wrong and right passwords, password change, full reset, trash purging on unlock and
 * biometric enrolment. They check the returned outcome values and the security events logged,
 * which come back newest first.
 */
package app.garrinor.ui.vault

import app.garrinor.shared.vault.BiometricConfirmResult
import app.garrinor.shared.vault.BiometricEnableResult
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.FileSecurityLog
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.SecurityEventType
import app.garrinor.shared.vault.SoftwareBiometricKeyStore
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.UnlockResult
import app.garrinor.shared.vault.VaultBiometrics
import app.garrinor.shared.vault.initializeVaultCrypto
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class VaultGateControllerTest {
    @get:Rule val tmp = TemporaryFolder()

    private val prompt = BiometricPrompt("unlock", "cancel")

    private fun gate(): Triple<VaultGateController, FileVault, FileSecurityLog> {
        runBlocking { initializeVaultCrypto() }
        val dir = tmp.root.toOkioPath()
        val vault = FileVault(dir, IonspinVaultCrypto())
        val log = FileSecurityLog(dir / "security.json")
        val biometrics = VaultBiometrics(SoftwareBiometricKeyStore(dir), dir / "biometric_key.bin")
        return Triple(VaultGateController(vault, biometrics, log), vault, log)
    }

    @Test
    fun createLockUnlockChangePasswordAndReset() {
        val (gate, vault, log) = gate()
        // A five-character password is refused and leaves no vault behind. The thirteen-character
        // one is accepted and leaves the vault unlocked.
        assertEquals(VaultGateError.PasswordTooShort, gate.create("short".toCharArray()))
        assertFalse(gate.exists)
        assertNull(gate.create("correct horse".toCharArray()))
        assertTrue(gate.isUnlocked)

        gate.lock()
        assertEquals(UnlockResult.WrongPassword, gate.unlock("wrong one".toCharArray()))
        assertEquals(UnlockResult.Success, gate.unlock("correct horse".toCharArray()))

        assertFalse(gate.changePassword("wrong one".toCharArray(), "battery staple".toCharArray()))
        assertTrue(gate.changePassword("correct horse".toCharArray(), "battery staple".toCharArray()))
        gate.lock()
        assertEquals(UnlockResult.Success, gate.unlock("battery staple".toCharArray()))
        // Exactly two events come back, although several unlocks, including one wrong attempt,
        // happened before. So neither password unlocks nor failed attempts are logged as events.
        assertEquals(
            listOf(SecurityEventType.MasterPasswordChanged, SecurityEventType.VaultCreated),
            gate.recentSecurityEvents(8).map { it.type },
        )
        assertTrue(gate.lastPasswordChangeAt() != null)

        gate.reset(ResetScope.Everything)
        assertFalse(vault.exists())
        assertTrue(log.recent(8).isEmpty())
    }

    @Test
    fun unlockPurgesTrashPastRetention() {
        val (gate, vault, _) = gate()
        gate.create("correct horse".toCharArray())
        vault.put("h1", RecordType.HOST, "{}".encodeToByteArray())
        // Captured at the epoch, so it is long past the 30-day retention.
        assertTrue(TrashStore(vault, now = { 0L }).capture("h1", RecordType.HOST, "old"))
        gate.lock()
        gate.unlock("correct horse".toCharArray())
        // Only trash records that are not deleted count, so a purged entry may still remain as a
        // deleted record.
        assertTrue(vault.records().none { it.type == RecordType.TRASH && !it.deleted })
    }

    @Test
    fun biometricEnrolmentUnlocksAndIsLogged() = runBlocking<Unit> {
        val (gate, _, _) = gate()
        gate.create("correct horse".toCharArray())
        assertEquals(BiometricEnableResult.Enabled, gate.enableBiometric(prompt, prompt))
        gate.lock()
        assertEquals(BiometricConfirmResult.Confirmed, gate.unlockBiometric(prompt))
        assertTrue(gate.isUnlocked)
        gate.disableBiometric()
        assertFalse(gate.biometricEnabled)
        // The limit of three cuts the list after the enrolment, so VaultCreated from create falls
        // off the end.
        assertEquals(
            listOf(SecurityEventType.BiometricDisabled, SecurityEventType.UnlockedBiometric, SecurityEventType.BiometricEnabled),
            gate.recentSecurityEvents(3).map { it.type },
        )
    }

    @Test
    fun autoLockAndPasswordRules() {
        // A null or zero last argument never makes a lock due, even with ten million between the
        // first two.
        assertFalse(autoLockDue(0, 10_000_000, null))
        assertFalse(autoLockDue(0, 10_000_000, 0))
        // A lock is due once the gap between the first two arguments reaches the third. Here
        // 60,999 minus 1,000 is 59,999, one short of the timeout, while 61,000 minus 1,000 is
        // exactly 60,000, so the boundary counts as due.
        assertFalse(autoLockDue(1_000, 60_999, 60_000))
        assertTrue(autoLockDue(1_000, 61_000, 60_000))
        // Three spaces and "abc" have the same length, yet the spaces give Blank. A blank password
        // is therefore reported as Blank rather than TooShort.
        assertEquals(MasterPasswordIssue.Blank, masterPasswordIssue("   ".toCharArray()))
        assertEquals(MasterPasswordIssue.TooShort, masterPasswordIssue("abc".toCharArray()))
        assertNull(masterPasswordIssue("long enough".toCharArray()))
    }
}
