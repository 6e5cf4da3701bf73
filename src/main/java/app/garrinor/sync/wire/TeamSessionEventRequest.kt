/*
 * Serializable request body for a record event, with an id, a kind and an optional duration in
 * seconds.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class TeamSessionEventRequest(
    val recordId: String,
    val kind: String,
    val durationSec: Long? = null,
)
