package app.garrinor.ui.snippet

import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.tag.normalizeTags

/**
 * Returns the snippet with normalized [tags]; returns the SAME instance when the
 * tags are already canonical.
 */
fun Snippet.canonical(): Snippet {
    val t = normalizeTags(tags)
    // Equality check lets callers compare by reference to skip a write when nothing changed.
    return if (t == tags) this else copy(tags = t)
}
