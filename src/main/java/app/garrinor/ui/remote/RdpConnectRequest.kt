/*
 * Carries everything one RDP tab needs to open, with defaults for the optional settings and a
 * toString that keeps the password out of logs.
 */
package app.garrinor.ui.remote

import app.garrinor.shared.rdp.RdpImageQuality
import app.garrinor.shared.rdp.RdpTarget

/**
 * What opening an RDP tab needs: where to connect ([host], [port]), the desktop size and client
 * name to announce, the redirections (clipboard, audio to [audioDeviceId]), the colour depth,
 * the farm's [loadBalanceInfo], and the logon ([user], [password], [domain]).
 */
data class RdpConnectRequest(
    val host: String,
    val port: Int = RdpTarget.DEFAULT_PORT,
    val width: Int,
    val height: Int,
    val clientName: String = "Garrinor",
    val clipboard: Boolean = true,
    val audioOutput: Boolean = false,
    val audioDeviceId: String = "",
    val imageQuality: RdpImageQuality = RdpImageQuality.DEFAULT,
    val loadBalanceInfo: String = "",
    val user: String,
    val password: String,
    val domain: String = "",
) {
    /**
     * Prints only domain, user, host and port; an empty domain still leaves the backslash, as in
     * \alice@host:port.
     */
    override fun toString(): String = "RdpConnectRequest($domain\\$user@$host:$port, password=redacted)"
}
