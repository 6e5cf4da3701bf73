package app.garrinor.ui.host

import app.garrinor.shared.ssh.ConnectionType

/** A sample host row shown when no host store is wired (previews). */
data class MockHost(
    val name: String,
    val status: HostStatus,
    val connectionType: ConnectionType = ConnectionType.SSH,
    val badge: String? = null,
)
