package app.garrinor.ui.host

import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.container.ContainerSpec
import app.garrinor.shared.host.HostRdpSettings
import app.garrinor.shared.ssh.ConnectionType

/**
 * A host as the forms hand it to [HostManagerController.save]: [id] null creates a new host,
 * otherwise the host with that id is replaced.
 */
data class HostDraft(
    val id: String?,
    val label: String,
    val address: String,
    val port: Int,
    val username: String,
    val group: String?,
    val credentialId: String?,
    val connectionType: ConnectionType = ConnectionType.SSH,
    val jumpHostId: String? = null,
    val tags: List<String> = emptyList(),
    val notes: String? = null,
    val aiPolicy: AiPolicy = AiPolicy.Strict,
    val keepAliveSeconds: Int = 0,
    val rdp: HostRdpSettings? = null,
    val interactiveAuth: Boolean = false,
    val container: ContainerSpec? = null,
)
