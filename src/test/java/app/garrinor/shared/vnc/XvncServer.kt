/*
 * Starts an Xvnc process on a free loopback port in a fresh temp folder, with either no security
 * or VNC password auth. Its init blocks until the port accepts TCP connections. The display name
 * read from the process goes into DISPLAY for every X client launched by start or x, so tests can
 * set the root colour and query input state on the same server the VNC client talks to. close must
 * run to kill the process and delete the folder.
 */
package app.garrinor.shared.vnc

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assume.assumeTrue

/** A real TigerVNC `Xvnc` on 127.0.0.1 for the tests; [x] runs an X client against it. */
class XvncServer(password: String? = null) : AutoCloseable {
    /**
     * Binding port 0 lets the OS pick a free port, which is released again for Xvnc to bind via
     * -rfbport.
     */
    val port: Int = ServerSocket(0).use { it.localPort }
    private val display: String
    /**
     * createTempFile reserves a unique name; deleting that file and making a directory under the
     * same name gives a private folder for the password file and the log.
     */
    private val dir = File.createTempFile("xvnc", "").apply { delete(); mkdirs() }
    private val process: Process

    init {
        // Skips the test instead of failing it on machines without Xvnc.
        assumeTrue("Xvnc is not installed", File("/usr/bin/Xvnc").exists())
        val security = if (password == null) {
            listOf("-SecurityTypes", "None")
        } else {
            val file = File(dir, "passwd")
            // The password is written to vncpasswd's stdin twice, and its stdout is saved as the
            // password file Xvnc reads.
            val p = ProcessBuilder("vncpasswd", "-f").start()
            p.outputStream.use { it.write("$password\n$password\n".toByteArray()) }
            file.writeBytes(p.inputStream.readBytes())
            p.waitFor()
            listOf("-SecurityTypes", "VncAuth", "-PasswordFile", file.path)
        }
        process = ProcessBuilder(
            listOf("Xvnc", "-displayfd", "1", "-rfbport", "$port", "-interface", "127.0.0.1", "-geometry", "320x200", "-depth", "24") + security,
        ).redirectError(File(dir, "log")).start()
        // -displayfd picks a free display and names it once the server accepts clients.
        display = ":" + process.inputStream.bufferedReader().readLine()
        // Polls every 50 ms, for up to 10 seconds, until a TCP connect to the port succeeds.
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (System.currentTimeMillis() > deadline) {
                // Kills the half-started process and removes the folder before failing.
                close()
                error("Xvnc did not start")
            }
            Thread.sleep(50)
        }
    }

    /** Runs an X client on this display and returns its output. */
    fun x(vararg command: String): String {
        // Reading all the output before waitFor keeps the child from blocking on a full pipe.
        val p = start(*command)
        val out = p.inputStream.bufferedReader().readText()
        p.waitFor()
        return out
    }

    /** Starts an X client on this display; its output is read from the returned process. */
    fun start(vararg command: String): Process =
        ProcessBuilder(*command).redirectErrorStream(true).apply { environment()["DISPLAY"] = display }.start()

    override fun close() {
        // waitFor after destroy ensures the process has exited before its folder is removed.
        process.destroy()
        process.waitFor()
        dir.deleteRecursively()
    }
}
