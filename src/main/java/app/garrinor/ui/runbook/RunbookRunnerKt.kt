@file:JvmName("RunbookRunnerKt")

package app.garrinor.ui.runbook

/** Maps a transfer error to a step failure. */
private fun failureOf(error: Throwable): RunbookStepFailure = when (error) {
    is NoSftpChannelException -> RunbookStepFailure.NoSftpChannel
    else -> RunbookStepFailure.Transfer(error.message ?: error::class.simpleName.orEmpty())
}

/**
 * Used to turn a minute count into milliseconds, for example 2 minutes gives 120000.
 */
private const val MILLIS_PER_MINUTE = 60_000L
