/*
 * Pairs every cursor shape with steady or blinking, each tied to the string id kept in settings;
 * fromId turns a stored id back into a style.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.CursorShape

/**
 * The cursor the terminal draws until the host asks for another one (DECSCUSR). [id] is what the
 * `terminal_cursor_style` settings file holds.
 */
enum class TerminalCursorStyle(val id: String, val shape: CursorShape, val blink: Boolean) {
    BlockBlink("block_blink", CursorShape.Block, true),
    BlockSteady("block_steady", CursorShape.Block, false),
    UnderlineBlink("underline_blink", CursorShape.Underline, true),
    UnderlineSteady("underline_steady", CursorShape.Underline, false),
    BarBlink("bar_blink", CursorShape.Bar, true),
    BarSteady("bar_steady", CursorShape.Bar, false),
    ;

    companion object {
        /**
         * Also the fallback of fromId, which trims the stored id first, so " bar_steady " still
         * resolves to BarSteady.
         */
        val DEFAULT: TerminalCursorStyle = BlockBlink

        /** The style stored under [id]; a missing or unknown id is [DEFAULT]. */
        fun fromId(id: String?): TerminalCursorStyle = entries.firstOrNull { it.id == id?.trim() } ?: DEFAULT
    }
}
