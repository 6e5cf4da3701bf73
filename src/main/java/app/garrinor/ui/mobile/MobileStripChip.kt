package app.garrinor.ui.mobile

import app.garrinor.ui.session.SessionStatus

/** A chip in the mobile tab strip: its tab, label, session status and whether it is active. */
data class MobileStripChip(
    val tabId: String,
    val label: String,
    val status: SessionStatus,
    val active: Boolean,
)
