package app.garrinor.ui.app

import app.garrinor.shared.host.Host

/**
 * Pending connect of [host] into pane [paneId] of tab [tabId].
 */
internal data class PendingPaneConnect(
  val tabId: String,
  val paneId: String,
  val host: Host,
)
