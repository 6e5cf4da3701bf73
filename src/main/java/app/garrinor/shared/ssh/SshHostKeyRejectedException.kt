package app.garrinor.shared.ssh

/**
 * The server's host key was refused. [refusal] says why (null when the cause is unknown); [hop] is
 * true when a jump host, not the target, was refused; [offer] is the key that was presented.
 */
class SshHostKeyRejectedException(
    message: String,
    val refusal: HostKeyRefusal? = null,
    val hop: Boolean = false,
    val offer: HostKeyOffer? = null,
) : SshException(message)
