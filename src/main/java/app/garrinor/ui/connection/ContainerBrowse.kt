package app.garrinor.ui.connection

import app.garrinor.shared.container.ContainerSpec
import app.garrinor.shared.container.containerListCommandLine
import app.garrinor.shared.container.parseContainerList
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshAuthenticationException
import app.garrinor.shared.ssh.SshConnectionException
import app.garrinor.shared.ssh.SshHostKeyRejectedException
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * One-shot container listing: open an SSH session to [target], run the listing command for [spec], parse
 * its output into entries, and ALWAYS close the session.
 *
 * [ContainerBrowseStatus.Failure.problem]s are typed: failure details never echo the server's stderr, only
 * a host-key rejection carries the transport's refusal.
 *
 * Cancellation-safe: the connect+exec sits inside try/finally with the disconnect under [NonCancellable]
 * (the cleanup must itself complete on cancellation), and cancellation is rethrown rather than reported
 * as a failure.
 */
internal suspend fun listContainers(
  transport: SshTransport,
  target: SshTarget,
  auth: SshAuth,
  spec: ContainerSpec,
): ContainerBrowseStatus =
  try {
    // The target is forced to plain SSH for this call, whatever connection type the caller's
    // target holds.
    val session = transport.connect(target.copy(connectionType = ConnectionType.SSH), auth)
    try {
      val result = session.exec(containerListCommandLine(spec))
      val exitCode = result.exitCode
      // A null exit code is treated as success, so only an explicit non-zero code yields
      // CommandFailed; output is parsed otherwise.
      if (exitCode != null && exitCode != 0) {
        ContainerBrowseStatus.Failure(ContainerBrowseProblem.CommandFailed)
      } else {
        ContainerBrowseStatus.Loaded(parseContainerList(spec.runtime, result.stdout))
      }
    } finally {
      // The disconnect runs in NonCancellable because a cancelled coroutine would otherwise abort
      // the suspending cleanup and leak the session.
      withContext(NonCancellable) {
        // A failed disconnect must not mask the listing outcome.
        try {
          session.disconnect()
        } catch (e: Exception) {
        }
      }
    }
  } catch (e: SshAuthenticationException) {
    ContainerBrowseStatus.Failure(ContainerBrowseProblem.AuthenticationFailed)
  } catch (e: SshHostKeyRejectedException) {
    // Typed so the caller receives the transport's refusal.
    ContainerBrowseStatus.Failure(ContainerBrowseProblem.HostKeyRejected(e.refusal))
  } catch (e: SshConnectionException) {
    ContainerBrowseStatus.Failure(ContainerBrowseProblem.ConnectionFailed)
  } catch (e: CancellationException) {
    // This clause must stay ahead of the generic Exception catch, which would otherwise swallow
    // cancellation as ConnectionFailed.
    throw e // never report a cancelled listing as a failure
  } catch (e: Exception) {
    // Any other exception, including one from parsing, is reported as ConnectionFailed without
    // exposing its message.
    ContainerBrowseStatus.Failure(ContainerBrowseProblem.ConnectionFailed)
  }
