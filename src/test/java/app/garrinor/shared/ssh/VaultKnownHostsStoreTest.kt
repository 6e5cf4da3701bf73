/*
 * Checks that VaultKnownHostsStore and VaultTrustedCaStore keep their entries inside a FileVault
 * and follow its lock. While the vault is open, records made through HostKeyVerifier and direct
 * edits round-trip. Once it is locked, host checks report an unreadable store and the CA list
 * comes back empty.
 */
package app.garrinor.shared.ssh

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

class VaultKnownHostsStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun hostKeysAndCasLiveInTheVaultAndLockWithIt() {
        // The crypto library must be initialized before IonspinVaultCrypto is used.
        runBlocking { initializeVaultCrypto() }
        // create makes the vault with password pw and leaves it open for the calls below.
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        val known = VaultKnownHostsStore(vault)
        val verifier = HostKeyVerifier(known, now = { "t0" })
        val offer = HostKeyOffer("web", 22, "ssh-ed25519", "SHA256:a")

        // The first check records the key.
        assertNull(verifier.check(offer))
        known.replace(KnownHost("web", 22, "ssh-ed25519", "SHA256:b"))
        assertEquals(listOf(KnownHost("web", 22, "ssh-ed25519", "SHA256:b")), known.all())
        // The store now holds SHA256:b, so the offered SHA256:a counts as a changed key.
        assertEquals(HostKeyRefusal.KeyChanged, verifier.check(offer))
        known.remove("web", 22, "ssh-ed25519")
        assertEquals(emptyList<KnownHost>(), known.all())

        val cas = VaultTrustedCaStore(vault)
        cas.put(TrustedCa("ca1", "*.example.com", "ssh-ed25519", "KEY", "SHA256:ca", "ops"))
        assertEquals(listOf("ca1"), cas.all().map { it.id })

        vault.lock()
        assertEquals(HostKeyRefusal.TrustStoreUnreadable, verifier.check(offer))
        // A locked CA store answers with an empty list instead of failing.
        assertEquals(emptyList<TrustedCa>(), cas.all())
    }
}
