package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

/** How a finished run ended; stored by name. */
@Serializable
enum class RunbookRunOutcome { DONE, DONE_WITH_FAILURES, FAILED, STOPPED }
