/*
 * Runs MetricsController against an Apache MINA SSH server on the loopback address, which executes
 * each command with /bin/sh on the test machine. The test therefore reads the local system's
 * metrics through an SshjTransport connection. It polls twice by hand, then checks availability,
 * memory and CPU figures inside their ranges, a non-empty hostname and at least two history
 * samples.
 */
package app.garrinor.ui.metrics

import app.garrinor.shared.ssh.HostKeyVerifier
import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshjTransport
import java.security.KeyPairGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.shell.ProcessShellFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsControllerTest {
    @Test
    fun theMonitorReadsALinuxHostOverSshExec() {
        val server = SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            // A fresh 256-bit EC host key is made on each run; the in-memory store below starts
            // empty, and the verifier's default settings accept the key on first sight.
            keyPairProvider = KeyPairProvider.wrap(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())
            setPasswordAuthenticator { user, pass, _ -> user == "alice" && pass == "secret" }
            // Each exec request runs its command through /bin/sh -c, so the monitor's command runs
            // on this machine.
            commandFactory = CommandFactory { channel, command -> ProcessShellFactory(command, "/bin/sh", "-c", command).createShell(channel) }
            start()
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            // This in-memory KnownHostsStore makes replace append and remove do nothing, which is
            // enough for one connection.
            val known = object : KnownHostsStore {
                val hosts = mutableListOf<KnownHost>()
                override fun all() = hosts.toList()
                override fun allOrNull() = all()
                override fun add(host: KnownHost) { hosts += host }
                override fun replace(host: KnownHost) = add(host)
                override fun remove(host: String, port: Int, keyType: String) = Unit
            }
            val connection = runBlocking {
                SshjTransport(HostKeyVerifier(known)).connect(SshTarget("127.0.0.1", server.port, "alice"), SshAuth.Password("secret"))
            }
            val monitor = MetricsController(connection, scope, intervalMs = 60_000)
            runBlocking {
                // Two polls are made because CPU use comes from the difference between two
                // readings, as HostMetrics.parse takes it.
                monitor.poll()
                monitor.poll()
            }
            assertEquals(MetricsAvailability.Available, monitor.availability)
            assertTrue(monitor.metrics.memTotalKb > 0 && monitor.metrics.memoryPercent in 0.1f..100f)
            assertTrue(monitor.metrics.cpuCores > 0 && monitor.metrics.cpuPercent in 0f..100f)
            assertTrue(monitor.metrics.hostname.isNotEmpty())
            assertTrue(monitor.history.size >= 2)
        } finally {
            // The scope is cancelled before the server stops, and this sits in finally, so a
            // failed assertion still frees the port.
            scope.cancel()
            server.stop(true)
        }
    }
}
