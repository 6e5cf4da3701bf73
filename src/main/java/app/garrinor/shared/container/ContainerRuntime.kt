package app.garrinor.shared.container

import kotlinx.serialization.Serializable

/** The container runtime on the SSH host that a container session goes through. */
@Serializable
enum class ContainerRuntime {
    /** `docker` containers. */
    DOCKER,

    /** `kubectl` pods. */
    KUBERNETES,
}
