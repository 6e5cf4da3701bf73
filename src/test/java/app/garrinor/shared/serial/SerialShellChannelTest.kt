/*
 * Tests SerialShellChannel.open, which checks and configures a device before returning a channel.
 * Unusable paths and devices fail with a SerialException carrying a SerialProblem. A working
 * device carries a shell command and its output through write and read.
 */
package app.garrinor.shared.serial

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SerialShellChannelTest {
    /**
     * Opening must fail. fail throws AssertionError, which the catch does not take, and error only
     * gives the try block its type.
     */
    private fun problemOf(device: String, baud: Int): SerialProblem = runBlocking {
        try {
            SerialShellChannel.open(device, baud).close()
            fail("$device opened")
            error("unreachable")
        } catch (e: SerialException) {
            e.problem
        }
    }

    @Test
    fun openChecksThePortBeforeUsingIt() {
        assertEquals(SerialProblem.PORT_NOT_FOUND, problemOf("/dev/ttyUSB-missing", 9600))
        assertEquals(SerialProblem.PORT_NOT_FOUND, problemOf(" ", 9600))
        // A device that is not a serial line can't take line settings, nor can an unknown speed.
        assertEquals(SerialProblem.CONFIGURE_FAILED, problemOf("/dev/null", 9600))
        assertEquals(SerialProblem.CONFIGURE_FAILED, problemOf("/dev/null", 12345))
    }

    @Test
    fun aLineCarriesCommandsAndTheirOutput() = runBlocking {
        // The helper script prints the device path on its first line, and open then uses that
        // path.
        val device = ProcessBuilder("python3", "stubs/serialdevice/serial_device.py").start()
        try {
            val line = SerialShellChannel.open(device.inputStream.bufferedReader().readLine(), 115200)
            // The shell expands $((6 * 7)) to 42, so seeing serial-42 shows the command ran rather
            // than being echoed back.
            line.write("echo serial-$((6 * 7))\n".toByteArray())
            val seen = StringBuilder()
            val buffer = ByteArray(256)
            // Appends each chunk by the count that read returns, until the text appears. The
            // timeout bounds the wait.
            withTimeout(10_000) { while ("serial-42" !in seen) seen.append(String(buffer, 0, line.read(buffer))) }
            assertTrue(seen.toString(), "serial-42" in seen)
            line.close()
        } finally {
            device.destroy()
        }
    }
}
