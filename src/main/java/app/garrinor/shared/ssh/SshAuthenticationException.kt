package app.garrinor.shared.ssh

/**
 * The server rejected the offered authentication material.
 *
 * A subtype of [SshException]: a wrong key/password is a credentials problem
 * rather than a network problem.
 */
class SshAuthenticationException(message: String, cause: Throwable? = null) : SshException(message, cause)
