package app.garrinor.ui.tunnel

import app.garrinor.shared.tunnel.TunnelDirection

/** True when [bindHost] listens on more than this device's loopback. */
fun bindsBeyondLoopback(bindHost: String): Boolean {
    val h = bindHost.trim().lowercase()
    return h.isNotEmpty() && h != "localhost" && h != "::1" && !h.startsWith("127.")
}

/** Running and stopped (or failed) tunnels. */
internal fun tunnelCounts(entries: List<TunnelEntry>): TunnelCounts {
    val active = entries.count { it.status is TunnelStatus.Active }
    return TunnelCounts(active, entries.size - active)
}

/** A browser address for a local tunnel's port; null for the other kinds. */
fun tunnelBrowserUrl(entry: TunnelEntry): String? {
    val t = entry.tunnel
    if (t.direction != TunnelDirection.Local) return null
    val host = if (bindsBeyondLoopback(t.bindHost) && t.bindHost != "0.0.0.0") t.bindHost else "127.0.0.1"
    val scheme = if (t.destPort == 443 || t.destPort == 8443) "https" else "http"
    return "$scheme://$host:${t.bindPort}"
}
