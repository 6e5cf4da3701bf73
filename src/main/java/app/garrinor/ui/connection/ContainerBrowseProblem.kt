package app.garrinor.ui.connection

import app.garrinor.shared.ssh.HostKeyRefusal

/**
 * Why a container listing attempt failed, typed rather than a pre-localized string. Failure details never
 * echo the server's free text - except [HostKeyRejected], which carries the transport's host-key refusal.
 */
sealed interface ContainerBrowseProblem {
  /** The form lacks what a listing attempt needs. */
  data object IncompleteForm : ContainerBrowseProblem

  /** The SSH connection failed, or the listing failed unexpectedly. */
  data object ConnectionFailed : ContainerBrowseProblem

  /** The server presented a host key that was refused. */
  data class HostKeyRejected(val refusal: HostKeyRefusal? = null) : ContainerBrowseProblem

  /** The server refused the credentials. */
  data object AuthenticationFailed : ContainerBrowseProblem

  /** The session opened but the listing command exited non-zero. */
  data object CommandFailed : ContainerBrowseProblem
}
