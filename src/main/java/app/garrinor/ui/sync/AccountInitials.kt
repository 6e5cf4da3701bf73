/*
 * Builds avatar initials from the part of an account id before any '@'.
 */
package app.garrinor.ui.sync

/**
 * Up to two upper-case initials for an account id: the first letters of its first two words
 * ("alice.smith@x" → "AS"), else its first two characters; "?" for an id with no letters or digits.
 */
fun accountInitials(accountId: String): String {
    // Splitting on runs of non-letters and non-digits drops separators; "bob@x" gives one word, so
    // take(2) yields "BO".
    val words = accountId.substringBefore('@').split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
    val initials = when {
        words.size >= 2 -> "${words[0].first()}${words[1].first()}"
        words.size == 1 -> words[0].take(2)
        else -> "?"
    }
    return initials.uppercase()
}
