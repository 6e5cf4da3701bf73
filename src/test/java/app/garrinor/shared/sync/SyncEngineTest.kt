/*
 * Syncs two FileVaults that share one data key through the stub SyncServer using SyncEngine. It
 * checks that records move between them and that snippets stay local while snippet sync is off. It
 * also checks that edits to the same record on both sides settle on the same value.
 */
package app.garrinor.shared.sync

import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SyncEngineTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A fresh server per test, stopped in stop().
     */
    private val server = SyncServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun twoVaultsConvergeAndAnEqualVersionGoesToTheHigherDevice() = runBlocking {
        initializeVaultCrypto()
        val crypto = IonspinVaultCrypto()
        val a = FileVault(tmp.newFolder("a").toOkioPath(), crypto).apply { create("pw".toCharArray()) }
        // b is created with a's exported data key, so payloads written by a can be opened in b.
        val b = FileVault(tmp.newFolder("b").toOkioPath(), crypto).apply { createWithDataKey(a.exportDataKey()) }
        val client = HttpSyncClient(server.url)
        val key = ByteArray(32) { 3 }
        val sa = client.register("ann", key, byteArrayOf(1), DeviceInfo("a", "A"))
        val sb = client.login("ann", key, DeviceInfo("b", "B"))
        // Each device's sync state lives in its own file named after the session's device id, so
        // progress carries over between calls. syncSnippets is off in every run.
        suspend fun sync(vault: Vault, session: SyncSession): SyncOutcome {
            val state = FileSyncStateStore(tmp.root.toOkioPath() / "${session.deviceId}.json")
            return SyncEngine(client, vault, state) { SyncSettings(syncSnippets = false) }.sync(session)
        }

        a.put("h1", RecordType.HOST, "a1".encodeToByteArray())
        // A snippet record, which the settings keep out of the sync.
        a.put("s1", RecordType.SNIPPET, "not synced".encodeToByteArray())
        // Only the host record is pushed.
        assertEquals(1, sync(a, sa).pushed)
        assertEquals(1, sync(b, sb).pulled)
        assertEquals("a1", b.openPayload("h1")?.decodeToString())
        assertNull(b.openPayload("s1"))

        // Both vaults edit h1 before either syncs again.
        a.put("h1", RecordType.HOST, "a2".encodeToByteArray())
        b.put("h1", RecordType.HOST, "b2".encodeToByteArray())
        // Three runs, a then b then a again, let each side push its edit and see the other's.
        sync(a, sa)
        sync(b, sb)
        sync(a, sa)
        // The copy from the vault whose deviceId is greater, compared as strings, must end up on
        // both sides.
        val winner = if (a.syncMeta().deviceId > b.syncMeta().deviceId) "a2" else "b2"
        assertEquals(winner, a.openPayload("h1")?.decodeToString())
        assertEquals(winner, b.openPayload("h1")?.decodeToString())
    }
}
