package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

/**
 * How a run behaves: [stopOnFailure] ends it at the first failed step (unless that step continues
 * on error); [watchdogMinutes] flags a step that runs longer as stalled, 0 = no watchdog.
 */
@Serializable
data class RunbookPolicy(
    val stopOnFailure: Boolean = true,
    val watchdogMinutes: Int = 0,
)
