/*
 * Gathers one snapshot of a Linux host from a single shell command and reads its text output
 * section by section. The command prints an @name marker before each tool's output; sections
 * splits on those markers and parse reads each part by name. CPU usage needs two readings: each
 * snapshot keeps the raw jiffy counts, and the next parse takes the difference from them.
 * Percentages for memory, swap and mounts are computed on each read through percentOf.
 */
package app.garrinor.ui.metrics

/**
 * One reading of a Linux host, taken by [COMMAND] over the SSH exec channel from /proc and the
 * usual tools (df, ps, systemctl, docker/podman). Sizes are in KiB, network totals in bytes.
 */
data class HostMetrics(
    val hostname: String = "",
    val kernel: String = "",
    val uptimeSeconds: Long = 0,
    val cpuPercent: Float = 0f,
    val cpuCores: Int = 0,
    val load1: Float = 0f,
    val load5: Float = 0f,
    val load15: Float = 0f,
    val memTotalKb: Long = 0,
    val memUsedKb: Long = 0,
    val swapTotalKb: Long = 0,
    val swapUsedKb: Long = 0,
    val mounts: List<Mount> = emptyList(),
    val rxBytes: Long = 0,
    val txBytes: Long = 0,
    val processes: List<Process> = emptyList(),
    val services: List<Service> = emptyList(),
    val containers: List<Container> = emptyList(),
    /** The CPU's busy and total jiffies since boot, for the next reading's [cpuPercent]. */
    val cpuBusyJiffies: Long = 0,
    val cpuTotalJiffies: Long = 0,
) {
    /** A mounted file system and how full it is. */
    data class Mount(val path: String, val totalKb: Long, val usedKb: Long, val availableKb: Long) {
        /**
         * Measured against used plus available rather than the total size. For example, used 45,
         * available 5 and total 52 gives 90 percent.
         */
        val percent: Float get() = percentOf(usedKb, usedKb + availableKb)
    }

    /** One of the busiest processes. */
    data class Process(val pid: Int, val cpuPercent: Float, val rssKb: Long, val command: String)

    /** A systemd service and its state ("running", "failed"). */
    data class Service(val name: String, val state: String)

    /** A running container. */
    data class Container(val name: String, val image: String, val status: String)

    /**
     * Both read 0 when the total is 0, as on a host without swap.
     */
    val memoryPercent: Float get() = percentOf(memUsedKb, memTotalKb)
    val swapPercent: Float get() = percentOf(swapUsedKb, swapTotalKb)

    /** The fullest mount, for the disk figure. */
    val fullestMount: Mount? get() = mounts.maxByOrNull { it.percent }

    /**
     * The container part runs podman only when docker fails. ps output is cut to 11 lines
     * including its header, and systemctl output to 30 lines.
     */
    companion object {
        /** The shell command whose output [parse] reads: one `@name` line before each part. */
        val COMMAND: String = listOf(
            "echo @stat; grep '^cpu' /proc/stat",
            "echo @mem; cat /proc/meminfo",
            "echo @load; cat /proc/loadavg",
            "echo @uptime; cat /proc/uptime",
            "echo @host; uname -n; uname -sr",
            "echo @df; df -kP",
            "echo @net; cat /proc/net/dev",
            "echo @ps; ps -eo pid,pcpu,rss,comm --sort=-pcpu | head -n 11",
            "echo @svc; systemctl list-units --type=service --state=running,failed --no-legend --no-pager --plain | head -n 30",
            "echo @ctr; docker ps --format '{{.Names}}\t{{.Image}}\t{{.Status}}' || podman ps --format '{{.Names}}\t{{.Image}}\t{{.Status}}'",
        ).joinToString("; ")

        /**
         * File system names whose df rows are left out of mounts.
         */
        private val PSEUDO_FS = setOf("tmpfs", "devtmpfs", "udev", "none", "shm", "overlay", "squashfs", "efivarfs")

        /**
         * Reads [COMMAND]'s [output]; the CPU figure is the busy share since [previous] (or since
         * boot for the first reading). Null when the host gave no /proc/stat, i.e. is not Linux.
         */
        fun parse(output: String, previous: HostMetrics? = null): HostMetrics? {
            val parts = sections(output)
            // Every /proc/stat line is split on whitespace: the overall "cpu" line and one "cpuN"
            // line per core.
            val cpu = parts["stat"].orEmpty().map { it.split(WS) }
            // Takes the first eight counters of the overall line, reading missing or non-numeric
            // ones as 0. Without that line parse returns null.
            val total = cpu.firstOrNull { it.first() == "cpu" }?.drop(1)?.take(8)?.map { it.toLongOrNull() ?: 0 }
                ?: return null
            // The 4th and 5th counters count as idle time, and everything else as busy.
            val idle = total.getOrElse(3) { 0 } + total.getOrElse(4) { 0 }
            val totalJiffies = total.sum()
            val busyJiffies = totalJiffies - idle
            // With no previous reading, the deltas are the totals since boot. For example,
            // previous total 1000 and busy 200, now total 1400 and busy 300, gives 100 * 100 / 400
            // = 25 percent. If the counters went backwards, percentOf gives 0.
            val dTotal = totalJiffies - (previous?.cpuTotalJiffies ?: 0)
            val dBusy = busyJiffies - (previous?.cpuBusyJiffies ?: 0)
            // Each "Key: value kB" meminfo line maps its key to the first number after the colon,
            // or 0.
            val mem = parts["mem"].orEmpty().associate { line ->
                line.substringBefore(':') to (line.substringAfter(':').trim().split(WS).first().toLongOrNull() ?: 0)
            }
            val memTotal = mem["MemTotal"] ?: 0
            // Without MemAvailable, available memory is estimated as MemFree plus Buffers plus
            // Cached.
            val available = mem["MemAvailable"] ?: ((mem["MemFree"] ?: 0) + (mem["Buffers"] ?: 0) + (mem["Cached"] ?: 0))
            // Only the first three loadavg fields are used below.
            val load = parts["load"].orEmpty().firstOrNull().orEmpty().split(WS).map { it.toFloatOrNull() ?: 0f }
            val host = parts["host"].orEmpty()
            // Interface lines of /proc/net/dev contain a colon and header lines don't; loopback is
            // left out of the totals.
            val net = parts["net"].orEmpty().filter { ':' in it }.map { line ->
                line.substringBefore(':').trim() to line.substringAfter(':').trim().split(WS).map { it.toLongOrNull() ?: 0 }
            }.filter { (name, _) -> name != "lo" }
            // cpuCores counts the lines whose first field is longer than "cpu", which are the
            // per-core lines. Received and sent bytes are fields 0 and 8 after the colon, summed
            // over the interfaces. df and ps output drop their header row, and memory and swap
            // used never go below 0.
            return HostMetrics(
                hostname = host.getOrNull(0).orEmpty().trim(),
                kernel = host.getOrNull(1).orEmpty().trim(),
                uptimeSeconds = parts["uptime"].orEmpty().firstOrNull()?.split(WS)?.firstOrNull()?.toDoubleOrNull()?.toLong() ?: 0,
                cpuPercent = percentOf(dBusy, dTotal),
                cpuCores = cpu.count { it.first().length > 3 },
                load1 = load.getOrElse(0) { 0f },
                load5 = load.getOrElse(1) { 0f },
                load15 = load.getOrElse(2) { 0f },
                memTotalKb = memTotal,
                memUsedKb = (memTotal - available).coerceAtLeast(0),
                swapTotalKb = mem["SwapTotal"] ?: 0,
                swapUsedKb = ((mem["SwapTotal"] ?: 0) - (mem["SwapFree"] ?: 0)).coerceAtLeast(0),
                mounts = parts["df"].orEmpty().drop(1).mapNotNull(::mount),
                rxBytes = net.sumOf { it.second.getOrElse(0) { 0 } },
                txBytes = net.sumOf { it.second.getOrElse(8) { 0 } },
                processes = parts["ps"].orEmpty().drop(1).mapNotNull(::process),
                services = parts["svc"].orEmpty().mapNotNull(::service),
                containers = parts["ctr"].orEmpty().mapNotNull(::container),
                cpuBusyJiffies = busyJiffies,
                cpuTotalJiffies = totalJiffies,
            )
        }

        private val WS = Regex("\\s+")

        /**
         * Lines before the first marker and blank lines are dropped, and a repeated marker appends
         * to the same section.
         */
        private fun sections(output: String): Map<String, List<String>> {
            val parts = mutableMapOf<String, MutableList<String>>()
            var current: MutableList<String>? = null
            for (line in output.lines()) {
                if (line.startsWith("@")) {
                    // The marker name is trimmed, so "@stat " and "@stat" fill the same section.
                    current = parts.getOrPut(line.drop(1).trim()) { mutableListOf() }
                } else if (line.isNotBlank()) {
                    current?.add(line)
                }
            }
            return parts
        }

        /** A `df -kP` row: file system, size, used, available, capacity, mount point. */
        private fun mount(line: String): Mount? {
            val f = line.trim().split(WS)
            // Rows with fewer than six fields, or from one of the listed file systems, are
            // skipped.
            if (f.size < 6 || f[0] in PSEUDO_FS) return null
            // Fields from the sixth on are rejoined with single spaces, so a mount point
            // containing a space stays whole.
            val path = f.drop(5).joinToString(" ")
            if (path.startsWith("/dev") || path.startsWith("/proc") || path.startsWith("/sys") || path.startsWith("/run")) return null
            // A non-numeric size, used or available field drops the whole row.
            return Mount(path, f[1].toLongOrNull() ?: return null, f[2].toLongOrNull() ?: return null, f[3].toLongOrNull() ?: return null)
        }

        /** A `ps -eo pid,pcpu,rss,comm` row. */
        private fun process(line: String): Process? {
            // limit = 4 keeps the command name whole, even when it contains spaces.
            val f = line.trim().split(WS, limit = 4)
            if (f.size < 4) return null
            // A bad pid drops the row, while a bad CPU or RSS value reads as 0.
            return Process(f[0].toIntOrNull() ?: return null, f[1].toFloatOrNull() ?: 0f, f[2].toLongOrNull() ?: 0, f[3])
        }

        /** A `systemctl list-units --plain` row: unit, load, active, sub, description. */
        private fun service(line: String): Service? {
            val f = line.trim().split(WS)
            // Only units ending in .service are kept, and the state is taken from the fourth
            // field.
            if (f.size < 4 || !f[0].endsWith(".service")) return null
            return Service(f[0].removeSuffix(".service"), f[3])
        }

        /** A `docker ps` row: name, image, status, tab-separated. */
        private fun container(line: String): Container? {
            // The format string in COMMAND separates the fields with tabs, so spaces inside the
            // status stay within its field.
            val f = line.split('\t')
            if (f.size < 3) return null
            return Container(f[0], f[1], f[2])
        }
    }
}

/** [part] of [whole] in percent; 0 when [whole] is not positive. */
internal fun percentOf(part: Long, whole: Long): Float =
    if (whole <= 0) 0f else (part * 100f / whole).coerceIn(0f, 100f)
