@file:JvmName("RunbookTargetKt")

package app.garrinor.ui.runbook

import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.terminal.TerminalScreenState

/**
 * The run environment of the session [tabId]: its [terminal] for input and step marks, its
 * [controller] for liveness and SFTP.
 */
internal fun runbookTarget(
    tabId: String,
    terminal: TerminalScreenState,
    controller: ConnectionController,
): RunbookTarget = RunbookTarget(
    sessionId = tabId,
    send = terminal::send,
    expectStep = terminal::expectStep,
    takeMark = terminal::takeStepMark,
    outputVersion = { terminal.outputVersion },
    isLive = { controller.uiState is ConnectionUiState.Connected },
    openSftp = {
        if (!controller.supportsSftp) throw NoSftpChannelException()
        controller.openSftp()
    },
)

/** The run in one of the active tab's panes, if any. */
internal fun runInActiveTab(runner: RunbookRunner, sessions: SessionsController?): RunbookSessionRun? =
    sessions?.activeTerminal?.panes?.firstNotNullOfOrNull { runner.runIn(it.id) }
