/*
 * Runs SshjTransport against a real SSH server, started once per class on loopback. It covers
 * logins, command execution, host-key trust, jump hops, a PTY shell, SFTP, and local, remote and
 * SOCKS forwarding. Each test connects through helpers that bound it with a timeout and always
 * disconnect. The only user is alice, and the user key generated in the companion serves both the
 * server's key check and the client login.
 */
package app.garrinor.shared.ssh

import app.garrinor.shared.sftp.SftpEntryType
import app.garrinor.shared.vault.SecretFileReader
import app.garrinor.shared.vault.SecretFileResult
import app.garrinor.shared.vault.SshKeyType
import app.garrinor.shared.vault.SshjKeyGenerator

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.nio.file.Path
import java.security.KeyPairGenerator

import kotlin.concurrent.thread

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.keyboard.InteractiveChallenge
import org.apache.sshd.server.auth.keyboard.KeyboardInteractiveAuthenticator
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.session.ServerSession
import org.apache.sshd.server.shell.InteractiveProcessShellFactory
import org.apache.sshd.server.shell.ProcessShellFactory
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test

/**
 * Real round trips against Apache MINA SSHD started in-process on 127.0.0.1: user "alice" with a
 * password, a key or a two-prompt keyboard-interactive challenge; SFTP and forwarding enabled.
 * (MINA 2.15 can't verify user certificates, so certificate login is not covered here.)
 */
class SshjTransportServerTest {
    /**
     * A new empty store per test, so the default verifier, which trusts new hosts, records the
     * server key on each test's first connect.
     */
    private val known = MemoryKnownHosts()
    private val transport = SshjTransport(HostKeyVerifier(known))
    private val password = SshAuth.Password("secret")
    /**
     * server.port is read after the companion's start, where port 0 lets the system pick a free
     * one.
     */
    private val target = SshTarget("127.0.0.1", server.port, "alice")

    /**
     * Every test body runs under a 30 second timeout, so a stalled handshake fails instead of
     * hanging.
     */
    private fun <T> run(block: suspend () -> T): T = runBlocking { withTimeout(30_000) { block() } }

    /**
     * Connects, runs the block and disconnects in finally, so a failing assertion still closes the
     * session.
     */
    private fun connected(auth: SshAuth = password, to: SshTarget = target, block: suspend (SshConnection) -> Unit) = run {
        val connection = transport.connect(to, auth)
        try {
            block(connection)
        } finally {
            connection.disconnect()
        }
    }

    @Test
    fun passwordLoginRunsCommands() = connected { c ->
        val result = c.exec("echo out; echo err >&2; exit 3")
        // The exit status and both streams come back separately.
        assertEquals(ExecResult(3, "out\n", "err\n"), result)
        assertTrue(c.measureRoundTrip().isPositive())
    }

    @Test
    fun generatedKeyLogsInAlsoFromAKeyFile() = run {
        // Logs in with the generated key's PEM; the server accepts it by comparing the public key.
        connected(SshAuth.PublicKey(userKey.privateKeyPem)) { c -> assertEquals("key\n", c.exec("echo key").stdout) }
        // A reader that knows one file reference and reports every other as not found.
        val files = object : SecretFileReader {
            override fun read(ref: String) =
                if (ref == "~/.ssh/id_ed25519") SecretFileResult.Ok(userKey.privateKeyPem) else SecretFileResult.NotFound
        }
        // A key-file login resolves the reference through this reader; connect returning at all is
        // the check.
        SshjTransport(HostKeyVerifier(known), keyFiles = KeyFileResolver(files))
            .connect(target, SshAuth.KeyFile("~/.ssh/id_ed25519")).disconnect()
    }

    @Test
    fun keyboardInteractiveAnswersEveryPrompt() = run {
        val seen = mutableListOf<KeyboardInteractiveChallenge>()
        // The prompt callback records each challenge and answers both prompts.
        val ki = SshjTransport(HostKeyVerifier(known), { challenge -> seen += challenge; listOf("secret", "123456") })
        ki.connect(target, SshAuth.Interactive).disconnect()
        // The echo flag follows the server: false for the password, true for the code.
        assertEquals(listOf(KeyboardInteractivePrompt("Password: ", false), KeyboardInteractivePrompt("Code: ", true)), seen.single().prompts)
        // The endpoint is shown as user@host:port.
        assertEquals("alice@127.0.0.1:${server.port}", seen.single().endpoint)

        // A callback returning null cancels, and the login must then fail.
        val cancelled = SshjTransport(HostKeyVerifier(known), { null })
        try {
            cancelled.connect(target, SshAuth.Interactive)
            fail("a cancelled prompt must not log in")
        } catch (_: SshAuthenticationException) {
        }
        // A challenge over the 8-prompt limit fails without reaching the user.
        try {
            // User many gets two plus seven prompts, nine in all.
            ki.connect(target.copy(username = "many"), SshAuth.Interactive)
            fail("nine prompts accepted")
        } catch (_: SshAuthenticationException) {
        }
        // The nine-prompt challenge never reached the callback.
        assertEquals(1, seen.size)
    }

    @Test
    fun wrongPasswordIsAnAuthenticationFailure() = run {
        try {
            transport.connect(target, SshAuth.Password("wrong"))
            fail("wrong password accepted")
        } catch (_: SshAuthenticationException) {
        }
    }

    @Test
    fun unknownHostKeyIsRefusedUntilAcceptedThenAChangeIsRefused() = run {
        // Unknown hosts are refused here instead of being recorded.
        val strict = SshjTransport(HostKeyVerifier(known, trustNewHosts = false))
        val offer = try {
            strict.connect(target, password)
            error("unknown host accepted")
        } catch (e: SshHostKeyRejectedException) {
            assertEquals(HostKeyRefusal.NotTrustedYet, e.refusal)
            // hop is false because the refused key is the target's own.
            assertFalse(e.hop)
            // The exception carries the offered key. Recording it next lets the same connect
            // succeed.
            e.offer!!
        }
        known.add(KnownHost(offer.host, offer.port, offer.keyType, offer.fingerprint))
        strict.connect(target, password).disconnect()

        // Replacing the fingerprint makes the server's real key look changed.
        known.replace(KnownHost(offer.host, offer.port, offer.keyType, "SHA256:someone-else"))
        try {
            strict.connect(target, password)
            fail("changed host key accepted")
        } catch (e: SshHostKeyRejectedException) {
            assertEquals(HostKeyRefusal.KeyChanged, e.refusal)
        }
    }

    @Test
    fun jumpHostCarriesTheConnectionAndItsRefusalIsMarkedAsHop() = run {
        // The jump host is the same server, so the target is reached through a connection from the
        // server to itself.
        val hop = SshJump("127.0.0.1", server.port, "alice", password)
        connected(to = target.copy(jump = hop)) { c ->
            assertEquals("via\n", c.exec("echo via").stdout)
        }
        // With a locked store the first key check, at the jump host, already fails, so the refusal
        // is flagged as a hop.
        val locked = SshjTransport(HostKeyVerifier(MemoryKnownHosts(locked = true)))
        try {
            locked.connect(target.copy(jump = hop), password)
            fail("locked trust store accepted")
        } catch (e: SshHostKeyRejectedException) {
            assertEquals(HostKeyRefusal.TrustStoreUnreadable, e.refusal)
            assertTrue(e.hop)
        }
    }

    @Test
    fun ptyShellRunsInput() = connected { c ->
        val shell = c.openShell(PtySize(80, 24))
        // The escaped $ reaches the shell, which computes 6*7; exit ends the stream.
        shell.write("echo \$((6*7)); exit\n".toByteArray())
        val out = StringBuilder()
        val buf = ByteArray(1024)
        // Reads until -1, the end of stream after the shell exits.
        while (true) {
            val n = shell.read(buf)
            if (n < 0) break
            out.append(String(buf, 0, n))
        }
        assertTrue(out.toString(), out.contains("42"))
    }

    @Test
    fun sftpWriteReadRenameDelete() = connected { c ->
        val sftp = c.openSftp()
        // realpath of . gives the home directory, the temp directory the server's file system is
        // rooted at.
        val home = sftp.realpath(".")
        sftp.mkdir("$home/dir")
        sftp.write("$home/dir/a.txt", "hello".toByteArray())
        sftp.rename("$home/dir/a.txt", "$home/dir/b.txt")
        assertEquals(listOf("b.txt" to SftpEntryType.File), sftp.list("$home/dir").map { it.name to it.type })
        assertEquals(5L, sftp.stat("$home/dir/b.txt").size)
        assertEquals("hello", String(sftp.read("$home/dir/b.txt")))

        val local = Files.createTempFile("dl", ".txt")
        var last = 0L
        // The progress callback gets bytes done and the total; the last call reports all 5 bytes.
        sftp.download("$home/dir/b.txt", local.toString()) { done, total -> assertEquals(5L, total); last = done }
        assertEquals(5L, last)
        sftp.remove("$home/dir/b.txt")
        sftp.rmdir("$home/dir")
        // rmdir worked once dir is gone from the listing.
        assertTrue(sftp.list(home).none { it.name == "dir" })
        sftp.close()
    }

    @Test
    fun localAndRemoteForwardsCarryBytes() = connected { c ->
        echoServer().use { echo ->
            c.forwardLocal(LocalForwardSpec(bindPort = 0, destHost = "127.0.0.1", destPort = echo.localPort)).use { fwd ->
                assertEquals("ping", roundTrip(Socket("127.0.0.1", fwd.boundPort), "ping"))
                // bytesUp counts the four bytes sent towards the destination.
                assertEquals(4L, fwd.bytesUp)
            }
            // The server listens and carries each connection back to the client, which connects it
            // to the echo server.
            c.forwardRemote(RemoteForwardSpec(bindPort = 0, destHost = "127.0.0.1", destPort = echo.localPort)).use { fwd ->
                assertEquals("pong", roundTrip(Socket("127.0.0.1", fwd.boundPort), "pong"))
            }
        }
    }

    @Test
    fun socksForwardReachesTargets() = connected { c ->
        echoServer().use { echo ->
            c.forwardDynamic(DynamicForwardSpec(bindPort = 0)).use { socks ->
                val socket = Socket("127.0.0.1", socks.boundPort)
                val out = socket.getOutputStream()
                val inp = socket.getInputStream()
                // A SOCKS greeting offering no authentication; the forward picks it with 5,0.
                out.write(byteArrayOf(5, 1, 0))
                assertArrayEquals(byteArrayOf(5, 0), inp.readNBytes(2))
                out.write(byteArrayOf(5, 1, 0, 1, 127, 0, 0, 1, (echo.localPort shr 8).toByte(), echo.localPort.toByte()))
                // An IPv4 reply is ten bytes, and byte 1 is 0 on success.
                assertEquals(0, inp.readNBytes(10)[1].toInt())
                assertEquals("socks", roundTrip(socket, "socks"))
            }
        }
    }

    /**
     * Reads exactly as many bytes as were sent, then closes the socket.
     */
    private fun roundTrip(socket: Socket, text: String): String = socket.use {
        it.getOutputStream().write(text.toByteArray())
        String(it.getInputStream().readNBytes(text.length))
    }

    /** Echoes every connection until it ends. */
    private fun echoServer(): ServerSocket {
        // Backlog 50, bound to loopback on a free port.
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                // accept throws once use closes the socket, which ends the loop.
                val s = runCatching { server.accept() }.getOrNull() ?: break
                // Each connection echoes on its own daemon thread until the peer closes.
                thread(isDaemon = true) { s.use { it.getInputStream().transferTo(it.getOutputStream()) } }
            }
        }
        return server
    }

    companion object {
        /**
         * Set in start, before any test instance is made.
         */
        private lateinit var server: SshServer
        /**
         * Generated once; the server checks logins against its public key and the tests log in
         * with its PEM.
         */
        private val userKey = SshjKeyGenerator().generate(SshKeyType.ED25519)

        @BeforeClass
        @JvmStatic
        fun start() {
            val home: Path = Files.createTempDirectory("sshd-home")
            // An EC P-256 host key, new on every run.
            val hostKey = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            server = SshServer.setUpDefaultServer().apply {
                host = "127.0.0.1"
                port = 0
                keyPairProvider = KeyPairProvider.wrap(hostKey)
                setPasswordAuthenticator { user, pass, _ -> user == "alice" && pass == "secret" }
                setPublickeyAuthenticator { user, key, _ ->
                    user == "alice" && userKey.info.publicKey.startsWith(PublicKeyEntry.toString(key))
                }
                keyboardInteractiveAuthenticator = object : KeyboardInteractiveAuthenticator {
                    override fun generateChallenge(s: ServerSession, user: String, lang: String?, sub: String?) =
                        InteractiveChallenge().apply {
                            addPrompt("Password: ", false)
                            addPrompt("Code: ", true)
                            // User many gets seven more prompts, nine in all, one over the
                            // client's limit.
                            if (user == "many") repeat(7) { addPrompt("More: ", true) }
                        }

                    override fun authenticate(s: ServerSession, user: String, responses: List<String>) =
                        responses == listOf("secret", "123456")
                }
                subsystemFactories = listOf(SftpSubsystemFactory())
                // SFTP paths resolve inside the temp directory.
                fileSystemFactory = VirtualFileSystemFactory(home)
                forwardingFilter = AcceptAllForwardingFilter.INSTANCE
                // Exec requests run through /bin/sh -c, so commands may use shell syntax and
                // redirects.
                commandFactory = CommandFactory { channel, command -> ProcessShellFactory(command, "/bin/sh", "-c", command).createShell(channel) }
                // Shell requests get an interactive process shell.
                shellFactory = InteractiveProcessShellFactory.INSTANCE
                start()
            }
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop(true)
    }
}
