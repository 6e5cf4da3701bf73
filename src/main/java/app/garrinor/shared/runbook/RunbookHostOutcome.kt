package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

/** A run's result on its host: steps finished of [totalSteps], and the 1-based first failed step. */
@Serializable
data class RunbookHostOutcome(
    val hostLabel: String,
    val succeededSteps: Int,
    val totalSteps: Int,
    val failedStepNumber: Int? = null,
)
