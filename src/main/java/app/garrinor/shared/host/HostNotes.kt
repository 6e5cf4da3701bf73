package app.garrinor.shared.host

const val MAX_NOTES_LENGTH: Int = 500

/**
 * Trims before capping, so only real content counts toward the limit; blank input becomes null.
 */
fun normalizeNotes(raw: String): String? = capNotes(raw.trim()).ifBlank { null }

fun capNotes(raw: String): String {
    if (raw.length <= MAX_NOTES_LENGTH) return raw
    // Don't cut between the halves of a surrogate pair.
    val end = if (raw[MAX_NOTES_LENGTH - 1].isHighSurrogate()) {
        MAX_NOTES_LENGTH - 1
    } else {
        MAX_NOTES_LENGTH
    }
    return raw.substring(0, end)
}
