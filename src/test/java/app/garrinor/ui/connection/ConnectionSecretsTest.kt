/*
 * Checks how stored credentials map to SSH, VNC and RDP auth, which credentials are offered for a
 * host and in what order, and the subtitle text shown for hosts. It also checks jump host chain
 * resolution, which lists the nearest jump first and reports cycles and hops without a credential
 * as Unavailable.
 */
package app.garrinor.ui.connection

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vnc.VncAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConnectionSecretsTest {
    private val password = Credential("p", "pw", CredentialSecret.Password("s3"))
    private val key = Credential("k", "key", CredentialSecret.PrivateKey("PEM", "pass"))

    @Test
    fun secretsBecomeTheAuthOfEachProtocol() {
        assertEquals(SshAuth.Password("s3"), password.toSshAuth())
        assertEquals(SshAuth.PublicKey("PEM", "pass"), key.toSshAuth())
        assertEquals(VncAuth.Password("s3"), password.toVncAuth())
        // A private key has no VNC or RDP form, so both mappings give null.
        assertNull(key.toVncAuth())
        assertNull(key.toRdpPassword())

        val vnc = Host("v", "desk", "10.0.0.5", 5900, connectionType = ConnectionType.VNC)
        // VNC can only use password secrets, so the key is filtered out.
        assertEquals(listOf(password), connectableSecrets(listOf(key, password), vnc, emptyList()))
        val ssh = Host("s", "web", "10.0.0.6", 2222, "deploy", credentialId = "k")
        // The host's own credentialId is put first, ahead of the password, whatever the input
        // order.
        assertEquals(listOf(key, password), connectableSecrets(listOf(password, key), ssh, emptyList()))
        // SSH shows user, address and port; the VNC host has no username and shows only its
        // address, without the port.
        assertEquals("deploy@10.0.0.6:2222", connectionSubtitle(ssh))
        assertEquals("10.0.0.5", connectionSubtitle(vnc))
    }

    @Test
    fun jumpChainsResolveNearestFirstAndRefuseLoopsAndGaps() {
        val bastion = Host("b", "bastion", "b.example", username = "ops", credentialId = "p")
        val inner = Host("i", "inner", "i.example", username = "ops", credentialId = "p", jumpHostId = "b")
        val target = Host("t", "db", "db.example", jumpHostId = "i")
        val hosts = listOf(bastion, inner, target).associateBy { it.id }
        // The chain starts at the target's nearest jump host, inner, whose next hop is the
        // bastion; the lambda supplies the credential for each hop.
        val chain = (resolveJumpChain(target, hosts::get) { password } as JumpChainResolution.Resolved).jump!!
        assertEquals("i.example" to "b.example", chain.host to chain.next?.host)

        // Pointing bastion at the target closes the loop t to i to b to t, which is reported as
        // CYCLE.
        val loop = hosts + ("b" to bastion.copy(jumpHostId = "t"))
        assertEquals(JumpChainResolution.Unavailable(JumpChainProblem.CYCLE), resolveJumpChain(target, loop::get) { password })
        // A lookup that returns no credential for a hop gives NO_CREDENTIAL.
        assertEquals(JumpChainResolution.Unavailable(JumpChainProblem.NO_CREDENTIAL), resolveJumpChain(target, hosts::get) { null })
    }
}
