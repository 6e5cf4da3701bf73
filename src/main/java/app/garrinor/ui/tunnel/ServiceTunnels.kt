package app.garrinor.ui.tunnel

import app.garrinor.shared.tunnel.Tunnel
import app.garrinor.shared.tunnel.TunnelDirection

/** Destination ports that saved local tunnels through [hostId] already reach. */
fun forwardedPorts(tunnels: List<Tunnel>, hostId: String): Set<Int> =
    tunnels.filter { it.hostId == hostId && it.direction == TunnelDirection.Local }.mapNotNull { it.destPort }.toSet()

/**
 * A local tunnel to [service] on [hostId]: the same port on this device's loopback reaches the
 * service's address (loopback when it listens on every address).
 */
fun serviceTunnelDraft(service: ListeningService, hostId: String, label: String): TunnelDraft = TunnelDraft(
    id = null,
    label = label,
    hostId = hostId,
    direction = TunnelDirection.Local,
    bindHost = "127.0.0.1",
    bindPort = service.port,
    destHost = service.bindAddress.takeUnless { it in WILDCARD_ADDRESSES } ?: "127.0.0.1",
    destPort = service.port,
)

private val WILDCARD_ADDRESSES = setOf("", "*", "0.0.0.0", "::")
