package app.garrinor.shared.ssh

/**
 * Local port forward (`ssh -L`): listen on [bindHost]:[bindPort] here and carry each connection to
 * [destHost]:[destPort] as seen from the remote host.
 */
data class LocalForwardSpec(
    val bindHost: String = "127.0.0.1",
    val bindPort: Int,
    val destHost: String,
    val destPort: Int,
)
