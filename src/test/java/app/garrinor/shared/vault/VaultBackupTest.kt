/*
 * Round-trips vault contents through VaultBackupCodec export, load and applyBackup between
 * separate FileVaults. Each vault gets its own newFolder, so source and target share no files,
 * while one IonspinVaultCrypto instance is shared. Export takes the vault password, an encrypt
 * flag and a timestamp supplier whose value comes back as createdAt. Load returns a
 * BackupLoadResult that tells a wrong or missing password apart from malformed input, and
 * applyBackup writes the loaded backup into another vault in MERGE or REPLACE mode.
 */
package app.garrinor.shared.vault

import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class VaultBackupTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * also runs initializeVaultCrypto right after construction, before any test creates a vault.
     */
    private val crypto = IonspinVaultCrypto().also { runBlocking { initializeVaultCrypto() } }

    private fun vault(password: String) =
        FileVault(tmp.newFolder().toOkioPath(), crypto).apply { create(password.toCharArray()) }

    /**
     * Yields null whenever openPayload returns null, as for h2 after a replace.
     */
    private fun FileVault.text(id: String) = openPayload(id)?.decodeToString()

    @Test
    fun encryptedBackupNeedsItsPasswordAndRoundTrips() {
        val source = vault("pw")
        source.put("h1", RecordType.HOST, "{\"id\":\"h1\"}".encodeToByteArray())
        source.put("c1", RecordType.CREDENTIAL, "key".encodeToByteArray())
        val text = VaultBackupCodec.export(source, crypto, "pw".toCharArray(), encrypt = true) { "now" }
        // Record ids are metadata of a plain backup; the encrypted one hides them too.
        assertTrue("\"h1\"" !in text)

        // A null password on an encrypted backup counts as a wrong password, not as corruption.
        assertEquals(BackupLoadResult.WrongPassword, VaultBackupCodec.load(text, crypto, null))
        assertEquals(BackupLoadResult.WrongPassword, VaultBackupCodec.load(text, crypto, "nope".toCharArray()))
        // Valid JSON with an unknown format and text that is not JSON both end in Corrupted.
        assertEquals(BackupLoadResult.Corrupted, VaultBackupCodec.load("{\"format\":\"x\"}", crypto, null))
        assertEquals(BackupLoadResult.Corrupted, VaultBackupCodec.load("not json", crypto, null))
        val ok = VaultBackupCodec.load(text, crypto, "pw".toCharArray()) as BackupLoadResult.Ok
        assertEquals("now", ok.backup.createdAt)

        val target = vault("other")
        // The returned number matches the two records written to source, and the target's own
        // password differs from the backup's.
        assertEquals(2, applyBackup(target, ok.backup, BackupImportMode.MERGE))
        assertEquals("{\"id\":\"h1\"}", target.text("h1"))
        assertEquals("key", target.text("c1"))
    }

    @Test
    fun mergeKeepsNewerLocalRecordsAndReplaceClearsSyncedKinds() {
        val source = vault("pw")
        source.put("h1", RecordType.HOST, "backup".encodeToByteArray())
        // encrypt = false gives a plain backup, which loads with a null password.
        val plain = VaultBackupCodec.export(source, crypto, "pw".toCharArray(), encrypt = false) { "t" }
        val backup = (VaultBackupCodec.load(plain, crypto, null) as BackupLoadResult.Ok).backup

        val target = vault("pw")
        // Writing h1 twice gives the local copy a higher version than the backup's single write,
        // so MERGE keeps "local".
        repeat(2) { target.put("h1", RecordType.HOST, "local".encodeToByteArray()) }
        target.put("h2", RecordType.HOST, "only-local".encodeToByteArray())
        target.put("s", RecordType.SETTINGS, "local-setting".encodeToByteArray())

        // h2 exists only locally, and MERGE leaves it in place.
        applyBackup(target, backup, BackupImportMode.MERGE)
        assertEquals("local", target.text("h1"))
        assertEquals("only-local", target.text("h2"))

        // REPLACE drops h2, which is absent from the backup, and overwrites h1 despite its newer
        // local version.
        applyBackup(target, backup, BackupImportMode.REPLACE)
        assertEquals("backup", target.text("h1"))
        assertNull(target.text("h2"))
        // Settings don't sync, so a replace leaves them.
        assertEquals("local-setting", target.text("s"))
    }
}
