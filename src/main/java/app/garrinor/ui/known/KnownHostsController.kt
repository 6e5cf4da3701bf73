package app.garrinor.ui.known

/**
 * Shortens a fingerprint for display: drops a leading `SHA256:` and, when the rest is
 * longer than 16 characters, keeps the first 10 and last 4 joined by an ellipsis.
 */
fun shortFingerprint(fingerprint: String): String {
    val h = fingerprint.removePrefix("SHA256:")
    // A 43-character hash becomes its first 10 characters, an ellipsis and its last 4, which is 15
    // characters.
    return if (h.length <= 16) h else h.take(10) + "…" + h.takeLast(4)
}
