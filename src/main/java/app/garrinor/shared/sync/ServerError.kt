package app.garrinor.shared.sync

import kotlinx.serialization.Serializable

/**
 * The server's error body: `{"error":"…"}`. Decoded so callers can branch on the message
 * rather than just the HTTP status.
 */
@Serializable
internal data class ServerError(
    val error: String,
)
