/*
 * Feeds escape sequences to TerminalEmulator and checks the screen, cell styles, cursor, modes and
 * replies through snapshot and the emulator's properties. The term helper appends everything the
 * emulator sends back to replies and each clipboard write to clipboard. put feeds a string as
 * UTF-8 bytes, and lines gives each row's trimmed text, with scrollback rows first in the
 * snapshot.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalEmulatorTest {
    private val replies = StringBuilder()
    private val clipboard = ArrayList<String>()

    private fun term(cols: Int = 10, rows: Int = 4, scrollback: Int = 100) =
        TerminalEmulator(cols, rows, scrollback, respond = { replies.append(it) }, onClipboardWrite = { clipboard.add(it) })

    private fun TerminalEmulator.put(s: String) = apply { feed(s.toByteArray()) }

    /**
     * Trailing blanks are trimmed, so rows compare by their visible text.
     */
    private fun List<TermCell>.text() = joinToString("") { it.text }.trimEnd()

    private fun TerminalEmulator.lines() = snapshot().map { it.text() }

    @Test
    fun textColoursAndCursor() {
        // Covers 1;31 for bold red, 38;5;200 for a 256-colour index, 48;2 for an RGB background,
        // the colon form 38:2::9:8:7 together with 4:3 for a curly underline, and 92 for bright
        // green, which is stored as index 10.
        val t = term(20).put("hi\r\n\u001b[1;31mR\u001b[0m\u001b[38;5;200mI\u001b[48;2;1;2;3mT\u001b[38:2::9:8:7;4:3mC\u001b[92;22m!")
        assertEquals(listOf("hi", "RITC!", "", ""), t.lines())
        val row = t.snapshot()[1]
        assertEquals(TermStyle(fg = TermColor.Indexed(1), bold = true), row[0].style)
        assertEquals(TermColor.Indexed(200), row[1].style.fg)
        assertEquals(TermColor.Rgb(1, 2, 3), row[2].style.bg)
        assertEquals(TermColor.Rgb(9, 8, 7), row[3].style.fg)
        assertEquals(UnderlineStyle.Curly, row[3].style.underlineStyle)
        assertEquals(TermColor.Indexed(10), row[4].style.fg)
        // The cursor rests after the last printed cell, at row 1, column 5.
        assertEquals(1 to 5, t.cursorRow to t.cursorCol)
    }

    @Test
    fun cursorMovesAndErasing() {
        // ESC[K at column 3 keeps "01". ESC[1K at column 5 blanks row 2 through "e". ESC[B then
        // ESC[2D puts x at row 3, column 3. ESC[10;99H is clamped to the last cell.
        val t = term().put("0123456789\r\nabcdefghij\u001b[1;3H\u001b[K\u001b[2;5H\u001b[1K\u001b[B\u001b[2Dx\u001b[10;99Hz")
        assertEquals(listOf("01", "     fghij", "  x", "         z"), t.lines())
        // Inserts and deletes characters, then ESC[2J clears the whole screen without moving the
        // cursor off row 4.
        t.put("\u001b[2;1H\u001b[2@\u001b[3P\u001b[4;1H\u001b[2J")
        assertEquals(List(4) { "" }, t.lines())
        // Insert mode (4h) shifts "ab" right as X is written at column 1, and ESC[2b repeats X
        // twice more, which gives XXXab.
        t.put("ab\u001b[4h\u001b[1GX\u001b[2b\u001b[4l")
        assertEquals("XXXab", t.lines()[3])
    }

    @Test
    fun scrollRegionKeepsRowsOutsideIt() {
        // The region covers rows 2 to 4. A line feed on row 4 scrolls only that region. The three
        // reverse indexes and ESC[L then push "new" out and add two blank rows, while "top" and
        // "bottom" stay put.
        val t = term(rows = 5).put("top\r\n1\r\n2\r\n3\r\nbottom\u001b[2;4r\u001b[4;1H\nnew\u001bM\u001bM\u001bM\u001b[L")
        assertEquals(listOf("top", "", "", "2", "bottom"), t.lines())
        assertEquals(0, t.scrollbackSize)
        // With the region reset, a line feed on the last row moves "top" into scrollback.
        t.put("\u001b[r\u001b[5;1H\n")
        assertEquals(listOf("top"), t.snapshot().take(t.scrollbackSize).map { it.text() })
    }

    @Test
    fun alternateScreenRestoresMainScreenAndCursor() {
        // Mode 1049 switches to the alternate screen; lines scrolled off it never reach
        // scrollback, and leaving the mode restores the main screen and puts the cursor back after
        // "shell".
        val t = term().put("shell\u001b[?1049h\u001b[H")
        assertTrue(t.altScreen)
        t.put("vim\r\n\n\n\n\n")
        assertEquals(0, t.scrollbackSize)
        t.put("\u001b[?1049l")
        assertFalse(t.altScreen)
        assertEquals(listOf("shell", "", "", ""), t.lines())
        assertEquals(0 to 5, t.cursorRow to t.cursorCol)
    }

    @Test
    fun wrapMarksSoftWrapsAndWideGlyphs() {
        // At five columns, "abcdefg" wraps after e. The wide glyph 中 cannot start in the last
        // column, so it moves to the next row, and "abcd" is marked as wrapping.
        val t = term(cols = 5).put("abcdefg\r\nabcd中x")
        val rows = t.snapshot()
        assertEquals(listOf("abcde", "fg", "abcd", "中x"), rows.map { it.text() })
        assertTrue(rows[0].wrapsToNextRow())
        assertFalse(rows[1].wrapsToNextRow())
        assertTrue(rows[2].wrapsToNextRow())
        // The second cell of a wide glyph holds empty text.
        assertEquals("", rows[3][1].text)
        // Erasing half of a wide glyph blanks all of it.
        t.put("\u001b[4;2H\u001b[X")
        // ESC[X at column 2 lands on the right half of 中, and both cells are blanked.
        assertEquals("  x", t.lines()[3])
        // DECAWM off: the last column is overwritten.
        t.put("\u001b[?7l\u001b[1;1Hvwxyz12")
        assertEquals("vwxy2", t.lines()[0])
    }

    @Test
    fun scrollbackKeepsScrolledRowsUpToItsLimit() {
        val t = term(rows = 2, scrollback = 3)
        repeat(400) { t.put("line$it\r\n") }
        // The check allows up to 256 rows beyond the limit of 3, so scrollback may exceed its
        // limit until maxScrollback is set again.
        assertTrue(t.scrollbackSize in 3..3 + 256)
        // Scrollback rows come first in lines, so index scrollbackSize is the first visible row.
        assertEquals("line399", t.lines()[t.scrollbackSize])
        t.maxScrollback = 3
        // The visible rows are line399 and the blank row left by the final CRLF.
        assertEquals(listOf("line396", "line397", "line398", "line399", ""), t.lines())
        // ESC[3J empties the scrollback.
        t.put("\u001b[3J")
        assertEquals(0, t.scrollbackSize)
    }

    @Test
    fun resizeMovesRowsAboveTheCursorIntoScrollback() {
        // Shrinking to two rows moves the two rows above the cursor into scrollback, so d stays
        // visible and the cursor ends at row 1, column 1.
        val t = term(rows = 4).put("a\r\nb\r\nc\r\nd")
        t.resize(6, 2)
        assertEquals(listOf("a", "b", "c", "d"), t.lines())
        assertEquals(2, t.scrollbackSize)
        assertEquals(1 to 1, t.cursorRow to t.cursorCol)
        // Narrowing to three columns shortens every row to three cells.
        t.resize(3, 3)
        assertEquals(3, t.snapshot().last().size)
    }

    @Test
    fun modesAndReplies() {
        // Sets application cursor keys, the application keypad, bracketed paste, a hidden cursor
        // and a blinking bar (5 q), plus an OSC 2 title whose U+202E is dropped. It then asks for
        // the cursor position (6n) and the device attributes (c).
        val t = term().put("\u001b[?1h\u001b=\u001b[?2004h\u001b[?25l\u001b[5 q\u001b]2;my\u202Etitle\u001b\\\u001b[2;3H\u001b[6n\u001b[c")
        assertTrue(t.applicationCursorKeys && t.applicationKeypad && t.bracketedPaste)
        assertFalse(t.cursorVisible)
        assertEquals(CursorShape.Bar, t.cursorShape)
        assertTrue(t.cursorBlink)
        assertEquals("mytitle", t.title)
        // The position report is 1-based, so after ESC[2;3H the reply is ESC[2;3R, followed by the
        // device-attributes reply.
        assertEquals("\u001b[2;3R\u001b[?62;22c", replies.toString())
        // encodePaste wraps the text in 200~ and 201~ markers, turns LF into CR, and strips end
        // markers from the text; the next line shows that removing one marker cannot leave behind
        // another built from its halves.
        assertEquals("\u001b[200~a\rb\u001b[201~", t.encodePaste("a\nb\u001b[201~"))
        assertEquals("\u001b[200~xy\u001b[201~", t.encodePaste("x\u001b[20\u001b[201~1~y"))
        // ESC[0 q returns to the default set here rather than to a built-in shape.
        t.setCursorDefault(CursorShape.Underline, false)
        t.put("\u001b[0 q")
        assertEquals(CursorShape.Underline, t.cursorShape)
    }

    @Test
    fun mouseReportsFollowModeAndEncoding() {
        val t = term()
        // No report is sent until a mouse mode is on.
        assertNull(t.mouseReport(MouseButton.Left, MouseEventType.Press, 0, 0))
        t.put("\u001b[?1000h")
        // Arguments are row, then column. The X10 form adds 32 to the button code and 33 to each
        // 0-based coordinate: a press is a space, column 0 is '!' and row 1 is '"'; a release is
        // code 3 ('#'); mode 1000 sends no drags.
        assertEquals("\u001b[M !\"", t.mouseReport(MouseButton.Left, MouseEventType.Press, 1, 0))
        assertEquals("\u001b[M#!\"", t.mouseReport(MouseButton.Left, MouseEventType.Release, 1, 0))
        assertNull(t.mouseReport(MouseButton.Left, MouseEventType.Drag, 1, 0))
        t.put("\u001b[?1002h\u001b[?1006h")
        // Mode 1002 adds drag reports, and 1006 switches to SGR text. A drag is 32 and shift adds
        // 4, which makes 36. Column and row are 1-based, a release ends in m and keeps its button
        // (right is 2), and wheel up is 64.
        assertEquals("\u001b[<36;3;2M", t.mouseReport(MouseButton.Left, MouseEventType.Drag, 1, 2, shift = true))
        assertEquals("\u001b[<2;3;2m", t.mouseReport(MouseButton.Right, MouseEventType.Release, 1, 2))
        assertEquals("\u001b[<64;1;1M", t.mouseReport(MouseButton.WheelUp, MouseEventType.Press, 0, 0))
        // A move with no button held is not reported under 1002.
        assertNull(t.mouseReport(null, MouseEventType.Move, 0, 0))
    }

    @Test
    fun clipboardWriteOnlyWhenEnabled() {
        // An OSC 52 write is ignored while clipboardWriteEnabled is false; once it is enabled, a
        // '?' query writes nothing, and both BEL and ESC \ end the sequence.
        val t = term().put("\u001b]52;c;aGk=\u0007")
        assertTrue(clipboard.isEmpty())
        t.clipboardWriteEnabled = true
        t.put("\u001b]52;c;?\u0007\u001b]52;c;aGk=\u001b\\")
        assertEquals(listOf("hi"), clipboard)
    }

    @Test
    fun utf8SplitAcrossChunksAndDecGraphics() {
        val t = term()
        // The bytes of é are split between two feeds and still join into one character. ESC(0 maps
        // q and x to box lines until ESC(B restores ASCII.
        val bytes = "é\u001b(0qx\u001b(Bq".toByteArray()
        t.feed(bytes.copyOfRange(0, 1))
        t.feed(bytes.copyOfRange(1, bytes.size))
        assertEquals("é─│q", t.lines()[0])
    }
}
