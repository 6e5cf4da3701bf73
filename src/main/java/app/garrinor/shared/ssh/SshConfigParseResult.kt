package app.garrinor.shared.ssh

/** The hosts read from an ssh_config file, and a line per entry that was skipped. */
data class SshConfigParseResult(
    val hosts: List<SshConfigHost>,
    val warnings: List<String>,
)
