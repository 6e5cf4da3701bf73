package app.garrinor.ui.teams

/**
 * The already-granted read set per scope. [complete] records that the full scope-id set was
 * observed, so a scope missing from [byScope] is not simply assumed to have no readers.
 */
data class ScopeGrants(
    val byScope: Map<String, Set<String>>,
    val complete: Boolean,
)
