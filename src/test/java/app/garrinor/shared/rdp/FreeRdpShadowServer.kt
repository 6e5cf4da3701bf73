package app.garrinor.shared.rdp

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assume.assumeTrue

/**
 * A real RDP host for the tests: `freerdp-shadow-cli` sharing an `Xvfb` screen on 127.0.0.1,
 * NLA against a one-user SAM file; [x] runs an X client on that screen.
 */
class FreeRdpShadowServer(val user: String, password: String) : AutoCloseable {
    val port: Int = ServerSocket(0).use { it.localPort }
    private val display: String
    private val dir = File.createTempFile("rdp", "").apply { delete(); mkdirs() }
    private val xvfb: Process
    private val shadow: Process

    init {
        assumeTrue("freerdp-shadow-cli is not installed", File("/usr/bin/freerdp-shadow-cli").exists())
        // -displayfd picks a free display and names it once the server accepts clients.
        xvfb = ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "320x240x24", "-nolisten", "tcp")
            .redirectError(File(dir, "xvfb.log")).start()
        display = ":" + xvfb.inputStream.bufferedReader().readLine()
        val sam = File(dir, "sam")
        sam.writeText(run("winpr-hash", "-u", user, "-p", password, "-f", "sam"))
        val deadline = System.currentTimeMillis() + 60_000
        shadow = ProcessBuilder(
            "freerdp-shadow-cli", "/bind-address:127.0.0.1", "/port:$port", "/sec:nla", "/sam-file:${sam.path}",
        ).redirectErrorStream(true).redirectOutput(File(dir, "shadow.log"))
            .apply { environment()["DISPLAY"] = display; environment()["HOME"] = dir.path }.start()
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (System.currentTimeMillis() > deadline) {
                close()
                error("freerdp-shadow-cli did not start")
            }
            Thread.sleep(100)
        }
    }

    fun x(vararg command: String): String = run(*command)

    private fun run(vararg command: String): String {
        val p = ProcessBuilder(*command).redirectErrorStream(true)
            .apply { environment()["DISPLAY"] = display }.start()
        return p.inputStream.bufferedReader().readText().also { p.waitFor() }
    }

    override fun close() {
        shadow.destroy()
        shadow.waitFor()
        xvfb.destroy()
        xvfb.waitFor()
        dir.deleteRecursively()
    }
}
