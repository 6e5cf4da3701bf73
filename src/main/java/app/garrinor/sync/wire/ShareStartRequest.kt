package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Starts a live share in a team; [meta] is the host's opaque description of the session. */
@Serializable
data class ShareStartRequest(val meta: String)
