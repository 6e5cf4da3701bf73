/*
 * Ranks saved command history and the built-in vocabulary against a typed query. All candidates
 * are first gathered once each, in tie-break order, and then matched with matchRanks. The stable
 * sort by rank keeps that gathering order within each rank.
 */
package app.garrinor.shared.terminal

/** Most suggestions returned. */
const val MAX_COMMAND_SUGGESTIONS: Int = 50

/**
 * Commands from the saved histories [records] and the [COMMON_COMMANDS] vocabulary that match
 * [query], best first: lines that start with the query, then ones that contain it, then ones that
 * hold its characters in order (case ignored). Within a rank, the history of [currentKey] comes
 * first, newest first, then other hosts, then the vocabulary. Each command appears once.
 */
fun commandSuggestions(
    records: List<TerminalHistoryRecord>,
    currentKey: String?,
    query: String,
): List<CommandSuggestion> {
    // Insertion order is the final tie order. A command seen first keeps that entry, so it stays
    // tagged with the current host if that host has it.
    val candidates = LinkedHashMap<String, CommandSuggestion>()
    // Sorting on the boolean puts the current host's record first; the stable sort keeps the other
    // records in their given order.
    val ordered = records.sortedByDescending { it.key == currentKey }
    for (record in ordered) {
        val current = record.key == currentKey
        // Read from the end so the last command in a record comes first.
        for (command in record.commands.asReversed()) {
            if (command.isBlank() || command in candidates) continue
            candidates[command] = CommandSuggestion(command, current, record.label, emptyList())
        }
    }
    for (command in COMMON_COMMANDS) {
        if (command !in candidates) candidates[command] = CommandSuggestion(command, false, null, emptyList())
    }
    val q = query.trim()
    // With no query nothing is ranked, and the first 50 candidates are returned in gathering order
    // with no match ranges.
    if (q.isEmpty()) return candidates.values.take(MAX_COMMAND_SUGGESTIONS)
    return candidates.values.mapNotNull { s -> matchRanks(s.command, q)?.let { (rank, ranges) -> Triple(rank, s, ranges) } }
        .sortedBy { it.first }
        .take(MAX_COMMAND_SUGGESTIONS)
        .map { (_, s, ranges) -> s.copy(matches = ranges) }
}

/** How [command] matches [query] (0 prefix, 1 substring, 2 in-order characters) and where, or null. */
private fun matchRanks(command: String, query: String): Pair<Int, List<IntRange>>? {
    // Example: "git status" with query "gst" has no substring match. g matches at 0, s at 4 and t
    // at 5, and 5 joins the range before it, so the result is rank 2 with ranges 0..0 and 4..5.
    val at = command.indexOf(query, ignoreCase = true)
    if (at == 0) return 0 to listOf(query.indices)
    if (at > 0) return 1 to listOf(at until at + query.length)
    val ranges = ArrayList<IntRange>()
    var from = 0
    for (ch in query) {
        val i = command.indexOf(ch, from, ignoreCase = true)
        if (i < 0) return null
        val last = ranges.lastOrNull()
        if (last != null && last.last == i - 1) ranges[ranges.lastIndex] = last.first..i else ranges.add(i..i)
        from = i + 1
    }
    return 2 to ranges
}
