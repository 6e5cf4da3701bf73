package app.garrinor.ui.teams

/**
 * The accounts that may already read a scope, distinguishing "not yet fetched" from a known set.
 */
sealed interface ScopeAccess {
    /** The accounts able to already read the scope. */
    data class Known(
        val accounts: Set<String>,
    ) : ScopeAccess

    /** The read set has not been fetched yet. */
    data object Loading : ScopeAccess

    /** The read set cannot be determined. */
    data object Unavailable : ScopeAccess
}
