package app.garrinor.ui.share

/**
 * UI-facing state for the Live Share feature.
 */
sealed interface ShareUiState {
    /** Not sharing. */
    data object Off : ShareUiState

    /** A share is being started. */
    data object Starting : ShareUiState

    /** Actively sharing. */
    data class Live(
        val teamId: String,
        val teamName: String,
        val shareId: String,
        val viewers: Int,
        val viewerAccounts: List<String> = emptyList(),
        val inputAllowed: Boolean,
        val inputLocked: Boolean,
        /** Account name of a guest currently typing, or null. */
        val typingBy: String? = null,
        /** Account name of a guest requesting control, or null. */
        val controlRequestBy: String? = null,
    ) : ShareUiState

    /** A start attempt failed. */
    data class Failed(val reason: ShareFailure) : ShareUiState
}
