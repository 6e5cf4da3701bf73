/*
 * Describes how a web-access password change ended: applied, no session to send it with, or
 * refused with a reason and an optional detail.
 */
package app.garrinor.ui.sync

/** The outcome of setting or removing the web-access password. */
sealed interface WebAccessChange {
    data object Success : WebAccessChange

    /** No live session to send the change with. */
    data object NotConnected : WebAccessChange

    /** The server or the network refused the change. */
    data class Failed(val reason: SyncFailureReason, val detail: String? = null) : WebAccessChange
}
