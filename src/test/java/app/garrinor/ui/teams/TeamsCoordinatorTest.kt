package app.garrinor.ui.teams

import app.garrinor.shared.team.HOST_SHARE_STRIP
import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.RecordType
import app.garrinor.ui.sync.SyncServerFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TeamsCoordinatorTest : SyncServerFixture() {
    /** A signed-in account: its vault and its teams coordinator. */
    private suspend fun account(id: String): Pair<FileVault, TeamsCoordinator> {
        // Each account is its own device with a vault under pw, connected with keepConnected
        // false, so nothing syncs in the background.
        val (vault, sync) = device("pw")
        sync.connect(server.url, id, "pw".toCharArray(), keepConnected = false)
        return vault to TeamsCoordinator(sync, vault, crypto, scope)
    }

    /**
     * Coordinator calls report failure through lastError, as the last test shows for invite, so
     * each step is followed by this check.
     */
    private fun TeamsCoordinator.ok() = assertNull(lastError)

    @Test
    fun aHostSharedIntoATeamReachesAnInvitedMemberWithoutItsCredential() = runBlocking {
        val (aliceVault, alice) = account("alice")
        val (_, bob) = account("bob")
        // An account that has only connected gets NoRecipientKey when invited (see the last test),
        // so this refresh is what lets the invite below find the invitee's key.
        bob.refresh()
        alice.createTeam("ops")
        alice.ok()
        assertEquals(TeamRole.OWNER, alice.teams.single().role)
        assertTrue(alice.teams.single().hasKey)

        alice.invite("ops", "bob", TeamRole.EDITOR)
        alice.ok()
        bob.refresh()
        // The invite shows up for the invitee only after a refresh, with status INVITED until
        // accept.
        assertEquals(TeamMemberStatus.INVITED, bob.teams.single().status)
        bob.accept("ops")
        bob.ok()

        aliceVault.put("h1", RecordType.HOST, """{"name":"web","credentialId":"c1"}""".encodeToByteArray())
        // The record's payload holds a credentialId; sharing with HOST_SHARE_STRIP leaves that
        // field out of what the member receives, as the assert below checks.
        alice.shareRecord(TeamScopeRef("ops"), "h1", RecordType.HOST, HOST_SHARE_STRIP)
        alice.ok()
        bob.syncTeam("ops")
        bob.ok()
        // The map goes from scope to record id to name, and the team-wide scope is keyed by the
        // empty string.
        assertEquals(mapOf("" to mapOf("h1" to "web")), bob.sharedRecordNames("ops"))
        assertFalse("credentialId" in bob.sharedRecords(TeamScopeRef("ops")).single().payload)

        alice.unshareRecord(TeamScopeRef("ops"), "h1")
        bob.syncTeam("ops")
        // After unshare, the team scope key stays, now with an empty map.
        assertEquals(mapOf("" to emptyMap<String, String>()), bob.sharedRecordNames("ops"))
    }

    @Test
    fun aRemovedMemberLosesTheTeamAndScopesKeepTheirGrantees() = runBlocking {
        val (aliceVault, alice) = account("alice")
        val (_, bob) = account("bob")
        bob.refresh()
        alice.createTeam("ops")
        alice.invite("ops", "bob", TeamRole.VIEWER)
        bob.refresh()
        bob.accept("ops")
        alice.createScope("ops", "prod")
        // Granting the prod scope to the member is what makes its records readable in the member's
        // sync below.
        alice.grantScope("ops", "prod", "bob")
        alice.ok()
        aliceVault.put("h1", RecordType.HOST, """{"name":"db"}""".encodeToByteArray())
        alice.shareRecord(TeamScopeRef("ops", "prod"), "h1", RecordType.HOST, HOST_SHARE_STRIP)
        bob.syncTeam("ops")
        assertEquals(mapOf("h1" to "db"), bob.sharedRecordNames("ops")["prod"])

        alice.removeMember("ops", "bob")
        alice.ok()
        // The rotated keys still open the scope for the owner.
        alice.syncTeam("ops")
        assertEquals(mapOf("h1" to "db"), alice.sharedRecordNames("ops")["prod"])
        // After a refresh, the removed member has no team and no shared records, not even empty
        // scope entries.
        bob.refresh()
        assertTrue(bob.teams.isEmpty())
        assertTrue(bob.sharedRecordNames("ops").isEmpty())
    }

    @Test
    fun invitingAnAccountWithNoPublishedKeyFails() = runBlocking {
        val (_, alice) = account("alice")
        // This second account connects but never refreshes, so the invite finds no recipient key.
        account("carol")
        alice.createTeam("ops")
        alice.invite("ops", "carol", TeamRole.VIEWER)
        assertEquals(TeamsFailure.NoRecipientKey, alice.lastError)
    }
}
