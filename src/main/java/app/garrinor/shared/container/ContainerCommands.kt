/*
 * Builds the shell command strings, run over SSH, that list Docker containers or Kubernetes pods
 * and open an interactive shell in one. It also parses the listing back into entries. Names,
 * namespaces, pod containers and given shells all pass through shellQuote, so each reaches docker
 * or kubectl as a single argument.
 */
package app.garrinor.shared.container

/** Quotes [s] for a POSIX shell, so names and namespaces reach the runtime as one argument. */
internal fun shellQuote(s: String): String = "'" + s.replace("'", "'\\''") + "'"

/** `-n <namespace>` for kubectl, or nothing when [ContainerSpec.namespace] is blank. */
private fun ContainerSpec.namespaceArg(): String =
    namespace?.takeIf { it.isNotBlank() }?.let { " -n ${shellQuote(it.trim())}" }.orEmpty()

/**
 * The remote command that lists what [spec]'s runtime can open, one tab-separated line per
 * container: name, image (pod: its container names), status.
 */
fun containerListCommandLine(spec: ContainerSpec): String = when (spec.runtime) {
    ContainerRuntime.DOCKER -> "docker ps --format '{{.Names}}\t{{.Image}}\t{{.Status}}'"
    // The jsonpath template prints, for each pod, its name, a tab, its container names each
    // followed by a space, a tab, the phase and a newline. This matches Docker's three columns.
    ContainerRuntime.KUBERNETES -> "kubectl get pods${spec.namespaceArg()} -o jsonpath=" +
        "'{range .items[*]}{.metadata.name}{\"\\t\"}{range .spec.containers[*]}{.name}{\" \"}{end}" +
        "{\"\\t\"}{.status.phase}{\"\\n\"}{end}'"
}

/**
 * Parses the output of [containerListCommandLine]: blank lines are skipped, missing columns are
 * empty. Both runtimes print the same three columns, so [runtime] names the source only.
 */
fun parseContainerList(runtime: ContainerRuntime, output: String): List<ContainerEntry> =
    output.lineSequence()
        .map { it.trimEnd('\r') }
        .filter { it.isNotBlank() }
        .map { line ->
            val f = line.split('\t')
            // A line without tabs becomes a name with an empty image and status. Lines whose name
            // trims to empty are dropped afterwards.
            ContainerEntry(
                name = f[0].trim(),
                image = f.getOrElse(1) { "" }.trim(),
                status = f.getOrElse(2) { "" }.trim(),
            )
        }
        .filter { it.name.isNotEmpty() }
        .toList()

/**
 * The remote command that runs an interactive shell in [spec]'s container (for a PTY channel):
 * the given shell, else bash when present, else sh.
 */
fun containerShellCommandLine(spec: ContainerSpec): String {
    // The fallback stays unquoted because it is itself a shell command: sh checks whether bash
    // exists and execs bash or sh.
    val shell = spec.shell?.takeIf { it.isNotBlank() }?.let { shellQuote(it.trim()) }
        ?: "sh -c 'command -v bash >/dev/null && exec bash || exec sh'"
    val name = shellQuote(spec.name.trim())
    return when (spec.runtime) {
        ContainerRuntime.DOCKER -> "docker exec -it $name $shell"
        ContainerRuntime.KUBERNETES -> {
            // For example, namespace prod and podContainer app give `kubectl exec -it -n 'prod'
            // 'web' -c 'app' -- …`.
            val container = spec.podContainer?.takeIf { it.isNotBlank() }?.let { " -c ${shellQuote(it.trim())}" }.orEmpty()
            "kubectl exec -it${spec.namespaceArg()} $name$container -- $shell"
        }
    }
}
