package app.garrinor.shared.ssh

/**
 * Remote port forward (`ssh -R`): the remote host listens on [bindHost]:[bindPort] and each
 * connection is carried to [destHost]:[destPort] as seen from this device.
 */
data class RemoteForwardSpec(
    val bindHost: String = "127.0.0.1",
    val bindPort: Int,
    val destHost: String,
    val destPort: Int,
)
