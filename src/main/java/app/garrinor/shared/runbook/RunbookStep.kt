/*
 * Models a runbook step as one of two data classes under a sealed interface, so a when over a step
 * needs no else branch. The shared properties let callers read id, title and the pause and error
 * flags without checking the kind.
 */
package app.garrinor.shared.runbook

/**
 * One step of a [Runbook]: a shell command, or a file transfer over SFTP. [pause] makes the run
 * wait for the user's go before the step; [continueOnError] lets the run go on when it fails.
 * Stored through [RunbookStepSerializer].
 */
sealed interface RunbookStep {
    val id: String
    val title: String
    val pause: Boolean
    val continueOnError: Boolean

    data class Command(
        override val id: String,
        override val title: String = "",
        val command: String,
        override val pause: Boolean = false,
        override val continueOnError: Boolean = false,
    ) : RunbookStep

    data class Transfer(
        override val id: String,
        override val title: String = "",
        val localPath: String,
        val remotePath: String,
        val direction: RunbookTransferDirection,
        override val pause: Boolean = false,
        override val continueOnError: Boolean = false,
    ) : RunbookStep
}
