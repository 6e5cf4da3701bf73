package app.garrinor.ui.ai

import app.garrinor.shared.terminal.isSafeDisplayChar

/** Character rules for model output that may be typed into a terminal. */
object AiReplyParser {
    /**
     * Whether [c] may go into terminal input: safe to display, and no invisible format
     * character (zero-width marks, bidi controls) that would make a command differ from how it reads.
     */
    fun isSafeInputChar(c: Char): Boolean = isSafeDisplayChar(c) && Character.getType(c) != Character.FORMAT.toInt()
}
