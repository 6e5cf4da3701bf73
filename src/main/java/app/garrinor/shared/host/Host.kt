package app.garrinor.shared.host

import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.container.ContainerSpec
import app.garrinor.shared.ssh.ConnectionType
import kotlinx.serialization.Serializable

/**
 * A saved connection, stored as a vault `HOST` record. [credentialId] and [jumpHostId] point at
 * other records; [group] is the folder it is filed under (null = ungrouped).
 */
@Serializable
data class Host(
    val id: String,
    val label: String,
    val address: String,
    val port: Int = 22,
    val username: String = "",
    val group: String? = null,
    val credentialId: String? = null,
    val connectionType: ConnectionType = ConnectionType.SSH,
    val jumpHostId: String? = null,
    val tags: List<String> = emptyList(),
    val notes: String? = null,
    val aiPolicy: AiPolicy = AiPolicy.Strict,
    /** SSH keep-alive interval; 0 = off. */
    val keepAliveSeconds: Int = 0,
    /** RDP options; null for other connection types. */
    val rdp: HostRdpSettings? = null,
    /** VNC: scale the remote desktop to the window (and ask the server to match it). */
    val vncResizeToWindow: Boolean = false,
    /** SSH without a credential: answer keyboard-interactive challenges instead of asking a password. */
    val interactiveAuth: Boolean = false,
    /** CONTAINER: the container whose shell the session opens; null for other connection types. */
    val container: ContainerSpec? = null,
)
