package app.garrinor.ui.runbook

import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.identity

/**
 * Collapses the live [value] lookup into a read-once snapshot of [variables].
 * Variables missing from the snapshot resolve to an empty string.
 */
internal fun runbookValueSnapshot(
    variables: List<SnippetSegment.Variable>,
    value: (SnippetSegment.Variable) -> String,
): (SnippetSegment.Variable) -> String {
    // Every variable's value is read once here, so later edits to the live source don't change
    // what the returned lookup yields.
    val snapshot = variables.associate { variable -> variable.identity() to value(variable) }
    // Lookup is by identity, so a different instance with the same identity still finds its value.
    return { variable -> snapshot[variable.identity()].orEmpty() }
}
