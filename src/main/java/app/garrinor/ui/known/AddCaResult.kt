package app.garrinor.ui.known

/** Outcome of adding a certificate authority. */
sealed interface AddCaResult {
    /** Stored under [id]. */
    data class Added(val id: String) : AddCaResult

    /** The key could not be parsed. */
    data object InvalidKey : AddCaResult

    /** The authority was not stored. */
    data object NotStored : AddCaResult

    /** The authority is already present; no second copy was added. */
    data object Duplicate : AddCaResult

    /** No host pattern was given. */
    data object MissingPattern : AddCaResult

    /** The host pattern is not valid. */
    data object InvalidPattern : AddCaResult
}
