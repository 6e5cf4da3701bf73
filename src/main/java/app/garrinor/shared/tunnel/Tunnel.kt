package app.garrinor.shared.tunnel

import kotlinx.serialization.Serializable

/**
 * A saved port forward on the SSH host [hostId]: [bindHost]:[bindPort] is the listening side;
 * [destHost]:[destPort] is where connections go (null for [TunnelDirection.Dynamic]).
 * [autostart] opens it when the app starts.
 */
@Serializable
data class Tunnel(
    val id: String,
    val label: String,
    val hostId: String,
    val direction: TunnelDirection,
    val bindHost: String = "127.0.0.1",
    val bindPort: Int,
    val destHost: String? = null,
    val destPort: Int? = null,
    val autostart: Boolean = false,
)
