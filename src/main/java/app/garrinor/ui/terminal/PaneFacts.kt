package app.garrinor.ui.terminal

import app.garrinor.ui.session.SessionStatus

/** Pane facts: title, subtitle, and session status. */
data class PaneFacts(
    val title: String,
    val subtitle: String,
    val status: SessionStatus,
)
