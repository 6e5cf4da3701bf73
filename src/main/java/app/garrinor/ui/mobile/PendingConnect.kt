package app.garrinor.ui.mobile

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.SshJump

/** An SSH connect to [host] waiting for a password or a secret, then opening [dest] via [jump]. */
internal data class PendingConnect(val host: Host, val dest: MobileConnectDest, val jump: SshJump?)
