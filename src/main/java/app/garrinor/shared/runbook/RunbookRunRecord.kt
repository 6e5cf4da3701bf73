/*
 * Holds one run of a runbook: when it started, how long it took, and its overall and host
 * outcomes.
 */
package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

@Serializable
data class RunbookRunRecord(
    val id: String,
    val runbookId: String,
    val startedAt: Long,
    val durationMillis: Long,
    val outcome: RunbookRunOutcome,
    val host: RunbookHostOutcome,
)
