package app.garrinor.shared.ssh

/**
 * Result of a single remote command.
 *
 * [exitCode] is null when no exit status was received. Callers must
 * distinguish "exit code 0 with empty stdout" from "exit code unknown".
 */
data class ExecResult(
    val exitCode: Int?,
    val stdout: String,
    val stderr: String,
)
