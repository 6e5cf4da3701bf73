/*
 * Startup is retried in the constructor until the host accepts a TCP connection or 60 seconds have
 * passed since construction. Each failed try replaces both the screen and the host processes.
 * Tests then connect to port and drive the screen through x. close must be called to stop both
 * processes and delete the temporary directory that holds the SAM file and logs.
 */
package app.garrinor.shared.rdp

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assume.assumeTrue

/**
 * A real RDP host for the tests: `freerdp-shadow-cli` sharing an `Xvfb` screen on 127.0.0.1,
 * NLA against a one-user SAM file (or the [security] given); [x] runs an X client on that screen.
 */
class FreeRdpShadowServer(val user: String, password: String, private val security: String = "nla") : AutoCloseable {
    /**
     * Gets a free port by binding port 0, then releases it so the host can bind it.
     */
    val port: Int = ServerSocket(0).use { it.localPort }
    /**
     * started sets this to ':' followed by the number Xvfb reports. run and the host both receive
     * it as DISPLAY.
     */
    private var display = ""
    /**
     * createTempFile reserves a unique name. Deleting that file and making a directory under the
     * same name gives a private working directory.
     */
    private val dir = File.createTempFile("rdp", "").apply { delete(); mkdirs() }
    private lateinit var xvfb: Process
    private lateinit var shadow: Process
    /**
     * A single deadline, counted from construction, covers all start attempts.
     */
    private val deadline = System.currentTimeMillis() + 60_000

    init {
        // Skips the test, rather than failing it, when the host binary is absent.
        assumeTrue("freerdp-shadow-cli is not installed", File("/usr/bin/freerdp-shadow-cli").exists())
        val sam = File(dir, "sam")
        // The output of winpr-hash for this user and password becomes the SAM file the host checks
        // logons against.
        sam.writeText(run("winpr-hash", "-u", user, "-p", password, "-f", "sam"))
        // A display that an X server of a parallel test takes in between fails the host: it starts again.
        while (!started()) {
            // A failed attempt kills both processes before the next try, so no stray screen or
            // host is left running.
            shadow.destroy()
            xvfb.destroy()
            if (System.currentTimeMillis() > deadline) {
                // close also reaps the last processes and removes the directory before error ends
                // construction.
                close()
                error("freerdp-shadow-cli did not start")
            }
        }
    }

    /** Starts the screen and the host on it; whether the host answers on [port]. */
    private fun started(): Boolean {
        // -displayfd picks a free display and names it once the server accepts clients.
        xvfb = ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "320x240x24", "-nolisten", "tcp")
            .redirectError(File(dir, "xvfb.log")).start()
        // Blocks until Xvfb writes the display number to file descriptor 1, as -displayfd asked.
        display = ":" + xvfb.inputStream.bufferedReader().readLine()
        shadow = ProcessBuilder(
            "freerdp-shadow-cli", "/bind-address:127.0.0.1", "/port:$port", "/sec:$security", "/sam-file:${File(dir, "sam").path}", "-auth",
        ).redirectErrorStream(true).redirectOutput(File(dir, "shadow.log"))
            .apply { environment()["DISPLAY"] = display; environment()["HOME"] = dir.path }.start()
        // Polls with a plain TCP connect every 100 ms. The attempt returns false if the host
        // process exits or the deadline passes.
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (!shadow.isAlive || System.currentTimeMillis() > deadline) return false
            Thread.sleep(100)
        }
        return true
    }

    /**
     * Runs a command against this Xvfb screen and returns its combined stdout and stderr.
     */
    fun x(vararg command: String): String = run(*command)

    private fun run(vararg command: String): String {
        val p = ProcessBuilder(*command).redirectErrorStream(true)
            .apply { environment()["DISPLAY"] = display }.start()
        // All output is read before waitFor, so a command with a lot of output cannot stall on a
        // full pipe.
        return p.inputStream.bufferedReader().readText().also { p.waitFor() }
    }

    /**
     * Stops the host before the screen it shares, waiting on each process so nothing still uses
     * the directory when it is deleted.
     */
    override fun close() {
        shadow.destroy()
        shadow.waitFor()
        xvfb.destroy()
        xvfb.waitFor()
        dir.deleteRecursively()
    }
}
