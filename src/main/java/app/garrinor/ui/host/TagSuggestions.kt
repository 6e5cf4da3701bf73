/*
 * Offers tag completions drawn from every saved host, comparing tags without regard to case
 * throughout.
 */
package app.garrinor.ui.host

import app.garrinor.shared.host.Host

/**
 * Tags of the saved [hosts] worth offering: not yet in [tags] (ignoring case) and containing the
 * typed [draft], in alphabetical order, at most eight.
 */
fun tagSuggestions(hosts: List<Host>, tags: List<String>, draft: String): List<String> {
    val taken = tags.map { it.lowercase() }.toSet()
    val typed = draft.trim()
    // The first spelling met of each tag wins. A blank draft matches every tag, so up to eight
    // untaken tags are then offered.
    return hosts.flatMap { it.tags }
        .distinctBy { it.lowercase() }
        .filter { it.lowercase() !in taken && it.contains(typed, ignoreCase = true) }
        .sortedBy { it.lowercase() }
        .take(8)
}
