/*
 * Runs a share through ShareRelay against an in-process SyncServer. Two accounts are registered
 * and joined in one team, the second as viewer; the host starts a share and a SharedSessionViewer
 * attaches. Host-side frames reach the test through a channel fed by a collector, and frames the
 * host sends reach the viewer's flows. Input is delivered only after the host releases the input
 * lock, and stopping the share closes the viewer's state.
 */
package app.garrinor.shared.share

import app.garrinor.shared.sync.DeviceInfo
import app.garrinor.shared.sync.HttpSyncClient
import app.garrinor.shared.team.HttpTeamClient
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareRelayTest {
    private val server = SyncServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun aWatcherSeesTheHostsOutputAndItsKeysReachTheHost() = runBlocking {
        val sync = HttpSyncClient(server.url)
        val teams = HttpTeamClient(server.url)
        val key = ByteArray(32) { 1 }
        val ann = sync.register("ann", key, byteArrayOf(1), DeviceInfo("a", "A"))
        val bob = sync.register("bob", key, byteArrayOf(1), DeviceInfo("b", "B"))
        teams.createTeam(ann, "ops")
        teams.invite(ann, "ops", "bob", TeamRole.VIEWER, byteArrayOf(1))
        teams.accept(bob, "ops")

        // The relay gets the server URL through this function.
        val relay = ShareRelay { server.url }
        val share = relay.start(ann, "ops", "web-1")
        assertEquals(listOf("ann"), relay.shares(bob, "ops").map { it.hostAccountId })
        // Unlimited capacity means the collector never suspends while the test is not yet
        // receiving.
        val toHost = Channel<ShareFrame>(Channel.UNLIMITED)
        // Collects the host's side of the share on another dispatcher and forwards each frame to
        // toHost. It is cancelled at the end.
        val host = launch(Dispatchers.IO) { relay.frames(ann, share.shareId).collect { toHost.send(it) } }
        withTimeout(10_000) {
            val viewer = SharedSessionViewer(relay, bob, share.shareId)
            // When a viewer attaches, the host is first sent the current viewer list.
            assertEquals(ShareFrame.Viewers(listOf("bob")), toHost.receive())

            relay.send(ann, share.shareId, ShareFrame.Output("ls\r\n".encodeToByteArray()))
            assertEquals("ls\r\n", viewer.output.first().decodeToString())
            // A share starts with the input held; the host hands it over.
            relay.send(ann, share.shareId, ShareFrame.InputLock(false))
            viewer.inputLocked.first { !it }
            viewer.send("q".encodeToByteArray())
            val input = toHost.receive() as ShareFrame.Input
            // Input frames are tagged with the viewer's account id.
            assertEquals("bob" to "q", input.by to input.data.decodeToString())

            relay.stop(ann, share.shareId)
            // Stopping the share brings the viewer to TerminalState.Closed.
            viewer.state.first { it is TerminalState.Closed }
            viewer.close()
        }
        host.cancel()
    }
}
