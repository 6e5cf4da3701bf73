package app.garrinor.shared.terminal.highlight

/** Reserved words of POSIX shells and bash. */
val SHELL_KEYWORDS: Set<String> = setOf(
    "if", "then", "else", "elif", "fi", "case", "esac", "for", "select", "while", "until", "do", "done",
    "in", "function", "time", "{", "}", "!", "[[", "]]",
)

/** Commands that run the command after them, which is then highlighted as a command too. */
val COMMAND_PREFIXES: Set<String> = setOf(
    "sudo", "doas", "env", "exec", "nohup", "nice", "time", "timeout", "watch", "xargs", "command", "builtin", "strace",
)

/** Shell builtins and common utilities that count as commands without any history. */
val BASE_COMMANDS: Set<String> = setOf(
    "alias", "awk", "bash", "bg", "cat", "cd", "chmod", "chown", "clear", "cp", "crontab", "curl", "cut", "date",
    "df", "diff", "dig", "dmesg", "docker", "du", "echo", "exit", "export", "fg", "file", "find", "free", "git",
    "grep", "gzip", "head", "history", "host", "htop", "id", "ip", "jobs", "journalctl", "jq", "kill", "kubectl",
    "less", "ln", "ls", "lsblk", "make", "man", "mkdir", "more", "mount", "mv", "nano", "netstat", "nc", "npm",
    "ping", "printf", "ps", "pwd", "python3", "read", "rm", "rmdir", "rsync", "scp", "sed", "set", "sh", "sort",
    "source", "ss", "ssh", "stat", "su", "sudo", "systemctl", "tail", "tar", "tee", "test", "tmux", "top",
    "touch", "tr", "umount", "uname", "uniq", "unset", "uptime", "vi", "vim", "wc", "wget", "which", "whoami",
    "zip", "unzip", "apt", "yum", "dnf",
)

/** The first blank-separated word of [line], or null when it has none. */
fun firstWord(line: String): String? =
    line.trim().split(' ', '\t').firstOrNull()?.takeIf { it.isNotEmpty() }
