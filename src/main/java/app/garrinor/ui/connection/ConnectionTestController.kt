/*
 * Runs the editor's connection test in the caller's scope and publishes the outcome as Compose
 * state. Every entry point cancels the tracked job before touching status, so only one test is
 * tracked at a time. The failure-text function maps each typed problem to a string resource, and
 * the jump and host-key cases delegate to shared helpers.
 */
package app.garrinor.ui.connection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_test_err_auth
import app.garrinor.ui.generated.resources.conn_test_err_connection
import app.garrinor.ui.generated.resources.conn_test_err_host_key
import app.garrinor.ui.generated.resources.conn_test_incomplete
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Runs the editor's connection test ([runConnectionTest]) one at a time and keeps its [status];
 * a newer test, [fail], [reset] or [close] supersedes a running one.
 */
class ConnectionTestController(
    private val transport: SshTransport,
    private val scope: CoroutineScope,
) {
    /**
     * Compose state: screens that read it recompose on each change, and only this class writes it.
     */
    var status: ConnectionTestStatus by mutableStateOf(ConnectionTestStatus.Idle)
        private set

    /**
     * The one test coroutine being tracked; null before the first test.
     */
    private var job: Job? = null

    /** Tests a connection to [target] with [auth]. */
    fun test(target: SshTarget, auth: SshAuth) {
        // Cancels the previous run before its reference is replaced by the new job.
        job?.cancel()
        // Set before launching, so the UI shows Checking at once, even while the coroutine has not
        // started yet.
        status = ConnectionTestStatus.Checking
        // The whole result of runConnectionTest becomes the new status when it returns.
        job = scope.launch { status = runConnectionTest(transport, target, auth) }
    }

    /** Reports [problem] without connecting. */
    fun fail(problem: ConnectionTestProblem) {
        job?.cancel()
        // Sets a failure directly, without touching the transport, for example when the form is
        // incomplete.
        status = ConnectionTestStatus.Failure(problem)
    }

    /** Forgets the result: the form changed. */
    fun reset() {
        job?.cancel()
        // Back to Idle, so the screen shows no stale result for the edited form.
        status = ConnectionTestStatus.Idle
    }

    /** Stops a running test; the editor closed. */
    fun close() {
        // Leaves status as it is and only stops the job.
        job?.cancel()
    }
}

/** The text of a failed test. */
@Composable
fun connectionTestFailureText(problem: ConnectionTestProblem): String = when (problem) {
    ConnectionTestProblem.IncompleteForm -> stringResource(Res.string.conn_test_incomplete)
    ConnectionTestProblem.ConnectionFailed -> stringResource(Res.string.conn_test_err_connection)
    ConnectionTestProblem.AuthenticationFailed -> stringResource(Res.string.conn_test_err_auth)
    is ConnectionTestProblem.HostKeyRejected ->
        problem.refusal?.let { hostKeyRefusalLine(it, hop = false) } ?: stringResource(Res.string.conn_test_err_host_key)
    is ConnectionTestProblem.Jump -> jumpProblemText(problem.problem)
}
