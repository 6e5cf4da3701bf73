package app.garrinor.shared.container

import kotlinx.serialization.Serializable

/**
 * Which container a session opens its shell in, on the SSH host.
 *
 * @property name Docker container name or id, or the Kubernetes pod; blank for a listing only.
 * @property namespace Kubernetes namespace; null = the kubectl context's default.
 * @property podContainer the container inside the pod; null = the pod's default container.
 * @property shell the shell to run; null = bash when present, else sh.
 */
@Serializable
data class ContainerSpec(
    val runtime: ContainerRuntime = ContainerRuntime.DOCKER,
    val name: String = "",
    val namespace: String? = null,
    val podContainer: String? = null,
    val shell: String? = null,
)
