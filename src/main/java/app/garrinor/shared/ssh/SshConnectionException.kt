package app.garrinor.shared.ssh

/** The host (or a jump hop) could not be reached, or the connection broke. */
class SshConnectionException(message: String, cause: Throwable? = null) : SshException(message, cause)
