package app.garrinor.shared.team

import app.garrinor.shared.sync.RecordPage
import app.garrinor.shared.sync.RemoteRecord
import app.garrinor.shared.sync.SyncSession

/**
 * Client for team collaboration against a relay: team admin, key distribution and a
 * per-scope push/pull channel for record blobs. Vault bodies are passed as opaque
 * encrypted blobs (envelopes and record blobs). The interface lives in :shared so the
 * team domain and view-model stay platform-agnostic.
 */
interface TeamClient {
    /** Fetches the published keys of account [accountId]. */
    suspend fun fetchPublicKey(session: SyncSession, accountId: String): AccountKeys

    /** Publishes the caller's public key and signature verify key. */
    suspend fun publishKey(session: SyncSession, publicKey: ByteArray, signPublicKey: ByteArray)

    /** Teams the caller belongs to. */
    suspend fun listTeams(session: SyncSession): List<TeamSummary>

    /** Creates a team with the caller as its owner. */
    suspend fun createTeam(session: SyncSession, teamId: String)

    /** Deletes a team. */
    suspend fun deleteTeam(session: SyncSession, teamId: String)

    /** Members of [teamId] with their roles. */
    suspend fun members(session: SyncSession, teamId: String): List<TeamMember>

    /** Invites [accountId] with [role], delivering their team-key [envelope]. */
    suspend fun invite(session: SyncSession, teamId: String, accountId: String, role: TeamRole, envelope: ByteArray)

    /** Accepts a pending invitation to [teamId]. */
    suspend fun accept(session: SyncSession, teamId: String)

    /** Removes member [accountId]. */
    suspend fun removeMember(session: SyncSession, teamId: String, accountId: String)

    /** Changes member [accountId]'s role to [role]. */
    suspend fun changeRole(session: SyncSession, teamId: String, accountId: String, role: TeamRole)

    /** Replaces team keys to [newEpoch] with the supplied per-account [envelopes]. */
    suspend fun rekey(session: SyncSession, teamId: String, newEpoch: Long, envelopes: Map<String, ByteArray>)

    /** Sends [records] and returns the resulting record page. */
    suspend fun pushTeam(
        session: SyncSession,
        ref: TeamScopeRef,
        records: List<RemoteRecord>,
    ): RecordPage

    /** Requests records after the [since] cursor. */
    suspend fun pullTeam(
        session: SyncSession,
        ref: TeamScopeRef,
        since: Long,
    ): RecordPage

    /** Scopes in [teamId] the caller can access. */
    suspend fun listScopes(session: SyncSession, teamId: String): List<TeamScopeSummary>

    /** Rekeys [scopeId] to [newEpoch]; recipients get [envelopes]. */
    suspend fun rekeyScope(
        session: SyncSession,
        teamId: String,
        scopeId: String,
        newEpoch: Long,
        envelopes: Map<String, ByteArray>,
    )

    /** Creates [scopeId]; [envelope] is the caller's sealed scope key. */
    suspend fun createScope(session: SyncSession, teamId: String, scopeId: String, envelope: ByteArray)

    /** Grants [accountId] access to [scopeId] ([envelope] sealed to the grantee). */
    suspend fun grantScope(session: SyncSession, teamId: String, scopeId: String, accountId: String, envelope: ByteArray)

    /** Revokes [accountId]'s grant on [scopeId]. */
    suspend fun revokeScope(session: SyncSession, teamId: String, scopeId: String, accountId: String)

    /** Deletes [scopeId]. */
    suspend fun deleteScope(session: SyncSession, teamId: String, scopeId: String)

    /** Grant roster of [scopeId]. */
    suspend fun scopeGrants(session: SyncSession, teamId: String, scopeId: String): List<TeamScopeGrantEntry>

    /** Reports a [kind] session event for record [recordId] in [teamId], with an optional [durationSec]. */
    suspend fun reportSessionEvent(
        session: SyncSession,
        teamId: String,
        recordId: String,
        kind: TeamSessionKind,
        durationSec: Long? = null,
    )

    /** Activity entries of [teamId]. */
    suspend fun teamActivity(session: SyncSession, teamId: String): List<TeamActivityEntry>
}
