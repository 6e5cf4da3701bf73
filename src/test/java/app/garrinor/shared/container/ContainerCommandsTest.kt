package app.garrinor.shared.container

import org.junit.Assert.assertEquals
import org.junit.Test

class ContainerCommandsTest {
    @Test
    fun listingIsParsedIntoEntries() {
        val out = "web\tnginx:1.27\tUp 3 hours\r\n\nworker\tapp:latest\n"
        assertEquals(
            listOf(ContainerEntry("web", "nginx:1.27", "Up 3 hours"), ContainerEntry("worker", "app:latest", "")),
            parseContainerList(ContainerRuntime.DOCKER, out),
        )
    }

    @Test
    fun namesAreQuotedForTheRemoteShell() {
        val spec = ContainerSpec(ContainerRuntime.KUBERNETES, "api-0", namespace = "prod'x", podContainer = "app", shell = "/bin/bash")
        assertEquals("kubectl exec -it -n 'prod'\\''x' 'api-0' -c 'app' -- '/bin/bash'", containerShellCommandLine(spec))
        assertEquals(true, containerListCommandLine(spec).startsWith("kubectl get pods -n 'prod'\\''x' -o jsonpath="))
    }
}
