package app.garrinor.shared.container

/**
 * One container (Docker) or pod (Kubernetes) from a listing: its [name], the [image] (Docker) or
 * the pod's container names (Kubernetes), and the runtime's [status] text.
 */
data class ContainerEntry(
    val name: String,
    val image: String,
    val status: String,
)
