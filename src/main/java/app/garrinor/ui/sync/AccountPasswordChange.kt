/*
 * Lists what a password change can report, from success to the failures a caller must tell apart.
 */
package app.garrinor.ui.sync

/** The outcome of [SyncCoordinator.changeAccountPassword]. */
sealed interface AccountPasswordChange {
    data object Success : AccountPasswordChange

    /** No account is connected. */
    data object NotConnected : AccountPasswordChange

    /** The current password didn't sign in. */
    data object WrongPassword : AccountPasswordChange

    /** The server took the new password but the local vault couldn't be re-wrapped under it. */
    data object RewrapFailed : AccountPasswordChange

    /**
     * Any other failure, with its sync reason and optional detail text.
     */
    data class Failed(val reason: SyncFailureReason, val detail: String? = null) : AccountPasswordChange
}
