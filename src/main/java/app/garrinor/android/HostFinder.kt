/*
 * Adapts the host manager to a plain function type, which MainActivity passes to TunnelManager for
 * looking up hosts by name.
 */
package app.garrinor.android

import app.garrinor.shared.host.Host
import app.garrinor.ui.host.HostManagerController

/**
 * Looks up a host by name for tunnels; null when no host matches.
 */
internal class HostFinder(
    private val hosts: HostManagerController,
) : (String) -> Host? {
    override fun invoke(name: String): Host? = hosts.find(name)
}
