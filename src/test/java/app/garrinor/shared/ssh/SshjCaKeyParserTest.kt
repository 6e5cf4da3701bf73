/*
 * Checks SshjCaKeyParser.parse on a known_hosts-style CA line. A usable line yields the host
 * pattern, key type, base64 key, fingerprint and comment; otherwise the result is null.
 */
package app.garrinor.shared.ssh

import java.security.KeyPairGenerator
import java.util.Base64

import net.schmizz.sshj.common.Buffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SshjCaKeyParserTest {
    /**
     * A fresh P-256 key, so the matching type name is ecdsa-sha2-nistp256.
     */
    private val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().public
    /**
     * The key in SSH wire format, base64-encoded as it appears in a key line.
     */
    private val blob = Base64.getEncoder().encodeToString(Buffer.PlainBuffer().putPublicKey(key).compactData)

    @Test
    fun knownHostsCaLineGivesKeyPatternAndComment() {
        // The leading comment line is skipped, and the two spaces inside the trailing comment
        // collapse to one.
        val parsed = SshjCaKeyParser().parse("# ops\n@cert-authority *.example.com ecdsa-sha2-nistp256 $blob ops  CA")!!
        assertEquals("*.example.com", parsed.hostPattern)
        assertEquals("ecdsa-sha2-nistp256", parsed.keyType)
        assertEquals(blob, parsed.publicKey)
        assertEquals(opensshFingerprint(key), parsed.fingerprint)
        assertEquals("ops CA", parsed.comment)
        // A bare key line parses with no host pattern.
        assertNull(SshjCaKeyParser().parse("ecdsa-sha2-nistp256 $blob")!!.hostPattern)
    }

    @Test
    fun refusesMismatchedTypesOtherMarkersAndJunk() {
        // The type name disagrees with the key inside the blob.
        assertNull(SshjCaKeyParser().parse("ssh-ed25519 $blob"))
        // Only the cert-authority marker is accepted.
        assertNull(SshjCaKeyParser().parse("@revoked *.example.com ecdsa-sha2-nistp256 $blob"))
        assertNull(SshjCaKeyParser().parse("ecdsa-sha2-nistp256 not-base64!"))
    }
}
