package app.garrinor.ui.tunnel

/**
 * The TCP listeners in `ss -ltnp` or `netstat -ltn[p]` output, one per port (the first address
 * seen), by port. The process name is taken when the tool shows it.
 */
fun parseListeningServices(output: String): List<ListeningService> {
    val found = LinkedHashMap<Int, ListeningService>()
    for (line in output.lineSequence()) {
        val cols = line.trim().split(Regex("\\s+"))
        val (local, process) = when {
            // ss: State Recv-Q Send-Q Local Peer [Process]
            cols.size >= 5 && cols[0] == "LISTEN" ->
                cols[3] to Regex("users:\\(\\(\"([^\"]+)\"").find(line)?.groupValues?.get(1)
            // netstat: Proto Recv-Q Send-Q Local Foreign State [PID/Program]
            cols.size >= 6 && cols[0].startsWith("tcp") && cols[5] == "LISTEN" ->
                cols[3] to cols.getOrNull(6)?.takeIf { '/' in it }?.substringAfter('/')
            else -> continue
        }
        val port = local.substringAfterLast(':').toIntOrNull() ?: continue
        val address = local.substringBeforeLast(':').removePrefix("[").removeSuffix("]").substringBefore('%')
        found.getOrPut(port) { ListeningService(port, address, process) }
    }
    return found.values.sortedBy { it.port }
}
