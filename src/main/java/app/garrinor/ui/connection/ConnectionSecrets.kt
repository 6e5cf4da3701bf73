/*
 * Turns saved hosts and credentials into what the connection code takes, and prepares what the
 * host pickers show. A credential becomes SSH authentication for every kind of secret, but a VNC
 * or RDP value only when its secret is a password. A host becomes an SSH target that can carry an
 * optional jump. The subtitle and credential-ordering functions are pure: they read the lists they
 * are given and change nothing.
 */
package app.garrinor.ui.connection

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshJump
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vnc.VncAuth

/** The SSH authentication this credential's secret gives. */
fun Credential.toSshAuth(): SshAuth = when (val secret = secret) {
    is CredentialSecret.Password -> SshAuth.Password(secret.password)
    is CredentialSecret.PrivateKey -> SshAuth.PublicKey(secret.privateKeyPem, secret.passphrase)
    is CredentialSecret.Certificate -> SshAuth.Certificate(secret.privateKeyPem, secret.certificate, secret.passphrase)
    is CredentialSecret.KeyFile -> SshAuth.KeyFile(secret.privateKeyRef, secret.certificateRef, secret.passphrase)
}

/** VNC authentication from a password credential; null for a key, which VNC cannot use. */
fun Credential.toVncAuth(): VncAuth? = (secret as? CredentialSecret.Password)?.let { VncAuth.Password(it.password) }

/** The password of a password credential, for RDP; null for a key. */
fun Credential.toRdpPassword(): String? = (secret as? CredentialSecret.Password)?.password

/** Where and how to reach this host, through [jump] when given. */
fun Host.toTarget(jump: SshJump? = null): SshTarget = SshTarget(
    host = address,
    port = port,
    username = username,
    connectionType = connectionType,
    jump = jump,
    keepAliveSeconds = keepAliveSeconds,
    container = container,
)

/** The second line under a host's name: `user@address`, with the port when it is not the usual one. */
fun connectionSubtitle(host: Host): String {
    // The default port each connection type is compared against; any type not listed counts as 22.
    // For example, an RDP host on 3390 shows `user@addr:3390`, and on 3389 just `user@addr`.
    val usualPort = when (host.connectionType) {
        ConnectionType.VNC -> 5900
        ConnectionType.RDP -> 3389
        ConnectionType.TELNET -> 23
        else -> 22
    }
    // With a blank username the `user@` part is dropped and only the address remains.
    val who = if (host.username.isBlank()) host.address else "${host.username}@${host.address}"
    return when (host.connectionType) {
        // Serial and local hosts show the address alone, with no user and no port.
        ConnectionType.SERIAL, ConnectionType.LOCAL -> host.address
        else -> if (host.port == usualPort) who else "$who:${host.port}"
    }
}

/**
 * The saved secrets that can open [host]: any secret for SSH authentication, passwords only for
 * VNC and RDP. Those already used by hosts on the same address come first.
 */
fun connectableSecrets(credential: List<Credential>, host: Host, hosts: List<Host>): List<Credential> {
    // When the host's connection type uses SSH authentication, every credential passes; otherwise
    // only password secrets do.
    val usable = credential.filter { it.secret is CredentialSecret.Password || host.connectionType.usesSshAuth }
    // Collects the credential ids of other hosts on the same address, skipping the host itself and
    // hosts without a credential.
    val nearby = hosts.filter { it.address == host.address && it.id != host.id }.mapNotNull { it.credentialId }.toSet()
    // A descending sort on a Boolean puts true first, and the sort is stable, so each group keeps
    // its input order. For example, [A, B, C] with only C matching becomes [C, A, B]. The host's
    // own credential also ranks first.
    return usable.sortedByDescending { it.id in nearby || it.id == host.credentialId }
}
