package app.garrinor.android

import app.garrinor.shared.host.Host
import app.garrinor.ui.host.HostManagerController

/**
 * Looks up a host by name for tunnels; null when no host matches.
 */
internal class MainActivityBuildDependenciesTunnels11(
    private val receiver: HostManagerController,
) : (String) -> Host? {
    override fun invoke(name: String): Host? = receiver.find(name)
}
