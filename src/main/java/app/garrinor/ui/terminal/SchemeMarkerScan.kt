package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.TermCell

/** Looks for a `://` scheme marker across cells and rows; two chars of memory are enough for that. */
internal class SchemeMarkerScan {
    // Start as spaces so the first chars fed in cannot complete a marker.
    private var prevPrev = ' '
    private var prev = ' '

    /** Feeds [row]'s chars; true as soon as a `://` completes, which may have begun on an earlier row. */
    fun accept(row: List<TermCell>): Boolean {
        for (cell in row) for (ch in cell.text) {
            // Checked before shifting, so prevPrev and prev carry the last two chars across cells
            // and rows.
            if (prevPrev == ':' && prev == '/' && ch == '/') return true
            prevPrev = prev
            prev = ch
        }
        return false
    }
}
