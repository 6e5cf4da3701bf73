package app.garrinor.shared.serial

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class SerialShellChannelTest {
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
}
