/*
 * Opens a serial device file as a ShellChannel. open checks the platform, path, permissions and
 * rate, configures the line with stty, and only then opens the file. After that, the channel does
 * blocking reads and writes on the IO dispatcher.
 */
package app.garrinor.shared.serial

import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.ssh.ShellChannel

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A serial line as a [ShellChannel], through the device file: the port is set to [baud] 8N1 raw
 * with `stty`, then read and written as a file. This covers serial devices the OS exposes in
 * `/dev` (Linux, and Android where the app may open them); USB serial through Android's USB host
 * API is not included.
 */
class SerialShellChannel private constructor(private val file: RandomAccessFile) : ShellChannel {
    /**
     * A serial line has no exit status, so this stays null.
     */
    override val exitCode: Int? get() = null

    /**
     * Blocks until data arrives; RandomAccessFile returns -1 at end of file.
     */
    override suspend fun read(buffer: ByteArray): Int = withContext(Dispatchers.IO) { file.read(buffer) }

    override suspend fun write(bytes: ByteArray) = withContext(Dispatchers.IO) { file.write(bytes) }

    /** A serial line has no window size. */
    override suspend fun resize(size: PtySize) = Unit

    /**
     * Errors from closing are dropped.
     */
    override suspend fun close() = withContext(Dispatchers.IO) {
        runCatching { file.close() }
        Unit
    }

    companion object {
        /** Rates `stty` accepts. */
        private val BAUD_RATES = setOf(
            300, 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200, 230400, 460800, 921600,
        )

        /**
         * Opens [device] at [baud]; failures are thrown as [SerialException] with their
         * [SerialProblem].
         */
        suspend fun open(device: String, baud: Int): SerialShellChannel = withContext(Dispatchers.IO) {
            // The checks run in this order and the first failure picks the problem; an empty path
            // yields PORT_NOT_FOUND.
            val path = device.trim()
            if (!File("/dev").isDirectory) throw SerialException(SerialProblem.UNSUPPORTED, path)
            val dev = File(path)
            if (path.isEmpty() || !dev.exists()) throw SerialException(SerialProblem.PORT_NOT_FOUND, path)
            if (!dev.canRead() || !dev.canWrite()) throw SerialException(SerialProblem.PERMISSION_DENIED, path)
            // A rate outside the set, such as 14400, is rejected before stty runs.
            if (baud !in BAUD_RATES) throw SerialException(SerialProblem.CONFIGURE_FAILED, path)
            configure(path, baud)
            val file = try {
                RandomAccessFile(dev, "rw")
            } catch (e: Exception) {
                throw SerialException(SerialProblem.OPEN_FAILED, path, e)
            }
            SerialShellChannel(file)
        }

        private fun configure(path: String, baud: Int) {
            val ok = runCatching {
                // Sets 8 data bits, one stop bit, no parity, raw mode and no echo.
                val p = ProcessBuilder("stty", "-F", path, baud.toString(), "cs8", "-cstopb", "-parenb", "raw", "-echo")
                    .redirectErrorStream(true).start()
                // The output is drained so stty cannot block on a full pipe.
                p.inputStream.readBytes()
                // Waits up to 10 seconds; a timeout, a nonzero exit or any exception counts as
                // failure.
                p.waitFor(10, TimeUnit.SECONDS) && p.exitValue() == 0
            }.getOrDefault(false)
            if (!ok) throw SerialException(SerialProblem.CONFIGURE_FAILED, path)
        }
    }
}
