/*
 * Filters streamed text with a two-state scanner. held buffers text not yet decided, and thinking
 * records whether the scan is inside a think block; each found tag flips the state, and the scan
 * then looks for the other tag. Chunks must be fed in order, with tail called once after the last
 * one.
 */
package app.garrinor.shared.ai.local

/**
 * Drops `<think>…</think>` reasoning blocks from streamed model text. Chunks may split a tag
 * anywhere, so a trailing piece that could still become a tag is held back until the next
 * [feed] decides it; [tail] releases what is held once the stream ends (nothing, while inside an
 * unterminated think block).
 */
class ThinkTagFilter {
    private val held = StringBuilder()
    private var thinking = false

    /** Takes the next [chunk] and returns the visible text it completes. */
    fun feed(chunk: String): String {
        held.append(chunk)
        val visible = StringBuilder()
        while (true) {
            val tag = if (thinking) CLOSE else OPEN
            val at = held.indexOf(tag)
            if (at < 0) break
            // Text before an opening tag is visible. Text before a closing tag is reasoning and is
            // dropped.
            if (!thinking) visible.append(held, 0, at)
            held.delete(0, at + tag.length)
            thinking = !thinking
        }
        val tag = if (thinking) CLOSE else OPEN
        // Keep the longest end of the buffer that is a start of the tag being looked for.
        val keep = (tag.length - 1 downTo 1).firstOrNull { held.endsWith(tag.substring(0, it)) } ?: 0
        if (!thinking) visible.append(held, 0, held.length - keep)
        held.delete(0, held.length - keep)
        return visible.toString()
    }

    /** The text still held back at the end of the stream. */
    fun tail(): String {
        val rest = if (thinking) "" else held.toString()
        held.setLength(0)
        return rest
    }

    private companion object {
        const val OPEN = "<think>"
        const val CLOSE = "</think>"
    }
}
