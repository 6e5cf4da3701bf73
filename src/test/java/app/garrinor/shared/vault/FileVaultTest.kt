/*
 * Exercises FileVault with IonspinVaultCrypto in a temporary directory. The tests cover creation,
 * locking and unlocking, password checks and changes, edited or unreadable files, transactions,
 * merging of remote records, reset, and exporting, unlocking with and adopting a data key. Many
 * tests lock and unlock again, or open a fresh FileVault on the same directory, so the checks
 * cover what the file holds and not only state in memory.
 */
package app.garrinor.shared.vault

import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileVaultTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * initializeVaultCrypto runs before any crypto call of the test instance.
     */
    private val crypto = IonspinVaultCrypto().also { runBlocking { initializeVaultCrypto() } }
    /**
     * This is lazy because the TemporaryFolder rule creates its directory only after the test
     * class has been constructed.
     */
    private val dir: Path by lazy { tmp.root.toOkioPath() }

    private fun vault() = FileVault(dir, crypto)

    @Test
    fun createLockUnlockAndWrongPassword() {
        val v = vault()
        assertFalse(v.exists())
        v.create("correct horse".toCharArray())
        v.put("h1", RecordType.HOST, "payload".encodeToByteArray())
        v.lock()
        assertFalse(v.isUnlocked)
        // A locked vault returns null for every payload.
        assertNull(v.openPayload("h1"))

        // A fresh instance reads the same file, as after an app restart.
        val reopened = vault()
        assertEquals(UnlockResult.WrongPassword, reopened.unlock("wrong".toCharArray()))
        assertFalse(reopened.isUnlocked)
        // verifyPassword checks a password without unlocking the vault.
        assertFalse(reopened.verifyPassword("wrong".toCharArray()))
        assertTrue(reopened.verifyPassword("correct horse".toCharArray()))
        assertFalse(reopened.isUnlocked)
        assertEquals(UnlockResult.Success, reopened.unlock("correct horse".toCharArray()))
        assertEquals("payload", reopened.openPayload("h1")!!.decodeToString())
    }

    @Test
    fun changePasswordRewrapsTheSameKey() {
        val v = vault()
        v.create("old".toCharArray())
        v.put("c1", RecordType.CREDENTIAL, "secret".encodeToByteArray())
        // changePassword needs the current password and an unlocked vault; it rewraps the existing
        // key, so c1 stays readable under the new password.
        assertFalse(v.changePassword("nope".toCharArray(), "new".toCharArray()))
        assertTrue(v.changePassword("old".toCharArray(), "new".toCharArray()))
        v.lock()
        assertFalse(v.changePassword("new".toCharArray(), "newer".toCharArray()))
        assertEquals(UnlockResult.WrongPassword, v.unlock("old".toCharArray()))
        assertEquals(UnlockResult.Success, v.unlock("new".toCharArray()))
        assertEquals("secret", v.openPayload("c1")!!.decodeToString())
    }

    @Test
    fun unreadableFileIsCorruptedAndEditedMetadataFailsToOpen() {
        val v = vault()
        v.create("pw".toCharArray())
        v.put("h1", RecordType.HOST, "x".encodeToByteArray())
        v.lock()
        val file = dir / "vault.json"
        val text = FileSystem.SYSTEM.read(file) { readUtf8() }
        // Bumping the version without re-encrypting breaks the record's authentication.
        FileSystem.SYSTEM.write(file) { writeUtf8(text.replace("\"version\":1", "\"version\":7")) }
        // The password still unwraps the key, so unlock succeeds, and only the record fails to
        // open.
        assertEquals(UnlockResult.Success, v.unlock("pw".toCharArray()))
        assertNull(v.openPayload("h1"))
        v.lock()
        FileSystem.SYSTEM.write(file) { writeUtf8("{not json") }
        // Text that is not JSON gives Corrupted, which is kept apart from WrongPassword.
        assertEquals(UnlockResult.Corrupted, v.unlock("pw".toCharArray()))
    }

    @Test
    fun failedTransactionLeavesRecordsAsTheyWere() {
        val v = vault()
        v.create("pw".toCharArray())
        v.put("a", RecordType.SNIPPET, "1".encodeToByteArray())
        // The put and remove inside the transaction are discarded when the block throws, so a
        // keeps payload 1 and version 1, even after a reload.
        runCatching {
            v.transaction {
                v.put("a", RecordType.SNIPPET, "2".encodeToByteArray())
                v.remove("a")
                error("boom")
            }
        }
        assertEquals("1", v.openPayload("a")!!.decodeToString())
        v.lock()
        v.unlock("pw".toCharArray())
        assertEquals(1L, v.records().single().version)
    }

    @Test
    fun mergeKeepsTheNewerVersionAndBreaksTiesByDeviceId() {
        val v = vault()
        v.create("pw".toCharArray())
        v.put("a", RecordType.HOST, "local".encodeToByteArray())
        v.put("b", RecordType.HOST, "local".encodeToByteArray())
        val local = v.records().associateBy { it.id }
        // A higher version wins whatever the device. At an equal version, the deviceId compared
        // with this device's decides, so tieLow is rejected and tieHigh is applied.
        val newer = local.getValue("a").copy(version = 5, deviceId = "other")
        val tieLow = local.getValue("b").copy(deviceId = "")
        val tieHigh = local.getValue("b").copy(deviceId = "\uFFFF")
        val result = v.mergeRemote(listOf(newer, tieLow))
        assertEquals(listOf(newer), result.applied)
        assertEquals(listOf(tieLow), result.rejected)
        assertEquals(listOf(tieHigh), v.mergeRemote(listOf(tieHigh)).applied)
    }

    @Test
    fun resetRemovesTheVaultAndNewRecordsOutrankOldOnes() {
        val v = vault()
        v.create("pw".toCharArray())
        repeat(3) { v.put("a", RecordType.HOST, "x".encodeToByteArray()) }
        // reset deletes the file and leaves the vault locked.
        v.reset()
        assertFalse(v.exists())
        assertFalse(v.isUnlocked)
        v.create("fresh".toCharArray())
        v.put("b", RecordType.HOST, "y".encodeToByteArray())
        // Three puts of a reached version 3, and a record in the fresh vault still gets a higher
        // version, so it outranks copies made before the reset.
        assertTrue(v.records().single().version > 3)
    }

    @Test
    fun dataKeyUnlocksAndAdoptingANewKeyRewrapsIt() {
        val v = vault()
        v.create("pw".toCharArray())
        v.put("a", RecordType.HOST, "x".encodeToByteArray())
        // The exported data key unlocks without a password, while a different new key gives
        // WrongPassword.
        val key = v.exportDataKey()
        v.lock()
        assertEquals(UnlockResult.WrongPassword, v.unlockWithDataKey(crypto.newDataKey()))
        assertEquals(UnlockResult.Success, v.unlockWithDataKey(key))

        val peer = crypto.newDataKey()
        // adoptDataKey needs the password. rekeyRecords first re-encrypts the records under the
        // peer key, and adopting then wraps that key with the password, so after a lock the
        // password opens it and a still decrypts.
        assertFalse(v.adoptDataKey(peer, "wrong".toCharArray()))
        assertTrue(v.rekeyRecords(peer))
        assertTrue(v.adoptDataKey(peer, "pw".toCharArray()))
        v.lock()
        assertEquals(UnlockResult.Success, v.unlock("pw".toCharArray()))
        assertArrayEquals(peer.bytes, v.exportDataKey().bytes)
        assertEquals("x", v.openPayload("a")!!.decodeToString())
    }
}
