package app.garrinor.shared.terminal

/**
 * Swallows the terminal's echo of expected input fragments from the output
 * stream, passing every other character through. Fragments are matched in
 * order; a mismatch hands the held characters back via [realign].
 */
class TerminalEchoFilter {
    private var fragments = ArrayDeque<String>()
    private var matched = 0

    /** Characters matched so far against the head fragment, held back from output. */
    private val pending = StringBuilder()

    /** Whether any fragment is still expected. */
    val active: Boolean
        get() = fragments.isNotEmpty()

    /** Queue fragments in order (each must fully arrive) to be swallowed.
     *  Empty fragments are skipped. */
    fun expect(fragments: List<String>) {
        // Replaces any queued fragments instead of appending to them. Dropping empty fragments
        // keeps expected[0] valid whenever a fragment is queued.
        this.fragments = ArrayDeque(fragments.filter { it.isNotEmpty() })
        matched = 0
        pending.clear()
    }

    /** Return the characters held mid-match and restart matching the current
     *  fragment from its beginning. */
    fun flushPartial(): String {
        val flushed = pending.toString()
        pending.clear()
        matched = 0
        return flushed
    }

    /** Drop all expected fragments and pass everything through again,
     *  returning the characters held mid-match. */
    fun stop(): String {
        val flushed = pending.toString()
        // pending is read before this call because expect clears it.
        expect(emptyList())
        return flushed
    }

    /**
     * Returns the text to pass through for [c]: [c] itself when nothing is
     * expected, an empty string while it matches the expected fragment, or
     * the characters released by a mismatch.
     */
    fun filter(c: Char): String {
        val expected = fragments.firstOrNull()
        if (expected == null) return c.toString()
        // matched is always below expected.length here, because a fragment is dropped the moment
        // it completes.
        if (c == expected[matched]) {
            pending.append(c)
            matched++
            if (matched == expected.length) swallowed()
            return ""
        }
        return realign(expected, c)
    }

    /**
     * Called once the head fragment is fully matched; the next fragment then starts from column
     * zero.
     */
    private fun swallowed() {
        fragments.removeFirst()
        matched = 0
        pending.clear()
    }

    /**
     * After a mismatch, keeps the longest strict suffix of the held characters
     * plus [failed] that is still a prefix of [expected], and returns the
     * characters before it. Without such a suffix everything is returned and
     * matching restarts.
     */
    private fun realign(expected: String, failed: Char): String {
        val seen = "$pending$failed"
        // Starting at 1 tries only strict suffixes, longest first. Example: expected "abab",
        // pending "aba", failed 'a' gives seen "abaa". The suffixes "baa" and "aa" fail, "a" fits,
        // so "aba" is returned and matched becomes 1.
        for (i in 1 until seen.length) {
            val suffix = seen.substring(i)
            if (expected.startsWith(suffix)) {
                matched = suffix.length
                pending.clear()
                pending.append(suffix)
                if (matched == expected.length) swallowed()
                return seen.substring(0, i)
            }
        }
        // No suffix fits, so everything held is released, including the failed character itself.
        matched = 0
        pending.clear()
        return seen
    }
}
