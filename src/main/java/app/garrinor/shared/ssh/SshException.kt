package app.garrinor.shared.ssh

/** Base of every SSH-layer failure: connect, host key, authentication, channel. */
open class SshException(message: String, cause: Throwable? = null) : Exception(message, cause)
