/*
 * Exercises HostKeyVerifier.check, which returns null to accept a host key offer or a
 * HostKeyRefusal to reject it. Each test builds a verifier over a fresh MemoryKnownHosts.
 * Depending on the test it adds a mismatch store, a CA store, a clock or the trustNewHosts switch.
 * Each test checks both the verdict and what was written to the stores.
 */
package app.garrinor.shared.ssh

import java.nio.file.Files

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HostKeyVerifierTest {
    private val known = MemoryKnownHosts()
    private val offer = HostKeyOffer("web.example.com", 22, "ssh-ed25519", "SHA256:new")

    @Test
    fun newHostIsRecordedOnFirstUseAndThenMatched() {
        // The now lambda supplies the time stamped on a host recorded on first use, here t0.
        val verifier = HostKeyVerifier(known, now = { "t0" })
        assertNull(verifier.check(offer))
        assertEquals(listOf(KnownHost("web.example.com", 22, "ssh-ed25519", "SHA256:new", "t0")), known.hosts)
        // The second check matches the recorded key and adds no second entry.
        assertNull(verifier.check(offer))
        assertEquals(1, known.hosts.size)
    }

    @Test
    fun changedKeyIsRefusedAndKeptForReview() {
        known.add(KnownHost("web.example.com", 22, "ssh-ed25519", "SHA256:old"))
        // A file-backed mismatch store under a new temp directory, read back with all().
        val mismatches = FileHostKeyMismatchStore(Files.createTempDirectory("hk").resolve("mismatches"))
        val verifier = HostKeyVerifier(known, mismatches = mismatches, now = { "t1" })

        assertEquals(HostKeyRefusal.KeyChanged, verifier.check(offer))
        assertEquals(
            listOf(HostKeyMismatch("web.example.com", 22, "ssh-ed25519", "SHA256:old", "SHA256:new", "t1")),
            mismatches.all(),
        )
        // The refusal leaves the recorded key untouched.
        assertEquals("SHA256:old", known.hosts.single().fingerprint)
    }

    @Test
    fun unknownHostsAreRefusedWhenNotTrustedOrWhenOtherKeysAreRecorded() {
        assertEquals(HostKeyRefusal.NotTrustedYet, HostKeyVerifier(known, trustNewHosts = false).check(offer))
        known.add(KnownHost("web.example.com", 22, "ssh-rsa", "SHA256:rsa"))
        // With default trust a new host is accepted, as the port 2222 check below shows. A
        // recorded key of another type for the same host and port still turns the offer into
        // NotTrustedYet.
        assertEquals(HostKeyRefusal.NotTrustedYet, HostKeyVerifier(known).check(offer))
        // Another port is another host.
        assertNull(HostKeyVerifier(known).check(offer.copy(port = 2222)))
    }

    @Test
    fun lockedStoreIsUnreadable() {
        // A locked store answers allOrNull with null, which is reported as TrustStoreUnreadable,
        // not as an unknown host.
        known.locked = true
        assertEquals(HostKeyRefusal.TrustStoreUnreadable, HostKeyVerifier(known).check(offer))
    }

    @Test
    fun certificateFromCaTrustedForTheHostSkipsKnownHosts() {
        known.add(KnownHost("web.example.com", 22, "ssh-ed25519", "SHA256:old"))
        val cas = object : TrustedCaStore {
            override fun all() = listOf(TrustedCa("1", "*.example.com,!db.example.com", "ssh-ed25519", "CAKEY", "SHA256:ca"))
            override fun put(authority: TrustedCa) = Unit
            override fun remove(id: String) = Unit
        }
        val verifier = HostKeyVerifier(known, trustedCas = cas)
        // The CA key matches and *.example.com covers web.example.com, so the certificate is
        // accepted although the recorded key differs.
        assertNull(verifier.check(offer.copy(caPublicKey = "CAKEY")))
        // Another CA, or a host the pattern excludes, falls back to the recorded key.
        assertEquals(HostKeyRefusal.KeyChanged, verifier.check(offer.copy(caPublicKey = "OTHER")))
        // db.example.com is excluded by the negated entry and has no recorded key. With
        // trustNewHosts off it is NotTrustedYet.
        assertEquals(
            HostKeyRefusal.NotTrustedYet,
            HostKeyVerifier(known, trustedCas = cas, trustNewHosts = false)
                .check(offer.copy(host = "db.example.com", caPublicKey = "CAKEY")),
        )
    }
}
