/*
 * Turns the host's byte stream into a screen model. feed decodes UTF-8 and holds split sequences
 * and surrogate halves across calls. consume then drives a state machine over each code point, and
 * the ground, escape, CSI and OSC handlers edit the active grid, the cursor and the mode fields.
 * Rows scrolled off the top of the full-height main screen go into a ScrollbackBuffer, and
 * snapshot joins that history with copies of the live rows for drawing. Answers leave through the
 * respond callback, while mouseReport, focusReport and encodePaste turn user input into text
 * according to the modes the host set. Every piece of state is a plain mutable field shared by all
 * these paths.
 */
package app.garrinor.shared.terminal

/** Default scrollback depth. */
const val DEFAULT_MAX_SCROLLBACK: Int = 5_000

/**
 * Whether [this] row was soft-wrapped onto the next. Only [TermSnapshotRow]s
 * carry this flag; any other row is `false`.
 */
fun List<TermCell>.wrapsToNextRow(): Boolean = this is TermSnapshotRow && this.wrapped

/**
 * Extra rows the scrollback may hold beyond maxScrollback before pushScrollback trims it, so
 * trimming runs in batches. For example, with 5000 kept, the trim runs when the size reaches 5256
 * and brings it back to 5000.
 */
private const val SCROLLBACK_CHUNK = 256

/** Longest OSC string kept; the rest of a longer one is dropped. OSC 52 payloads fit. */
private const val MAX_OSC_LENGTH = 1 shl 20

/** Most CSI parameters kept, as in xterm. */
private const val MAX_CSI_PARAMS = 32

/** An empty cell in the default style. */
private val BLANK = TermCell()

/** DEC special graphics (ESC ( 0): line drawing for 0x5F..0x7E. */
private const val DEC_GRAPHICS = " ◆▒␉␌␍␊°±␤␋┘┐┌└┼⎺⎻─⎼⎽├┤┴┬│≤≥π≠£·"

/** Parser states of the escape-sequence machine. */
private enum class ParseState { Ground, Escape, Csi, Osc, OscEscape, Ignore, IgnoreEscape }

/**
 * The xterm-compatible screen model: decodes the host's UTF-8 output, runs its control and
 * escape sequences against a grid with scrollback and an alternate screen, and keeps the modes
 * the host set (cursor keys, keypad, mouse, bracketed paste, focus, cursor shape, title).
 *
 * Answers to the host (cursor position and device reports) go to [respond]; OSC 52 clipboard
 * writes go to [onClipboardWrite] while [clipboardWriteEnabled] is set. Not thread-safe: feed and
 * read it from one thread.
 */
class TerminalEmulator(
    columns: Int = 80,
    rows: Int = 24,
    maxScrollback: Int = DEFAULT_MAX_SCROLLBACK,
    private val respond: (String) -> Unit = {},
    private val onClipboardWrite: (String) -> Unit = {},
) {
    // Both sizes are at least 1 and change only through resize, so every index computed from them
    // (columns - 1, rows - 1) is valid.
    var columns: Int = columns.coerceAtLeast(1)
        private set
    var rows: Int = rows.coerceAtLeast(1)
        private set

    /** Most rows kept in the scrollback; lowering it trims the oldest rows at once. */
    var maxScrollback: Int = maxScrollback.coerceAtLeast(0)
        set(value) {
            // A negative limit becomes 0, and pushScrollback then stores no rows at all.
            field = value.coerceAtLeast(0)
            scrollback.trimTo(field)
        }

    /** Whether OSC 52 may write the clipboard. Off until the user allows it. */
    var clipboardWriteEnabled: Boolean = false

    // Only the main screen feeds this buffer; rows leaving the alternate screen are passed to
    // pushScrollback with keep false and dropped.
    private val scrollback = ScrollbackBuffer()
    // main and alt are the two grids, and screen aliases whichever is shown. Every edit goes
    // through screen, so any code that replaces main or alt (resize, reset) must reassign screen
    // too.
    private var main = newScreen()
    private var alt = newScreen()
    private var screen = main

    /** True while the alternate screen (DECSET 47/1047/1049) is shown. */
    var altScreen: Boolean = false
        private set

    /** Cursor row on the screen, 0-based. */
    var cursorRow: Int = 0
        private set

    /** Cursor column, 0-based; stays on the last column while a wrap is pending. */
    var cursorCol: Int = 0
        private set
    // Set when a glyph lands in the last column with autoWrap on. The next printable character
    // then wraps first, and almost every cursor move or edit clears it without wrapping.
    private var pendingWrap = false

    var cursorVisible: Boolean = true
        private set
    var cursorShape: CursorShape = CursorShape.Block
        private set
    var cursorBlink: Boolean = true
        private set
    // Restored by DECSCUSR 0 and by reset; setCursorDefault changes them.
    private var defaultShape = CursorShape.Block
    private var defaultBlink = true

    /** The window title from OSC 0/2, control characters removed. */
    var title: String = ""
        private set
    var applicationCursorKeys: Boolean = false
        private set
    var applicationKeypad: Boolean = false
        private set
    var bracketedPaste: Boolean = false
        private set
    var mouseTracking: MouseTracking = MouseTracking.Off
        private set
    /** DECSET 1004: the host wants focus in/out reports. */
    var focusReporting: Boolean = false
        private set

    private var mouseEncoding = 0 // 0 = X10 bytes, else 1005, 1006, 1015 or 1016
    private var insertMode = false
    private var autoWrap = true
    private var originMode = false
    private var newLineMode = false
    private var style = TermStyle()
    // OSC 8 target stamped on every printed cell until an OSC 8 with an empty URI or a reset
    // clears it.
    private var hyperlink: String? = null
    // Scroll margins, 0-based and inclusive. setMargins only accepts top < bottom, and resize and
    // reset put them back to the full screen.
    private var top = 0
    private var bottom = this.rows - 1
    // One flag per column; the array is rebuilt whenever the width changes.
    private var tabStops = defaultTabStops(this.columns)
    // G0 and G1 designators, stored as the final character of ESC ( or ESC ). 'B' maps nothing and
    // '0' selects DEC graphics in mapCharset. shifted (SO = 1, SI = 0) picks the slot in use.
    private val charsets = charArrayOf('B', 'B')
    private var shifted = 0
    // Code point repeated by REP (CSI b); dispatchCsi clears it after every other CSI.
    private var lastPrinted: Int? = null
    // Each screen has its own saved cursor, chosen by altScreen at save and restore time.
    private var savedMain = SavedCursor()
    private var savedAlt = SavedCursor()

    // Malformed bytes become U+FFFD instead of throwing, so bad host output cannot stop the
    // stream.
    private val decoder = Charsets.UTF_8.newDecoder()
        .onMalformedInput(java.nio.charset.CodingErrorAction.REPLACE)
        .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPLACE)
    // Trailing bytes of an incomplete UTF-8 sequence from the previous feed call.
    private var pendingBytes = ByteArray(0)
    // A high surrogate that ended a text chunk, waiting for its low half.
    private var highSurrogate: Char? = null

    private var state = ParseState.Ground
    // params holds finished parameters, each an IntArray of its colon sub-parameters. param
    // collects the sub-parameters of the field being read. current holds its digits, or -1 before
    // any digit, so an empty field reads as missing in arg.
    private val params = ArrayList<IntArray>()
    private var param = ArrayList<Int>()
    private var current = -1
    // Private marker (? > < =), accepted only before any digit or separator.
    private var prefix: Char? = null
    private val intermediates = StringBuilder()
    private val osc = StringBuilder()

    // State captured by DECSC and ESC 7. charsets must be a copy, since the live array is changed
    // in place.
    private class SavedCursor(
        val row: Int = 0,
        val col: Int = 0,
        val style: TermStyle = TermStyle(),
        val originMode: Boolean = false,
        val autoWrap: Boolean = true,
        val charsets: CharArray = charArrayOf('B', 'B'),
        val shifted: Int = 0,
    )

    /** Rows of the scrollback shown above the screen in [snapshot]; none on the alternate screen. */
    val scrollbackSize: Int get() = if (altScreen) 0 else scrollback.size

    /**
     * The rows to draw: the scrollback (on the main screen only) then the screen, each row a
     * [TermSnapshotRow] carrying its soft-wrap mark. Later output does not change it.
     */
    fun snapshot(): List<List<TermCell>> {
        // Each live row is copied, which is why later output does not change a snapshot that was
        // already taken.
        val live = screen.map { it.snapshot() }
        if (altScreen || scrollback.size == 0) return live
        val history = scrollback.frozen()
        // A view, not a copy: indices below history.size read the scrollback and the rest read the
        // live rows.
        return object : AbstractList<List<TermCell>>() {
            override val size: Int = history.size + live.size
            override fun get(index: Int): List<TermCell> =
                if (index < history.size) history[index] else live[index - history.size]
        }
    }

    /** Drops every scrollback row (as ED 3 does). */
    fun clearScrollback() = scrollback.clear()

    /** The cursor shape and blink used after a reset and for DECSCUSR 0. */
    fun setCursorDefault(shape: CursorShape, blink: Boolean) {
        // Both the defaults and the current values are set, so the change shows at once.
        defaultShape = shape
        defaultBlink = blink
        cursorShape = shape
        cursorBlink = blink
    }

    /** Host output, decoded as UTF-8; a sequence split between chunks is completed by the next. */
    fun feed(bytes: ByteArray) {
        // Prepends the bytes held from the last call, so a split sequence decodes whole. For
        // example, é sent as C3 then A9 leaves C3 pending after the first call and decodes on the
        // second.
        val input = java.nio.ByteBuffer.wrap(if (pendingBytes.isEmpty()) bytes else pendingBytes + bytes)
        // UTF-8 never yields more chars than input bytes, so this buffer cannot overflow; the
        // extra 1 is spare room.
        val out = java.nio.CharBuffer.allocate(input.remaining() + 1)
        // endOfInput is false, so the decoder stops before an incomplete trailing sequence instead
        // of replacing it.
        decoder.decode(input, out, false)
        // Whatever the decoder left unread is kept for the next call.
        pendingBytes = ByteArray(input.remaining()).also { input.get(it) }
        out.flip()
        feed(out)
    }

    /** Host output that is already text. */
    fun feed(text: CharSequence) {
        for (ch in text) {
            val high = highSurrogate
            // A held high surrogate joins a following low surrogate into one code point. Any other
            // character makes the held half U+FFFD, and that character is then processed normally.
            if (high != null) {
                highSurrogate = null
                if (ch.isLowSurrogate()) {
                    consume(Character.toCodePoint(high, ch))
                    continue
                }
                consume(0xFFFD)
            }
            // A lone low surrogate is not paired; it is consumed as its own code unit value.
            if (ch.isHighSurrogate()) highSurrogate = ch else consume(ch.code)
        }
    }

    /**
     * Resizes the grid. Rows that no longer fit above the cursor move into the scrollback; rows
     * are cut or padded, margins reset and the cursor stays in range.
     */
    fun resize(columns: Int, rows: Int) {
        val newCols = columns.coerceAtLeast(1)
        val newRows = rows.coerceAtLeast(1)
        // Unchanged sizes return early, so margins and tab stops survive a no-op resize.
        if (newCols == this.columns && newRows == this.rows) return
        // The main screen's cursor row, which is the saved main cursor while the alternate screen
        // is shown.
        val mainCursor = if (altScreen) savedMain.row else cursorRow
        // Rows are dropped from the top until the cursor row fits. For example, with the cursor on
        // row 30 and a new height of 24, 30 - 23 = 7 rows go to the scrollback and the cursor ends
        // on row 23.
        val drop = (mainCursor - (newRows - 1)).coerceAtLeast(0)
        main = resizeScreen(main, newCols, newRows, drop, toScrollback = true)
        // Rows cut from the alternate screen are discarded, not kept as history.
        val altDrop = if (altScreen) (cursorRow - (newRows - 1)).coerceAtLeast(0) else 0
        alt = resizeScreen(alt, newCols, newRows, altDrop, toScrollback = false)
        screen = if (altScreen) alt else main
        if (altScreen) {
            cursorRow -= altDrop
            // The saved main cursor moves up by the same drop and its column is clamped, so
            // restoring it after leaving the alternate screen lands on the same text.
            savedMain = savedMain.copyAt((savedMain.row - drop).coerceAtLeast(0), savedMain.col.coerceAtMost(newCols - 1))
        } else {
            cursorRow -= drop
        }
        this.columns = newCols
        this.rows = newRows
        cursorRow = cursorRow.coerceIn(0, newRows - 1)
        cursorCol = cursorCol.coerceIn(0, newCols - 1)
        pendingWrap = false
        // Margins go back to the full screen and tab stops to every eighth column; custom stops
        // are lost.
        top = 0
        bottom = newRows - 1
        tabStops = defaultTabStops(newCols)
    }

    // Edits the list in place. Rows first leave from the top, so it is rows above the cursor that
    // go, then rows are cut from the bottom or padded with blanks, and finally every row is set to
    // the new width.
    private fun resizeScreen(rows: ArrayList<TermRow>, cols: Int, count: Int, drop: Int, toScrollback: Boolean): ArrayList<TermRow> {
        repeat(drop) { pushScrollback(rows.removeAt(0), toScrollback) }
        while (rows.size > count) rows.removeAt(rows.lastIndex)
        while (rows.size < count) rows.add(TermRow(cols, BLANK))
        rows.forEach { it.resize(cols, BLANK) }
        return rows
    }

    private fun SavedCursor.copyAt(row: Int, col: Int) =
        SavedCursor(row, col, style, originMode, autoWrap, charsets, shifted)

    /**
     * The bytes to send for a mouse event at screen cell [row], [col] in the current tracking
     * mode and encoding, or null when the mode does not report it. [button] null is motion with
     * no button held.
     */
    fun mouseReport(
        button: MouseButton?,
        type: MouseEventType,
        row: Int,
        col: Int,
        shift: Boolean = false,
        alt: Boolean = false,
        ctrl: Boolean = false,
        pixelX: Int = 0,
        pixelY: Int = 0,
    ): String? {
        // Wheel buttons are reported as presses only, never as releases.
        val wheel = button == MouseButton.WheelUp || button == MouseButton.WheelDown
        // Which events each mode sends. X10 sends non-wheel presses; Normal sends presses plus
        // non-wheel releases; ButtonEvent adds drags; AnyEvent adds motion with no button.
        val reported = when (mouseTracking) {
            MouseTracking.Off -> false
            MouseTracking.X10 -> type == MouseEventType.Press && !wheel
            MouseTracking.Normal -> type == MouseEventType.Press || (type == MouseEventType.Release && !wheel)
            MouseTracking.ButtonEvent -> type != MouseEventType.Move && !(type == MouseEventType.Release && wheel)
            MouseTracking.AnyEvent -> !(type == MouseEventType.Release && wheel)
        }
        // A null button is only valid for motion.
        if (!reported || (button == null && type != MouseEventType.Move)) return null
        // The SGR encodings (1006 and 1016) keep the button on release and mark it with a final
        // 'm'. The others report every release as button code 3.
        val sgr = mouseEncoding == 1006 || mouseEncoding == 1016
        var code = when (button) {
            MouseButton.Left -> 0
            MouseButton.Middle -> 1
            MouseButton.Right -> 2
            MouseButton.WheelUp -> 64
            MouseButton.WheelDown -> 65
            null -> 3
        }
        if (type == MouseEventType.Release && !sgr) code = 3
        // Drag and motion add 32, so motion with no button gives 3 + 32 = 35.
        if (type == MouseEventType.Drag || type == MouseEventType.Move) code += 32
        // X10 reports carry no modifier bits; otherwise shift, alt and ctrl add 4, 8 and 16.
        if (mouseTracking != MouseTracking.X10) {
            if (shift) code += 4
            if (alt) code += 8
            if (ctrl) code += 16
        }
        // 1016 sends pixel coordinates and the others send cells, all counted from 1.
        val x = if (mouseEncoding == 1016) pixelX + 1 else col + 1
        val y = if (mouseEncoding == 1016) pixelY + 1 else row + 1
        return when (mouseEncoding) {
            // For example, a left press at row 4, column 9 gives ESC[<0;10;5M, and its release
            // gives ESC[<0;10;5m.
            1006, 1016 -> "\u001b[<$code;$x;${y}${if (type == MouseEventType.Release) 'm' else 'M'}"
            // Decimal form; the code still carries the +32 offset of the byte forms.
            1015 -> "\u001b[${code + 32};$x;${y}M"
            // Each value is sent as one character offset by 32. Above 2015 it would pass 2047, the
            // largest two-byte UTF-8 value, so no report is made.
            1005 -> if (x > 2015 || y > 2015) null else "\u001b[M${(code + 32).toChar()}${(x + 32).toChar()}${(y + 32).toChar()}"
            // Coordinates stay ASCII, since the report is sent as UTF-8 text.
            else -> if (x > 95 || y > 95) null else "\u001b[M${(code + 32).toChar()}${(x + 32).toChar()}${(y + 32).toChar()}"
        }
    }

    /** The focus report for [focused], or null when the host did not ask for one. */
    fun focusReport(focused: Boolean): String? =
        if (!focusReporting) null else if (focused) "\u001b[I" else "\u001b[O"

    /**
     * [text] as it should be sent for a paste: line breaks become CR, and in bracketed-paste mode
     * the text is wrapped in ESC[200~ … ESC[201~ with any end marker inside it removed.
     */
    fun encodePaste(text: String): String {
        // CRLF is replaced before LF so a CRLF pair becomes one CR, not two. For example,
        // "a\r\nb\nc" becomes "a\rb\rc".
        val body = text.replace("\r\n", "\r").replace('\n', '\r')
        if (!bracketedPaste) return body
        var inner = body
        // Repeats until no marker is left, because removing one can join the text around it into a
        // new one. For example, ESC[20 + ESC[201~ + 1~ still holds ESC[201~ after one pass.
        while (inner.contains("\u001b[201~")) inner = inner.replace("\u001b[201~", "")
        return "\u001b[200~" + inner + "\u001b[201~"
    }

    // ── parser ────────────────────────────────────────────────────────────────────────────────

    private fun consume(cp: Int) {
        when (state) {
            ParseState.Ground -> ground(cp)
            ParseState.Escape -> escape(cp)
            ParseState.Csi -> csi(cp)
            // OSC ends on BEL or ESC \. CAN or SUB abort it without running it. Text past
            // MAX_OSC_LENGTH is dropped, but the terminator still ends the string.
            ParseState.Osc -> when (cp) {
                0x07 -> endOsc()
                0x1B -> state = ParseState.OscEscape
                0x18, 0x1A -> state = ParseState.Ground
                else -> if (osc.length < MAX_OSC_LENGTH) osc.appendCodePoint(cp)
            }
            // An ESC not followed by \ drops the OSC without running it, and the character is
            // handled as the start of a new escape sequence.
            ParseState.OscEscape -> if (cp == '\\'.code) endOsc() else { state = ParseState.Escape; escape(cp) }
            // DCS, SOS, PM and APC bodies are skipped until ST, BEL, CAN or SUB.
            ParseState.Ignore -> when (cp) {
                0x1B -> state = ParseState.IgnoreEscape
                0x07, 0x18, 0x1A -> state = ParseState.Ground
            }
            // An ESC inside an ignored string that is not followed by \ just goes back to
            // ignoring.
            ParseState.IgnoreEscape -> state = if (cp == '\\'.code) ParseState.Ground else ParseState.Ignore
        }
    }

    private fun ground(cp: Int) {
        // C0 controls and DEL go to control, where DEL has no case and does nothing. C1 code
        // points 0x80..0x9F are dropped, and every other code point is printed.
        if (cp < 0x20 || cp == 0x7F) control(cp)
        else if (cp in 0x80..0x9F) Unit
        else print(cp)
    }

    private fun control(cp: Int) {
        when (cp) {
            // Backspace stops at column 0; it never moves back onto the previous row.
            0x08 -> if (cursorCol > 0) { cursorCol--; pendingWrap = false }
            0x09 -> { cursorCol = nextTabStop(cursorCol); pendingWrap = false }
            // LF, VT and FF all act as line feed; the carriage return is added only in new-line
            // mode (SM 20).
            0x0A, 0x0B, 0x0C -> { lineFeed(); if (newLineMode) cursorCol = 0 }
            0x0D -> { cursorCol = 0; pendingWrap = false }
            0x0E -> shifted = 1
            0x0F -> shifted = 0
            // Starting a sequence clears any intermediates left from an abandoned one.
            0x1B -> { state = ParseState.Escape; intermediates.setLength(0) }
        }
    }

    private fun escape(cp: Int) {
        val ch = cp.toChar()
        // Intermediate bytes collect until a final byte arrives.
        if (cp in 0x20..0x2F) {
            intermediates.append(ch)
            return
        }
        // The state goes back to Ground before dispatch, so the handlers that start CSI or OSC can
        // override it.
        state = ParseState.Ground
        val inter = intermediates.toString()
        intermediates.setLength(0)
        if (inter.isNotEmpty()) {
            // ESC ( x and ESC ) x designate G0 and G1. ESC # 8 (DECALN) fills the whole screen
            // with E, and other intermediates are ignored.
            when (inter[0]) {
                '(' -> charsets[0] = ch
                ')' -> charsets[1] = ch
                '#' -> if (ch == '8') screen.forEach { it.fill(0, columns, TermCell("E")) }
            }
            return
        }
        when (ch) {
            '[' -> { state = ParseState.Csi; params.clear(); param = ArrayList(); current = -1; prefix = null }
            ']' -> { state = ParseState.Osc; osc.setLength(0) }
            'P', 'X', '^', '_' -> state = ParseState.Ignore
            '7' -> saveCursor()
            '8' -> restoreCursor()
            'D' -> lineFeed()
            'E' -> { lineFeed(); cursorCol = 0 }
            'M' -> reverseIndex()
            'H' -> tabStops[cursorCol] = true
            '=' -> applicationKeypad = true
            '>' -> applicationKeypad = false
            'c' -> reset()
            else -> if (cp < 0x20) control(cp)
        }
    }

    private fun csi(cp: Int) {
        val ch = cp.toChar()
        when {
            // Digits accumulate in base 10, capped at 99_999 so long runs cannot overflow. For
            // example, "12" reads as 1 and then 12.
            ch in '0'..'9' -> current = (if (current < 0) 0 else current).let { minOf(it * 10 + (ch - '0'), 99_999) }
            // A colon closes a sub-parameter; an empty one is stored as -1.
            ch == ':' -> { param.add(current); current = -1 }
            ch == ';' -> endParam()
            // A marker seen after any parameter text fails this test and falls through to the last
            // branch, which abandons the sequence.
            ch in "?><=" && params.isEmpty() && param.isEmpty() && current < 0 -> prefix = ch
            cp in 0x20..0x2F -> intermediates.append(ch)
            // The final byte closes the last field even if it is empty, so CSI m reaches dispatch
            // with params [[-1]].
            cp in 0x40..0x7E -> {
                endParam()
                state = ParseState.Ground
                val inter = intermediates.toString()
                intermediates.setLength(0)
                dispatchCsi(ch, inter)
            }
            // ESC aborts the CSI and starts a new escape sequence.
            cp == 0x1B -> { state = ParseState.Escape; intermediates.setLength(0) }
            cp == 0x18 || cp == 0x1A -> state = ParseState.Ground
            // C0 controls inside a CSI are executed without ending it.
            cp < 0x20 -> control(cp)
            else -> state = ParseState.Ground
        }
    }

    private fun endParam() {
        param.add(current)
        // Parameters past MAX_CSI_PARAMS are parsed but discarded.
        if (params.size < MAX_CSI_PARAMS) params.add(param.toIntArray())
        param = ArrayList()
        current = -1
    }

    /** Parameter [i], or [default] when it is missing or 0 (for counts) / missing (for others). */
    private fun arg(i: Int, default: Int, zeroIsDefault: Boolean = true): Int {
        // Only the first sub-parameter counts; a missing one reads as -1.
        val v = params.getOrNull(i)?.getOrNull(0) ?: -1
        // With zeroIsDefault, CSI A and CSI 0 A both move by 1. Without it, 0 stays 0, as the ED
        // and EL modes need.
        return if (v < 0 || (v == 0 && zeroIsDefault)) default else v
    }

    private fun dispatchCsi(final: Char, inter: String) {
        val n = arg(0, 1)
        when (prefix) {
            '?' -> when (final) {
                'h' -> params.forEach { setPrivateMode(it[0], true) }
                'l' -> params.forEach { setPrivateMode(it[0], false) }
            }
            '>' -> if (final == 'c') respond("\u001b[>0;276;0c")
            // For the count finals, n is at least 1. Vertical moves stay inside the margins only
            // when the cursor starts inside them, and REP prints at most one screenful of copies.
            null -> when {
                // DECSCUSR keeps 0, which setCursorStyle reads as restoring the defaults.
                inter == " " && final == 'q' -> setCursorStyle(arg(0, 0, false))
                inter == "!" && final == 'p' -> softReset()
                // Any other sequence with intermediates is ignored.
                inter.isNotEmpty() -> Unit
                else -> when (final) {
                    '@' -> insertChars(n)
                    'A' -> moveTo(cursorRow - n, cursorCol, clampToMargins = true)
                    'B', 'e' -> moveTo(cursorRow + n, cursorCol, clampToMargins = true)
                    'C', 'a' -> moveTo(cursorRow, cursorCol + n)
                    'D' -> moveTo(cursorRow, cursorCol - n)
                    'E' -> moveTo(cursorRow + n, 0, clampToMargins = true)
                    'F' -> moveTo(cursorRow - n, 0, clampToMargins = true)
                    'G', '`' -> moveTo(cursorRow, n - 1)
                    'H', 'f' -> cursorPosition(arg(0, 1) - 1, arg(1, 1) - 1)
                    'I' -> repeat(n) { cursorCol = nextTabStop(cursorCol) }
                    'J' -> eraseDisplay(arg(0, 0, false))
                    'K' -> eraseLine(arg(0, 0, false))
                    'L' -> insertLines(n)
                    'M' -> deleteLines(n)
                    'P' -> deleteChars(n)
                    'S' -> repeat(n) { scrollUp() }
                    'T' -> repeat(n) { scrollDown() }
                    'X' -> eraseChars(n)
                    'Z' -> repeat(n) { cursorCol = previousTabStop(cursorCol) }
                    'b' -> lastPrinted?.let { cp -> repeat(minOf(n, columns * rows)) { print(cp) } }
                    'c' -> if (arg(0, 0, false) == 0) respond("\u001b[?62;22c")
                    'd' -> cursorPosition(n - 1, cursorCol, keepColumn = true)
                    'g' -> when (arg(0, 0, false)) {
                        // TBC 0 clears the stop at the cursor, and TBC 3 clears every stop.
                        0 -> tabStops[cursorCol] = false
                        3 -> tabStops.fill(false)
                    }
                    'h' -> params.forEach { setMode(it[0], true) }
                    'l' -> params.forEach { setMode(it[0], false) }
                    'm' -> selectGraphicRendition()
                    'n' -> when (arg(0, 0, false)) {
                        5 -> respond("\u001b[0n")
                        // In origin mode the reported row counts from the top margin. For example,
                        // with top 5 and cursorRow 7, row 3 is reported.
                        6 -> respond("\u001b[${cursorRow + 1 - (if (originMode) top else 0)};${cursorCol + 1}R")
                    }
                    'r' -> setMargins(arg(0, 1) - 1, arg(1, rows) - 1)
                    's' -> saveCursor()
                    'u' -> restoreCursor()
                    't' -> if (arg(0, 0, false) == 18) respond("\u001b[8;$rows;${columns}t")
                }
            }
        }
        // Only REP keeps lastPrinted, so a REP after any other CSI repeats nothing.
        if (final != 'b') lastPrinted = null
    }

    private fun endOsc() {
        state = ParseState.Ground
        val text = osc.toString()
        osc.setLength(0)
        // Text with no numeric code before the first ';' is dropped.
        val code = text.substringBefore(';').toIntOrNull() ?: return
        val body = text.substringAfter(';', "")
        when (code) {
            // Only characters passing isSafeDisplayChar reach the title.
            0, 2 -> title = body.filter(::isSafeDisplayChar)
            // OSC 8 has the form 8;params;URI. The URI after the second ';' becomes the link for
            // later text, and an empty URI ends the link.
            8 -> hyperlink = body.substringAfter(';', "").takeIf { it.isNotEmpty() }
            // OSC 52 has the form 52;selection;data. The selection field is skipped and only the
            // data is used.
            52 -> clipboardWrite(body.substringAfter(';', ""))
        }
    }

    /** OSC 52: base64 text for the clipboard. Queries ("?") are never answered. */
    private fun clipboardWrite(data: String) {
        if (!clipboardWriteEnabled || data == "?") return
        // Invalid base64 makes the decoder throw; runCatching turns that into null, and the write
        // is skipped.
        val text = runCatching { String(java.util.Base64.getDecoder().decode(data), Charsets.UTF_8) }.getOrNull()
            ?: return
        onClipboardWrite(text)
    }

    // ── modes ─────────────────────────────────────────────────────────────────────────────────

    private fun setMode(mode: Int, on: Boolean) {
        // SM and RM support only insert mode (4) and new-line mode (20); other modes are ignored.
        when (mode) {
            4 -> insertMode = on
            20 -> newLineMode = on
        }
    }

    private fun setPrivateMode(mode: Int, on: Boolean) {
        when (mode) {
            1 -> applicationCursorKeys = on
            // Changing origin mode also homes the cursor, to the top margin when it is on.
            6 -> { originMode = on; cursorPosition(0, 0) }
            7 -> autoWrap = on
            12 -> cursorBlink = on
            25 -> cursorVisible = on
            9 -> mouseTracking = if (on) MouseTracking.X10 else MouseTracking.Off
            1000 -> mouseTracking = if (on) MouseTracking.Normal else MouseTracking.Off
            1002 -> mouseTracking = if (on) MouseTracking.ButtonEvent else MouseTracking.Off
            1003 -> mouseTracking = if (on) MouseTracking.AnyEvent else MouseTracking.Off
            1004 -> focusReporting = on
            // Enabling picks this encoding. Disabling falls back to the X10 bytes only if this one
            // is active, so turning 1006 on and then 1005 off leaves 1006.
            1005, 1006, 1015, 1016 -> mouseEncoding = if (on) mode else if (mouseEncoding == mode) 0 else mouseEncoding
            // 47 keeps the alternate screen's content on exit, while 1047 clears it.
            47, 1047 -> switchScreen(on, clearOnExit = mode == 1047)
            1048 -> if (on) saveCursor() else restoreCursor()
            // The cursor is saved before switching, so it lands in savedMain. On exit the switch
            // comes first, so restoreCursor reads savedMain again.
            1049 -> {
                if (on) {
                    saveCursor()
                    switchScreen(true, clearOnExit = false)
                    eraseDisplay(2)
                } else {
                    switchScreen(false, clearOnExit = true)
                    restoreCursor()
                }
            }
            2004 -> bracketedPaste = on
        }
    }

    private fun switchScreen(toAlt: Boolean, clearOnExit: Boolean) {
        // Switching to the screen already shown does nothing. The cursor position is shared by
        // both screens and is not moved.
        if (toAlt == altScreen) return
        // The alternate screen is cleared, soft-wrap marks included, as it is left.
        if (!toAlt && clearOnExit) alt.forEach { it.fill(0, columns, BLANK); it.wrapped = false }
        altScreen = toAlt
        screen = if (toAlt) alt else main
        pendingWrap = false
    }

    private fun setCursorStyle(ps: Int) {
        // 0 restores the defaults from setCursorDefault.
        if (ps == 0) {
            cursorShape = defaultShape
            cursorBlink = defaultBlink
            return
        }
        // Values above 6 return here and leave both shape and blink unchanged.
        cursorShape = when (ps) {
            1, 2 -> CursorShape.Block
            3, 4 -> CursorShape.Underline
            5, 6 -> CursorShape.Bar
            else -> return
        }
        // Odd values blink and even values are steady; for example, 4 is a steady underline.
        cursorBlink = ps % 2 == 1
    }

    // DECSTR: modes, style, margins and saved cursors reset, while the screens, cursor position
    // and scrollback stay.
    private fun softReset() {
        insertMode = false
        originMode = false
        autoWrap = true
        applicationCursorKeys = false
        applicationKeypad = false
        cursorVisible = true
        style = TermStyle()
        top = 0
        bottom = rows - 1
        charsets[0] = 'B'; charsets[1] = 'B'; shifted = 0
        savedMain = SavedCursor()
        savedAlt = SavedCursor()
    }

    /** RIS: everything back to power-on, the scrollback and title too. */
    private fun reset() {
        softReset()
        // Returning to the main screen before the grids are rebuilt leaves altScreen false, so
        // screen aliases the new main.
        switchScreen(false, clearOnExit = true)
        main = newScreen()
        alt = newScreen()
        screen = main
        scrollback.clear()
        cursorRow = 0
        cursorCol = 0
        pendingWrap = false
        hyperlink = null
        title = ""
        bracketedPaste = false
        mouseTracking = MouseTracking.Off
        mouseEncoding = 0
        focusReporting = false
        newLineMode = false
        cursorShape = defaultShape
        cursorBlink = defaultBlink
        tabStops = defaultTabStops(columns)
    }

    private fun saveCursor() {
        // charsets is copied because the live array is changed in place by later designations.
        val saved = SavedCursor(cursorRow, cursorCol, style, originMode, autoWrap, charsets.copyOf(), shifted)
        if (altScreen) savedAlt = saved else savedMain = saved
    }

    private fun restoreCursor() {
        val saved = if (altScreen) savedAlt else savedMain
        // Clamped because the grid may have shrunk since the save.
        cursorRow = saved.row.coerceIn(0, rows - 1)
        cursorCol = saved.col.coerceIn(0, columns - 1)
        style = saved.style
        originMode = saved.originMode
        autoWrap = saved.autoWrap
        saved.charsets.copyInto(charsets)
        shifted = saved.shifted
        pendingWrap = false
    }

    // ── SGR ───────────────────────────────────────────────────────────────────────────────────

    private fun selectGraphicRendition() {
        if (params.isEmpty()) { style = TermStyle(); return }
        var i = 0
        while (i < params.size) {
            val p = params[i]
            // A missing code (-1) counts as 0, so an empty field resets the style; CSI ;1m resets
            // and then sets bold.
            val code = p[0].coerceAtLeast(0)
            var s = style
            when (code) {
                0 -> s = TermStyle()
                1 -> s = s.copy(bold = true)
                2 -> s = s.copy(dim = true)
                3 -> s = s.copy(italic = true)
                // The colon sub-parameter chooses the underline style: 4:3 is curly, 4:0 turns it
                // off, and a plain 4 is single.
                4 -> s = when (p.getOrElse(1) { 1 }) {
                    0 -> s.copy(underline = false)
                    2 -> s.copy(underline = true, underlineStyle = UnderlineStyle.Double)
                    3 -> s.copy(underline = true, underlineStyle = UnderlineStyle.Curly)
                    4 -> s.copy(underline = true, underlineStyle = UnderlineStyle.Dotted)
                    5 -> s.copy(underline = true, underlineStyle = UnderlineStyle.Dashed)
                    else -> s.copy(underline = true, underlineStyle = UnderlineStyle.Single)
                }
                7 -> s = s.copy(inverse = true)
                8 -> s = s.copy(invisible = true)
                9 -> s = s.copy(strikethrough = true)
                21 -> s = s.copy(underline = true, underlineStyle = UnderlineStyle.Double)
                22 -> s = s.copy(bold = false, dim = false)
                23 -> s = s.copy(italic = false)
                24 -> s = s.copy(underline = false)
                27 -> s = s.copy(inverse = false)
                28 -> s = s.copy(invisible = false)
                29 -> s = s.copy(strikethrough = false)
                in 30..37 -> s = s.copy(fg = TermColor.Indexed(code - 30))
                39 -> s = s.copy(fg = TermColor.Default)
                in 40..47 -> s = s.copy(bg = TermColor.Indexed(code - 40))
                49 -> s = s.copy(bg = TermColor.Default)
                59 -> s = s.copy(underlineColor = TermColor.Default)
                in 90..97 -> s = s.copy(fg = TermColor.Indexed(code - 90 + 8))
                in 100..107 -> s = s.copy(bg = TermColor.Indexed(code - 100 + 8))
                38, 48, 58 -> {
                    val (color, used) = extendedColor(i)
                    // In the semicolon form the colour uses the following parameters, and skipping
                    // them here keeps them from being read as SGR codes.
                    i += used
                    if (color != null) s = when (code) {
                        38 -> s.copy(fg = color)
                        48 -> s.copy(bg = color)
                        else -> s.copy(underlineColor = color)
                    }
                }
            }
            // Applied after each parameter, so later parameters build on earlier ones.
            style = s
            i++
        }
    }

    /**
     * The colour of SGR 38/48/58 at parameter [i], in the colon form (`38:5:n`, `38:2::r:g:b`)
     * or the semicolon form (`38;5;n`, `38;2;r;g;b`), and how many extra parameters it used.
     */
    private fun extendedColor(i: Int): Pair<TermColor?, Int> {
        val p = params[i]
        if (p.size > 1) {
            return when (p[1]) {
                5 -> indexed(p.getOrElse(2) { -1 }) to 0
                2 -> {
                    // 38:2::r:g:b has an empty colour-space slot, giving [38,2,-1,r,g,b] with RGB
                    // from index 3. 38:2:r:g:b has size 5 and its RGB starts at index 2.
                    val rgb = if (p.size >= 6) p.copyOfRange(3, 6) else p.copyOfRange(2, minOf(5, p.size))
                    rgbColor(rgb) to 0
                }
                else -> null to 0
            }
        }
        // The semicolon form reads its values from the next parameters: 38;5;n uses 2 extra and
        // 38;2;r;g;b uses 4.
        return when (params.getOrNull(i + 1)?.get(0)) {
            5 -> indexed(params.getOrNull(i + 2)?.get(0) ?: -1) to 2
            2 -> rgbColor(IntArray(3) { params.getOrNull(i + 2 + it)?.get(0) ?: -1 }) to 4
            else -> null to 0
        }
    }

    // An index outside 0..255 gives null, and the SGR parameter then has no effect.
    private fun indexed(n: Int): TermColor? = if (n in 0..255) TermColor.Indexed(n) else null

    // In-range values are used as given. Missing values (-1) become 0 as long as none is above
    // 255, so 38;2;255;;0 gives (255, 0, 0). A short colon list gives null.
    private fun rgbColor(c: IntArray): TermColor? =
        if (c.size == 3 && c.all { it in 0..255 }) TermColor.Rgb(c[0], c[1], c[2])
        else if (c.size == 3 && c.all { it <= 255 }) TermColor.Rgb(c[0].coerceAtLeast(0), c[1].coerceAtLeast(0), c[2].coerceAtLeast(0))
        else null

    // ── printing ──────────────────────────────────────────────────────────────────────────────

    private fun print(codePoint: Int) {
        // Charset mapping comes first, so the width is that of the glyph actually drawn.
        val cp = mapCharset(codePoint)
        val width = charWidth(cp)
        if (width == 0) {
            combine(cp)
            return
        }
        // A wide glyph never fits a one-column grid.
        if (width > columns) return
        // The deferred wrap marks the row as soft-wrapped for snapshot and then moves to the start
        // of the next line.
        if (pendingWrap && autoWrap) {
            screen[cursorRow].wrapped = true
            lineFeed()
            cursorCol = 0
        }
        pendingWrap = false
        // A wide glyph cannot start in the last column. With wrap on, that cell is blanked and the
        // glyph moves to the next line; without wrap the glyph is dropped.
        if (width == 2 && cursorCol == columns - 1) {
            if (!autoWrap) return
            screen[cursorRow][cursorCol] = blank()
            screen[cursorRow].wrapped = true
            lineFeed()
            cursorCol = 0
        }
        val row = screen[cursorRow]
        // Insert mode pushes the rest of the row right by the glyph's width.
        if (insertMode) row.shift(cursorCol, columns, width)
        // The cells about to be written may be halves of older wide glyphs, whose other halves
        // must be blanked.
        clearWideAt(row, cursorCol)
        if (width == 2) clearWideAt(row, cursorCol + 1)
        val text = String(Character.toChars(cp))
        row[cursorCol] = TermCell(text, style, hyperlink)
        // The right half of a wide glyph is a cell with empty text; combine, clearWideAt and
        // splitWide find halves by that mark.
        if (width == 2) row[cursorCol + 1] = TermCell("", style, hyperlink)
        // REP stores the unmapped code point, so repeats go through mapCharset again.
        lastPrinted = codePoint
        // The cursor never passes the last column. For example, in 80 columns a narrow glyph at
        // 79, or a wide one at 78, leaves the cursor on 79 with a wrap pending.
        if (cursorCol + width >= columns) {
            cursorCol = columns - 1
            pendingWrap = autoWrap
        } else {
            cursorCol += width
        }
    }

    /** Appends a zero-width mark to the glyph before the cursor. */
    private fun combine(cp: Int) {
        val row = screen[cursorRow]
        // While a wrap is pending, the cursor still sits on the glyph just printed; otherwise that
        // glyph is one column back.
        var col = if (pendingWrap) cursorCol else cursorCol - 1
        if (col < 0) return
        // On the right half of a wide glyph, the mark goes to its left half.
        if (row[col].text.isEmpty() && col > 0) col--
        val cell = row[col]
        row[col] = cell.copy(text = cell.text + String(Character.toChars(cp)))
    }

    /** Before [col] is overwritten: blanks the other half of a wide glyph there. */
    private fun clearWideAt(row: TermRow, col: Int) {
        // A column past the edge, such as the second half at the last column, is skipped.
        if (col >= columns) return
        if (row[col].text.isEmpty() && col > 0) row[col - 1] = blank()
        if (col + 1 < columns && row[col + 1].text.isEmpty()) row[col + 1] = blank()
    }

    /** Before an edit at [col]: a wide glyph whose right half is there is blanked whole. */
    private fun splitWide(row: TermRow, col: Int) {
        // Only the right-half case matters; a left half at col is handled by the edit itself.
        if (col in 1 until columns && row[col].text.isEmpty()) {
            row[col - 1] = blank()
            row[col] = blank()
        }
    }

    // Only 0x5F..0x7E are remapped, and only while the active set is '0'.
    private fun mapCharset(cp: Int): Int =
        if (charsets[shifted] == '0' && cp in 0x5F..0x7E) DEC_GRAPHICS[cp - 0x5F].code else cp

    /** The erase cell: blank, in the current background colour (xterm's BCE). */
    private fun blank(): TermCell = if (style.bg == TermColor.Default) BLANK else TermCell(" ", TermStyle(bg = style.bg))

    // ── cursor and scrolling ──────────────────────────────────────────────────────────────────

    private fun moveTo(row: Int, col: Int, clampToMargins: Boolean = false) {
        // Clamping to the margins applies only when the cursor starts inside them. For example,
        // with margins 5..10 a large upward move stops at 5 from row 8 but at 0 from row 2.
        val (lo, hi) = if (clampToMargins && cursorRow in top..bottom) top to bottom else 0 to rows - 1
        cursorRow = row.coerceIn(lo, hi)
        cursorCol = col.coerceIn(0, columns - 1)
        pendingWrap = false
    }

    /** CUP: in origin mode rows count from the top margin and stay inside the margins. */
    private fun cursorPosition(row: Int, col: Int, keepColumn: Boolean = false) {
        if (originMode) {
            // For example, with top 4, CUP row 0 lands on row 4, and a row past the bottom margin
            // stops there.
            cursorRow = (row + top).coerceIn(top, bottom)
        } else {
            cursorRow = row.coerceIn(0, rows - 1)
        }
        // VPA moves only the row.
        if (!keepColumn) cursorCol = col.coerceIn(0, columns - 1)
        pendingWrap = false
    }

    private fun setMargins(newTop: Int, newBottom: Int) {
        // A bottom past the screen is clamped, and a region whose top is not above its bottom is
        // rejected. For example, CSI 5;10 r gives top 4 and bottom 9, then homes the cursor.
        val b = newBottom.coerceAtMost(rows - 1)
        if (newTop < 0 || newTop >= b) return
        top = newTop
        bottom = b
        cursorPosition(0, 0)
    }

    private fun lineFeed() {
        pendingWrap = false
        // At the bottom margin the region scrolls. Below the region the cursor moves down until
        // the last row and never scrolls.
        if (cursorRow == bottom) scrollUp()
        else if (cursorRow < rows - 1) cursorRow++
    }

    private fun reverseIndex() {
        pendingWrap = false
        // At the top margin the region scrolls down; elsewhere the cursor moves up until row 0.
        if (cursorRow == top) scrollDown() else if (cursorRow > 0) cursorRow--
    }

    /** Scrolls the margins up one row; the top row of a full-height main screen goes to the scrollback. */
    private fun scrollUp() {
        // Removing at top and inserting at bottom keeps the row count. Only a region that starts
        // at row 0 sends its top row to the scrollback; rows leaving an inner region are lost.
        val gone = screen.removeAt(top)
        screen.add(bottom, TermRow(columns, blank()))
        if (top == 0) pushScrollback(gone, !altScreen)
    }

    private fun scrollDown() {
        screen.removeAt(bottom)
        screen.add(top, TermRow(columns, blank()))
    }

    private fun pushScrollback(row: TermRow, keep: Boolean) {
        // Rows from the alternate screen, or any row when maxScrollback is 0, are not kept.
        if (!keep || maxScrollback == 0) return
        scrollback.push(row)
        // Trimming waits until the chunk overflows, so most pushes skip it.
        if (scrollback.size >= maxScrollback + SCROLLBACK_CHUNK) scrollback.trimTo(maxScrollback)
    }

    private fun insertLines(n: Int) {
        // IL and DL act only inside the margins, and their count is limited to the rows from the
        // cursor to the bottom margin.
        if (cursorRow !in top..bottom) return
        // Each step removes the bottom margin row and inserts a blank at the cursor, so rows below
        // the region never move.
        repeat(minOf(n, bottom - cursorRow + 1)) {
            screen.removeAt(bottom)
            screen.add(cursorRow, TermRow(columns, blank()))
        }
        // IL and DL leave the cursor at column 0.
        cursorCol = 0
        pendingWrap = false
    }

    private fun deleteLines(n: Int) {
        if (cursorRow !in top..bottom) return
        repeat(minOf(n, bottom - cursorRow + 1)) {
            screen.removeAt(cursorRow)
            screen.add(bottom, TermRow(columns, blank()))
        }
        cursorCol = 0
        pendingWrap = false
    }

    private fun insertChars(n: Int) {
        val row = screen[cursorRow]
        // The count is limited to the columns from the cursor to the edge, and cells shifted past
        // the edge are lost.
        val count = minOf(n, columns - cursorCol)
        splitWide(row, cursorCol)
        row.shift(cursorCol, columns, count)
        row.fill(cursorCol, cursorCol + count, blank())
        pendingWrap = false
    }

    private fun deleteChars(n: Int) {
        val row = screen[cursorRow]
        val count = minOf(n, columns - cursorCol)
        // Wide glyphs straddling either edge of the deleted span are blanked whole before the
        // shift.
        splitWide(row, cursorCol)
        splitWide(row, cursorCol + count)
        row.shift(cursorCol, columns, -count)
        // The columns vacated at the right end are filled with the erase cell.
        row.fill(columns - count, columns, blank())
        pendingWrap = false
    }

    private fun eraseChars(n: Int) {
        val row = screen[cursorRow]
        // ECH blanks cells in place without shifting, and it stops at the edge.
        val end = minOf(cursorCol + n, columns)
        splitWide(row, cursorCol)
        splitWide(row, end)
        row.fill(cursorCol, end, blank())
        pendingWrap = false
    }

    private fun eraseLine(mode: Int) {
        val row = screen[cursorRow]
        when (mode) {
            // EL 0 erases to the end of the row and so drops its soft-wrap mark; EL 1 leaves the
            // mark.
            0 -> { splitWide(row, cursorCol); row.fill(cursorCol, columns, blank()); row.wrapped = false }
            1 -> { splitWide(row, cursorCol + 1); row.fill(0, cursorCol + 1, blank()) }
            2 -> { row.fill(0, columns, blank()); row.wrapped = false }
        }
        pendingWrap = false
    }

    private fun eraseDisplay(mode: Int) {
        when (mode) {
            0 -> {
                eraseLine(0)
                // clear() also resets each row's soft-wrap mark.
                for (r in cursorRow + 1 until rows) screen[r].clear()
            }
            1 -> {
                eraseLine(1)
                for (r in 0 until cursorRow) screen[r].clear()
            }
            2 -> screen.forEach { it.clear() }
            // ED 3 drops only the scrollback; the screen is left as it is.
            3 -> scrollback.clear()
        }
        pendingWrap = false
    }

    private fun TermRow.clear() {
        fill(0, columns, blank())
        wrapped = false
    }

    private fun nextTabStop(col: Int): Int {
        var c = col + 1
        // Tab moves to the next stop, or to the last column if there is none. With default stops
        // in 80 columns, column 3 goes to 8 and column 75 to 79.
        while (c < columns - 1 && !tabStops[c]) c++
        return c.coerceAtMost(columns - 1)
    }

    private fun previousTabStop(col: Int): Int {
        var c = col - 1
        // Back tab moves to the previous stop, or to column 0.
        while (c > 0 && !tabStops[c]) c--
        return c.coerceAtLeast(0)
    }

    // Reads the current rows and columns, so main and alt are declared after those fields.
    private fun newScreen(): ArrayList<TermRow> = ArrayList<TermRow>(rows).apply { repeat(rows) { add(TermRow(columns, BLANK)) } }

    private companion object {
        /**
         * Stops at 8, 16, 24 and so on; column 0 has none.
         */
        fun defaultTabStops(cols: Int) = BooleanArray(cols) { it > 0 && it % 8 == 0 }

        /**
         * Columns taken by [cp]: 0 for combining and zero-width marks, 2 for East Asian wide and
         * emoji ranges, else 1.
         */
        fun charWidth(cp: Int): Int {
            // Zero-width spaces, joiners, the BOM and variation selectors join the previous glyph.
            if (cp == 0x200B || cp == 0x200C || cp == 0x200D || cp == 0x2060 || cp == 0xFEFF || cp in 0xFE00..0xFE0F) return 0
            // Non-spacing and enclosing marks also have width 0 and are combined.
            when (Character.getType(cp)) {
                Character.NON_SPACING_MARK.toInt(), Character.ENCLOSING_MARK.toInt() -> return 0
            }
            // Code points in these ranges take two columns; all others, unassigned ones included,
            // take one.
            return if (
                cp in 0x1100..0x115F || cp in 0x2E80..0x303E || cp in 0x3041..0x33FF ||
                cp in 0x3400..0x4DBF || cp in 0x4E00..0x9FFF || cp in 0xA000..0xA4CF ||
                cp in 0xAC00..0xD7A3 || cp in 0xF900..0xFAFF || cp in 0xFE30..0xFE4F ||
                cp in 0xFF00..0xFF60 || cp in 0xFFE0..0xFFE6 || cp in 0x1F300..0x1F64F ||
                cp in 0x1F900..0x1F9FF || cp in 0x20000..0x3FFFD
            ) 2 else 1
        }
    }
}
