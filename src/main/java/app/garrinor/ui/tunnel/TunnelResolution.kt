package app.garrinor.ui.tunnel

import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget

/** A tunnel host resolved for connecting, or the reason it cannot be. */
internal sealed interface TunnelResolution {
    data class Ready(val target: SshTarget, val auth: SshAuth) : TunnelResolution

    data class Unavailable(val reason: TunnelUnavailable) : TunnelResolution
}
