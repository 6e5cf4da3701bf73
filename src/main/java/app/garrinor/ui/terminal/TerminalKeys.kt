/*
 * Turns key events into the strings an xterm-style host expects, and recognises clipboard chords.
 * mapTerminalKey checks keys in a fixed order: arrows, Home and End, the plain keys, edit and
 * function keys, the application keypad, Ctrl chords, and then printable text. The first match
 * wins. The cursor and keypad modes come from the caller.
 */
package app.garrinor.ui.terminal

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/** The four cursor keys. */
enum class ArrowKey(internal val final: Char) { Up('A'), Down('B'), Right('C'), Left('D') }

/** A clipboard key chord. */
enum class ClipboardChord { Copy, Paste }

/** The sequence of [arrow]: `ESC O x` in application cursor mode, else `ESC [ x`. */
fun arrowSequence(arrow: ArrowKey, applicationCursorKeys: Boolean): String =
    (if (applicationCursorKeys) "\u001bO" else "\u001b[") + arrow.final

/** Ctrl+Shift+C and Ctrl+Insert copy, Ctrl+Shift+V and Shift+Insert paste; null for other keys. */
internal fun clipboardChord(ctrl: Boolean, shift: Boolean, alt: Boolean, insert: Boolean, key: Key): ClipboardChord? =
    when {
        // Alt rules out every chord, so Ctrl+Alt+Shift+C is not Copy.
        alt -> null
        ctrl && shift && key == Key.C -> ClipboardChord.Copy
        ctrl && shift && key == Key.V -> ClipboardChord.Paste
        // Insert chords need exactly one of Ctrl and Shift; Ctrl+Shift+Insert matches neither.
        insert && ctrl && !shift -> ClipboardChord.Copy
        insert && shift && !ctrl -> ClipboardChord.Paste
        else -> null
    }

internal fun isInsertKey(event: KeyEvent): Boolean = event.key == Key.Insert

/** Whether a key is printable text that the IME field types itself while [imeInput] is on. */
internal fun isImeOwnedPrintable(imeInput: Boolean, ctrl: Boolean, alt: Boolean, codePoint: Int): Boolean =
    imeInput && !ctrl && !alt && codePoint >= 0x20 && codePoint != 0x7F

/**
 * F1 to F4 use SS3 forms and the rest use CSI numbers. These strings go out unchanged whatever
 * modifiers are held.
 */
private val FUNCTION_KEYS = mapOf(
    Key.F1 to "\u001bOP", Key.F2 to "\u001bOQ", Key.F3 to "\u001bOR", Key.F4 to "\u001bOS",
    Key.F5 to "\u001b[15~", Key.F6 to "\u001b[17~", Key.F7 to "\u001b[18~", Key.F8 to "\u001b[19~",
    Key.F9 to "\u001b[20~", Key.F10 to "\u001b[21~", Key.F11 to "\u001b[23~", Key.F12 to "\u001b[24~",
)

private val EDIT_KEYS = mapOf(
    Key.Insert to "\u001b[2~", Key.Delete to "\u001b[3~", Key.PageUp to "\u001b[5~", Key.PageDown to "\u001b[6~",
)

private val ARROWS = mapOf(
    Key.DirectionUp to ArrowKey.Up, Key.DirectionDown to ArrowKey.Down,
    Key.DirectionRight to ArrowKey.Right, Key.DirectionLeft to ArrowKey.Left,
)

private val KEYPAD_DIGITS = listOf(
    Key.NumPad0, Key.NumPad1, Key.NumPad2, Key.NumPad3, Key.NumPad4,
    Key.NumPad5, Key.NumPad6, Key.NumPad7, Key.NumPad8, Key.NumPad9,
)

/**
 * What a key sends to the shell, xterm style, or null when it sends nothing: Enter, Backspace,
 * Tab and Escape, the cursor, edit and function keys (with their modifier forms), Ctrl with a
 * letter or `@[\]^_` as a control character, Alt as an ESC prefix, and printable text.
 */
internal fun mapTerminalKey(
    key: Key,
    ctrl: Boolean,
    codePoint: Int,
    alt: Boolean,
    shift: Boolean,
    applicationCursorKeys: Boolean,
    applicationKeypad: Boolean,
): String? {
    // Modifier parameter: 1 plus Shift 1, Alt 2 and Ctrl 4, so Ctrl+Shift+Up gives 6 and sends ESC
    // [1;6A. A value of 1 means no modifier.
    val modifier = 1 + (if (shift) 1 else 0) + (if (alt) 2 else 0) + (if (ctrl) 4 else 0)
    ARROWS[key]?.let { arrow ->
        return if (modifier == 1) arrowSequence(arrow, applicationCursorKeys) else "\u001b[1;$modifier${arrow.final}"
    }
    when (key) {
        // Home and End follow the arrows: SS3 in application cursor mode, CSI otherwise, and the
        // 1;m form when a modifier is held.
        Key.MoveHome -> return if (modifier == 1) (if (applicationCursorKeys) "\u001bOH" else "\u001b[H") else "\u001b[1;${modifier}H"
        Key.MoveEnd -> return if (modifier == 1) (if (applicationCursorKeys) "\u001bOF" else "\u001b[F") else "\u001b[1;${modifier}F"
        // Only keypad Enter in application keypad mode sends ESC O M; every other Enter sends a
        // carriage return.
        Key.Enter, Key.NumPadEnter -> return if (applicationKeypad && key == Key.NumPadEnter) "\u001bOM" else "\r"
        // Alt wins over Ctrl: Alt+Backspace sends ESC DEL, Ctrl+Backspace sends BS, and a plain
        // Backspace sends DEL.
        Key.Backspace -> return if (alt) "\u001b\u007f" else if (ctrl) "\b" else "\u007f"
        Key.Tab -> return if (shift) "\u001b[Z" else "\t"
        Key.Escape -> return "\u001b"
    }
    // The modifier goes before the "~", so Shift+Delete becomes ESC [3;2~.
    EDIT_KEYS[key]?.let { seq -> return if (modifier == 1) seq else seq.dropLast(1) + ";$modifier~" }
    FUNCTION_KEYS[key]?.let { return it }
    if (applicationKeypad) {
        val digit = KEYPAD_DIGITS.indexOf(key)
        // Keypad digits map to ESC O p through y, so keypad 5 sends ESC O u.
        if (digit >= 0) return "\u001bO" + ('p' + digit)
    }
    if (ctrl) {
        // The code point is used when it is printable ASCII, and the key's letter otherwise, so
        // Ctrl chords that carry no code point still work; any other key sends nothing.
        val c = if (codePoint in 0x20..0x7E) codePoint.toChar() else keyLetter(key) ?: return null
        // Letters map to 1 through 26 in either case, so Ctrl+C gives 3. The digit and punctuation
        // aliases overlap, so Ctrl+[ and Ctrl+3 both give ESC.
        val control = when (c) {
            in 'a'..'z' -> c - 'a' + 1
            in 'A'..'Z' -> c - 'A' + 1
            '@', ' ', '2' -> 0
            '[', '3' -> 27
            '\\', '4' -> 28
            ']', '5' -> 29
            '^', '6' -> 30
            '_', '-', '7' -> 31
            '/' -> 31
            else -> return null
        }
        val text = control.toChar().toString()
        return if (alt) "\u001b$text" else text
    }
    // Without Ctrl, control code points and DEL give null; anything else is sent as its UTF-16
    // chars.
    if (codePoint < 0x20 || codePoint == 0x7F) return null
    val text = String(Character.toChars(codePoint))
    return if (alt) "\u001b$text" else text
}

/** The letter on [key], for Ctrl chords whose event carries no printable code point. */
private fun keyLetter(key: Key): Char? {
    // Letters come back lowercase, and Space gives ' ', which the Ctrl table maps to 0.
    val letters = listOf(
        Key.A, Key.B, Key.C, Key.D, Key.E, Key.F, Key.G, Key.H, Key.I, Key.J, Key.K, Key.L, Key.M,
        Key.N, Key.O, Key.P, Key.Q, Key.R, Key.S, Key.T, Key.U, Key.V, Key.W, Key.X, Key.Y, Key.Z,
    )
    val i = letters.indexOf(key)
    return if (i >= 0) 'a' + i else if (key == Key.Spacebar) ' ' else null
}
