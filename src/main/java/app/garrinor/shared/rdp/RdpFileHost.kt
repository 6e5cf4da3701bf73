/*
 * Describes one RDP connection target; audio output is off unless requested.
 */
package app.garrinor.shared.rdp

data class RdpFileHost(
    val label: String,
    val address: String,
    val port: Int,
    val username: String,
    val loadBalanceInfo: String,
    val audioOutput: Boolean = false,
)
