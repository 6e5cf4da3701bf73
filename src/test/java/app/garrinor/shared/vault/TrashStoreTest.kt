/*
 * Exercises TrashStore through CredentialStore deletes on a real FileVault in a temporary folder.
 * The vault, trash and credential store are lazy, so they are built on first use inside a test,
 * after the TemporaryFolder rule has created its root. The trash reads time through its now
 * lambda, which returns the mutable clock field, so tests move time by changing clock instead of
 * sleeping. JUnit builds a new instance per test method, so every test gets fresh stores.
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

class TrashStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * A fixed starting value keeps the expiry arithmetic exact; the now lambda returns whatever
     * clock holds at the moment it is called.
     */
    private var clock = 1_000L
    private val vault by lazy {
        // Crypto initialization must finish before the vault is created; runBlocking waits for the
        // suspend call.
        runBlocking { initializeVaultCrypto() }
        FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
    }
    private val trash by lazy { TrashStore(vault, now = { clock }) }
    private val credentials by lazy { CredentialStore(vault, trash) }

    private fun credential(id: String) = Credential(id, "label-$id", CredentialSecret.Password("s-$id"))

    @Test
    fun deletedCredentialGoesToTrashAndRestores() {
        credentials.put(credential("c1"))
        credentials.remove("c1")
        assertNull(credentials.get("c1"))
        // single() also asserts that exactly one trash entry exists after one remove.
        val entry = trash.entries().single()
        assertEquals("label-c1", entry.label)

        assertTrue(trash.restore(entry.recordId))
        assertEquals(credential("c1"), credentials.get("c1"))
        assertTrue(trash.entries().isEmpty())
        // The restored row outranks the tombstone, so it also wins a merge elsewhere.
        assertTrue(vault.records().first { it.id == "c1" }.version >= entry.originVersion + 2)
    }

    @Test
    fun purgeEmptyAndExpiry() {
        listOf("a", "b", "c").forEach { credentials.put(credential(it)) }
        credentials.remove("a")
        // After this, "a" was trashed exactly RETENTION_MILLIS ago, while "b" and "c" are trashed
        // at the new time.
        clock += TrashStore.RETENTION_MILLIS
        credentials.remove("b")
        credentials.remove("c")
        // "a" is exactly at the deadline: hidden at once, then dropped by the purge.
        assertEquals(setOf("b", "c"), trash.entries().map { it.originId }.toSet())
        // Only "a" has reached its deadline, so the purge reports 1.
        assertEquals(1, trash.purgeExpired())
        trash.purge(trashRecordId(RecordType.CREDENTIAL, "b"))
        assertEquals(listOf("c"), trash.entries().map { it.originId })
        trash.emptyAll()
        assertTrue(trash.entries().isEmpty())
        // Beyond an empty listing, no live TRASH record may remain in the vault itself; rows
        // marked deleted are allowed.
        assertTrue(vault.records().none { it.type == RecordType.TRASH && !it.deleted })
    }
}
