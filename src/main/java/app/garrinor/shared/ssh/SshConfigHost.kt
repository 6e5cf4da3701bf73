package app.garrinor.shared.ssh

/**
 * One parsed `Host` record from `~/.ssh/config`.
 *
 * [hostName]/[port]/[user] are the values to connect with. [identityFile]/
 * [certificateFile] are the declared `IdentityFile`/`CertificateFile` paths.
 * Kept free of any platform/native types.
 */
data class SshConfigHost(
    /** The Host alias, used as the SSH Host's display label. */
    val alias: String,
    /** The HostName to dial (an IP or DNS name). */
    val hostName: String,
    val port: Int,
    /** The `User`, or null when unset. */
    val user: String?,
    /** The `ProxyJump` from the config (a referenced alias), or null for a direct host. */
    val proxyJump: String?,
    /** The declared `IdentityFile`, or null for a host without a key. */
    val identityFile: String?,
    /** The declared `CertificateFile`, or null when there is none. */
    val certificateFile: String? = null,
)
