/*
 * Follows credentials in CredentialManagerController over a fresh FileVault. Drafts of three kinds
 * are saved and sorted into vault categories by VaultPresentation. Use and copy times are
 * recorded, then label and notes are edited. Finally a credential is deleted into the TrashStore
 * after the hosts that use it are listed.
 */
package app.garrinor.ui.identity

import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.ui.vault.VaultCategoryKind
import app.garrinor.ui.vault.VaultPresentation
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class CredentialManagerControllerTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun saveUseCopyEditAndDeleteToTrash() {
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        val trash = TrashStore(vault)
        val creds = CredentialManagerController(vault, trash)
        val key = creds.save(CredentialDraft("deploy", CredentialKind.PRIVATE_KEY, privateKeyPem = " PEM\n", passphrase = ""))
        val file = creds.save(CredentialDraft("laptop", CredentialKind.KEY_FILE, keyFileRef = "/k", certificateRef = "/k-cert.pub"))
        creds.save(CredentialDraft("db", CredentialKind.PASSWORD, password = "pw1"))
        // The saved key holds the PEM trimmed to "PEM", and the empty passphrase is stored as
        // null.
        assertEquals(CredentialSecret.PrivateKey("PEM", null), creds.find(key)!!.secret)
        // The private key goes under SSH keys, and the key file with a certificate goes under
        // Certificates; the password credential appears in neither.
        assertEquals(listOf("deploy"), VaultPresentation.credentialsIn(VaultCategoryKind.SSH_KEYS, creds.credentials).map { it.label })
        assertEquals(listOf("laptop"), VaultPresentation.credentialsIn(VaultCategoryKind.CERTIFICATES, creds.credentials).map { it.label })

        // There is nothing to use for a null id; with the key id a value comes back, and its use
        // is recorded, as lastUsedAt below shows.
        assertNull(creds.useForConnect(null))
        assertNotNull(creds.useForConnect(key))
        creds.recordCopied(key)
        assertNotNull(creds.usageOf(key).lastUsedAt)
        assertNotNull(creds.usageOf(key).lastCopiedAt)
        // The key file was never used, so it has no time.
        assertNull(creds.usageOf(file).lastUsedAt)

        creds.edit(key, "deploy-2", "rotated")
        assertEquals("deploy-2" to "rotated", creds.find(key)!!.let { it.label to it.notes })

        // The delete dialog warns with the hosts that use the key.
        val hosts = listOf(Host("h1", "web", "w", credentialId = key), Host("h2", "db", "d"))
        // Only h1 names the key, so only "web" is listed.
        assertEquals(listOf("web"), VaultPresentation.hostsUsing(key, hosts).map { it.label })
        creds.delete(key)
        assertTrue(creds.credentials.none { it.id == key })
        // The deleted credential becomes the single trash entry, of type CREDENTIAL.
        assertEquals(RecordType.CREDENTIAL, trash.entries().single().originType)
    }
}
