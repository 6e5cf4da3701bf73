package app.garrinor.ui.tunnel

import app.garrinor.shared.host.Host
import app.garrinor.shared.tunnel.Tunnel
import app.garrinor.shared.tunnel.TunnelDirection
import app.garrinor.shared.vault.Credential
import app.garrinor.ui.connection.JumpChainResolution
import app.garrinor.ui.connection.resolveJumpChain
import app.garrinor.ui.connection.toSshAuth
import app.garrinor.ui.connection.toTarget

/**
 * Building the [TunnelDraft] from raw form fields and resolving a tunnel's target from
 * its host: both transport-free.
 */

private fun parsePort(value: String, min: Int): Int? =
    value.trim().toIntOrNull()?.takeIf { it in min..65535 }

/**
 * Builds a [TunnelDraft] from the form fields, or null on invalid input.
 *
 * * **empty** [bindHost] → loopback;
 * * Remote and Local are mandatory for **destination** (host + port) — without
 *   a target the caller just sees null;
 * * Dynamic ignores the destination fields [destHost] / [destPort] — they stay null,
 *   SOCKS provides the address itself.
 */
internal fun buildTunnelDraft(
    id: String?,
    label: String,
    hostId: String?,
    direction: TunnelDirection,
    bindHost: String,
    bindPort: String,
    destHost: String,
    destPort: String,
): TunnelDraft? {
    val normalizedLabel = label.trim()
    if (normalizedLabel.isEmpty()) return null
    // A null or blank host id makes the whole draft null, so every tunnel has a host.
    val normalizedHostId = hostId?.takeIf { it.isNotBlank() } ?: return null
    // Bind port accepts 0..65535 after trimming; " 8080 " parses to 8080, "70000" or "abc" give
    // null.
    val normalizedBindPort = parsePort(bindPort, min = 0) ?: return null
    val normalizedBindHost = bindHost.trim().ifEmpty { "127.0.0.1" }

    // Dynamic returns before the destination checks, so its destination fields are never
    // validated.
    if (direction == TunnelDirection.Dynamic) {
        return TunnelDraft(
            id = id,
            label = normalizedLabel,
            hostId = normalizedHostId,
            direction = direction,
            bindHost = normalizedBindHost,
            bindPort = normalizedBindPort,
            destHost = null,
            destPort = null,
        )
    }

    // The return inside ifEmpty leaves buildTunnelDraft itself, so a blank destination host yields
    // null for Local and Remote.
    val normalizedDestHost = destHost.trim().ifEmpty { return null }
    // Destination port must be 1..65535, while the bind port allows 0, e.g. "0" binds but is
    // rejected here.
    val normalizedDestPort = parsePort(destPort, min = 1) ?: return null

    return TunnelDraft(
        id = id,
        label = normalizedLabel,
        hostId = normalizedHostId,
        direction = direction,
        bindHost = normalizedBindHost,
        bindPort = normalizedBindPort,
        destHost = normalizedDestHost,
        destPort = normalizedDestPort,
    )
}

/** Edit data → form fields: back to a [TunnelDraft], together with `autostart`. */
internal fun Tunnel.toDraft(): TunnelDraft =
    TunnelDraft(
        id = id,
        label = label,
        hostId = hostId,
        direction = direction,
        bindHost = bindHost,
        bindPort = bindPort,
        destHost = destHost,
        destPort = destPort,
        autostart = autostart,
    )

/**
 * Resolves [hostId] into a ready target/auth pair, or returns the reason it is unavailable.
 *
 * The jump chain ([resolveJumpChain]) is resolved as well, so a tunnel on a host behind
 * a bastion gets its target through the chain.
 */
internal fun resolveTunnelHost(
    hostId: String,
    findHost: (String) -> Host?,
    findCredential: (String?) -> Credential?,
): TunnelResolution {
    val host = findHost(hostId) ?: return TunnelResolution.Unavailable(TunnelUnavailable.HostNotFound)
    val credential = findCredential(host.credentialId) ?: return TunnelResolution.Unavailable(TunnelUnavailable.NoCredential)
    // The jump chain is checked after host and credential, so a missing host or credential is
    // reported before any jump problem.
    val jump = when (val resolved = resolveJumpChain(host, findHost, findCredential)) {
        is JumpChainResolution.Unavailable -> return TunnelResolution.Unavailable(TunnelUnavailable.Jump(resolved.problem))
        is JumpChainResolution.Resolved -> resolved.jump
    }
    // Auth always comes from the target host's own credential; the jump chain only shapes the
    // target.
    return TunnelResolution.Ready(target = host.toTarget(jump), auth = credential.toSshAuth())
}
