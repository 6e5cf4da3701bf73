/*
 * Tests the known-hosts flow over a vault-backed store and a file of key mismatches. A
 * HostKeyVerifier stores a host's first key and refuses a different one. KnownHostsController then
 * shows that entry as Changed, and accepting the mismatch makes the new fingerprint Verified.
 * Forgetting the host removes it, so a verifier that does not trust new hosts refuses it as not
 * yet trusted.
 */
package app.garrinor.ui.known

import app.garrinor.shared.ssh.FileHostKeyMismatchStore
import app.garrinor.shared.ssh.HostKeyOffer
import app.garrinor.shared.ssh.HostKeyRefusal
import app.garrinor.shared.ssh.HostKeyVerifier
import app.garrinor.shared.ssh.VaultKnownHostsStore
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.initializeVaultCrypto
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class KnownHostsControllerTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun changedKeyIsAcceptedAndAForgottenHostIsAskedAgain() {
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        val store = VaultKnownHostsStore(vault)
        val mismatches = FileHostKeyMismatchStore(tmp.newFile("mismatches").toPath())
        val trustFirst = HostKeyVerifier(store, mismatches = mismatches)
        // Null means accepted: with default settings a host never seen is trusted and its key is
        // stored.
        assertNull(trustFirst.check(HostKeyOffer("srv", 22, "ssh-ed25519", "SHA256:old")))
        // The same host, port and key type with another fingerprint is refused, and the controller
        // below finds that mismatch through the shared store.
        assertEquals(HostKeyRefusal.KeyChanged, trustFirst.check(HostKeyOffer("srv", 22, "ssh-ed25519", "SHA256:new")))

        val known = KnownHostsController(store, mismatches)
        assertEquals(KnownHostStatus.Changed, known.entries.single().status)
        // Accepting the mismatch replaces the stored fingerprint with the new one.
        known.accept(known.mismatches.single())
        assertEquals(KnownHostStatus.Verified, known.entries.single().status)
        assertEquals("SHA256:new", known.entries.single().host.fingerprint)

        known.forget(known.entries.single().host)
        assertEquals(emptyList<KnownHostEntry>(), known.entries)
        val askFirst = HostKeyVerifier(store, mismatches = mismatches, trustNewHosts = false)
        // Even the fingerprint that was accepted before is refused once the host is forgotten and
        // new hosts are not trusted.
        assertEquals(HostKeyRefusal.NotTrustedYet, askFirst.check(HostKeyOffer("srv", 22, "ssh-ed25519", "SHA256:new")))
    }
}
