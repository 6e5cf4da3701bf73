/*
 * Decides whether a typed command line needs confirmation in a production session. It flags SQL
 * that drops, truncates or deletes from a table. Otherwise it splits the line on shell separators
 * and checks each simple command's name, found after wrappers and variable assignments, against
 * names that are always risky and against name-plus-argument pairs. inspect applies this to the
 * candidates in order and returns the first risky one, trimmed.
 */
package app.garrinor.shared.guard

/** Shell separators between the simple commands of one line. */
private val SEPARATORS = Regex("\\|\\||&&|[;|&\\n]")

/** Prefixes that run the command after them. */
private val WRAPPERS = setOf("sudo", "doas", "env", "nohup", "time", "exec", "xargs")

/** Commands that are risky whatever their arguments. */
private val ALWAYS = setOf(
    "rm", "rmdir", "shred", "dd", "mkfs", "fdisk", "parted", "wipefs", "truncate",
    "shutdown", "reboot", "poweroff", "halt", "init", "kill", "killall", "pkill",
)

/** Commands that are risky with one of these sub-commands or arguments. */
private val WITH = mapOf(
    "systemctl" to setOf("stop", "restart", "disable", "mask", "kill", "reboot", "poweroff", "halt"),
    "service" to setOf("stop", "restart"),
    "iptables" to setOf("-F", "--flush", "-X"),
    "docker" to setOf("rm", "rmi", "stop", "kill", "prune"),
    "kubectl" to setOf("delete", "drain", "scale"),
    "git" to setOf("--force", "-f", "--hard", "clean"),
    "chmod" to setOf("-R", "--recursive"),
    "chown" to setOf("-R", "--recursive"),
    "apt" to setOf("remove", "purge"),
    "apt-get" to setOf("remove", "purge"),
    "yum" to setOf("remove", "erase"),
    "dnf" to setOf("remove", "erase"),
)

/** SQL that drops or empties data, typed into a client on the host. */
private val SQL = Regex("^\\s*(drop|truncate)\\s+|^\\s*delete\\s+from\\s+", RegexOption.IGNORE_CASE)

/** Decides which commands typed into a production session wait for the operator's confirmation. */
object ProductionGuard {
    /**
     * The first of [candidates] that is risky under [policy], or null when the policy is off or
     * none is.
     */
    fun inspect(candidates: List<String>, policy: ProductionGuardPolicy): GuardedCommand? {
        if (!policy.production) return null
        // Blank candidates are skipped before any matching.
        return candidates.firstOrNull { it.isNotBlank() && isRisky(it) }?.let { GuardedCommand(it.trim()) }
    }

    // For example, `cd /tmp && sudo rm -rf x` splits into `cd /tmp ` and ` sudo rm -rf x`. The
    // second loses sudo, is named rm, and is risky.
    private fun isRisky(line: String): Boolean = SQL.containsMatchIn(line) ||
        line.split(SEPARATORS).any { segment ->
            val words = segment.trim().split(Regex("\\s+")).dropWhile { it in WRAPPERS || it.contains('=') }
            // The path is cut off so that `/bin/rm` matches as rm. A segment left empty after the
            // wrappers are dropped is not risky. Arguments must match whole words, so `git push
            // --force` is caught.
            val name = words.firstOrNull()?.substringAfterLast('/') ?: return@any false
            // mkfs.ext4, mkfs.xfs … count as mkfs.
            name.substringBefore('.') in ALWAYS || WITH[name]?.let { args -> words.drop(1).any { it in args } } == true
        }
}
