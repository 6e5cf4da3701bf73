/*
 * Implements each TeamClient call as one authenticated request to the server's /v1 API. A method
 * builds a path from team, scope and account ids and, when it sends data, encodes a wire request
 * object with http.encode. It sends the request through call and decodes the reply with
 * http.decode into the shared team types. Keys and envelopes cross the wire in b64 form and come
 * back through unb64; roles, statuses and session kinds go out as lower-case names, and roles and
 * statuses are read back through wireEnum. The only state is the SyncHttp for serverUrl, and each
 * call takes its token from the SyncSession passed in.
 */
package app.garrinor.shared.team

import app.garrinor.shared.sync.RecordPage
import app.garrinor.shared.sync.RemoteRecord
import app.garrinor.shared.sync.SyncException
import app.garrinor.shared.sync.SyncHttp
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.b64
import app.garrinor.shared.sync.seg
import app.garrinor.shared.sync.toDto
import app.garrinor.shared.sync.toRemote
import app.garrinor.shared.sync.unb64
import app.garrinor.sync.wire.PublishKeyRequest
import app.garrinor.sync.wire.PullResponse
import app.garrinor.sync.wire.PushRequest
import app.garrinor.sync.wire.PushResponse
import app.garrinor.sync.wire.RekeyEnvelopeDto
import app.garrinor.sync.wire.TeamActivityResponse
import app.garrinor.sync.wire.TeamInviteRequest
import app.garrinor.sync.wire.TeamMembersResponse
import app.garrinor.sync.wire.TeamRekeyRequest
import app.garrinor.sync.wire.TeamRoleChangeRequest
import app.garrinor.sync.wire.TeamScopeCreateRequest
import app.garrinor.sync.wire.TeamScopeGrantRequest
import app.garrinor.sync.wire.TeamScopeGrantsResponse
import app.garrinor.sync.wire.TeamScopesResponse
import app.garrinor.sync.wire.TeamSessionEventRequest
import app.garrinor.sync.wire.TeamsResponse

/** The [TeamClient] over HTTP(S) against the sync/relay server at [serverUrl]. */
class HttpTeamClient(serverUrl: String) : TeamClient {
    private val http = SyncHttp(serverUrl)

    override suspend fun fetchPublicKey(session: SyncSession, accountId: String): AccountKeys {
        // The identity endpoint answers with the same PublishKeyRequest shape that publishKey
        // sends, so one wire type serves both directions.
        val keys = http.decode<PublishKeyRequest>(get(session, "/v1/identity/${seg(accountId)}"))
        return AccountKeys(keys.publicKey.unb64(), keys.signPublicKey.unb64())
    }

    override suspend fun publishKey(session: SyncSession, publicKey: ByteArray, signPublicKey: ByteArray) {
        call(session, "PUT", "/v1/identity", http.encode(PublishKeyRequest(publicKey.b64(), signPublicKey.b64())))
    }

    /**
     * A null envelope stays null. A role or status string that matches no constant makes the whole
     * list fail with a PROTOCOL SyncException from wireEnum.
     */
    override suspend fun listTeams(session: SyncSession): List<TeamSummary> =
        http.decode<TeamsResponse>(get(session, "/v1/teams")).teams.map {
            TeamSummary(
                it.id, it.ownerAccountId, it.role.wireEnum(), it.status.wireEnum(), it.keyEpoch,
                it.envelope?.unb64(),
            )
        }

    /**
     * PUT on the team path creates the team under the id the caller chose; deleteTeam sends DELETE
     * to the same path.
     */
    override suspend fun createTeam(session: SyncSession, teamId: String) {
        call(session, "PUT", team(teamId))
    }

    override suspend fun deleteTeam(session: SyncSession, teamId: String) {
        call(session, "DELETE", team(teamId))
    }

    override suspend fun members(session: SyncSession, teamId: String): List<TeamMember> =
        http.decode<TeamMembersResponse>(get(session, "${team(teamId)}/members")).members.map {
            TeamMember(it.accountId, it.role.wireEnum(), it.status.wireEnum(), it.createdAt, it.lastSeenAt)
        }

    override suspend fun invite(
        session: SyncSession,
        teamId: String,
        accountId: String,
        role: TeamRole,
        envelope: ByteArray,
    ) {
        // The role goes out as its lower-case name, for example TeamRole.EDITOR as "editor", the
        // same form that wireEnum reads back case-insensitively.
        val body = http.encode(TeamInviteRequest(accountId, envelope.b64(), role.name.lowercase()))
        call(session, "POST", "${team(teamId)}/members", body)
    }

    override suspend fun accept(session: SyncSession, teamId: String) {
        call(session, "POST", "${team(teamId)}/accept")
    }

    override suspend fun removeMember(session: SyncSession, teamId: String, accountId: String) {
        call(session, "DELETE", "${team(teamId)}/members/${seg(accountId)}")
    }

    override suspend fun changeRole(session: SyncSession, teamId: String, accountId: String, role: TeamRole) {
        val body = http.encode(TeamRoleChangeRequest(role.name.lowercase()))
        call(session, "PUT", "${team(teamId)}/members/${seg(accountId)}/role", body)
    }

    /**
     * Sends one sealed key per account id for the new epoch in a single request; rekeyScope builds
     * the same body through rekeyBody.
     */
    override suspend fun rekey(session: SyncSession, teamId: String, newEpoch: Long, envelopes: Map<String, ByteArray>) {
        call(session, "POST", "${team(teamId)}/rekey", rekeyBody(newEpoch, envelopes))
    }

    override suspend fun pushTeam(session: SyncSession, ref: TeamScopeRef, records: List<RemoteRecord>): RecordPage {
        val body = http.encode(PushRequest(records.map { it.toDto() }))
        // With a scope the path ends in "?scope=" because scope is the only query parameter here;
        // without one, the records go to the whole-team channel.
        val path = "${team(ref.teamId)}/records${scopeQuery(ref, '?')}"
        val page = http.decode<PushResponse>(call(session, "POST", path, body))
        // A push reply is taken as complete, so caughtUp is always true here; only pullTeam reads
        // hasMore.
        return RecordPage(page.records.map { it.toRemote() }, page.cursor, caughtUp = true)
    }

    override suspend fun pullTeam(session: SyncSession, ref: TeamScopeRef, since: Long): RecordPage {
        // Example: since 42 with scope "s" gives ".../records?since=42&scope=" followed by
        // seg("s"); scopeQuery gets '&' because since already opened the query.
        val page = http.decode<PullResponse>(get(session, "${team(ref.teamId)}/records?since=$since${scopeQuery(ref, '&')}"))
        return RecordPage(page.records.map { it.toRemote() }, page.cursor, caughtUp = !page.hasMore)
    }

    override suspend fun listScopes(session: SyncSession, teamId: String): List<TeamScopeSummary> =
        http.decode<TeamScopesResponse>(get(session, "${team(teamId)}/scopes")).scopes.map {
            TeamScopeSummary(it.scopeId, it.keyEpoch, it.envelope?.unb64())
        }

    override suspend fun rekeyScope(
        session: SyncSession,
        teamId: String,
        scopeId: String,
        newEpoch: Long,
        envelopes: Map<String, ByteArray>,
    ) {
        call(session, "POST", "${scope(teamId, scopeId)}/rekey", rekeyBody(newEpoch, envelopes))
    }

    override suspend fun createScope(session: SyncSession, teamId: String, scopeId: String, envelope: ByteArray) {
        // The first sealed scope key travels in the create request itself.
        call(session, "POST", "${team(teamId)}/scopes", http.encode(TeamScopeCreateRequest(scopeId, envelope.b64())))
    }

    override suspend fun grantScope(
        session: SyncSession,
        teamId: String,
        scopeId: String,
        accountId: String,
        envelope: ByteArray,
    ) {
        // Access is granted by sending that account's sealed scope key; revokeScope deletes the
        // grant at the same path plus the account id.
        val body = http.encode(TeamScopeGrantRequest(accountId, envelope.b64()))
        call(session, "POST", "${scope(teamId, scopeId)}/grants", body)
    }

    override suspend fun revokeScope(session: SyncSession, teamId: String, scopeId: String, accountId: String) {
        call(session, "DELETE", "${scope(teamId, scopeId)}/grants/${seg(accountId)}")
    }

    override suspend fun deleteScope(session: SyncSession, teamId: String, scopeId: String) {
        call(session, "DELETE", scope(teamId, scopeId))
    }

    override suspend fun scopeGrants(session: SyncSession, teamId: String, scopeId: String): List<TeamScopeGrantEntry> =
        http.decode<TeamScopeGrantsResponse>(get(session, "${scope(teamId, scopeId)}/grants")).grants.map {
            TeamScopeGrantEntry(it.accountId, it.createdAt)
        }

    override suspend fun reportSessionEvent(
        session: SyncSession,
        teamId: String,
        recordId: String,
        kind: TeamSessionKind,
        durationSec: Long?,
    ) {
        // durationSec may be null and is passed on as is; the kind goes out as "open" or "record".
        val body = http.encode(TeamSessionEventRequest(recordId, kind.name.lowercase(), durationSec))
        call(session, "POST", "${team(teamId)}/sessions", body)
    }

    override suspend fun teamActivity(session: SyncSession, teamId: String): List<TeamActivityEntry> =
        http.decode<TeamActivityResponse>(get(session, "${team(teamId)}/activity")).entries.map {
            TeamActivityEntry(it.kind, it.actor, it.createdAt, it.target, it.recordId, it.scopeId, it.durationSec, it.count)
        }

    private suspend fun get(session: SyncSession, path: String): String = call(session, "GET", path)

    /**
     * Every request carries session.accessToken. A null body sends a request without content, and
     * only the response body text is returned, so calls that expect no reply ignore it.
     */
    private suspend fun call(session: SyncSession, method: String, path: String, body: String? = null): String =
        http.send(method, path, session.accessToken, body).body

    /**
     * Turns the account-to-key map into envelope DTOs in the map's iteration order, each key in
     * b64 form.
     */
    private fun rekeyBody(newEpoch: Long, envelopes: Map<String, ByteArray>): String =
        http.encode(TeamRekeyRequest(newEpoch, envelopes.map { (account, key) -> RekeyEnvelopeDto(account, key.b64()) }))

    /**
     * Each id passes through seg before it enters a path; scope and the account paths build on
     * this prefix.
     */
    private fun team(teamId: String) = "/v1/teams/${seg(teamId)}"

    private fun scope(teamId: String, scopeId: String) = "${team(teamId)}/scopes/${seg(scopeId)}"

    /**
     * A null scopeId yields the empty string and leaves the path unchanged. lead is '?' when scope
     * opens the query and '&' when it follows since.
     */
    private fun scopeQuery(ref: TeamScopeRef, lead: Char) = ref.scopeId?.let { "${lead}scope=${seg(it)}" }.orEmpty()
}

/** The enum constant for a lower-case wire name; an unknown name is a protocol failure. */
private inline fun <reified E : Enum<E>> String.wireEnum(): E =
    enumValues<E>().firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: throw SyncException(SyncException.Kind.PROTOCOL, "unknown value: $this")
