/*
 * Serializable runbook whose steps are encoded by RunbookStepSerializer; only id and label are
 * required, and every other field has a default.
 */
package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

@Serializable
data class Runbook(
    val id: String,
    val label: String,
    val description: String = "",
    val steps: List<@Serializable(with = RunbookStepSerializer::class) RunbookStep> = emptyList(),
    val tags: List<String> = emptyList(),
    val policy: RunbookPolicy = RunbookPolicy(),
    val interactive: Boolean = false,
)
