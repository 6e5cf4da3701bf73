package app.garrinor.shared.host

import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.WorkspaceLayoutStore
import app.garrinor.shared.vault.initializeVaultCrypto
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class VaultHostStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun hostsKeepTheirOrderAndComeBackFromTrashAtTheEnd() {
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        val trash = TrashStore(vault)
        val store = VaultHostStore(vault, trash)
        listOf("a", "b", "c").forEach { store.put(Host(it, "host-$it", "10.0.0.1", username = "root")) }
        store.reorder { it.reversed() }
        assertEquals(listOf("c", "b", "a"), store.all().map { it.id })

        store.remove("c")
        assertEquals(listOf("b", "a"), WorkspaceLayoutStore(vault).read().hostOrder)
        assertTrue(trash.restore(trash.entries().single().recordId))
        assertEquals(listOf("b", "a", "c"), store.all().map { it.id })

        vault.lock()
        assertEquals(emptyList<Host>(), store.all())
    }
}
