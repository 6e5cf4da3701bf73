/*
 * Lists a host's containers for the editor in the caller's scope and keeps the result as Compose
 * state. It follows the same pattern as the connection-test controller. Load, fail and reset each
 * cancel the tracked job before writing status, so only one listing is tracked at a time.
 */
package app.garrinor.ui.connection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.container.ContainerSpec
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lists a host's containers for the editor ([listContainers]) and keeps the [status]. */
internal class ContainerBrowseController(
    private val transport: SshTransport,
    private val scope: CoroutineScope,
) {
    var status: ContainerBrowseStatus by mutableStateOf(ContainerBrowseStatus.Idle)
        private set

    private var job: Job? = null

    /** Lists the containers of [spec]'s runtime on [target]. */
    fun load(target: SshTarget, auth: SshAuth, spec: ContainerSpec) {
        job?.cancel()
        // Shown until listContainers returns its own status.
        status = ContainerBrowseStatus.Loading
        job = scope.launch { status = listContainers(transport, target, auth, spec) }
    }

    /** Reports [problem] without connecting. */
    fun fail(problem: ContainerBrowseProblem) {
        job?.cancel()
        // Sets a failure without connecting, when the input already rules out a listing.
        status = ContainerBrowseStatus.Failure(problem)
    }

    /** Forgets the list: its source changed. */
    fun reset() {
        job?.cancel()
        status = ContainerBrowseStatus.Idle
    }

    /**
     * Stops a running listing and leaves status unchanged.
     */
    fun close() {
        job?.cancel()
    }
}
