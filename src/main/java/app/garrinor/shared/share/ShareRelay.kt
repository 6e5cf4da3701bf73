/*
 * Wraps the sync server's share endpoints. Start, list and stop are request/response calls, frames
 * arrive on an event stream, and each outgoing frame is its own POST. Every call reads the server
 * URL again and reuses a cached SyncHttp while that URL is unchanged, so switching servers takes
 * effect at the next call. Each call carries the session's access token, and ids pass through seg
 * before they go into a path.
 */
package app.garrinor.shared.share

import app.garrinor.shared.sync.SyncHttp
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.seg
import app.garrinor.sync.wire.ShareDto
import app.garrinor.sync.wire.ShareStartRequest
import app.garrinor.sync.wire.SharesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The live-share relay of the sync server [serverUrl] gives at each call: starts, lists and stops
 * shares in a team and carries [ShareFrame]s between a share's host and its watchers.
 */
class ShareRelay(private val serverUrl: () -> String) {
    /**
     * The last URL and the client built for it; the pair is replaced as a whole when the URL
     * changes.
     */
    private var held: Pair<String, SyncHttp>? = null

    /** The client of the server at [serverUrl] now. */
    private val http: SyncHttp
        get() {
            val url = serverUrl()
            // Example: two calls with the same URL share one client. A third call with a changed
            // URL builds a new client and replaces the held pair, so the old client is not used
            // again.
            return held?.takeIf { it.first == url }?.second ?: SyncHttp(url).also { held = url to it }
        }

    /** Starts a share in [teamId] hosted by this device; [meta] describes the session. */
    internal suspend fun start(session: SyncSession, teamId: String, meta: String): ShareDto =
        http.decode(
            http.send("POST", "/v1/teams/${seg(teamId)}/shares", session.accessToken, http.encode(ShareStartRequest(meta))).body,
        )

    /** The live shares of [teamId]. */
    internal suspend fun shares(session: SyncSession, teamId: String): List<ShareDto> =
        http.decode<SharesResponse>(http.send("GET", "/v1/teams/${seg(teamId)}/shares", session.accessToken).body).shares

    /** Ends share [shareId]; its watchers' streams end. */
    suspend fun stop(session: SyncSession, shareId: String) {
        // Only the request is made; the response body is not read.
        http.send("DELETE", "/v1/shares/${seg(shareId)}", session.accessToken)
    }

    /**
     * The frames addressed to this device in share [shareId]: the watchers' frames for the host,
     * the host's frames for a watcher, who joins by collecting. Completes when the share ends.
     */
    fun frames(session: SyncSession, shareId: String): Flow<ShareFrame> =
        http.events("/v1/shares/${seg(shareId)}/stream", session.accessToken)
            .map { http.decode<ShareFrame>(it) }

    /** Sends [frame] to the other side of share [shareId]. */
    suspend fun send(session: SyncSession, shareId: String, frame: ShareFrame) {
        // Encoded with the same class discriminator that frames uses to decode the stream on the
        // other side.
        http.send("POST", "/v1/shares/${seg(shareId)}/frames", session.accessToken, http.encode(frame))
    }
}
