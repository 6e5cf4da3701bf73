/*
 * Drives HttpTeamClient end to end against a SyncServer started for each test. HttpSyncClient is
 * used only to register the accounts that each team call acts as. The first test follows a team
 * through its life: a published public key, creation, an invite, acceptance, a scope and its
 * grant, a record pushed by one member and pulled by another, and finally the activity feed. The
 * second test covers role checks, removal of a member and key epochs. The kind helper turns a
 * thrown SyncException into its Kind, so that failures can be asserted inline.
 */
package app.garrinor.shared.team

import app.garrinor.shared.sync.DeviceInfo
import app.garrinor.shared.sync.HttpSyncClient
import app.garrinor.shared.sync.RemoteRecord
import app.garrinor.shared.sync.SyncException
import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class HttpTeamClientTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh server, and
     * stop shuts it down afterwards.
     */
    private val server = SyncServer().start()
    private val sync = HttpSyncClient(server.url)
    private val teams = HttpTeamClient(server.url)
    private val key = ByteArray(32) { 5 }

    @After
    fun stop() = server.stop()

    /**
     * Returns null when the block completes and the Kind when it throws SyncException; any other
     * exception propagates and fails the test.
     */
    private fun kind(block: suspend () -> Unit): SyncException.Kind? = runBlocking {
        try {
            block()
            null
        } catch (e: SyncException) {
            e.kind
        }
    }

    @Test
    fun anInviteeAcceptsAndPullsARecordSharedIntoItsScope() = runBlocking {
        val ann = sync.register("ann", key, byteArrayOf(1), DeviceInfo("a", "A"))
        val bob = sync.register("bob", key, byteArrayOf(1), DeviceInfo("b", "B"))
        teams.publishKey(bob, byteArrayOf(11), byteArrayOf(12))
        teams.createTeam(ann, "ops")
        assertArrayEquals(byteArrayOf(11), teams.fetchPublicKey(ann, "bob").publicKey)
        // eve never registered, so an invite naming her is NOT_FOUND.
        assertEquals(SyncException.Kind.NOT_FOUND, kind { teams.invite(ann, "ops", "eve", TeamRole.EDITOR, byteArrayOf(1)) })

        teams.invite(ann, "ops", "bob", TeamRole.EDITOR, byteArrayOf(21))
        val invited = teams.listTeams(bob).single()
        assertEquals(TeamMemberStatus.INVITED, invited.status)
        assertArrayEquals(byteArrayOf(21), invited.envelope)
        teams.accept(bob, "ops")

        teams.createScope(ann, "ops", "prod", byteArrayOf(31))
        // The grant carries its own envelope for bob, and listScopes later hands that envelope
        // back to him unchanged.
        teams.grantScope(ann, "ops", "prod", "bob", byteArrayOf(32))
        val ref = TeamScopeRef("ops", "prod")
        val record = RemoteRecord("h1", "HOST", 1, "2025-01-01T00:00:00Z", "a", false, byteArrayOf(9))
        teams.pushTeam(ann, ref, listOf(record))
        assertEquals(listOf("h1"), teams.pullTeam(bob, ref, 0).records.map { it.id })
        assertArrayEquals(byteArrayOf(32), teams.listScopes(bob, "ops").single().envelope)
        teams.reportSessionEvent(bob, "ops", "h1", TeamSessionKind.OPEN)
        // The activity feed lists steps newest first, in reverse order of the calls above;
        // publishKey happened before the team existed and does not appear.
        assertEquals(
            listOf("session_open", "record_share", "scope_grant", "scope_create", "accept", "invite", "create"),
            teams.teamActivity(ann, "ops").map { it.kind },
        )
    }

    @Test
    fun aRemovedMemberLosesAccessAndTheKeyEpochOnlyMovesForward() = runBlocking {
        val ann = sync.register("ann", key, byteArrayOf(1), DeviceInfo("a", "A"))
        val bob = sync.register("bob", key, byteArrayOf(1), DeviceInfo("b", "B"))
        teams.createTeam(ann, "ops")
        teams.invite(ann, "ops", "bob", TeamRole.VIEWER, byteArrayOf(1))
        teams.accept(bob, "ops")
        val ref = TeamScopeRef("ops")
        val record = RemoteRecord("h1", "HOST", 1, "2025-01-01T00:00:00Z", "b", false, byteArrayOf(9))
        // A VIEWER may not push, so this push is FORBIDDEN until changeRole promotes bob to
        // EDITOR.
        assertEquals(SyncException.Kind.FORBIDDEN, kind { teams.pushTeam(bob, ref, listOf(record)) })
        teams.changeRole(ann, "ops", "bob", TeamRole.EDITOR)
        assertEquals(TeamRole.EDITOR, teams.members(ann, "ops").single { it.accountId == "bob" }.role)

        teams.removeMember(ann, "ops", "bob")
        // Once bob is removed, even a pull is refused.
        assertEquals(SyncException.Kind.FORBIDDEN, kind { teams.pullTeam(bob, ref, 0) })
        val epoch = teams.listTeams(ann).single().keyEpoch
        teams.rekey(ann, "ops", epoch + 1, mapOf("ann" to byteArrayOf(2)))
        // Rekeying to an epoch that has already been reached is a CONFLICT, so the epoch only
        // grows; the failed call leaves ann's envelope from the first rekey in place.
        assertEquals(SyncException.Kind.CONFLICT, kind { teams.rekey(ann, "ops", epoch + 1, emptyMap()) })
        assertArrayEquals(byteArrayOf(2), teams.listTeams(ann).single().envelope)
    }
}
