package app.garrinor.ui.app

/**
 * Close request awaiting user confirmation.
 *
 *  - [Session] — closes the session with the given [Session.id].
 *  - [Pane] — carries the (tabId, paneId) of the pane the user is asking to close.
 */
internal sealed interface PendingClose {
  data class Session(val id: String) : PendingClose
  /**
   * Pane keeps the tab and pane ids together so the confirmed close targets that exact pane.
   */
  data class Pane(val tabId: String, val paneId: String) : PendingClose
}
