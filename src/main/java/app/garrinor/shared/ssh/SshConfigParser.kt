/*
 * Turns ssh_config text into importable hosts in two passes. The first pass splits the lines into
 * blocks, starting with an implicit catch-all block, and keeps only the listed options in file
 * order. The second pass collects every plain alias and, for each one, merges the options of every
 * block that matches it, with the earliest value winning. Hosts come out in the order their
 * aliases first appear, and warnings in the order they arose.
 */
package app.garrinor.shared.ssh

/**
 * Reads an OpenSSH client config (`~/.ssh/config`) into one [SshConfigHost] per concrete `Host`
 * alias (no wildcard, not negated). As in OpenSSH, every block whose patterns match the alias, and
 * the options before the first block, contribute, and the first value of an option wins.
 *
 * `Match` blocks and `Include` can't be followed and are reported in
 * [SshConfigParseResult.warnings], as is an alias whose port is not a number; such a host is left
 * out. Of a `ProxyJump` chain the hop nearest the host is kept; `none` means no jump.
 */
fun parseSshConfig(text: String): SshConfigParseResult {
    val blocks = ArrayList<Block>()
    val warnings = ArrayList<String>()
    // Options before the first Host apply to every host.
    var current = Block(listOf("*")).also { blocks += it }
    for ((index, raw) in text.lineSequence().withIndex()) {
        val line = raw.trim()
        if (line.isEmpty() || line.startsWith("#")) continue
        // A line with a keyword and no value, such as a lone Host, fails the pattern and is
        // ignored.
        val match = OPTION.matchEntire(line) ?: continue
        val keyword = match.groupValues[1].lowercase()
        val args = match.groupValues[2].trim()
        when (keyword) {
            "host" -> current = Block(words(args)).also { blocks += it }
            // The options of a Match block are skipped along with it.
            "match" -> current = Block(emptyList()).also {
                blocks += it
                warnings += "line ${index + 1}: Match block skipped"
            }
            "include" -> warnings += "line ${index + 1}: Include $args not followed"
            else -> if (keyword in KEPT) current.options.add(keyword to unquote(args))
        }
    }
    val aliases = LinkedHashSet<String>()
    // A Match block has no patterns, so it adds no alias and never matches; its options are
    // gathered but never applied.
    blocks.forEach { b -> b.patterns.filter { it.none { c -> c in "*?!" } }.forEach { aliases += it } }
    val hosts = aliases.mapNotNull { alias ->
        val values = HashMap<String, String>()
        blocks.filter { it.matches(alias) }.forEach { b -> b.options.forEach { (k, v) -> values.putIfAbsent(k, v) } }
        val portText = values["port"]
        // A missing Port means 22; for example, Port 70000 parses as a number but falls outside
        // 1..65535, so the alias is reported and left out.
        val port = if (portText == null) 22 else portText.toIntOrNull()?.takeIf { it in 1..65535 }
        if (port == null) {
            warnings += "$alias: Port $portText is not a port number"
            return@mapNotNull null
        }
        // ProxyJump a, b becomes b after trimming, and every %h in HostName is replaced by the
        // alias.
        SshConfigHost(
            alias = alias,
            hostName = values["hostname"]?.replace("%h", alias) ?: alias,
            port = port,
            user = values["user"],
            proxyJump = values["proxyjump"]?.split(',')?.last()?.trim()?.takeUnless { it.equals("none", ignoreCase = true) },
            identityFile = values["identityfile"],
            certificateFile = values["certificatefile"],
        )
    }
    return SshConfigParseResult(hosts, warnings)
}

/** The options kept for import; every other option is ignored. */
private val KEPT = setOf("hostname", "port", "user", "proxyjump", "identityfile", "certificatefile")

/** `Keyword value` or `Keyword=value`. */
private val OPTION = Regex("""(\S+?)(?:\s*=\s*|\s+)(.*)""")

/** One `Host` block: its patterns and its options in file order. */
private class Block(val patterns: List<String>) {
    val options = ArrayList<Pair<String, String>>()

    /** A negated pattern that matches excludes the alias, as in OpenSSH. */
    fun matches(alias: String): Boolean {
        var hit = false
        for (p in patterns) {
            val negated = p.startsWith("!")
            // Each pattern is tested without its leading !; a negated hit rejects at once, while a
            // plain hit only counts if no later negated pattern matches.
            if (!glob(p.removePrefix("!")).matches(alias)) continue
            if (negated) return false
            hit = true
        }
        return hit
    }
}

/**
 * Builds a regex from a glob: literal text is escaped, * becomes .* and ? becomes a single dot, so
 * web-? matches web-1 but not web-10.
 */
private fun glob(pattern: String): Regex =
    Regex(pattern.split('*').joinToString(".*") { part -> part.split('?').joinToString(".") { Regex.escape(it) } })

/** Words separated by blanks, where a double-quoted word may hold blanks. */
private fun words(args: String): List<String> =
    Regex(""""([^"]*)"|(\S+)""").findAll(args).map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toList()

private fun unquote(value: String): String = value.removeSurrounding("\"")
