package app.garrinor.shared.terminal

/**
 * The end of a runbook step run in the interactive shell: the step's [exitCode] and the
 * [output] the shell printed between the command and its mark (see [TerminalStepTracker]).
 */
data class TerminalStepMark(val exitCode: Int, val output: String)
