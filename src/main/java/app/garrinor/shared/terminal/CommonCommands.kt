package app.garrinor.shared.terminal

/** Everyday command lines, offered as suggestions after the history and known to the highlighter. */
val COMMON_COMMANDS: List<String> = listOf(
    "ls -la", "cd ..", "pwd", "cat", "less", "tail -f", "head", "grep -rn", "find . -name",
    "df -h", "du -sh", "free -h", "top", "htop", "ps aux", "kill", "uptime", "whoami", "uname -a",
    "ip addr", "ss -tulpn", "ping", "curl -I", "wget", "ssh", "scp", "rsync -avz",
    "tar -xzf", "tar -czf", "chmod", "chown", "mkdir -p", "rm -rf", "cp -r", "mv", "ln -s",
    "vim", "nano", "journalctl -xe", "journalctl -u", "dmesg", "history", "exit",
    "systemctl status", "systemctl restart", "systemctl start", "systemctl stop", "systemctl enable",
    "sudo apt update", "sudo apt upgrade", "apt install",
    "git status", "git log --oneline", "git diff", "git pull", "git push", "git checkout", "git commit -m",
    "docker ps", "docker ps -a", "docker logs -f", "docker exec -it", "docker compose up -d", "docker compose down",
    "kubectl get pods", "kubectl get pods -A", "kubectl logs -f", "kubectl describe pod", "kubectl exec -it",
    "tmux attach", "tmux ls",
)

/** The subcommands of common multi-command tools, for highlighting. */
val SUBCOMMANDS: Map<String, Set<String>> = mapOf(
    "git" to setOf(
        "add", "bisect", "blame", "branch", "checkout", "cherry-pick", "clone", "commit", "config", "diff",
        "fetch", "init", "log", "merge", "mv", "pull", "push", "rebase", "remote", "reset", "restore", "revert",
        "rm", "show", "stash", "status", "switch", "tag", "worktree",
    ),
    "docker" to setOf(
        "build", "compose", "cp", "exec", "images", "inspect", "kill", "logs", "network", "ps", "pull", "push",
        "restart", "rm", "rmi", "run", "start", "stats", "stop", "system", "tag", "volume",
    ),
    "kubectl" to setOf(
        "apply", "config", "cp", "create", "delete", "describe", "edit", "exec", "explain", "get", "label",
        "logs", "patch", "port-forward", "rollout", "scale", "top",
    ),
    "systemctl" to setOf(
        "daemon-reload", "disable", "enable", "is-active", "list-units", "reload", "restart", "start", "status", "stop",
    ),
    "apt" to setOf("autoremove", "install", "list", "purge", "remove", "search", "show", "update", "upgrade"),
    "npm" to setOf("ci", "install", "run", "start", "test", "update"),
    "tmux" to setOf("attach", "kill-session", "ls", "new", "new-session"),
    "ip" to setOf("addr", "link", "neigh", "route"),
)
