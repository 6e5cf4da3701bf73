package app.garrinor.ui.session

import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import java.security.KeyPairGenerator
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.keyboard.InteractiveChallenge
import org.apache.sshd.server.auth.keyboard.KeyboardInteractiveAuthenticator
import org.apache.sshd.server.session.ServerSession
import org.apache.sshd.server.shell.InteractiveProcessShellFactory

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

/** Known hosts kept in memory. */
class MemoryKnownHostsStore : KnownHostsStore {
    val hosts = mutableListOf<KnownHost>()
    override fun all(): List<KnownHost> = hosts.toList()
    override fun allOrNull(): List<KnownHost>? = all()
    override fun add(host: KnownHost) {
        hosts += host
    }
    override fun replace(host: KnownHost) {
        remove(host.host, host.port, host.keyType)
        add(host)
    }
    override fun remove(host: String, port: Int, keyType: String) {
        hosts.removeAll { it.host == host && it.port == port && it.keyType == keyType }
    }
}
