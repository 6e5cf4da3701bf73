/*
 * STAND-IN (stubs/): a small working replacement for Garrinor's own sync and relay server, for tests and
 * local tries. In-memory state, 127.0.0.1 on a free port (or the port given to main); only the endpoints
 * the app's sync, teams and live-share clients call.
 */
package app.garrinor.stubs.syncserver

import app.garrinor.shared.share.ShareFrame
import app.garrinor.shared.sync.AccountSummary
import app.garrinor.sync.wire.ChallengeRequest
import app.garrinor.sync.wire.ChallengeResponse
import app.garrinor.sync.wire.DeviceDto
import app.garrinor.sync.wire.DevicesResponse
import app.garrinor.sync.wire.KeysResponse
import app.garrinor.sync.wire.PairingClaimRequest
import app.garrinor.sync.wire.PairingClaimResponse
import app.garrinor.sync.wire.PairingStartRequest
import app.garrinor.sync.wire.PairingStartResponse
import app.garrinor.sync.wire.PasswordChangeRequest
import app.garrinor.sync.wire.PublishKeyRequest
import app.garrinor.sync.wire.PushRequest
import app.garrinor.sync.wire.PushResponse
import app.garrinor.sync.wire.RefreshRequest
import app.garrinor.sync.wire.RegisterRequest
import app.garrinor.sync.wire.ShareDto
import app.garrinor.sync.wire.ShareStartRequest
import app.garrinor.sync.wire.SharesResponse
import app.garrinor.sync.wire.SignalDto
import app.garrinor.sync.wire.TeamActivityDto
import app.garrinor.sync.wire.TeamActivityResponse
import app.garrinor.sync.wire.TeamDto
import app.garrinor.sync.wire.TeamInviteRequest
import app.garrinor.sync.wire.TeamMemberDto
import app.garrinor.sync.wire.TeamMembersResponse
import app.garrinor.sync.wire.TeamRekeyRequest
import app.garrinor.sync.wire.TeamRoleChangeRequest
import app.garrinor.sync.wire.TeamScopeCreateRequest
import app.garrinor.sync.wire.TeamScopeDto
import app.garrinor.sync.wire.TeamScopeGrantDto
import app.garrinor.sync.wire.TeamScopeGrantRequest
import app.garrinor.sync.wire.TeamScopeGrantsResponse
import app.garrinor.sync.wire.TeamScopesResponse
import app.garrinor.sync.wire.TeamSessionEventRequest
import app.garrinor.sync.wire.TeamsResponse
import app.garrinor.sync.wire.TokenResponse
import app.garrinor.sync.wire.VerifyRequest
import app.garrinor.sync.wire.VerifyResponse
import app.garrinor.sync.wire.WebAccessResponse
import app.garrinor.sync.wire.WebLoginRequest
import app.garrinor.sync.wire.WebPasswordRequest
import com.nimbusds.srp6.SRP6CryptoParams
import com.nimbusds.srp6.SRP6Exception
import com.nimbusds.srp6.SRP6ServerSession
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * STAND-IN for Garrinor's own sync and relay server, which can't be had: a small working
 * replacement on the JDK's HTTP server, bound to 127.0.0.1 on [port] (0 picks a free one), with
 * all state in memory. It serves exactly what the app's HttpSyncClient, HttpTeamClient and
 * ShareRelay call: accounts with SRP-6a sign-in (it keeps only the verifier), tokens, encrypted
 * record push/pull with cursors, devices, pairing tickets, the web-access password, teams with
 * members, scopes, grants, key epochs, shared records and activity, the live-change signal stream
 * and the live-share relay. Run it alone with `main` (argument: the port, default 8080).
 */
class SyncServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val executor = Executors.newCachedThreadPool()
    private val json = Json { ignoreUnknownKeys = true }
    private val random = SecureRandom()
    private val lock = Any()

    @Volatile
    private var running = false

    private val accounts = HashMap<String, Account>()
    private val access = HashMap<String, Tok>()
    private val refresh = HashMap<String, Tok>()
    private val challenges = HashMap<String, Pair<String, SRP6ServerSession>>()
    private val tickets = HashMap<String, PairingTicket>()
    private val teams = LinkedHashMap<String, Team>()
    private val shares = LinkedHashMap<String, Share>()
    private val listeners = ArrayList<Listener>()

    /** The base URL clients use, e.g. `http://127.0.0.1:8080`. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): SyncServer {
        http.executor = executor
        http.createContext("/") { exchange -> handle(exchange) }
        running = true
        http.start()
        return this
    }

    fun stop() {
        running = false
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronizedRoute(Call(ex)) ?: return
        } catch (e: Fail) {
            e.status to error(e.message)
        } catch (e: SRP6Exception) {
            401 to error("bad credentials")
        } catch (e: SerializationException) {
            400 to error("malformed request")
        } catch (e: IllegalArgumentException) {
            400 to error("malformed request")
        } catch (e: Exception) {
            500 to error(e.message)
        }
        runCatching {
            val bytes = reply.second.encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(reply.first, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun error(message: String?) = "{\"error\":${JsonPrimitive(message.orEmpty())}}"

    /** The request's method, path segments, query and JSON body. */
    private inner class Call(val ex: HttpExchange) {
        val method: String = ex.requestMethod
        val segments = ex.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        var args: List<String> = emptyList()
        val text: String by lazy { ex.requestBody.readBytes().decodeToString() }

        /** Matches a route such as `GET v1/teams/{*}`; each `*` segment lands in [args]. */
        fun on(route: String): Boolean {
            val (m, pattern) = route.split(' ')
            val parts = pattern.split('/')
            if (m != method || parts.size != segments.size) return false
            if (parts.indices.any { parts[it] != "*" && parts[it] != segments[it] }) return false
            args = parts.indices.filter { parts[it] == "*" }.map { segments[it] }
            return true
        }

        /** The caller of an authenticated route. */
        fun auth(): Tok {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val tok = access[token] ?: throw Fail(401, "unauthorized")
            accounts[tok.account]?.devices?.get(tok.device)?.lastSeenAt = now()
            return tok
        }
    }

    private inline fun <reified T> Call.body(): T = json.decodeFromString(text)

    private inline fun <reified T> ok(value: T): Pair<Int, String> = 200 to json.encodeToString(value)

    /** Streams are served outside the lock; everything else runs under it. */
    private fun synchronizedRoute(c: Call): Pair<Int, String>? {
        if (c.on("GET v1/changes")) {
            val listener = synchronized(lock) { Listener(c.auth().account).also { listeners += it } }
            stream(c.ex, listener.queue) { listeners -= listener }
            return null
        }
        if (c.on("GET v1/shares/*/stream")) {
            val (share, listener) = synchronized(lock) { joinShare(c.auth(), c.args[0]) }
            stream(c.ex, listener.queue) { if (listener !== share.hostListener) leaveShare(share, listener) }
            return null
        }
        c.text
        return synchronized(lock) { route(c) }
    }

    private fun route(c: Call): Pair<Int, String> = when {
        c.on("GET v1/health") -> 200 to "{}"
        c.on("POST v1/accounts") -> register(c.body())
        c.on("POST v1/auth/challenge") -> challenge(c.body())
        c.on("POST v1/auth/verify") -> verify(c.body())
        c.on("POST v1/auth/refresh") -> refreshTokens(c.body())
        c.on("POST v1/account/password") -> changePassword(c.auth(), c.body())
        c.on("GET v1/account") -> account(c.auth()).let { a ->
            val live = a.records.live()
            ok(AccountSummary(live.size, live.sumOf { Base64.getDecoder().decode(it.blob).size.toLong() }))
        }
        c.on("GET v1/records") -> ok(account(c.auth()).records.since(c.query["since"]?.toLong() ?: 0L))
        c.on("POST v1/records") -> pushRecords(c.auth(), c.body())
        c.on("GET v1/keys") -> ok(KeysResponse(account(c.auth()).wrappedDataKey))
        c.on("POST v1/pairing") -> startPairing(c.auth(), c.body())
        c.on("POST v1/pairing/claim") -> claimPairing(c.body())
        c.on("GET v1/devices") -> ok(DevicesResponse(account(c.auth()).devices.values.map { it.toDto() }))
        c.on("DELETE v1/devices/*") -> revokeDevice(c.auth(), c.args[0])
        c.on("GET v1/web-access") -> ok(WebAccessResponse(account(c.auth()).webHash != null))
        c.on("PUT v1/web-access") -> setWebPassword(c.auth(), c.body())
        c.on("POST v1/web/login") -> webLogin(c.body())
        c.on("PUT v1/identity") -> {
            account(c.auth()).keys = c.body<PublishKeyRequest>()
            200 to "{}"
        }
        c.on("GET v1/identity/*") -> {
            c.auth()
            ok(accounts[c.args[0]]?.keys ?: throw Fail(404, "no such account"))
        }
        c.on("GET v1/teams") -> listTeams(c.auth())
        c.on("PUT v1/teams/*") -> createTeam(c.auth(), c.args[0])
        c.on("DELETE v1/teams/*") -> deleteTeam(c.auth(), c.args[0])
        c.on("GET v1/teams/*/members") -> members(c.auth(), c.args[0])
        c.on("POST v1/teams/*/members") -> invite(c.auth(), c.args[0], c.body())
        c.on("POST v1/teams/*/accept") -> accept(c.auth(), c.args[0])
        c.on("DELETE v1/teams/*/members/*") -> removeMember(c.auth(), c.args[0], c.args[1])
        c.on("PUT v1/teams/*/members/*/role") -> changeRole(c.auth(), c.args[0], c.args[1], c.body())
        c.on("POST v1/teams/*/rekey") -> rekeyTeam(c.auth(), c.args[0], c.body())
        c.on("GET v1/teams/*/records") -> pullTeam(c.auth(), c.args[0], c.query["scope"], c.query["since"]?.toLong() ?: 0L)
        c.on("POST v1/teams/*/records") -> pushTeam(c.auth(), c.args[0], c.query["scope"], c.body())
        c.on("GET v1/teams/*/scopes") -> listScopes(c.auth(), c.args[0])
        c.on("POST v1/teams/*/scopes") -> createScope(c.auth(), c.args[0], c.body())
        c.on("DELETE v1/teams/*/scopes/*") -> deleteScope(c.auth(), c.args[0], c.args[1])
        c.on("POST v1/teams/*/scopes/*/rekey") -> rekeyScope(c.auth(), c.args[0], c.args[1], c.body())
        c.on("GET v1/teams/*/scopes/*/grants") -> scopeGrants(c.auth(), c.args[0], c.args[1])
        c.on("POST v1/teams/*/scopes/*/grants") -> grantScope(c.auth(), c.args[0], c.args[1], c.body())
        c.on("DELETE v1/teams/*/scopes/*/grants/*") -> revokeScope(c.auth(), c.args[0], c.args[1], c.args[2])
        c.on("POST v1/teams/*/sessions") -> sessionEvent(c.auth(), c.args[0], c.body())
        c.on("GET v1/teams/*/activity") -> ok(TeamActivityResponse(activeTeam(c.auth(), c.args[0]).activity.asReversed()))
        c.on("POST v1/teams/*/shares") -> startShare(c.auth(), c.args[0], c.body())
        c.on("GET v1/teams/*/shares") -> listShares(c.auth(), c.args[0])
        c.on("DELETE v1/shares/*") -> stopShare(c.auth(), c.args[0])
        c.on("POST v1/shares/*/frames") -> relayFrame(c.auth(), c.args[0], c.text)
        else -> throw Fail(404, "no such endpoint")
    }

    // --- accounts and sign-in ---

    private fun register(r: RegisterRequest): Pair<Int, String> {
        if (r.accountId in accounts) throw Fail(409, "account exists")
        val account = Account(r.accountId, BigInteger(r.salt, 16), BigInteger(r.verifier, 16), r.wrappedDataKey)
        accounts[r.accountId] = account
        account.devices[r.deviceId] = Device(r.deviceId, r.deviceName, r.platform, now())
        return ok(issue(r.accountId, r.deviceId))
    }

    private fun challenge(r: ChallengeRequest): Pair<Int, String> {
        val account = accounts[r.accountId] ?: throw Fail(404, "no such account")
        val srp = SRP6ServerSession(SRP_PARAMS)
        val b = srp.step1(account.id, account.salt, account.verifier)
        val id = token()
        challenges[id] = account.id to srp
        return ok(ChallengeResponse(id, account.salt.toString(16), b.toString(16)))
    }

    private fun verify(r: VerifyRequest): Pair<Int, String> {
        val (accountId, srp) = challenges.remove(r.challengeId) ?: throw Fail(401, "unknown challenge")
        val m2 = srp.step2(BigInteger(r.a, 16), BigInteger(r.m1, 16))
        val account = account(accountId)
        val device = account.devices.getOrPut(r.deviceId) { Device(r.deviceId, r.deviceName, r.platform, now()) }
        // Signing in with the password brings a revoked device back.
        val reactivated = device.revoked
        device.revoked = false
        device.name = r.deviceName
        device.platform = r.platform
        val tokens = issue(accountId, r.deviceId)
        return ok(VerifyResponse(m2.toString(16), tokens.accessToken, tokens.refreshToken, reactivated))
    }

    private fun refreshTokens(r: RefreshRequest): Pair<Int, String> {
        val tok = refresh[r.refreshToken] ?: throw Fail(401, "unknown refresh token")
        return ok(issue(tok.account, tok.device))
    }

    private fun changePassword(tok: Tok, r: PasswordChangeRequest): Pair<Int, String> {
        val account = account(tok)
        account.salt = BigInteger(r.salt, 16)
        account.verifier = BigInteger(r.verifier, 16)
        account.wrappedDataKey = r.wrappedDataKey
        // Every device signs in again under the new password; this one gets fresh tokens.
        dropTokens { it.account == account.id }
        return ok(issue(account.id, tok.device))
    }

    private fun pushRecords(tok: Tok, r: PushRequest): Pair<Int, String> {
        val log = account(tok).records
        val (records, stored) = log.push(r.records)
        if (stored.isNotEmpty()) signal(listOf(tok.account), SignalDto("account", cursor = log.seq))
        return ok(PushResponse(records, log.seq))
    }

    private fun startPairing(tok: Tok, r: PairingStartRequest): Pair<Int, String> {
        tickets.values.removeIf { it.expiresAt < now() }
        var code: String
        do {
            code = (0 until 8).map { random.nextInt(10) }.joinToString("")
        } while (code in tickets)
        val expiresAt = now() + (r.ttlSeconds ?: 600L) * 1000
        tickets[code] = PairingTicket(tok.account, r.encryptedDataKey, expiresAt)
        return ok(PairingStartResponse(code, expiresAt))
    }

    private fun claimPairing(r: PairingClaimRequest): Pair<Int, String> {
        val ticket = tickets.remove(r.code) ?: throw Fail(404, "unknown pairing code")
        if (ticket.expiresAt < now()) throw Fail(410, "pairing code expired")
        val account = account(ticket.account)
        account.devices[r.deviceId] = Device(r.deviceId, r.deviceName, r.platform, now())
        val tokens = issue(account.id, r.deviceId)
        return ok(PairingClaimResponse(account.id, ticket.encryptedDataKey, tokens.accessToken, tokens.refreshToken))
    }

    private fun revokeDevice(tok: Tok, deviceId: String): Pair<Int, String> {
        val device = account(tok).devices[deviceId] ?: throw Fail(404, "no such device")
        device.revoked = true
        dropTokens { it.account == tok.account && it.device == deviceId }
        return 200 to "{}"
    }

    private fun setWebPassword(tok: Tok, r: WebPasswordRequest): Pair<Int, String> {
        val account = account(tok)
        val password = r.password
        if (password == null) {
            account.webSalt = null
            account.webHash = null
        } else {
            val salt = ByteArray(16).also { random.nextBytes(it) }
            account.webSalt = salt
            account.webHash = webHash(password, salt)
        }
        return ok(WebAccessResponse(account.webHash != null))
    }

    private fun webLogin(r: WebLoginRequest): Pair<Int, String> {
        val account = accounts[r.accountId]
        val salt = account?.webSalt
        val hash = account?.webHash
        if (salt == null || hash == null || !MessageDigest.isEqual(hash, webHash(r.password, salt))) {
            throw Fail(401, "bad credentials")
        }
        return 200 to "{}"
    }

    // --- teams ---

    private fun listTeams(tok: Tok): Pair<Int, String> = ok(
        TeamsResponse(
            teams.values.mapNotNull { team ->
                team.members[tok.account]?.let { m ->
                    TeamDto(team.id, team.owner, m.role, m.status, team.keyEpoch, m.envelope)
                }
            },
        ),
    )

    private fun createTeam(tok: Tok, teamId: String): Pair<Int, String> {
        if (teamId in teams) throw Fail(409, "team exists")
        val team = Team(teamId, tok.account)
        team.members[tok.account] = Member(OWNER, ACTIVE, now(), null)
        teams[teamId] = team
        event(team, tok, "create")
        return 200 to "{}"
    }

    private fun deleteTeam(tok: Tok, teamId: String): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        if (team.owner != tok.account) throw Fail(403, "only the owner deletes a team")
        teams.remove(teamId)
        shares.values.filter { it.teamId == teamId }.forEach { endShare(it) }
        signal(team.members.keys, SignalDto("membership"))
        return 200 to "{}"
    }

    private fun members(tok: Tok, teamId: String): Pair<Int, String> = ok(
        TeamMembersResponse(
            activeTeam(tok, teamId).members.map { (id, m) ->
                TeamMemberDto(id, m.role, m.status, m.createdAt, m.lastSeenAt)
            },
        ),
    )

    private fun invite(tok: Tok, teamId: String, r: TeamInviteRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        if (r.accountId !in accounts) throw Fail(404, "no such account")
        if (r.accountId in team.members) throw Fail(409, "already a member")
        if (r.role !in ROLES) throw Fail(400, "unknown role")
        team.members[r.accountId] = Member(r.role, INVITED, now(), r.envelope)
        event(team, tok, "invite", target = r.accountId)
        signal(listOf(r.accountId), SignalDto("membership"))
        return 200 to "{}"
    }

    private fun accept(tok: Tok, teamId: String): Pair<Int, String> {
        val team = teams[teamId] ?: throw Fail(404, "no such team")
        val member = team.members[tok.account]?.takeIf { it.status == INVITED } ?: throw Fail(404, "no invitation")
        member.status = ACTIVE
        event(team, tok, "accept")
        return 200 to "{}"
    }

    private fun removeMember(tok: Tok, teamId: String, accountId: String): Pair<Int, String> {
        val team = teams[teamId] ?: throw Fail(404, "no such team")
        if (tok.account !in team.members) throw Fail(403, "not a member")
        // Anyone may leave (or decline); removing someone else takes a manager.
        if (accountId != tok.account) managedTeam(tok, teamId)
        if (accountId == team.owner) throw Fail(403, "the owner can't be removed")
        team.members.remove(accountId) ?: throw Fail(404, "not a member")
        team.scopes.values.forEach { it.grants.remove(accountId) }
        event(team, tok, "remove", target = accountId)
        signal(listOf(accountId), SignalDto("membership"))
        return 200 to "{}"
    }

    private fun changeRole(tok: Tok, teamId: String, accountId: String, r: TeamRoleChangeRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        val member = team.members[accountId] ?: throw Fail(404, "not a member")
        if (accountId == team.owner || r.role == OWNER) throw Fail(403, "ownership doesn't change")
        if (r.role !in ROLES) throw Fail(400, "unknown role")
        member.role = r.role
        event(team, tok, "role_change", target = accountId)
        return 200 to "{}"
    }

    private fun rekeyTeam(tok: Tok, teamId: String, r: TeamRekeyRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        if (r.newEpoch <= team.keyEpoch) throw Fail(409, "stale key epoch")
        val envelopes = r.envelopes.associate { it.accountId to it.envelope }
        team.keyEpoch = r.newEpoch
        team.members.forEach { (id, m) -> m.envelope = envelopes[id] }
        event(team, tok, "rekey")
        return 200 to "{}"
    }

    private fun pullTeam(tok: Tok, teamId: String, scopeId: String?, since: Long): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        checkScopeAccess(team, tok, scopeId)
        return ok(team.records.getOrPut(scopeId.orEmpty()) { RecordLog() }.since(since))
    }

    private fun pushTeam(tok: Tok, teamId: String, scopeId: String?, r: PushRequest): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        if (team.members.getValue(tok.account).role == VIEWER) throw Fail(403, "viewers don't write")
        checkScopeAccess(team, tok, scopeId)
        val log = team.records.getOrPut(scopeId.orEmpty()) { RecordLog() }
        val (records, stored) = log.push(r.records)
        val single = stored.singleOrNull()
        when {
            stored.size > 1 -> event(team, tok, "records_bulk", scopeId = scopeId, count = stored.size)
            single != null -> {
                val (rec, existed) = single
                val kind = when {
                    rec.deleted -> "record_remove"
                    existed -> "record_change"
                    else -> "record_share"
                }
                event(team, tok, kind, recordId = rec.id, scopeId = scopeId)
            }
        }
        return ok(PushResponse(records, log.seq))
    }

    private fun listScopes(tok: Tok, teamId: String): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        val manager = isManager(team, tok.account)
        return ok(
            TeamScopesResponse(
                team.scopes.filter { (_, s) -> manager || tok.account in s.grants }
                    .map { (id, s) -> TeamScopeDto(id, s.keyEpoch, s.grants[tok.account]?.envelope) },
            ),
        )
    }

    private fun createScope(tok: Tok, teamId: String, r: TeamScopeCreateRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        if (r.scopeId in team.scopes) throw Fail(409, "scope exists")
        team.scopes[r.scopeId] = Scope(1L).also { it.grants[tok.account] = Grant(r.envelope, now()) }
        event(team, tok, "scope_create", scopeId = r.scopeId)
        return 200 to "{}"
    }

    private fun deleteScope(tok: Tok, teamId: String, scopeId: String): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        team.scopes.remove(scopeId) ?: throw Fail(404, "no such scope")
        team.records.remove(scopeId)
        event(team, tok, "scope_delete", scopeId = scopeId)
        return 200 to "{}"
    }

    private fun rekeyScope(tok: Tok, teamId: String, scopeId: String, r: TeamRekeyRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        val scope = team.scopes[scopeId] ?: throw Fail(404, "no such scope")
        if (r.newEpoch <= scope.keyEpoch) throw Fail(409, "stale key epoch")
        val envelopes = r.envelopes.associate { it.accountId to it.envelope }
        scope.keyEpoch = r.newEpoch
        scope.grants.forEach { (id, g) -> g.envelope = envelopes[id] }
        event(team, tok, "scope_rekey", scopeId = scopeId)
        return 200 to "{}"
    }

    private fun scopeGrants(tok: Tok, teamId: String, scopeId: String): Pair<Int, String> {
        val scope = activeTeam(tok, teamId).scopes[scopeId] ?: throw Fail(404, "no such scope")
        return ok(TeamScopeGrantsResponse(scope.grants.map { (id, g) -> TeamScopeGrantDto(id, g.createdAt) }))
    }

    private fun grantScope(tok: Tok, teamId: String, scopeId: String, r: TeamScopeGrantRequest): Pair<Int, String> {
        val team = managedTeam(tok, teamId)
        val scope = team.scopes[scopeId] ?: throw Fail(404, "no such scope")
        if (r.accountId !in team.members) throw Fail(404, "not a member")
        scope.grants[r.accountId] = Grant(r.envelope, now())
        event(team, tok, "scope_grant", target = r.accountId, scopeId = scopeId)
        return 200 to "{}"
    }

    private fun revokeScope(tok: Tok, teamId: String, scopeId: String, accountId: String): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        if (accountId != tok.account) managedTeam(tok, teamId)
        val scope = team.scopes[scopeId] ?: throw Fail(404, "no such scope")
        scope.grants.remove(accountId) ?: throw Fail(404, "no such grant")
        event(team, tok, "scope_revoke", target = accountId, scopeId = scopeId)
        return 200 to "{}"
    }

    private fun sessionEvent(tok: Tok, teamId: String, r: TeamSessionEventRequest): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        event(team, tok, "session_${r.kind}", recordId = r.recordId, durationSec = r.durationSec)
        return 200 to "{}"
    }

    // --- live-share relay ---

    private fun startShare(tok: Tok, teamId: String, r: ShareStartRequest): Pair<Int, String> {
        val team = activeTeam(tok, teamId)
        val share = Share(token(), teamId, tok.account, tok.device, r.meta, now())
        shares[share.id] = share
        signal(team.members.keys, SignalDto("shares", teamId = teamId))
        return ok(share.toDto())
    }

    private fun listShares(tok: Tok, teamId: String): Pair<Int, String> {
        activeTeam(tok, teamId)
        return ok(SharesResponse(shares.values.filter { it.teamId == teamId }.map { it.toDto() }))
    }

    private fun stopShare(tok: Tok, shareId: String): Pair<Int, String> {
        val share = shares[shareId] ?: throw Fail(404, "no such share")
        if (share.host != tok.account) throw Fail(403, "only the host stops a share")
        endShare(share)
        return 200 to "{}"
    }

    /** The listener for [tok] on share [shareId]: the host's own, or a new watcher's. */
    private fun joinShare(tok: Tok, shareId: String): Pair<Share, Listener> {
        val share = shares[shareId] ?: throw Fail(404, "no such share")
        if (tok.account == share.host && tok.device == share.hostDevice) return share to share.hostListener
        activeTeam(tok, share.teamId)
        val listener = Listener(tok.account)
        share.watchers += listener
        viewersChanged(share)
        return share to listener
    }

    private fun leaveShare(share: Share, listener: Listener) {
        if (share.watchers.remove(listener) && share.id in shares) viewersChanged(share)
    }

    private fun viewersChanged(share: Share) {
        val frame: ShareFrame = ShareFrame.Viewers(share.watchers.map { it.account })
        share.hostListener.queue.offer(json.encodeToString(frame))
        teams[share.teamId]?.let { signal(it.members.keys, SignalDto("shares", teamId = share.teamId)) }
    }

    /** Host frames go to every watcher; a watcher's frame goes to the host, marked with its account. */
    private fun relayFrame(tok: Tok, shareId: String, frame: String): Pair<Int, String> {
        val share = shares[shareId] ?: throw Fail(404, "no such share")
        if (tok.account == share.host && tok.device == share.hostDevice) {
            share.watchers.forEach { it.queue.offer(frame) }
        } else {
            if (share.watchers.none { it.account == tok.account }) throw Fail(403, "not watching")
            val marked = JsonObject(json.parseToJsonElement(frame).jsonObject + ("by" to JsonPrimitive(tok.account)))
            share.hostListener.queue.offer(marked.toString())
        }
        return 200 to "{}"
    }

    private fun endShare(share: Share) {
        shares.remove(share.id)
        (share.watchers + share.hostListener).forEach { it.queue.offer(END) }
        teams[share.teamId]?.let { signal(it.members.keys, SignalDto("shares", teamId = share.teamId)) }
    }

    // --- helpers ---

    /**
     * Writes [queue]'s lines as server-sent events until [END], a dropped connection or shutdown;
     * comment lines keep idle connections checked. [onClose] runs under the lock.
     */
    private fun stream(ex: HttpExchange, queue: BlockingQueue<String>, onClose: () -> Unit) {
        try {
            ex.responseHeaders.add("Content-Type", "text/event-stream")
            ex.sendResponseHeaders(200, 0)
            val out = ex.responseBody
            while (running) {
                val line = queue.poll(HEARTBEAT_MS, TimeUnit.MILLISECONDS)
                if (line === END) break
                out.write((if (line == null) ":\n\n" else "data: $line\n\n").encodeToByteArray())
                out.flush()
            }
        } catch (e: IOException) {
            // The client went away.
        } catch (e: InterruptedException) {
            // Shutting down.
        } finally {
            synchronized(lock) { onClose() }
            ex.close()
        }
    }

    private fun signal(accountIds: Collection<String>, dto: SignalDto) {
        val line = json.encodeToString(dto)
        listeners.filter { it.account in accountIds }.forEach { it.queue.offer(line) }
    }

    private fun event(
        team: Team,
        tok: Tok,
        kind: String,
        target: String? = null,
        recordId: String? = null,
        scopeId: String? = null,
        durationSec: Long? = null,
        count: Int? = null,
    ) {
        team.activity += TeamActivityDto(kind, tok.account, now(), target, recordId, scopeId, durationSec, count)
        signal(team.members.keys, SignalDto("team", teamId = team.id))
    }

    private fun account(tok: Tok): Account = account(tok.account)

    private fun account(id: String): Account = accounts[id] ?: throw Fail(401, "no such account")

    /** [teamId] when [tok]'s account is an active member. */
    private fun activeTeam(tok: Tok, teamId: String): Team {
        val team = teams[teamId] ?: throw Fail(404, "no such team")
        val member = team.members[tok.account]
        if (member?.status != ACTIVE) throw Fail(403, "not a member")
        member.lastSeenAt = now()
        return team
    }

    /** [teamId] when [tok]'s account is its owner or an admin. */
    private fun managedTeam(tok: Tok, teamId: String): Team =
        activeTeam(tok, teamId).also { if (!isManager(it, tok.account)) throw Fail(403, "managers only") }

    private fun isManager(team: Team, accountId: String) = team.members[accountId]?.role in setOf(OWNER, ADMIN)

    /** A scope channel is open to its grantees and the team's managers; the team channel to all members. */
    private fun checkScopeAccess(team: Team, tok: Tok, scopeId: String?) {
        if (scopeId == null) return
        val scope = team.scopes[scopeId] ?: throw Fail(404, "no such scope")
        if (tok.account !in scope.grants && !isManager(team, tok.account)) throw Fail(403, "no grant on this scope")
    }

    private fun issue(accountId: String, deviceId: String): TokenResponse {
        val tok = Tok(accountId, deviceId)
        dropTokens { it == tok }
        val response = TokenResponse(token(), token())
        access[response.accessToken] = tok
        refresh[response.refreshToken] = tok
        return response
    }

    private fun dropTokens(which: (Tok) -> Boolean) {
        access.values.removeIf(which)
        refresh.values.removeIf(which)
    }

    private fun token(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also { random.nextBytes(it) })

    private fun webHash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

    private fun Device.toDto() = DeviceDto(id, name, platform, createdAt, lastSeenAt, revoked)

    private fun Share.toDto() = ShareDto(id, host, meta, startedAt, watchers.size)

    private fun now() = System.currentTimeMillis()

    private companion object {
        val SRP_PARAMS: SRP6CryptoParams = SRP6CryptoParams.getInstance(2048, "SHA-256")
        const val HEARTBEAT_MS = 1_000L
        const val OWNER = "owner"
        const val ADMIN = "admin"
        const val VIEWER = "viewer"
        const val ACTIVE = "active"
        const val INVITED = "invited"
        val ROLES = setOf(ADMIN, "editor", VIEWER)

        /** Ends a stream; compared by identity. */
        val END = String(charArrayOf('\u0000'))
    }
}

/** Starts the stand-in server on 127.0.0.1; the argument is the port (default 8080). */
fun main(args: Array<String>) {
    val server = SyncServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Garrinor stand-in sync server on ${server.url}")
}
