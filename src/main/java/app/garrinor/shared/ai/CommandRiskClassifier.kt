/*
 * Assesses a shell command in two passes. Whole-string regexes first catch patterns that cross
 * separators, such as downloads piped into shells, redirects into system files or devices, fork
 * bombs and SQL drops. Then each simple command is reduced to words, stripped of prefixes and
 * matched by name against per-tool rules. All reasons go into one insertion-ordered set, so
 * repeats collapse, and the risk is the highest in enum order, Safe when nothing matched.
 */
package app.garrinor.shared.ai

/**
 * Judges a shell command before it runs: finds every [CommandRiskReason] it matches and folds them
 * into one [Assessment]. The command is split into simple commands at `;`, `&&`, `||`, `|`, `&`,
 * newlines and command substitutions; `sudo`/`doas`, environment assignments and wrappers such as
 * `nohup` or `xargs` are looked through to the command they run.
 */
object CommandRiskClassifier {
    /** The verdict: the highest [risk] of all [reasons], and whether any of them destroys data. */
    data class Assessment(
        val risk: CommandRisk,
        val destructive: Boolean,
        val reasons: List<CommandRiskReason>,
    )

    fun assess(command: String): Assessment {
        val reasons = linkedSetOf<CommandRiskReason>()
        if (FORK_BOMB.containsMatchIn(command)) reasons += CommandRiskReason.ForkBomb
        /**
         * The else branch keeps a download piped into a shell from also counting as a plain pipe
         * to an interpreter: curl -s URL | sh yields DownloadToShell only.
         */
        if (DOWNLOAD_TO_SHELL.containsMatchIn(command)) reasons += CommandRiskReason.DownloadToShell
        else if (PIPE_TO_INTERPRETER.containsMatchIn(command)) reasons += CommandRiskReason.PipeToInterpreter
        if (SECURITY_FILE_WRITE.containsMatchIn(command)) reasons += CommandRiskReason.SecurityFileOverwrite
        if (DEVICE_REDIRECT.containsMatchIn(command)) reasons += CommandRiskReason.DiskDeviceWrite
        /**
         * A redirect with no command before it empties the file: > app.log, : > app.log and one
         * after a separator all match, while echo x > app.log does not.
         */
        if (EMPTY_REDIRECT.containsMatchIn(command)) reasons += CommandRiskReason.TruncatesContent
        if (SQL_BULK_DELETE.containsMatchIn(command)) reasons += CommandRiskReason.BulkDelete
        /**
         * Example: sudo rm -rf /tmp/x && echo $(date) splits into sudo rm -rf /tmp/x, echo, date
         * and an empty piece; empty pieces classify to nothing.
         */
        for (simple in command.split(SEPARATORS)) classify(words(simple), reasons)
        val risk = reasons.maxOfOrNull { it.risk } ?: CommandRisk.Safe
        return Assessment(risk, reasons.any { it.destructive }, reasons.toList())
    }

    /** Adds the reasons of one simple command, given as its words. */
    private fun classify(all: List<String>, reasons: MutableSet<CommandRiskReason>) {
        var w = all
        var viaXargs = false
        // Look through prefixes to the command that actually runs.
        while (w.isNotEmpty()) {
            val head = w[0].substringAfterLast('/')
            w = when {
                head == "sudo" || head == "doas" -> {
                    reasons += CommandRiskReason.Elevated
                    // Example: sudo -u deploy rm -rf x drops -u and its value deploy, leaving rm
                    // -rf x for the next round.
                    dropOptions(w.drop(1), VALUE_OPTIONS[head].orEmpty())
                }
                head == "xargs" -> { viaXargs = true; dropOptions(w.drop(1), VALUE_OPTIONS[head].orEmpty()) }
                head in WRAPPERS -> dropOptions(w.drop(1), VALUE_OPTIONS[head].orEmpty())
                ASSIGNMENT.matches(w[0]) -> w.drop(1)
                else -> break
            }
        }
        // Nothing but prefixes, as in a bare sudo: Elevated may already be recorded, and there is
        // no command left to classify.
        if (w.isEmpty()) return
        val name = w[0].substringAfterLast('/')
        val args = w.drop(1)
        val flags = args.filter { it.startsWith("-") && it != "-" }
        // Short flags are concatenated without dashes, so -r -f and -rf both give rf, and the
        // checks below test single letters.
        val shortFlags = flags.filter { !it.startsWith("--") }.joinToString("") { it.drop(1) }
        val operands = args.filterNot { it.startsWith("-") }
        when (name) {
            "su" -> reasons += CommandRiskReason.Elevated
            "rm", "rmdir", "unlink", "shred" -> {
                val recursive = 'r' in shortFlags || 'R' in shortFlags || "--recursive" in flags
                val force = 'f' in shortFlags || "--force" in flags
                // The first match wins: any delete via xargs is BulkDelete; rm -rf / or rm -r ~ is
                // RecursiveBroadDelete; rm -rf build is RecursiveForceDelete; shred /dev/sda is
                // DiskDeviceWrite; rm -r build or unlink x is DeletesFiles.
                reasons += when {
                    viaXargs -> CommandRiskReason.BulkDelete
                    recursive && (operands.any(::isBroadPath) || "--no-preserve-root" in flags) ->
                        CommandRiskReason.RecursiveBroadDelete
                    recursive && force -> CommandRiskReason.RecursiveForceDelete
                    name == "shred" && operands.any { it.startsWith("/dev/") } -> CommandRiskReason.DiskDeviceWrite
                    else -> CommandRiskReason.DeletesFiles
                }
            }
            "find" -> if ("-delete" in args || args.windowed(2).any { it[0] == "-exec" && it[1].endsWith("rm") }) {
                reasons += CommandRiskReason.BulkDelete
            }
            "dd" -> if (args.any { it.startsWith("of=/dev/") && !it.startsWith("of=/dev/null") }) {
                reasons += CommandRiskReason.DiskDeviceWrite
            }
            "wipefs", "fdisk", "sfdisk", "parted", "blkdiscard" -> reasons += CommandRiskReason.DiskDeviceWrite
            "rsync" -> if (flags.any { it.startsWith("--delete") }) reasons += CommandRiskReason.MirrorDelete
            "rclone" -> if (args.firstOrNull() == "sync") reasons += CommandRiskReason.MirrorDelete
            "shutdown", "reboot", "halt", "poweroff" -> reasons += CommandRiskReason.PowerOff
            "init", "telinit" -> if (args.firstOrNull() == "0" || args.firstOrNull() == "6") reasons += CommandRiskReason.PowerOff
            "chmod", "chown", "chgrp" -> {
                // Only a capital R means recursive here, because chmod -r is a mode that removes
                // read permission.
                if ('R' in shortFlags || "--recursive" in flags) reasons += CommandRiskReason.RecursivePermissions
                // Only the first operand is treated as the mode: chmod 777 f and chmod o+w f
                // match, chmod 755 f does not.
                if (name == "chmod" && operands.firstOrNull()?.let(::isWorldWritableMode) == true) {
                    reasons += CommandRiskReason.WorldWritable
                }
            }
            "iptables", "ip6tables" -> if ("-F" in args || "--flush" in args) reasons += CommandRiskReason.FirewallFlush
            "nft" -> if (args.take(2) == listOf("flush", "ruleset")) reasons += CommandRiskReason.FirewallFlush
            "ufw" -> if (args.firstOrNull() == "disable" || args.firstOrNull() == "reset") reasons += CommandRiskReason.FirewallFlush
            "kill", "pkill", "killall" -> reasons += CommandRiskReason.KillsProcesses
            "apt", "apt-get", "yum", "dnf", "zypper", "apk", "snap", "pip", "pip3", "npm", "brew", "gem" ->
                if (operands.firstOrNull() in UNINSTALL_VERBS) reasons += CommandRiskReason.UninstallsPackages
            "pacman" -> if (shortFlags.startsWith("R")) reasons += CommandRiskReason.UninstallsPackages
            "dpkg", "rpm" -> if (flags.any { it == "-r" || it == "-P" || it == "-e" || it == "--purge" || it == "--remove" || it == "--erase" }) {
                reasons += CommandRiskReason.UninstallsPackages
            }
            "git" -> if (isDestructiveGit(args)) reasons += CommandRiskReason.GitDestructive
            "systemctl" -> when (operands.firstOrNull()) {
                "stop", "disable", "mask", "kill" -> reasons += CommandRiskReason.StopsService
                "poweroff", "reboot", "halt" -> reasons += CommandRiskReason.PowerOff
            }
            "service" -> if (operands.getOrNull(1) == "stop") reasons += CommandRiskReason.StopsService
            "truncate" -> reasons += CommandRiskReason.TruncatesContent
            "docker", "podman" -> if (args.contains("prune") || args.firstOrNull() == "rm" || args.firstOrNull() == "rmi") {
                // docker system prune, docker image prune, docker rm and docker rmi all count;
                // prune is looked for anywhere in the arguments.
                reasons += CommandRiskReason.BulkDelete
            }
            "kubectl" -> if (args.firstOrNull() == "delete") reasons += CommandRiskReason.BulkDelete
        }
        // Checked after the when, by prefix, so mkfs.ext4 and similar names count as well.
        if (name.startsWith("mkfs")) reasons += CommandRiskReason.DiskDeviceWrite
    }

    /** Drops leading options, and the separate value of those in [withValue]. */
    private fun dropOptions(w: List<String>, withValue: Set<String>): List<String> {
        // Stops at the first word not starting with -. Example for xargs: -n 1 rm skips two words
        // and keeps rm, while -n1 rm skips one; -- is dropped like any option.
        var i = 0
        while (i < w.size && w[i].startsWith("-")) i += if (w[i] in withValue) 2 else 1
        return w.drop(i)
    }

    private fun isDestructiveGit(args: List<String>): Boolean {
        val sub = args.firstOrNull() ?: return false
        val rest = args.drop(1)
        // clean counts any short cluster holding f, such as -fd; push counts -f, --force,
        // --force-with-lease or a +refspec; checkout and restore count a . or -- anywhere after
        // the subcommand.
        return when (sub) {
            "reset" -> "--hard" in rest
            "clean" -> rest.any { it.startsWith("-") && !it.startsWith("--") && 'f' in it } || "--force" in rest
            "push" -> rest.any { it == "-f" || it.startsWith("--force") || it.startsWith("+") }
            "checkout", "restore" -> "." in rest || "--" in rest
            "branch" -> "-D" in rest
            else -> false
        }
    }

    /** `/`, a top-level directory, the home directory, or the working directory as a whole. */
    private fun isBroadPath(path: String): Boolean {
        val p = path.trimEnd('*').trimEnd('/')
        return p.isEmpty() || p == "~" || p == "." || p == ".." || p == "\$HOME" || p == "\${HOME}" ||
            TOP_LEVEL.matches(p)
    }

    /** An octal mode whose last digit grants write to others, or a symbolic `o+w`/`a+w`. */
    private fun isWorldWritableMode(mode: String): Boolean =
        if (mode.all { it in '0'..'7' }) mode.last().digitToInt() and 2 != 0
        else WORLD_WRITE_SYMBOLIC.containsMatchIn(mode)

    /** Splits a simple command into words, dropping quotes. */
    private fun words(simple: String): List<String> =
        simple.trim().split(WHITESPACE).map { it.trim('"', '\'') }.filter { it.isNotEmpty() }

    /**
     * && and || come before the single-character class so each splits as one separator; backticks,
     * $( and ) split out substitutions so their commands are classified alone.
     */
    private val SEPARATORS = Regex("""&&|\|\||[;|&\n`]|\$\(|\)""")
    private val WHITESPACE = Regex("""\s+""")
    private val ASSIGNMENT = Regex("""[A-Za-z_][A-Za-z0-9_]*=.*""")
    private val TOP_LEVEL = Regex("""/[^/]+""")
    /**
     * A clause at the start or after a comma whose who-letters include o or a, then + or =, then
     * permissions containing w: o+w, a=rwx and u+x,o+w match, g+w does not.
     */
    private val WORLD_WRITE_SYMBOLIC = Regex("""(^|,)[ugoa]*[oa][ugoa]*[+=][rwxXst]*w""")
    private val WRAPPERS = setOf("nohup", "time", "nice", "ionice", "command", "exec", "env", "builtin")
    private val VALUE_OPTIONS = mapOf(
        "sudo" to setOf("-u", "-g", "-C", "-D", "-p", "-R", "-r", "-t", "-T", "-U"),
        "doas" to setOf("-u", "-C"),
        "nice" to setOf("-n"),
        "ionice" to setOf("-c", "-n"),
        "env" to setOf("-u", "-C"),
        "time" to setOf("-f", "-o"),
        "exec" to setOf("-a"),
        "xargs" to setOf("-a", "-d", "-E", "-I", "-L", "-n", "-P", "-s"),
    )
    private val UNINSTALL_VERBS = setOf("remove", "purge", "autoremove", "erase", "uninstall", "del")
    /**
     * The backreference requires the same name to be defined as a function that pipes itself into
     * itself in the background and is then called.
     */
    private val FORK_BOMB = Regex("""(\S+)\s*\(\)\s*\{\s*\1\s*\|\s*\1\s*&\s*\}\s*;\s*\1""")
    /**
     * Between the downloader and the pipe there may be no ;, | or &, so the pipe must directly
     * follow the download; sudo before the shell is allowed.
     */
    private val DOWNLOAD_TO_SHELL =
        Regex("""\b(curl|wget|fetch)\b[^|;&]*\|\s*(sudo\s+)?(ba|z|da|k)?sh\b""")
    /**
     * With MULTILINE the $ anchors at each line end, so only the last stage of a pipeline matches,
     * optionally with a trailing -, as in cat run.py | python3 -.
     */
    private val PIPE_TO_INTERPRETER =
        Regex("""\|\s*(sudo\s+)?((ba|z|da|k)?sh|python[0-9.]*|perl|ruby|node|php)\s*(-\s*)?$""", RegexOption.MULTILINE)
    /**
     * Covers > and >> (the second > matches), and tee or tee -a, into the listed /etc files or any
     * .ssh/authorized_keys path.
     */
    private val SECURITY_FILE_WRITE = Regex(
        """(>|\btee\b(\s+-a)?)\s*(/etc/(passwd|shadow|group|gshadow|sudoers|ssh/sshd_config|hosts|fstab)|~?/?[^\s]*\.ssh/authorized_keys)\b""",
    )
    private val DEVICE_REDIRECT = Regex(""">\s*/dev/(sd|hd|vd|xvd|nvme|mmcblk|disk)""")
    private val EMPTY_REDIRECT = Regex("""(^\s*|[;|]\s*|&&\s*|:\s*|/dev/null\s+)>\s*[^\s>&]""")
    private val SQL_BULK_DELETE = Regex("""(?i)\b(drop\s+(table|database|schema)|truncate\s+table)\b""")
}
