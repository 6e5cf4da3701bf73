/*
 * Tests HostMetrics.parse and HostAlerts. parse turns one command output, split into sections
 * headed by "@", into a sample, and takes CPU use from the difference to an earlier sample when
 * one is given. It covers /proc stat and meminfo, load, uptime, hostname, df, net dev, ps,
 * services and containers. HostAlerts raises each condition once when it passes its threshold, and
 * keeps it, inactive and with an age, after it clears.
 */
package app.garrinor.ui.metrics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HostMetricsTest {
    /**
     * The CPU counters, the available memory and the root disk use are parameters; the rest is
     * fixed, such as 8000000 kB of memory and two per-core cpu lines.
     */
    private fun output(user: Long, idle: Long, memAvailable: Long, rootUsed: Long) = """
        @stat
        cpu  $user 0 100 $idle 0 0 0 0 0 0
        cpu0 ${user / 2} 0 50 ${idle / 2} 0 0 0 0 0 0
        cpu1 ${user / 2} 0 50 ${idle / 2} 0 0 0 0 0 0
        @mem
        MemTotal:        8000000 kB
        MemFree:          100000 kB
        MemAvailable:    $memAvailable kB
        SwapTotal:       2000000 kB
        SwapFree:        1500000 kB
        @load
        3.50 1.00 0.50 2/300 1234
        @uptime
        3600.25 7000.00
        @host
        web-01
        Linux 6.1.0-13-amd64
        @df
        Filesystem     1024-blocks    Used Available Capacity Mounted on
        /dev/sda1         10000000 $rootUsed   1000000      95% /
        tmpfs              1000000       0   1000000       0% /dev/shm
        /dev/sdb1         20000000 2000000  18000000      10% /var/lib data
        @net
        Inter-|   Receive                                                |  Transmit
         face |bytes    packets errs drop fifo frame compressed multicast|bytes    packets errs drop fifo colls carrier compressed
            lo: 5000 10 0 0 0 0 0 0 5000 10 0 0 0 0 0 0
          eth0: 123456 100 0 0 0 0 0 0 654321 90 0 0 0 0 0 0
        @ps
          PID %CPU   RSS COMMAND
         4242 12.5 20480 postgres: writer
            1  0.1  9000 systemd
        @svc
        nginx.service loaded active running A high performance web server
        backup.service loaded failed failed Nightly backup
        @ctr
        api${'\t'}ghcr.io/acme/api:1.2${'\t'}Up 3 hours
    """.trimIndent()

    @Test
    fun aReadingOfProcAndTheUsualToolsBecomesASample() {
        // The first parse has no earlier sample, and the second uses it as the base for CPU.
        val first = HostMetrics.parse(output(user = 900, idle = 9000, memAvailable = 2000000, rootUsed = 9000000))!!
        val m = HostMetrics.parse(output(user = 1200, idle = 9600, memAvailable = 2000000, rootUsed = 9000000), first)!!
        // 300 busy of 900 jiffies since the first reading.
        assertEquals(33.3f, m.cpuPercent, 0.1f)
        // The two cpuN lines give two cores.
        assertEquals(2, m.cpuCores)
        // Memory use is total minus available: (8000000 − 2000000) / 8000000 = 75 %.
        assertEquals(75f, m.memoryPercent)
        // Swap use is (2000000 − 1500000) / 2000000 = 25 %.
        assertEquals(25f, m.swapPercent)
        assertEquals(3.5f, m.load1)
        // The first uptime number, 3600.25, is cut to whole seconds.
        assertEquals(3600L, m.uptimeSeconds)
        assertEquals("web-01", m.hostname)
        // The tmpfs row is left out, and a mount path with a space is read whole.
        assertEquals(listOf("/", "/var/lib data"), m.mounts.map { it.path })
        // The root disk is 9000000 used over 9000000 + 1000000, which is 90 % and above the second
        // disk's 10 %.
        assertEquals(90f, m.fullestMount!!.percent)
        // Only eth0 counts, and lo is left out.
        assertEquals(123456L to 654321L, m.rxBytes to m.txBytes)
        assertEquals(HostMetrics.Process(4242, 12.5f, 20480, "postgres: writer"), m.processes.first())
        // The ".service" suffix is cut, and the fourth column gives the state.
        assertEquals(listOf("nginx" to "running", "backup" to "failed"), m.services.map { it.name to it.state })
        assertEquals(HostMetrics.Container("api", "ghcr.io/acme/api:1.2", "Up 3 hours"), m.containers.single())
    }

    @Test
    fun theDiskFigureIsTheUseThatDfShows() {
        // A real `df -kP` row: with blocks reserved for root, df counts used over used plus available.
        val row = "/dev/vda         264212084 16240612  82322220      17% /"
        val m = HostMetrics.parse("@stat\ncpu  1 0 1 1 0 0 0 0 0 0\n@df\nFilesystem 1024-blocks Used Available Capacity Mounted on\n$row")!!
        // 16240612 / (16240612 + 82322220) ≈ 16.5 %, rather than the 6.1 % of used over total
        // blocks.
        assertEquals(16.5f, m.fullestMount!!.percent, 0.1f)
    }

    @Test
    fun aHostWithoutProcStatIsNotReadable() {
        // With no cpu line under @stat there is no sample, and parse returns null.
        assertNull(HostMetrics.parse("@stat\n@mem\n"))
    }

    @Test
    fun alertsFireOncePastTheirThresholdsAndClearWithAge() {
        val alerts = HostAlerts()
        // Available memory of 400000 out of 8000000 kB puts use at 95 %.
        val busy = HostMetrics.parse(output(user = 900, idle = 9000, memAvailable = 400000, rootUsed = 9000000))!!
        alerts.update(busy, nowMillis = 0)
        val fired = alerts.entries.map { it.condition.identity }.toSet()
        // Disk at 90 %, memory at 95 %, load 3.5 over 2 cores; swap at 25 % stays quiet.
        assertEquals(setOf(AlertKind.DiskFull to "/", AlertKind.MemoryHigh to "", AlertKind.LoadHigh to ""), fired)
        alerts.update(busy, nowMillis = 60_000)
        assertEquals("a condition that still holds fires once", 3, alerts.entries.size)

        // memUsedKb 1000 and load 0.5 bring memory and load under their thresholds, while the disk
        // stays at 90 %.
        val calm = busy.copy(memUsedKb = 1000, load1 = 0.5f)
        // Three hours later the memory alert is kept but inactive.
        alerts.update(calm, nowMillis = 3 * 3_600_000L)
        val memory = alerts.entries.single { it.condition.kind == AlertKind.MemoryHigh }
        assertFalse(memory.active)
        assertTrue(alerts.entries.single { it.condition.kind == AlertKind.DiskFull }.active)
        // Ages count from the clearing time: 30 minutes later reads as minutes, 30 hours later as
        // Yesterday, and 80 hours later as 3 days.
        assertEquals(AlertAge.Minutes(30), memory.age(3 * 3_600_000L + 30 * 60_000))
        assertEquals(AlertAge.Yesterday, memory.age(3 * 3_600_000L + 30 * 3_600_000L))
        assertEquals(AlertAge.Days(3), memory.age(3 * 3_600_000L + 80 * 3_600_000L))
    }
}
