/*
 * Converts snippets to runbooks and back, leaving the id empty in both directions. A snippet
 * becomes a runbook with one pausing command step, and a runbook becomes a snippet plus the number
 * of non-command steps it dropped.
 */
package app.garrinor.shared.runbook

import app.garrinor.shared.snippet.Snippet

object RunbookConverter {
    fun snippetToRunbook(snippet: Snippet): Runbook {
        return Runbook(
            id = "",
            label = snippet.label,
            steps = listOf(RunbookStep.Command(id = "", command = snippet.command, pause = true)),
            tags = snippet.tags,
        )
    }

    fun runbookToSnippet(runbook: Runbook): Pair<Snippet, Int> {
        val commandSteps = runbook.steps.filterIsInstance<RunbookStep.Command>()
        // Commands are joined with newlines, so "ls" and "pwd" give "ls\npwd". A runbook with no
        // command steps gives an empty body.
        val body = commandSteps.joinToString("\n") { it.command }
        // Steps other than commands cannot be expressed in a snippet.
        val skipped = runbook.steps.size - commandSteps.size
        return Snippet(
            id = "",
            label = runbook.label,
            command = body,
            tags = runbook.tags,
        ) to skipped
    }
}
