@file:JvmName("RunbookScriptKt")

package app.garrinor.shared.runbook

/** Every raw template string a step carries; independent of direction. */
internal fun templateFields(step: RunbookStep): List<String> = when (step) {
    is RunbookStep.Command -> listOf(step.command)
    is RunbookStep.Transfer -> listOf(step.localPath, step.remotePath)
}
