/*
 * Opens sessions through SessionsController against a real MINA SSH server that is started once
 * for the whole class. Connections use SshjTransport with an in-memory known-hosts store. Each
 * test's coroutines run on IO with limitedParallelism(1), and the scope is cancelled after each
 * test. Helpers poll controller and terminal state until a condition holds, so the tests wait on
 * real network and shell output rather than fixed sleeps.
 */
package app.garrinor.ui.session

import app.garrinor.shared.ssh.HostKeyRefusal
import app.garrinor.shared.ssh.HostKeyVerifier
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshjTransport
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.KeyboardInteractivePromptController
import app.garrinor.ui.terminal.TerminalScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.apache.sshd.server.SshServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** Sessions opened through [SessionsController] on a real SSH server. */
class SessionsServerTest {
    /**
     * limitedParallelism(1) lets only one coroutine of this scope run at a time.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    /**
     * Shared by every SessionsController made in one test, so a host key stored by one connection
     * is seen by the next.
     */
    private val known = MemoryKnownHostsStore()
    private val prompts = KeyboardInteractivePromptController()
    private var ids = 0
    private val opened = mutableListOf<String>()
    /**
     * trustNewHosts decides whether an unknown host key is accepted, and onSessionOpened appends
     * each opened host id to opened.
     */
    private fun sessions(trustNewHosts: Boolean = true) = SessionsController(
        { "id-${ids++}" },
        { ConnectionController(SshjTransport(HostKeyVerifier(known, trustNewHosts = trustNewHosts), prompts), scope) },
        onSessionOpened = { opened += it },
    )
    /**
     * A getter, because the server port is known only after start() in the companion object.
     */
    private val target get() = SshTarget("127.0.0.1", server.port, "alice")

    @After
    fun stop() = scope.cancel()

    /**
     * Polls every 20 ms until value returns non-null, and fails after 20 seconds.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T = runBlocking {
        withTimeout(20_000) {
            var v = value()
            while (v == null) {
                delay(20)
                v = value()
            }
            v
        }
    }

    /**
     * Waits for the pane's controller to reach Connected and returns its terminal.
     */
    private fun Session.terminal(): TerminalScreenState =
        waitFor("connected") { (controller.uiState as? ConnectionUiState.Connected)?.terminal }

    /**
     * Waits until some screen row, joined from its cells' text, contains text.
     */
    private fun TerminalScreenState.shows(text: String) =
        waitFor(text) { text.takeIf { screen.any { row -> row.joinToString("") { it.text }.contains(it) } } }

    @Test
    fun aPasswordSessionRunsTypedCommandsAndEndsCleanly() {
        val sessions = sessions()
        val pane = sessions.openSsh("h1", "web", "alice@127.0.0.1", target, SshAuth.Password("secret"))
        assertEquals(listOf("h1"), opened)
        val terminal = pane.terminal()
        // The shell's arithmetic expansion turns $((40+2)) into 42, so hi-42 can appear only in
        // real command output and not in the echoed input.
        terminal.typeInput("echo hi-$((40+2))\n")
        terminal.shows("hi-42")
        // While the connection is up, the host reports Live.
        assertEquals(SessionStatus.Live, sessions.sessionStatusFor("h1"))
        terminal.typeInput("exit\n")
        // Typing exit ends the shell, and the controller then becomes Disconnected with cleanExit
        // set.
        val ended = waitFor("exit") { pane.controller.uiState as? ConnectionUiState.Disconnected }
        assertTrue(ended.cleanExit)
    }

    @Test
    fun tabsSwitchAndCloseAndABroadcastReachesEveryPane() {
        val sessions = sessions()
        val a = sessions.openSsh("h1", "a", "", target, SshAuth.Password("secret"))
        val b = sessions.openSsh("h2", "b", "", target, SshAuth.Password("secret"))
        // The newest tab takes focus, and activating the first tab moves focus back to a.
        assertEquals(b.id, sessions.active?.focusedPane?.id)
        sessions.activate(sessions.tabs[0].id)
        assertEquals(a.id, sessions.active?.focusedPane?.id)
        val ta = a.terminal()
        val tb = b.terminal()

        val broadcast = BroadcastController()
        // The predicate marks h2 as production, so a send to both panes asks for confirmation.
        val targets = broadcastTargets(sessions) { it == "h2" }
        broadcast.selectAll(targets)
        assertTrue(broadcast.needsProductionConfirmation("echo x", targets))
        // send returns the number of panes reached, which is 2 here, and $((1+1)) proves that both
        // shells ran the command.
        assertEquals(2, broadcast.send("echo to-$((1+1))\n", targets))
        ta.shows("to-2")
        tb.shows("to-2")

        // Closing a's tab drops its session and leaves b focused, while a's controller returns to
        // Form.
        sessions.close(sessions.tabs[0].id)
        assertEquals(listOf(b.id), sessions.allSessions.map { it.id })
        assertEquals(b.id, sessions.active?.focusedPane?.id)
        assertEquals(ConnectionUiState.Form, a.controller.uiState)
    }

    @Test
    fun keyboardInteractivePromptsAreAnswered() {
        // The server asks a single prompt, 'Code: ', and accepts only 123456.
        val pane = sessions().openSsh("h1", "web", "", target, SshAuth.Interactive)
        val pending = waitFor("challenge") { prompts.pending }
        assertEquals(listOf("Code: "), pending.challenge.prompts.map { it.text })
        prompts.submit(listOf("123456"))
        pane.terminal()
        // Once answered, the prompt is cleared and the session connects.
        assertNull(prompts.pending)
    }

    @Test
    fun anUnknownHostKeyIsRefusedUntilTrusted() {
        val sessions = sessions(trustNewHosts = false)
        val pane = sessions.openSsh("h1", "web", "", target, SshAuth.Password("secret"))
        val error = waitFor("refusal") { pane.controller.uiState as? ConnectionUiState.Error }
        // With trustNewHosts off, an unseen key is refused as NotTrustedYet.
        assertEquals(HostKeyRefusal.NotTrustedYet, error.hostKeyRefusal)

        // Trusting the key, as the known-hosts list does, lets the next connect through.
        sessions(trustNewHosts = true).openSsh("h1", "web", "", target, SshAuth.Password("secret")).terminal()
        // The trusting connect above stored the key, so even a non-trusting controller now
        // connects.
        val again = sessions(trustNewHosts = false).openSsh("h1", "web", "", target, SshAuth.Password("secret"))
        again.terminal()
    }

    companion object {
        /**
         * Started once before all tests and stopped after them; port 0 lets the operating system
         * pick a free port.
         */
        private lateinit var server: SshServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = startTestSshServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}
