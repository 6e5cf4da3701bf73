package app.garrinor.ui.session

import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import java.security.KeyPairGenerator
import org.apache.sshd.common.channel.PtyMode
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.keyboard.InteractiveChallenge
import org.apache.sshd.server.auth.keyboard.KeyboardInteractiveAuthenticator
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.session.ServerSession
import org.apache.sshd.server.shell.InteractiveProcessShellFactory
import org.apache.sshd.server.shell.InvertedShell
import org.apache.sshd.server.shell.ProcessShell
import org.apache.sshd.server.shell.ProcessShellFactory

/** Apache MINA SSHD on 127.0.0.1 with a shell: "alice" logs in with "secret" or a code challenge. */
fun startTestSshServer(): SshServer = SshServer.setUpDefaultServer().apply {
    host = "127.0.0.1"
    port = 0
    keyPairProvider = KeyPairProvider.wrap(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())
    setPasswordAuthenticator { user, pass, _ -> user == "alice" && pass == "secret" }
    keyboardInteractiveAuthenticator = object : KeyboardInteractiveAuthenticator {
        override fun generateChallenge(s: ServerSession, user: String, lang: String?, sub: String?) =
            InteractiveChallenge().apply { addPrompt("Code: ", false) }

        override fun authenticate(s: ServerSession, user: String, responses: List<String>) = responses == listOf("123456")
    }
    shellFactory = InteractiveProcessShellFactory.INSTANCE
    start()
}

/**
 * MINA's pipe shell running [command] (an interactive sh when none is given) with the tty modes a real pty has: the CR
 * the app ends a command with, as a terminal's Enter key does, comes in as NL, and NL goes out as CRLF.
 */
fun ttyShell(vararg command: String = arrayOf("/bin/sh", "-i")): ProcessShellFactory =
    object : ProcessShellFactory(command.joinToString(" "), *command) {
        override fun createInvertedShell(channel: ChannelSession): InvertedShell =
            object : ProcessShell(resolveEffectiveCommand(channel, this.command, elements)) {
                override fun resolveShellTtyOptions(modes: Map<PtyMode, Int>) = modes + mapOf(PtyMode.ICRNL to 1, PtyMode.ONLCR to 1)
            }
    }

/** Known hosts kept in memory; two sessions may check and add at once. */
class MemoryKnownHostsStore : KnownHostsStore {
    val hosts = mutableListOf<KnownHost>()
    @Synchronized
    override fun all(): List<KnownHost> = hosts.toList()
    override fun allOrNull(): List<KnownHost>? = all()
    @Synchronized
    override fun add(host: KnownHost) {
        hosts += host
    }
    override fun replace(host: KnownHost) {
        remove(host.host, host.port, host.keyType)
        add(host)
    }
    @Synchronized
    override fun remove(host: String, port: Int, keyType: String) {
        hosts.removeAll { it.host == host && it.port == port && it.keyType == keyType }
    }
}
