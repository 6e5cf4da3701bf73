/*
 * Runs team features on top of the sync session. Each public operation goes through op, which gets
 * the session and a client cached per server URL, checks that the vault is unlocked, publishes
 * this account's keys, and then runs the step. Keys are opened from envelopes using the identity
 * stored in the vault. Channel records are pulled page by page from per-channel cursors, opened,
 * and merged into spaces. Pushes seal payloads under the channel key, with additional data bound
 * to team, scope and record id. Compose state fields are replaced whole after each refresh.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.sync.RemoteRecord
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.SyncSignal
import app.garrinor.shared.team.AccountIdentity
import app.garrinor.shared.team.HttpTeamClient
import app.garrinor.shared.team.TeamActivityDay
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamIdentityEntry
import app.garrinor.shared.team.TeamMember
import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.shared.team.TeamSessionKind
import app.garrinor.shared.vault.DataKey
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.SharingKeyPair
import app.garrinor.shared.vault.SigningKeyPair
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.shared.vault.VaultSingletonStore
import app.garrinor.shared.vault.recordJson
import app.garrinor.ui.sync.SyncCoordinator
import java.time.Instant
import java.util.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Teams over the sync server of [sync]'s session: creating and leaving teams, members and roles,
 * scopes and grants, key rotation, and sharing vault records into a team's channels.
 *
 * Every team and scope has a random key; each member gets it sealed to their published public key
 * ([TeamCrypto]), and shared records travel sealed under it, so the server sees no content. Pulled
 * records are kept opened in [spaces]. Every operation records a failure in [lastError] instead of
 * throwing, except [previewInvite].
 */
class TeamsCoordinator(
    private val sync: SyncCoordinator,
    private val vault: Vault,
    private val crypto: VaultCrypto,
    private val scope: CoroutineScope,
    private val clientFactory: (String) -> TeamClient = ::HttpTeamClient,
) {
    /** The caller's teams as of the last [refresh]. */
    var teams: List<TeamUi> by mutableStateOf(emptyList())
        /**
         * Only refreshUnlocked and forgetTeamLocally replace the list.
         */
        private set

    /** The members of each team as of the last [refresh]. */
    var members: Map<String, List<TeamMember>> by mutableStateOf(emptyMap())
        /**
         * Teams that aren't active map to an empty list, since their rosters are never fetched.
         */
        private set

    /** Who holds a grant on each scope of each team, as of the last [refresh]. */
    var scopeGrants: Map<String, ScopeGrants> by mutableStateOf(emptyMap())
        /**
         * Replaced together with teams and members at the end of refreshUnlocked.
         */
        private set

    /** Why the last operation failed; null after one that succeeded. */
    var lastError: TeamsFailure? by mutableStateOf(null)
        /**
         * Set by markError and cleared by op on success.
         */
        private set

    /** Called after team records changed on this device, so the app reloads what it shows. */
    var onRecordsChanged: (() -> Unit)? = null

    /** Counts the pulls that changed team records on this device, for a screen that shows them. */
    var recordsVersion by mutableStateOf(0)
        /**
         * Incremented only by pullTeam, and only when at least one channel actually changed.
         */
        private set

    /**
     * Shares the vault with every other store, and the coordinator writes it only through
     * TeamSpaces.
     */
    internal val spaces = TeamSpaces(vault)

    /**
     * Holds at most one identity, and it starts as null; identity() creates and saves one on the
     * first call that finds null.
     */
    private val identityStore = VaultSingletonStore(
        vault, "garrinor.team.identity", RecordType.TEAM_IDENTITY, TeamIdentityEntry.serializer().nullable,
    ) { null }
    /**
     * The account whose keys were last published by this instance, so each account publishes at
     * most once per instance.
     */
    private var published: String? = null
    /**
     * The client paired with the server URL it was built for; connection() builds a new one when
     * the saved URL changes.
     */
    private var client: Pair<String, TeamClient>? = null
    /**
     * Session reports stay off until setReportSessionsEnabled installs a check.
     */
    private var reportSessions: () -> Boolean = { false }

    /**
     * Every team operation funnels through op, which sets or clears lastError.
     */
    suspend fun refresh() = op { s, c -> refreshUnlocked(s, c) }

    /** Pulls every active team's channels. */
    suspend fun syncAll() = op { s, c ->
        teams.filter { it.status == TeamMemberStatus.ACTIVE }.forEach { pullTeam(s, c, it.id) }
    }

    /**
     * Pulls the team channel and every scope channel whose envelope opens.
     */
    suspend fun syncTeam(teamId: String) = op { s, c -> pullTeam(s, c, teamId) }

    /** Creates team [name] with the caller as owner and gives it its first key. */
    suspend fun createTeam(name: String) = op { s, c ->
        val teamId = name.trim()
        // The trimmed name is used as the team id on the server.
        c.createTeam(s, teamId)
        // A new team has no key yet, so no earlier records are pulled, and the first key goes to
        // the accounts that rotation collects.
        rotateTeamKey(s, c, teamId)
        refreshUnlocked(s, c)
    }

    /**
     * Delegates to deleteTeamAndRefresh, which op wraps like any other operation.
     */
    suspend fun deleteTeam(teamId: String) = op { s, c -> deleteTeamAndRefresh(c, s, teamId) }

    /** Leaves [teamId]; its records are dropped from this device. */
    suspend fun leave(teamId: String) = op { s, c -> removeMemberAndRefresh(s.accountId, s, c, teamId) }

    /** Invites [accountId] as [role], with the team key sealed to their published key. */
    suspend fun invite(teamId: String, accountId: String, role: TeamRole) = op { s, c ->
        val key = teamKey(s, c, teamId) ?: throw TeamException(TeamsFailure.KeyMissing)
        // A missing published key for the invitee turns into NoRecipientKey through recipientKey,
        // before anything is sent.
        val envelope = TeamCrypto.sealTo(key.bytes, recipientKey(s, c, accountId))
        c.invite(s, teamId, accountId.trim(), role, envelope)
        refreshUnlocked(s, c)
    }

    /** [accountId]'s key fingerprint, to compare with the invitee before inviting; throws when it can't be read. */
    suspend fun previewInvite(accountId: String): InvitePreview {
        // The failure is recorded before it is thrown, because this path doesn't go through op;
        // the vault lock isn't checked here.
        val (s, c) = connection() ?: throw TeamException(TeamsFailure.NotConnected).also { markError(it.failure) }
        return try {
            // Publishing first means the caller's own key is on the server before the invitee is
            // looked up.
            publish(s, c)
            InvitePreview(accountId.trim(), TeamCrypto.fingerprint(recipientKey(s, c, accountId)))
        } catch (e: CancellationException) {
            // Cancellation passes through unrecorded so the coroutine stops normally.
            throw e
        } catch (e: Exception) {
            // The failure is recorded, then rethrown so the dialog can react; a success leaves
            // lastError as it was.
            markError(e.toFailure())
            throw e
        }
    }

    /**
     * Accepting makes the team's envelope readable, so refreshing and then pulling fills its
     * channels at once.
     */
    suspend fun accept(teamId: String) = op { s, c ->
        c.accept(s, teamId)
        refreshUnlocked(s, c)
        pullTeam(s, c, teamId)
    }

    /** Declines an invitation: the caller removes itself. */
    suspend fun decline(teamId: String) = op { s, c ->
        c.removeMember(s, teamId, s.accountId)
        forgetTeamLocally(teamId)
        refreshUnlocked(s, c)
    }

    /**
     * Removing the caller's own id is what leave does through the same helper.
     */
    suspend fun removeMember(teamId: String, accountId: String) = op { s, c -> removeMemberAndRefresh(accountId, s, c, teamId) }

    suspend fun changeRole(teamId: String, accountId: String, role: TeamRole) =
        op { s, c -> changeRoleAndRefresh(c, s, teamId, accountId, role) }

    /** Creates scope [name] in [teamId] with a fresh key, sealed to the caller. */
    suspend fun createScope(teamId: String, name: String) = op { s, c ->
        val key = crypto.newDataKey()
        // The caller's own public key comes from the vault identity, not from the server.
        c.createScope(s, teamId, name.trim(), TeamCrypto.sealTo(key.bytes, identity(s.accountId).sharing.publicKey))
        // Zeroized once sealed, so the plain scope key lives only for this call.
        key.zeroize()
        refreshUnlocked(s, c)
    }

    /**
     * The local copy of the scope's records is dropped once the server accepts the delete.
     */
    suspend fun deleteScope(teamId: String, scopeId: String) = op { s, c ->
        c.deleteScope(s, teamId, scopeId)
        spaces.forgetScope(teamId, scopeId)
        refreshUnlocked(s, c)
    }

    /** Grants [accountId] the scope, its key sealed to them. */
    suspend fun grantScope(teamId: String, scopeId: String, accountId: String) = op { s, c ->
        val ref = TeamScopeRef(teamId, scopeId)
        val key = channelKey(s, c, ref) ?: throw TeamException(TeamsFailure.KeyMissing)
        // The scope key is sealed to the grantee's published key, so the server only ever relays
        // an envelope.
        c.grantScope(s, teamId, scopeId, accountId, TeamCrypto.sealTo(key.bytes, recipientKey(s, c, accountId)))
        refreshUnlocked(s, c)
    }

    /**
     * Delegates to revokeScopeAndRefresh inside op.
     */
    suspend fun revokeScope(teamId: String, scopeId: String, accountId: String) =
        op { s, c -> revokeScopeAndRefresh(c, s, teamId, scopeId, accountId) }

    /** Shares vault record [recordId] of [kind] into [ref], without the [strip] fields. */
    suspend fun shareRecord(ref: TeamScopeRef, recordId: String, kind: RecordType, strip: Set<String>) = op { s, c ->
        val key = channelKey(s, c, ref) ?: throw TeamException(TeamsFailure.KeyMissing)
        pullChannel(s, c, ref, key)
        // A null payload is reported as VaultLocked.
        val payload = vault.openPayload(recordId) ?: throw TeamException(TeamsFailure.VaultLocked)
        // The payload must be a JSON object; any other content throws, and op records the failure.
        val json = Json.parseToJsonElement(payload.decodeToString()).jsonObject
        // Only top-level keys named in strip are removed; nested fields with those names are kept.
        val shared = JsonObject(json.filterKeys { it !in strip }).toString()
        // For example, a held copy at v4 gives v5, and a record never shared here starts at v1.
        val version = (spaces.entry(ref, recordId)?.version ?: 0L) + 1
        push(s, c, ref, key, listOf(TeamSpaces.Entry(recordId, kind.name, version, payload = shared)))
    }

    /** Stops sharing [recordId] in [ref]: a tombstone replaces it. */
    suspend fun unshareRecord(ref: TeamScopeRef, recordId: String) = op { s, c ->
        val key = channelKey(s, c, ref) ?: throw TeamException(TeamsFailure.KeyMissing)
        pullChannel(s, c, ref, key)
        // A record not shared in this channel ends the call quietly, and op still clears
        // lastError.
        val held = spaces.entry(ref, recordId) ?: return@op
        // The tombstone carries no payload, and push sends it with an empty blob.
        push(s, c, ref, key, listOf(held.copy(version = held.version + 1, deleted = true, payload = "")))
    }

    /** The shared records' names of [teamId]: by scope id ("" for the team channel), then by record id. */
    fun sharedRecordNames(teamId: String): Map<String, Map<String, String>> =
        spaces.channels(teamId).associate { ref ->
            ref.scopeId.orEmpty() to spaces.records(ref).associate { it.id to (recordLabel(it.payload) ?: it.id) }
        }

    /** The live records shared in [ref], as last pulled. */
    internal fun sharedRecords(ref: TeamScopeRef): List<TeamSpaces.Entry> = spaces.records(ref)

    /**
     * [own] and after it the live [kind] records pulled from this device's teams that [own] doesn't
     * hold, so the device that shared a record lists it once.
     */
    fun <T> withShared(own: List<T>, kind: RecordType, serializer: KSerializer<T>, id: (T) -> String): List<T> {
        // Ids of own records are collected first so that a shared copy never duplicates them.
        val held = own.map(id).toSet()
        // The first copy of an id across channels wins, and payloads that fail to decode as T are
        // dropped silently.
        return own + spaces.teams().flatMap(spaces::channels).flatMap(::sharedRecords)
            .filter { it.type == kind.name && it.id !in held }.distinctBy { it.id }
            .mapNotNull { runCatching { recordJson.decodeFromString(serializer, it.payload) }.getOrNull() }
    }

    /** [teamId]'s activity feed, newest day first. */
    suspend fun activity(teamId: String): List<TeamActivityDay> {
        // The result leaves op through this captured variable; when op fails, the empty list is
        // returned and lastError is set.
        var days = emptyList<TeamActivityDay>()
        // Rows are sorted newest first before grouping, and groupBy keeps the order in which keys
        // first appear, so days and their rows both come out newest first. floorDiv counts UTC
        // days; for example, createdAt 90_000_000 falls in day 1.
        op { s, c ->
            days = c.teamActivity(s, teamId).sortedByDescending { it.createdAt }
                .groupBy { it.createdAt.floorDiv(DAY_MS) }
                .map { (day, rows) -> TeamActivityDay(day, rows) }
        }
        return days
    }

    /** Reports opening a session on shared host [hostId] when reporting is on. */
    fun reportSessionOpened(hostId: String) = report(hostId, TeamSessionKind.OPEN, null)

    /** Reports a saved recording of [seconds] on shared host [hostId] when reporting is on. */
    fun reportSessionRecorded(hostId: String, seconds: Long) = report(hostId, TeamSessionKind.RECORD, seconds)

    /** [enabled] is read at each report. */
    fun setReportSessionsEnabled(enabled: () -> Boolean) {
        // The lambda, not its value, is stored, so a toggled setting applies to the next report
        // without calling this again.
        reportSessions = enabled
    }

    /** A signal of the change stream: a team change pulls that team, a membership change refreshes. */
    fun onSignal(signal: SyncSignal) {
        // Each signal starts its own coroutine in scope, and failures end up in lastError.
        when (signal) {
            is SyncSignal.Team -> scope.launch {
                // The team list is refreshed before the pull, so a new scope or key is known when
                // its channels are read.
                refresh()
                syncTeam(signal.teamId)
            }
            // A membership change may add or remove teams, so only the list is reloaded.
            SyncSignal.Membership -> scope.launch { refresh() }
            is SyncSignal.Account, is SyncSignal.Shares -> Unit
        }
    }

    /**
     * Reports go out without waiting, so callers never block on the network.
     */
    private fun report(hostId: String, kind: TeamSessionKind, seconds: Long?) {
        // Checked before the lookup, so nothing is read from spaces while reporting is off.
        if (!reportSessions()) return
        // Only a host shared in some channel is reported, and it is reported to the first team
        // found holding it.
        val ref = spaces.channelOf(hostId) ?: return
        scope.launch { op { s, c -> c.reportSessionEvent(s, ref.teamId, hostId, kind, seconds) } }
    }

    /** Publishes this account's keys once, so teammates can seal keys to it. */
    private suspend fun publish(session: SyncSession, client: TeamClient) {
        // Keys are published again when a different account signs in.
        if (published == session.accountId) return
        // The first publish for an account may create and save its identity.
        val me = identity(session.accountId)
        // Both public halves go up; the secret halves stay in the vault.
        client.publishKey(session, me.sharing.publicKey, me.signing.publicKey)
        // Set only after a successful publish, so a failed one is retried by the next operation.
        published = session.accountId
    }

    /** Reloads the team list. */
    internal suspend fun refreshUnlocked(session: SyncSession, client: TeamClient) {
        // The three state fields are assigned only after every call below succeeds, so a failure
        // part-way leaves them all unchanged.
        val summaries = client.listTeams(session)
        val rosters = HashMap<String, List<TeamMember>>()
        val grants = HashMap<String, ScopeGrants>()
        teams = summaries.map { t ->
            val active = t.status == TeamMemberStatus.ACTIVE
            // Teams that aren't active, such as ones with a pending invite, fetch neither members
            // nor scopes.
            val roster = if (active) client.members(session, t.id) else emptyList()
            rosters[t.id] = roster
            val held = HashMap<String, Set<String>>()
            val scopes = if (!active) {
                emptyList()
            } else {
                client.listScopes(session, t.id).map { sc ->
                    held[sc.scopeId] = client.scopeGrants(session, t.id, sc.scopeId).map { it.accountId }.toSet()
                    // The last field is true when the caller has an envelope for the scope.
                    TeamScopeUi(sc.scopeId, sc.scopeId, held.getValue(sc.scopeId).size, sc.envelope != null)
                }
            }
            // The grants of a team that isn't active are marked incomplete, since they were never
            // fetched.
            grants[t.id] = ScopeGrants(held, complete = active)
            TeamUi(t.id, t.id, t.ownerAccountId, t.role, t.status, roster.size, t.envelope != null, scopes)
        }
        members = rosters
        scopeGrants = grants
        // A team the server no longer lists has its local records dropped, which covers being
        // removed by someone else.
        val listed = summaries.map { it.id }.toSet()
        spaces.teams().filter { it !in listed }.forEach { forgetTeamLocally(it) }
    }

    /** Drops [teamId]'s records and cursors from this device. */
    internal fun forgetTeamLocally(teamId: String) {
        // Each held channel's cursor store gets setCursor with an empty key and zero before the
        // records go.
        spaces.channels(teamId).forEach { cursors(it).setCursor("", 0L) }
        // The records are dropped before the listeners below are told.
        spaces.forgetTeam(teamId)
        // The team disappears from the list at once, without waiting for a refresh.
        teams = teams.filter { it.id != teamId }
        // Listeners are told even when the team held no records.
        onRecordsChanged?.invoke()
    }

    /** The scopes of [teamId] that [accountId] holds a grant on. */
    internal suspend fun scopesHeldBy(session: SyncSession, client: TeamClient, teamId: String, accountId: String): List<String> =
        client.listScopes(session, teamId).map { it.scopeId }
            .filter { id -> client.scopeGrants(session, teamId, id).any { it.accountId == accountId } }

    /** Gives [teamId] a new key for its current members and re-seals the team channel under it. */
    internal suspend fun rotateTeamKey(session: SyncSession, client: TeamClient, teamId: String) {
        // The team channel is the ref with no scope id.
        val ref = TeamScopeRef(teamId)
        // Records are pulled under the old key first, so the reseal below re-pushes the latest
        // content; without a key, the pull is skipped.
        teamKey(session, client, teamId)?.let { pullChannel(session, client, ref, it) }
        // Rotation stops quietly when no current epoch comes back.
        val epoch = rotateTeamKeyEpoch(session, client, teamId) ?: return
        val key = crypto.newDataKey()
        // Every recipient key is fetched before the rekey call, so a member without a published
        // key stops rotation before anything changes on the server.
        val envelopes = rotateTeamKeyAccounts(session, client, teamId)
            .associateWith { TeamCrypto.sealTo(key.bytes, recipientKey(session, client, it)) }
        // The new envelopes are tied to the next epoch, one past the current one.
        rotateTeamKeyRekey(session, client, teamId, epoch + 1, envelopes)
        // reseal zeroizes the new key once its records are pushed.
        reseal(session, client, ref, key)
    }

    /** Gives scope [ref] a new key for its grantees and re-seals its channel under it. */
    internal suspend fun rotateScopeKey(session: SyncSession, client: TeamClient, ref: TeamScopeRef) {
        // Scope rotation follows the same steps as team rotation, with the scope's grantees as
        // recipients.
        channelKey(session, client, ref)?.let { pullChannel(session, client, ref, it) }
        // A null epoch ends rotation before any key is made.
        val epoch = scopeKeyEpoch(session, client, ref) ?: return
        val key = crypto.newDataKey()
        // All grantee keys are fetched before the rekey, so one missing key stops the whole
        // rotation.
        val envelopes = rotateScopeKeyAccounts(session, client, ref)
            .associateWith { TeamCrypto.sealTo(key.bytes, recipientKey(session, client, it)) }
        // The next epoch is one past the current one.
        rotateScopeKeyRekey(session, client, ref, epoch + 1, envelopes)
        // Live records are re-pushed under the new key, and the key is then zeroized.
        reseal(session, client, ref, key)
    }

    internal fun markError(failure: TeamsFailure) {
        // Nothing clears this but a later successful op.
        lastError = failure
    }

    /** Runs [block] with the live session and the team client of its server; a failure lands in [lastError]. */
    private suspend fun op(block: suspend (SyncSession, TeamClient) -> Unit) {
        // Order matters: connection and vault checks come first, then publishing, so every step
        // can rely on this account's keys being on the server.
        val (session, client) = connection() ?: return markError(TeamsFailure.NotConnected)
        // Team keys and the identity live in the vault, so a locked vault stops the operation
        // before any network call.
        if (!vault.isUnlocked) return markError(TeamsFailure.VaultLocked)
        try {
            publish(session, client)
            block(session, client)
            // Cleared only when the whole step finished without throwing.
            lastError = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never reported as a team failure.
            throw e
        } catch (e: Exception) {
            // toFailure maps the exception to the value shown to the user.
            markError(e.toFailure())
        }
    }

    private fun connection(): Pair<SyncSession, TeamClient>? {
        // Either a missing session or a missing saved server URL means not connected.
        val session = sync.session ?: return null
        val url = sync.savedConfig?.serverUrl ?: return null
        // The cached client is reused while the URL is unchanged; otherwise a new one is built and
        // cached.
        val held = client?.takeIf { it.first == url } ?: (url to clientFactory(url)).also { client = it }
        return session to held.second
    }

    /**
     * changed gathers results over every channel, so listeners are notified once per pull.
     */
    private suspend fun pullTeam(session: SyncSession, client: TeamClient, teamId: String) {
        var changed = false
        // The team channel is pulled only when the caller's team envelope opens.
        teamKey(session, client, teamId)?.let { changed = pullChannel(session, client, TeamScopeRef(teamId), it) }
        val me = identity(session.accountId)
        for (sc in client.listScopes(session, teamId)) {
            // Scopes with no envelope, or one that doesn't open, are skipped.
            val key = sc.envelope?.let { TeamCrypto.open(it, me) } ?: continue
            // The pull comes before the or, so short-circuiting never skips a channel.
            changed = pullChannel(session, client, TeamScopeRef(teamId, sc.scopeId), DataKey(key)) || changed
        }
        if (changed) {
            // The counter lets a screen recompose on pulled changes without a listener.
            recordsVersion++
            onRecordsChanged?.invoke()
        }
    }

    /** Pulls [ref] from its cursor, opening each record under [key]; true when anything changed. */
    private suspend fun pullChannel(session: SyncSession, client: TeamClient, ref: TeamScopeRef, key: DataKey): Boolean {
        // Cursors are stored per channel and read under the account id.
        val cursors = cursors(ref)
        var since = cursors.cursor(session.accountId)
        var changed = false
        do {
            // One page per call; the loop continues until the server reports it has caught up.
            val page = client.pullTeam(session, ref, since)
            // Records that don't open are dropped from the page rather than failing the pull, and
            // the pull comes before the or so it always runs.
            changed = spaces.apply(ref, page.records.mapNotNull { open(ref, key, it) }) || changed
            since = page.nextSince
            // The cursor is saved after every page, so an interrupted pull resumes after the last
            // page that was stored.
            cursors.setCursor(session.accountId, since)
        } while (!page.caughtUp)
        return changed
    }

    /** Seals [entries] under [key] and pushes them to [ref]; what the server keeps is held locally. */
    private suspend fun push(session: SyncSession, client: TeamClient, ref: TeamScopeRef, key: DataKey, entries: List<TeamSpaces.Entry>) {
        // An empty list makes no request.
        if (entries.isEmpty()) return
        // All records of one push share the same timestamp.
        val now = Instant.now().toString()
        val records = entries.map { e ->
            val blob = if (e.deleted) ByteArray(0) else crypto.seal(key, e.payload.encodeToByteArray(), aad(ref, e.id))
            // Tombstones travel with an empty blob, and each record names this device as its
            // author.
            RemoteRecord(e.id, e.type, e.version, now, session.deviceId, e.deleted, blob)
        }
        // Records sent back by the server are opened and merged like pulled ones.
        val page = client.pushTeam(session, ref, records)
        // Listeners hear about a push only when spaces actually changed.
        if (spaces.apply(ref, page.records.mapNotNull { open(ref, key, it) })) onRecordsChanged?.invoke()
    }

    /** Re-pushes [ref]'s live records under the rotated [key]. */
    private suspend fun reseal(session: SyncSession, client: TeamClient, ref: TeamScopeRef, key: DataKey) {
        // Each version goes up by one so other devices' apply accepts the resealed copy over the
        // one sealed under the old key.
        push(session, client, ref, key, spaces.records(ref).map { it.copy(version = it.version + 1) })
        // The rotated key is wiped as soon as the records are pushed.
        key.zeroize()
    }

    private fun open(ref: TeamScopeRef, key: DataKey, record: RemoteRecord): TeamSpaces.Entry? {
        // Tombstones are kept without decrypting, since their blob is empty.
        if (record.deleted) return TeamSpaces.Entry(record.id, record.type, record.version, deleted = true)
        // A record still sealed under a key this device doesn't hold is skipped.
        val plain = crypto.open(key, record.blob, aad(ref, record.id)) ?: return null
        // Payloads are decoded as UTF-8, matching encodeToByteArray in push.
        return TeamSpaces.Entry(record.id, record.type, record.version, payload = plain.decodeToString())
    }

    /**
     * Each call fetches the team list again, so the key always matches the server's current
     * envelope.
     */
    private suspend fun teamKey(session: SyncSession, client: TeamClient, teamId: String): DataKey? =
        client.listTeams(session).firstOrNull { it.id == teamId }?.envelope
            ?.let { TeamCrypto.open(it, identity(session.accountId)) }?.let(::DataKey)

    private suspend fun channelKey(session: SyncSession, client: TeamClient, ref: TeamScopeRef): DataKey? {
        // A ref without a scope id is the team channel and uses the team key.
        val scopeId = ref.scopeId ?: return teamKey(session, client, ref.teamId)
        // A scope missing from the list, or one without an envelope for the caller, gives null.
        return client.listScopes(session, ref.teamId).firstOrNull { it.scopeId == scopeId }?.envelope
            ?.let { TeamCrypto.open(it, identity(session.accountId)) }?.let(::DataKey)
    }

    private suspend fun recipientKey(session: SyncSession, client: TeamClient, accountId: String): ByteArray =
        try {
            // The id is trimmed here as well, so every caller's lookup is normalized the same way.
            client.fetchPublicKey(session, accountId.trim()).publicKey
        } catch (e: app.garrinor.shared.sync.SyncException) {
            // Only not-found becomes NoRecipientKey; every other sync error is rethrown as it is.
            if (e.kind == app.garrinor.shared.sync.SyncException.Kind.NOT_FOUND) throw TeamException(TeamsFailure.NoRecipientKey)
            throw e
        }

    /** This account's team identity, made and saved in the vault the first time. */
    private fun identity(accountId: String): AccountIdentity {
        // A stored entry is rebuilt from Base64 on every call.
        identityStore.load()?.let { e ->
            return AccountIdentity(
                accountId,
                SharingKeyPair(e.publicKey.unb64(), e.secretKey.unb64()),
                SigningKeyPair(e.signPublicKey.unb64(), e.signSecretKey.unb64()),
            )
        }
        // Created only when the store holds nothing, and saved right away, so later calls use the
        // same keys.
        val fresh = TeamCrypto.newIdentity(accountId)
        identityStore.save(
            TeamIdentityEntry(
                fresh.sharing.publicKey.b64(), fresh.sharing.exportSecretKey().b64(),
                fresh.signing.publicKey.b64(), fresh.signing.exportSecretKey().b64(),
            ),
        )
        return fresh
    }

    /**
     * For example, team ops with scope db uses team:ops:db, and the team channel uses team:ops:
     * with an empty scope part.
     */
    private fun cursors(ref: TeamScopeRef) = KeyedStateStore(sync.syncState, "team:${ref.teamId}:${ref.scopeId.orEmpty()}")

    /**
     * Binds each ciphertext to its team, scope and record id.
     */
    private fun aad(ref: TeamScopeRef, id: String) = "garrinor-team:${ref.teamId}:${ref.scopeId.orEmpty()}:$id".encodeToByteArray()

    /**
     * Standard Base64, the same alphabet unb64 decodes.
     */
    private fun ByteArray.b64(): String = Base64.getEncoder().encodeToString(this)

    private fun String.unb64(): ByteArray = Base64.getDecoder().decode(this)

    private companion object {
        // 24 × 60 × 60 × 1000 milliseconds, the divisor that turns createdAt into a day index.
        const val DAY_MS = 86_400_000L
    }
}
