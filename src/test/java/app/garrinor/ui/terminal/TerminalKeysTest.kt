/*
 * Checks the pure key helpers: mapTerminalKey turning a key and its modifiers into the bytes sent
 * to the shell, clipboard chord detection, and the link and path checks used on terminal text.
 */
package app.garrinor.ui.terminal

import androidx.compose.ui.input.key.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalKeysTest {
    /**
     * Wraps mapTerminalKey with defaults so each case names only what it sets; the last argument
     * is always false here.
     */
    private fun key(k: Key, cp: Int = 0, ctrl: Boolean = false, alt: Boolean = false, shift: Boolean = false, app: Boolean = false) =
        mapTerminalKey(k, ctrl, cp, alt, shift, app, false)

    @Test
    fun keysMapToXtermSequences() {
        assertEquals("\r", key(Key.Enter))
        assertEquals("\u007f", key(Key.Backspace))
        // Ctrl+C yields byte 3, the letter's place in the alphabet.
        assertEquals("\u0003", key(Key.C, 'c'.code, ctrl = true))
        assertEquals("\u001bx", key(Key.X, 'x'.code, alt = true))
        assertEquals("\u001b[A", key(Key.DirectionUp))
        // With application cursor mode on, an arrow key switches from the ESC [ form to the ESC O
        // form.
        assertEquals("\u001bOA", key(Key.DirectionUp, app = true))
        // The modifier parameter 5 is 1 plus 4 for Ctrl, following the xterm encoding.
        assertEquals("\u001b[1;5C", key(Key.DirectionRight, ctrl = true))
        assertEquals("\u001b[3~", key(Key.Delete))
        assertEquals("é", key(Key.E, 'é'.code))
        // A lone modifier key sends nothing.
        assertNull(key(Key.ShiftLeft))
    }

    @Test
    fun clipboardChordsAndLinkSafety() {
        assertEquals(ClipboardChord.Copy, clipboardChord(ctrl = true, shift = true, alt = false, insert = false, key = Key.C))
        assertEquals(ClipboardChord.Paste, clipboardChord(ctrl = false, shift = true, alt = false, insert = true, key = Key.Insert))
        // Ctrl+C without Shift is not a copy chord; it stays the byte 3 shown above.
        assertNull(clipboardChord(ctrl = true, shift = false, alt = false, insert = false, key = Key.C))
        assertTrue(isSafeLinkUri("https://example.com"))
        assertFalse(isSafeLinkUri("javascript:alert(1)"))
        // A javascript or file scheme is refused as a link, while a plain https address passes.
        assertFalse(isSafeLinkUri("file:///etc/passwd"))
        assertEquals(LinkAction.OpenPath, classifyLink("/var/log/syslog"))
        assertEquals("/etc/hosts", filePathFromSelection(" /etc/hosts\n"))
        assertNull(filePathFromSelection("two words"))
    }
}
