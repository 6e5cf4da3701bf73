package app.garrinor.ui.vnc

import androidx.compose.ui.input.key.Key

/**
 * Маппинг Compose [Key] (+ UTF-16 code point) → X11 keysym (RFB `KeyEvent.key`, RFC 6143 §7.5.4).
 * Сначала ищется специальная клавиша в [special]; иначе, если есть code point, — [unicodeKeySym];
 * иначе `0`.
 */
internal fun keySymFor(key: Key, codePoint: Int): Long =
    special[key] ?: if (codePoint != 0) unicodeKeySym(codePoint) else 0L

/** X11 keysym'ы для непечатаемых и служебных клавиш. */
private val special: Map<Key, Long> = mapOf(
    Key.Enter to 0xFF0DL, Key.NumPadEnter to 0xFF0DL,
    Key.Backspace to 0xFF08L, Key.Tab to 0xFF09L, Key.Escape to 0xFF1BL,
    Key.Delete to 0xFFFFL, Key.Insert to 0xFF63L,
    Key.Spacebar to 0x20L,
    Key.Home to 0xFF50L, Key.MoveEnd to 0xFF57L, Key.PageUp to 0xFF55L, Key.PageDown to 0xFF56L,
    Key.DirectionLeft to 0xFF51L, Key.DirectionUp to 0xFF52L,
    Key.DirectionRight to 0xFF53L, Key.DirectionDown to 0xFF54L,
    Key.ShiftLeft to 0xFFE1L, Key.ShiftRight to 0xFFE2L,
    Key.CtrlLeft to 0xFFE3L, Key.CtrlRight to 0xFFE4L,
    Key.AltLeft to 0xFFE9L, Key.AltRight to 0xFFEAL,
    Key.MetaLeft to 0xFFEBL, Key.MetaRight to 0xFFECL,
    Key.CapsLock to 0xFFE5L,
    Key.F1 to 0xFFBEL, Key.F2 to 0xFFBFL, Key.F3 to 0xFFC0L, Key.F4 to 0xFFC1L,
    Key.F5 to 0xFFC2L, Key.F6 to 0xFFC3L, Key.F7 to 0xFFC4L, Key.F8 to 0xFFC5L,
    Key.F9 to 0xFFC6L, Key.F10 to 0xFFC7L, Key.F11 to 0xFFC8L, Key.F12 to 0xFFC9L,
)

/**
 * Печатаемый символ → X11 keysym. ASCII и Latin-1 (`0x20..0xFF`) совпадают с Unicode
 * (`code point` = keysym, X11 спек); остальное — Unicode-keysym по конвенции X11 (`0x01000000 + code point`).
 */
private fun unicodeKeySym(codePoint: Int): Long = when (codePoint) {
    in 0x20..0xFF -> codePoint.toLong()
    else -> 0x01000000L + codePoint
}
