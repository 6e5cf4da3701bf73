package app.garrinor.ui.tunnel

import app.garrinor.shared.tunnel.Tunnel

/** A saved [tunnel] with its live [status] and throughput in bytes per second. */
data class TunnelEntry(
    val tunnel: Tunnel,
    val status: TunnelStatus = TunnelStatus.Stopped,
    val upRate: Long = 0,
    val downRate: Long = 0,
) {
    val id: String get() = tunnel.id
}
