/*
 * Cleans a tag list before it is stored or compared.
 */
package app.garrinor.shared.tag

/**
 * Canonical tag list: each tag trimmed, blanks dropped, and a tag repeated in another letter case
 * dropped after its first spelling; order is kept.
 */
fun normalizeTags(tags: List<String>): List<String> {
    val seen = HashSet<String>()
    // Example: "Prod", "prod ", "" gives ["Prod"].
    return tags.map { it.trim() }.filter { it.isNotEmpty() && seen.add(it.lowercase()) }
}
