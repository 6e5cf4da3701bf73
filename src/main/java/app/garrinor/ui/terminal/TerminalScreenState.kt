package app.garrinor.ui.terminal

import androidx.compose.runtime.SnapshotMutationPolicy
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.wrapsToNextRow
import kotlin.time.TimeSource

/** Monotonic time mark captured when this file first initialises. */
internal val STARTED_AT = TimeSource.Monotonic.markNow()

/** Substrings that hint at a password-style prompt. */
internal val PASSWORD_PROMPT_HINTS = listOf(
    "password",
    "passphrase",
    "passcode",
    "verification code",
    "pin",
    "otp",
    "one-time",
    "token",
    "2fa",
    "mfa",
    "authenticator",
    "challenge",
)

/**
 * Equivalence policy for screen snapshots: two screens are equivalent when [sameScreen] says so. Defined at file
 * scope so it captures nothing.
 */
internal val SCREEN_SNAPSHOT_POLICY = object : SnapshotMutationPolicy<List<List<TermCell>>> {
    // Returning true keeps the old snapshot value, so screens that differ only in wrap flags must
    // still count as different.
    override fun equivalent(a: List<List<TermCell>>, b: List<List<TermCell>>): Boolean = sameScreen(a, b)
}

/**
 * The text blocks of up to the [count] most recent earlier invocations of the *last* line in [text].
 *
 * A match is an earlier line that starts with the last line and is longer than it. A **block** runs from a matching
 * line up to (not including) the next newer match, or the last line for the newest one. Blocks come back
 * oldest-first, each trimmed; empty blocks are skipped. Returns empty when [count] is not positive, [text] has fewer
 * than two lines, or the last line is shorter than three characters.
 */
internal fun lastCommandBlocks(text: String, count: Int): List<String> {
    if (count <= 0) return emptyList()
    val lines = text.split("\n")
    if (lines.size < 2) return emptyList()
    val last = lines.last()
    if (last.length < 3) return emptyList()
    val starts = ArrayList<Int>() // match-line indices, newest-first
    for (i in lines.size - 2 downTo 0) {
        // Requiring a longer line skips exact repeats of the last line, e.g. a bare prompt "$ "
        // matching itself.
        if (lines[i].length > last.length && lines[i].startsWith(last)) {
            starts.add(i)
            // Stops scanning once enough matches are found, so older history is never walked.
            if (starts.size == count) break
        }
    }
    val out = ArrayList<String>() // collected newest-first …
    // Starting at the last index keeps the current line itself out of the newest block.
    var end = lines.size - 1 // … each block ends where the newer one starts (exclusive); the current line excludes itself
    for (s in starts) {
        // A block can be all blank lines; trimming empties it, and the check below then drops it.
        val block = lines.subList(s, end).joinToString("\n").trim()
        if (block.isNotEmpty()) out.add(block)
        end = s
    }
    // Matches were gathered newest-first, so reversing gives oldest-first; for matches at lines 2
    // and 7 of 10 the blocks are 2..6 then 7..8.
    return out.reversed() // … flipped to oldest-first
}

/** The text of the most recent invocation of the *last* line in [text] (thin wrapper over [lastCommandBlocks]). */
internal fun lastCommandBlock(text: String): String? = lastCommandBlocks(text, 1).firstOrNull()

/**
 * Two screens are the same when they are equal and every row agrees on whether it wraps to the next row.
 */
internal fun sameScreen(a: List<List<TermCell>>, b: List<List<TermCell>>): Boolean {
    // List equality alone ignores the wrap flag, so two screens with equal cells but different
    // line wrapping would compare equal and skip a recomposition; the per-row check below catches
    // that.
    if (a != b) return false
    for (i in a.indices) {
        if (a[i].wrapsToNextRow() != b[i].wrapsToNextRow()) return false
    }
    return true
}
