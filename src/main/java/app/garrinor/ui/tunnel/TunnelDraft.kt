package app.garrinor.ui.tunnel

import app.garrinor.shared.tunnel.TunnelDirection

/** A tunnel as the form gives it to [TunnelManager.save]; a null [id] makes a new one. */
data class TunnelDraft(
    val id: String?,
    val label: String,
    val hostId: String,
    val direction: TunnelDirection,
    val bindHost: String,
    val bindPort: Int,
    val destHost: String?,
    val destPort: Int?,
    val autostart: Boolean = false,
)
