package app.garrinor.ui.connection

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
 * Opens a connection to [target], measures a round-trip if possible and maps
 * the outcome to a [ConnectionTestStatus]. Cancellation is propagated.
 */
suspend fun runConnectionTest(
    transport: SshTransport,
    target: SshTarget,
    auth: SshAuth,
): ConnectionTestStatus {
    return try {
        // Any exception from connect skips the finally block, since no connection exists to close.
        val connection = transport.connect(target, auth)
        try {
            // Open succeeded → reachable + authenticated. The round-trip is a bonus;
            // if the standalone channel can't open the handshake is still a success.
            val roundTrip = try {
                connection.measureRoundTrip()
            } catch (e: CancellationException) {
                // Rethrown so cancellation during the round-trip is not swallowed as a missing
                // measurement.
                throw e
            } catch (_: Exception) {
                null
            }
            ConnectionTestStatus.Success(roundTrip = roundTrip)
        } finally {
            // Best-effort close, even if the caller was cancelled.
            withContext(NonCancellable) {
                try {
                    // Errors on close are ignored so a failed disconnect cannot turn a successful
                    // test into a failure.
                    connection.disconnect()
                } catch (_: Exception) {
                }
            }
        }
    } catch (_: SshAuthenticationException) {
        ConnectionTestStatus.Failure(ConnectionTestProblem.AuthenticationFailed)
    } catch (refusal: SshHostKeyRejectedException) {
        ConnectionTestStatus.Failure(ConnectionTestProblem.HostKeyRejected(refusal.refusal))
    } catch (_: SshConnectionException) {
        ConnectionTestStatus.Failure(ConnectionTestProblem.ConnectionFailed)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        ConnectionTestStatus.Failure(ConnectionTestProblem.ConnectionFailed)
    }
}
