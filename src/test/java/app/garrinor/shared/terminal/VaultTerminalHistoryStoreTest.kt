/*
 * Saves terminal histories in an unlocked FileVault, one per terminalHistoryKey, and checks that
 * load and all return nothing once the vault is locked.
 */
package app.garrinor.shared.terminal

import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.initializeVaultCrypto
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class VaultTerminalHistoryStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun historiesPersistPerEndpointAndHideWhileLocked() {
        // The vault crypto library must be initialised before any FileVault is created.
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        val store = VaultTerminalHistoryStore(vault)
        val key = terminalHistoryKey("ssh", "root", "web", 22)
        store.save(key, listOf("ls", "uptime"), "web")
        store.save(terminalHistoryKey("ssh", "root", "db", 22), listOf("psql"))
        assertEquals(listOf("ls", "uptime"), store.load(key))
        assertEquals(2, store.all().size)
        // After locking, both load and all return empty lists instead of failing.
        vault.lock()
        assertEquals(emptyList<String>(), store.load(key))
        assertEquals(emptyList<TerminalHistoryRecord>(), store.all())
    }
}
