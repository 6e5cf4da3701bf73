@file:JvmName("RunbookStepKt")

package app.garrinor.shared.runbook

/** Whether the step has what it needs to run: a command, or both transfer paths. */
fun RunbookStep.isRunnable(): Boolean = when (this) {
    is RunbookStep.Command -> command.isNotBlank()
    is RunbookStep.Transfer -> localPath.isNotBlank() && remotePath.isNotBlank()
}

/** The same step under [id]. */
fun RunbookStep.withId(id: String): RunbookStep = when (this) {
    is RunbookStep.Command -> copy(id = id)
    is RunbookStep.Transfer -> copy(id = id)
}
