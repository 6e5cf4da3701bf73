/*
 * Checks SshjKeyGenerator and SshjCertificateInspector. Generated Ed25519 and ECDSA P-256 keys
 * must carry matching public info and load in sshj. Certificates inspected under a fixed clock
 * must report their key id, principals, expiry and CA fingerprint.
 */
package app.garrinor.shared.vault

import java.time.Instant
import net.schmizz.sshj.SSHClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SshKeysTest {
    @Test
    fun generatedKeysLoadAndMatchTheirPublicInfo() {
        val generator = SshjKeyGenerator()
        // Each key type is paired with the algorithm name expected at the start of its public key
        // line.
        for ((type, algorithm) in listOf(SshKeyType.ED25519 to "ssh-ed25519", SshKeyType.ECDSA_P256 to "ecdsa-sha2-nistp256")) {
            val key = generator.generate(type, comment = "me@phone")
            assertEquals(algorithm, key.info.algorithm)
            // The public key line is the algorithm, then the key, then the comment.
            assertTrue(key.info.publicKey.startsWith("$algorithm ") && key.info.publicKey.endsWith(" me@phone"))
            // Loading the PEM through SSHClient and reading the private key throws if the PEM is
            // not a usable private key.
            SSHClient().loadKeys(key.privateKeyPem, null, null).private
            // publicKeyInfo rebuilds the info from the PEM alone, and its fingerprint must match
            // the one from generation; text that is not a key gives null.
            assertEquals(key.info.fingerprintSha256, generator.publicKeyInfo(key.privateKeyPem)!!.fingerprintSha256)
        }
        assertNull(generator.publicKeyInfo("not a key"))
    }

    @Test
    fun certificateWindowPrincipalsAndExpiry() {
        // The clock is fixed, so expiry does not depend on when the test runs.
        val inspector = SshjCertificateInspector { Instant.parse("2024-06-01T00:00:00Z") }
        val expired = inspector.inspect(EXPIRED_CERT)!!
        assertEquals("deploy-key", expired.keyId)
        assertEquals(listOf("alice", "bob"), expired.principals)
        // validUntil is the end of the validity window, as UTC ISO text.
        assertEquals("2020-02-01T00:00:00Z", expired.validUntil)
        assertTrue(expired.expired)
        assertEquals("SHA256:LY8/vUcLDo+2MJT55nnKkISlTQEGp0KtpGFJ6VNoPaI", expired.caFingerprintSha256)

        val forever = inspector.inspect(FOREVER_CERT)!!
        // A certificate with no upper limit has a null validUntil and never expires.
        assertNull(forever.validUntil)
        assertFalse(forever.expired)
        // A plain public key, not a certificate, gives null.
        assertNull(inspector.inspect("ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIEaboynRVT6oDeYucPhONkjjysTVVsH/maMOm6dQ17T9"))
    }

    private companion object {
        // Signed with ssh-keygen: -I deploy-key -n alice,bob -V 20200101:20200201, and -I forever-key.
        const val EXPIRED_CERT = "ssh-ed25519-cert-v01@openssh.com AAAAIHNzaC1lZDI1NTE5LWNlcnQtdjAxQG9wZW5zc2guY29tAAAAIEuIQ7xb+W/BhghQR8rrIFfa1ORILMjaGMlravfdiI7zAAAAIEaboynRVT6oDeYucPhONkjjysTVVsH/maMOm6dQ17T9AAAAAAAAAAAAAAABAAAACmRlcGxveS1rZXkAAAAQAAAABWFsaWNlAAAAA2JvYgAAAABeC+EAAAAAAF40v4AAAAAAAAAAggAAABVwZXJtaXQtWDExLWZvcndhcmRpbmcAAAAAAAAAF3Blcm1pdC1hZ2VudC1mb3J3YXJkaW5nAAAAAAAAABZwZXJtaXQtcG9ydC1mb3J3YXJkaW5nAAAAAAAAAApwZXJtaXQtcHR5AAAAAAAAAA5wZXJtaXQtdXNlci1yYwAAAAAAAAAAAAAAMwAAAAtzc2gtZWQyNTUxOQAAACC1MI+L8KaWPNgGDmD7WmesUDBtZiuMtYoLT/+fZrRAgAAAAFMAAAALc3NoLWVkMjU1MTkAAABAJCU0+Sdy+1TGnI7NfzlcDO/egwwFARTiRbNDl8nxeYKUbe2qJQfWDrtSxek3RIYmZ5LtxhPKdQkNNf+SXIN8AQ== user"
        const val FOREVER_CERT = "ssh-ed25519-cert-v01@openssh.com AAAAIHNzaC1lZDI1NTE5LWNlcnQtdjAxQG9wZW5zc2guY29tAAAAIAlChYMa7VJkIIsJNzB6Xn/eLVciRqPvQhA6Af0LuIQVAAAAIEaboynRVT6oDeYucPhONkjjysTVVsH/maMOm6dQ17T9AAAAAAAAAAAAAAABAAAAC2ZvcmV2ZXIta2V5AAAAAAAAAAAAAAAA//////////8AAAAAAAAAggAAABVwZXJtaXQtWDExLWZvcndhcmRpbmcAAAAAAAAAF3Blcm1pdC1hZ2VudC1mb3J3YXJkaW5nAAAAAAAAABZwZXJtaXQtcG9ydC1mb3J3YXJkaW5nAAAAAAAAAApwZXJtaXQtcHR5AAAAAAAAAA5wZXJtaXQtdXNlci1yYwAAAAAAAAAAAAAAMwAAAAtzc2gtZWQyNTUxOQAAACC1MI+L8KaWPNgGDmD7WmesUDBtZiuMtYoLT/+fZrRAgAAAAFMAAAALc3NoLWVkMjU1MTkAAABAHM9Z94+mYkP/CU+c/rryaEofzMUrhSVwkl1wxUcAAWB4rPbGSiNpqlhOtHIx9JwtTfbRSQ5gWXWMCJZ2AUOsAA== user"
    }
}
