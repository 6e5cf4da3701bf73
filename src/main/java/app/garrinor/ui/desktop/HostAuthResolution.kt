/*
 * Turns a saved host into the SSH auth to connect with, or into a signal that the user must type a
 * password first. The caller branches on the sealed result.
 */
package app.garrinor.ui.desktop

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.ui.connection.toSshAuth
import app.garrinor.ui.identity.CredentialManagerController

/** How a host's SSH auth resolves before connecting: at once, or only after a typed password. */
internal sealed interface HostAuthResolution {
    data class Resolved(val auth: SshAuth) : HostAuthResolution
    data object NeedsPassword : HostAuthResolution
}

/**
 * The auth for [host]: its stored credential, an empty password for a connection type that takes
 * no SSH auth, keyboard-interactive for a host saved so, otherwise [HostAuthResolution.NeedsPassword].
 */
internal fun resolveHostAuth(host: Host, credentials: CredentialManagerController?): HostAuthResolution {
    if (!host.connectionType.usesSshAuth) return HostAuthResolution.Resolved(SshAuth.Password(""))
    // The connection-type check above runs first, so such a host never reaches the credential
    // store. With no controller or no usable credential, the host's interactive flag decides the
    // result.
    val credential = credentials?.useForConnect(host.credentialId)
        ?: return if (host.interactiveAuth) HostAuthResolution.Resolved(SshAuth.Interactive) else HostAuthResolution.NeedsPassword
    return HostAuthResolution.Resolved(credential.toSshAuth())
}
