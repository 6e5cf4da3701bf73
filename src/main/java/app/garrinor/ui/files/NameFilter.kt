package app.garrinor.ui.files

/**
 * Case-insensitive file‑name filter. A filter without glob characters is a
 * plain "contains" match; one containing `*` (any sequence) or `?` (any
 * single char) is a whole-name wildcard match.
 */
fun matchesNameFilter(name: String, filter: String): Boolean {
    // Surrounding spaces are ignored; a blank filter matches every name.
    val f = filter.trim()
    if (f.isEmpty()) return true
    // Without glob characters this is a substring test, so "log" matches "Changelog.txt".
    if ('*' !in f && '?' !in f) return name.contains(f, ignoreCase = true)
    // With a glob the whole name must match: "*.kt" matches "A.kt" but not "A.kts".
    return globToRegex(f).matches(name)
}

private fun globToRegex(glob: String): Regex {
    val sb = StringBuilder()
    var i = 0
    while (i < glob.length) {
        when (val c = glob[i]) {
            '*', '?' -> {
                // Each '?' in a run of '*'/'?' becomes '.', and any '*' in it adds a single '.*'.
                var any = false
                // Consumes the whole run of '*' and '?' so that "**?*" becomes ".(.*)" shape
                // ".(.*)" only once: one '.' per '?' plus a single ".*".
                while (i < glob.length && (glob[i] == '*' || glob[i] == '?')) {
                    if (glob[i] == '*') any = true else sb.append('.')
                    i++
                }
                if (any) sb.append(".*")
            }
            else -> { sb.append(Regex.escape(c.toString())); i++ }
        }
    }
    return Regex(sb.toString(), RegexOption.IGNORE_CASE)
}
