/*
 * Pattern text is handled as a list of lower-cased entries. parse splits each entry into negation,
 * glob and optional port, and glob turns the glob into a regex that must match the whole host.
 * matches scans every entry, so a negated hit wins over positive hits before or after it.
 * Malformed entries are skipped when matching, but they make coversAnyHost false.
 */
package app.garrinor.shared.ssh

/**
 * OpenSSH-style host patterns as used for trusted CAs: a comma-separated list of entries, each a
 * host glob (`*`, `?`) or `[glob]:port`, optionally negated with `!`. A plain glob matches the
 * host on any port; the bracketed form only on that port. A matching negated entry excludes the
 * host whatever else matches.
 */
object HostPattern {
    /** Trimmed, lower-cased entries without empties, joined by a comma. */
    fun normalize(pattern: String): String =
        entries(pattern).joinToString(",")

    /**
     * True when some host could match: every entry is well formed and at least one is not
     * negated.
     */
    fun coversAnyHost(pattern: String): Boolean {
        val list = entries(pattern)
        // Example: `*.lan,!db.lan` covers some host, `!db.lan` alone does not, and `[web]:99999`
        // is malformed.
        if (list.isEmpty() || list.any { parse(it) == null }) return false
        return list.any { !it.startsWith("!") }
    }

    fun matches(pattern: String, host: String, port: Int): Boolean {
        var matched = false
        for (entry in entries(pattern)) {
            // Malformed entries are skipped here, not treated as failures.
            val (negated, glob, entryPort) = parse(entry) ?: continue
            // A bracketed entry ignores other ports; a plain glob applies on every port.
            if (entryPort != null && entryPort != port) continue
            // Both sides are lower-cased, so matching ignores case.
            if (!glob(glob, host.lowercase())) continue
            // Example: with `*.lan,!db.lan`, db.lan returns false at the second entry and web.lan
            // returns true.
            if (negated) return false
            matched = true
        }
        return matched
    }

    private fun entries(pattern: String): List<String> =
        pattern.split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /** (negated, glob, port or null), or null for a malformed entry. */
    private fun parse(entry: String): Triple<Boolean, String, Int?>? {
        val negated = entry.startsWith("!")
        val body = entry.removePrefix("!")
        if (body.startsWith("[")) {
            val close = body.indexOf("]:")
            // Needs a non-empty glob before `]:`, so `[]:22` or an entry without `]:` is
            // malformed.
            if (close <= 1) return null
            // The port must be 1 to 65535, so `[h]:0` or `[h]:x` is malformed.
            val port = body.substring(close + 2).toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
            return Triple(negated, body.substring(1, close), port)
        }
        // Whitespace, stray brackets or a bare `!` make a plain entry malformed.
        if (body.isEmpty() || body.any { it.isWhitespace() || it == '[' || it == ']' }) return null
        return Triple(negated, body, null)
    }

    /**
     * Every other character is escaped, so `.` matches only a literal dot.
     */
    private fun glob(glob: String, text: String): Boolean {
        val regex = buildString {
            for (c in glob) append(
                when (c) {
                    '*' -> ".*"
                    '?' -> "."
                    else -> Regex.escape(c.toString())
                },
            )
        }
        // The whole host must match, so `*.lan` does not match `x.lan.com`.
        return Regex(regex).matches(text)
    }
}
