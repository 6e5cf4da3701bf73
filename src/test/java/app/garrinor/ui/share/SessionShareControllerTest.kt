/*
 * Runs a full terminal share through a local sync server. Two users register and join the same
 * team; one shares a pane while the other watches and types. SessionShareController hosts the
 * share from a ShareSource built from a flow of output bytes, snapshot lambdas, a terminal state
 * and an input callback. SharedSessionsController lists and joins shares for the watcher. Both
 * talk through the same ShareRelay, and every step waits on state with until, all inside a 20
 * second timeout.
 */
package app.garrinor.ui.share

import app.garrinor.shared.share.ShareFrame
import app.garrinor.shared.share.ShareRelay
import app.garrinor.shared.share.SharedSessionViewer
import app.garrinor.shared.sync.DeviceInfo
import app.garrinor.shared.sync.HttpSyncClient
import app.garrinor.shared.team.HttpTeamClient
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionShareControllerTest {
    /**
     * Started for each test instance and stopped in stop() after the scope is cancelled.
     */
    private val server = SyncServer().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /**
     * Polls every 20 ms with no limit of its own; the outer withTimeout bounds it.
     */
    private suspend fun until(check: () -> Boolean) {
        while (!check()) delay(20)
    }

    @Test
    fun aWatcherJoinsSeesTheScreenTypesIntoItAndLeavesWhenTheShareStops() = runBlocking {
        withTimeout(20_000) {
            val sync = HttpSyncClient(server.url)
            val teams = HttpTeamClient(server.url)
            val ann = sync.register("ann", ByteArray(32) { 1 }, byteArrayOf(1), DeviceInfo("a", "A"))
            val bob = sync.register("bob", ByteArray(32) { 1 }, byteArrayOf(1), DeviceInfo("b", "B"))
            teams.createTeam(ann, "ops")
            // bob is invited to ops as a VIEWER and accepts, which puts both users in the team
            // that ops lists.
            teams.invite(ann, "ops", "bob", TeamRole.VIEWER, byteArrayOf(1))
            teams.accept(bob, "ops")
            val relay = ShareRelay { server.url }
            val ops = { listOf("ops" to "Ops") }

            // The extra buffer lets emit return without waiting on a slow collector, for up to 8
            // chunks.
            val output = MutableSharedFlow<ByteArray>(extraBufferCapacity = 8)
            val typed = Channel<String>(Channel.UNLIMITED)
            val host = SessionShareController(relay, { ann }, scope, ops)
            // The watcher sees the '$ ' returned by the second argument before any live output,
            // and the trailing lambda forwards viewer input into typed. viewersWatchOnly is false,
            // yet the share still starts locked, as the control request below shows.
            host.share(
                "ops", "Ops", "pane-1", "web-1",
                ShareSource(output, { "$ ".toByteArray() }, { ShareFrame.Resize(80, 24) }, MutableStateFlow(TerminalState.Open)) {
                    typed.send(String(it))
                },
                viewersWatchOnly = false,
            )
            until { host.state is ShareUiState.Live }
            assertEquals("pane-1", host.sharedPaneId)

            val watched = SharedSessionsController(relay, { bob }, scope, ops)
            watched.refresh()
            assertEquals(listOf("web-1"), watched.shares.map { it.label })
            var viewer: SharedSessionViewer? = null
            watched.join(watched.shares.single(), onJoined = { viewer = it }, onFailed = {})
            // Joining is asynchronous, so the test waits both for onJoined and for the host to
            // count one viewer.
            until { viewer != null && (host.state as ShareUiState.Live).viewers == 1 }
            val seen = StringBuilder()
            val reader = launch(Dispatchers.IO) { viewer!!.output.collect { seen.append(String(it)) } }
            until { seen.contains("$ ") }
            // Output emitted after the join reaches the watcher live.
            output.emit("ls\r\n".toByteArray())
            until { seen.contains("ls") }

            // A share starts locked: the watcher asks and the owner allows.
            viewer!!.requestControl()
            // The host's state shows who is asking for control before the owner answers.
            until { (host.state as ShareUiState.Live).controlRequestBy == "bob" }
            host.answerControlRequest(true)
            // Waits until inputLocked turns false after the owner allows control.
            viewer!!.inputLocked.first { !it }
            viewer!!.send("q".toByteArray())
            assertEquals("q", typed.receive())
            // typingBy names the viewer whose keys reached the session.
            assertEquals("bob", (host.state as ShareUiState.Live).typingBy)

            host.stop()
            assertEquals(ShareUiState.Off, host.state)
            // Stopping sets the host to Off, and the watcher's terminal state becomes Closed.
            viewer!!.state.first { it is TerminalState.Closed }
            reader.cancel()
        }
    }
}
