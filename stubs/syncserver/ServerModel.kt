/*
 * STAND-IN (stubs/): a small working replacement for Garrinor's own sync and relay server, for tests and
 * local tries. In-memory state, 127.0.0.1 on a free port (or the port given to main); only the endpoints
 * the app's sync, teams and live-share clients call.
 */
package app.garrinor.stubs.syncserver

import app.garrinor.sync.wire.PublishKeyRequest
import app.garrinor.sync.wire.PullResponse
import app.garrinor.sync.wire.RecordDto
import app.garrinor.sync.wire.TeamActivityDto
import java.math.BigInteger
import java.util.concurrent.LinkedBlockingQueue

// The in-memory state of the stand-in sync server (see SyncServer.kt). All of it is guarded by
// the server's lock.

/** A refused request: HTTP [status] with `{"error": message}`. */
internal class Fail(val status: Int, message: String) : Exception(message)

/** Who a bearer or refresh token speaks for. */
internal data class Tok(val account: String, val device: String)

internal class Device(val id: String, var name: String, var platform: String?, val createdAt: Long) {
    var lastSeenAt: Long? = null
    var revoked = false
}

internal class Account(val id: String, var salt: BigInteger, var verifier: BigInteger, var wrappedDataKey: String) {
    val devices = LinkedHashMap<String, Device>()
    val records = RecordLog()
    var webSalt: ByteArray? = null
    var webHash: ByteArray? = null
    var keys: PublishKeyRequest? = null
}

/**
 * Records under a growing sequence number. A pushed record is stored when it is new or wins over
 * the stored copy (higher version; equal version and higher device id); a copy identical in id,
 * version and device is ignored; otherwise the stored copy wins and is handed back.
 */
internal class RecordLog {
    var seq = 0L
    private val byId = HashMap<String, Pair<Long, RecordDto>>()

    fun since(since: Long): PullResponse {
        val newer = byId.values.filter { it.first > since }.sortedBy { it.first }
        val page = newer.take(PAGE)
        return PullResponse(page.map { it.second }, page.lastOrNull()?.first ?: since, hasMore = newer.size > page.size)
    }

    /**
     * Applies [incoming]; returns what to answer (the stored records and the server's winners) and
     * the stored ones, each with whether an older copy existed.
     */
    fun push(incoming: List<RecordDto>): Pair<List<RecordDto>, List<Pair<RecordDto, Boolean>>> {
        val out = ArrayList<RecordDto>()
        val stored = ArrayList<Pair<RecordDto, Boolean>>()
        for (r in incoming) {
            val current = byId[r.id]?.second
            when {
                current == null || r.version > current.version ||
                    (r.version == current.version && r.deviceId > current.deviceId) -> {
                    byId[r.id] = ++seq to r
                    out += r
                    stored += r to (current != null)
                }
                r.version == current.version && r.deviceId == current.deviceId -> Unit
                else -> out += current
            }
        }
        return out to stored
    }

    fun live(): List<RecordDto> = byId.values.map { it.second }.filter { !it.deleted }

    private companion object {
        const val PAGE = 200
    }
}

internal class PairingTicket(val account: String, val encryptedDataKey: String, val expiresAt: Long)

internal class Member(var role: String, var status: String, val createdAt: Long, var envelope: String?) {
    var lastSeenAt: Long? = null
}

internal class Grant(var envelope: String?, val createdAt: Long)

internal class Scope(var keyEpoch: Long) {
    val grants = LinkedHashMap<String, Grant>()
}

internal class Team(val id: String, val owner: String) {
    var keyEpoch = 1L
    val members = LinkedHashMap<String, Member>()
    val scopes = LinkedHashMap<String, Scope>()

    /** Record logs by scope id; "" is the team-wide channel. */
    val records = HashMap<String, RecordLog>()
    val activity = ArrayList<TeamActivityDto>()
}

/** A stream subscriber: the lines queued for one open connection. */
internal class Listener(val account: String) {
    val queue = LinkedBlockingQueue<String>()
}

internal class Share(
    val id: String,
    val teamId: String,
    val host: String,
    val hostDevice: String,
    val meta: String,
    val startedAt: Long,
) {
    val hostListener = Listener(host)
    val watchers = ArrayList<Listener>()
}
