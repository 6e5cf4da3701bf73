/*
 * Starts an Apache MINA SSHD server on a loopback port with password auth and every forward
 * allowed, plus a plain echo server, and drives TunnelManager over SshjTransport against them. The
 * first test saves a local tunnel and activates it. It then sends a line through the tunnel and
 * reads the echo, deactivates it and checks that the port is closed. Finally it saves the tunnel
 * with autostart, so a second manager on the same vault starts it unprompted. The second test
 * shows that a host without a credential ends Failed with NoCredential. Host and credential
 * lookups are lambdas, so each test controls what the manager resolves.
 */
package app.garrinor.ui.tunnel

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.HostKeyVerifier
import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import app.garrinor.shared.ssh.SshjTransport
import app.garrinor.shared.tunnel.TunnelDirection
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.ui.files.settle
import app.garrinor.ui.files.uiScope
import app.garrinor.ui.files.waitUntil
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyPairGenerator
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** A real `-L` tunnel through Apache MINA SSHD on loopback to a local echo server. */
class TunnelManagerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val scope = uiScope()
    private val loopback = InetAddress.getLoopbackAddress()

    private val server = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        // Port 0 lets the system pick a free port, read back later as server.port.
        port = 0
        // A 256-bit EC key pair generated for each run serves as the host key.
        keyPairProvider = KeyPairProvider.wrap(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())
        setPasswordAuthenticator { user, pass, _ -> user == "alice" && pass == "secret" }
        forwardingFilter = AcceptAllForwardingFilter.INSTANCE
        start()
    }
    /**
     * Each accepted socket gets a daemon thread that copies its input back to its output; once the
     * socket is closed, accept throws and the loop breaks.
     */
    private val echo = ServerSocket(0, 50, loopback).also { s ->
        thread(isDaemon = true) {
            while (true) {
                val c = runCatching { s.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { c.use { it.getInputStream().copyTo(it.getOutputStream()) } }
            }
        }
    }

    private val knownHosts = object : KnownHostsStore {
        val hosts = mutableListOf<KnownHost>()
        override fun all() = hosts.toList()
        override fun add(host: KnownHost) { hosts += host }
        override fun replace(host: KnownHost) { hosts += host }
        override fun remove(host: String, port: Int, keyType: String) = Unit
    }

    /**
     * Closing the echo socket ends its accept loop, then SSHD is stopped immediately.
     */
    @After
    fun stop() {
        echo.close()
        server.stop(true)
    }

    @Test
    fun localTunnelCarriesBytesWhileOnAndStopsWhenOff() {
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        // The host points at the SSHD port, and credentialId ties it to the c1 password credential
        // below.
        val host = Host("h1", "box", "127.0.0.1", server.port, "alice", credentialId = "c1")
        val credential = Credential("c1", "alice", CredentialSecret.Password("secret"))
        val manager = TunnelManager(
            vault, SshjTransport(HostKeyVerifier(knownHosts)),
            { id -> host.takeIf { it.id == id } }, { id -> credential.takeIf { it.id == id } }, scope,
        )
        // Binding port 0 and closing it again yields a free local port for the tunnel to listen
        // on.
        val port = ServerSocket(0, 50, loopback).use { it.localPort }
        val id = manager.save(TunnelDraft(null, "echo", "h1", TunnelDirection.Local, "127.0.0.1", port, "127.0.0.1", echo.localPort))

        manager.activate(id)
        // Activation finishes in the background, so the test polls until the status leaves
        // Connecting.
        waitUntil { manager.tunnels.single().status != TunnelStatus.Connecting }
        assertEquals(TunnelStatus.Active, manager.tunnels.single().status)
        Socket(loopback, port).use { s ->
            s.getOutputStream().write("ping\n".toByteArray())
            // The line goes through the tunnel to the echo server and comes back.
            assertEquals("ping", s.getInputStream().bufferedReader().readLine())
        }

        manager.deactivate(id)
        // deactivate has set Stopped by the time it returns.
        assertEquals(TunnelStatus.Stopped, manager.tunnels.single().status)
        // A refused connection shows the local listener is gone; if the connection succeeds, the
        // test fails.
        try {
            Socket(loopback, port).close()
            fail("the port still listens")
        } catch (_: ConnectException) {
        }

        // Saved in the vault: a new manager lists it, and starts it when marked autostart.
        manager.save(manager.tunnels.single().tunnel.toDraft().copy(autostart = true))
        // The saved draft carries autostart, so this manager, reading the same vault, starts the
        // tunnel on its own; these lookups ignore the id and always return the one host and
        // credential.
        val again = TunnelManager(vault, SshjTransport(HostKeyVerifier(knownHosts)), { host }, { credential }, scope)
        waitUntil { again.tunnels.single().status != TunnelStatus.Connecting }
        assertEquals(TunnelStatus.Active, again.tunnels.single().status)
        again.closeAll()
        // closeAll leaves every tunnel Stopped.
        assertTrue(again.tunnels.all { it.status == TunnelStatus.Stopped })
    }

    @Test
    fun aHostWithoutCredentialFailsWithItsReason() {
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        // The host has no credentialId, and the credential lookup below returns null.
        val host = Host("h1", "box", "127.0.0.1", server.port, "alice")
        val manager = TunnelManager(vault, SshjTransport(HostKeyVerifier(knownHosts)), { host }, { null }, scope)
        // A Dynamic tunnel on bind port 0 with no target host or port.
        val id = manager.save(TunnelDraft(null, "socks", "h1", TunnelDirection.Dynamic, "127.0.0.1", 0, null, null))
        manager.activate(id)
        // The scope is settled before the status is read, so the outcome of the activation attempt
        // is in place.
        scope.settle()
        assertEquals(TunnelStatus.Failed(reason = TunnelUnavailable.NoCredential), manager.tunnels.single().status)
    }
}
