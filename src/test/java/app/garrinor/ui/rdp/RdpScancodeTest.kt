/*
 * Checks the mapping from Compose keys to RDP scancodes: arrow keys reuse the numeric keypad codes
 * but set the extended flag, and a key with no mapping gives null.
 */
package app.garrinor.ui.rdp

import androidx.compose.ui.input.key.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RdpScancodeTest {
    @Test
    fun navigationKeysShareNumpadCodesButAreExtended() {
        assertEquals(RdpKeyCode(0x48, extended = false), scancodeFor(Key.NumPad8))
        assertEquals(RdpKeyCode(0x48, extended = true), scancodeFor(Key.DirectionUp))
        assertEquals(RdpKeyCode(0x0B, extended = false), scancodeFor(Key.Zero))
        assertNull(scancodeFor(Key.Help))
    }
}
