package app.garrinor.ui.runbook

import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.terminal.TerminalStepMark

// Всё, что среда прогона отдает оркестратору: запись в shell, заявку и получение меток шага
// в терминале, версию терминального вывода, признак живости и открытие SFTP.
internal class RunbookTarget(
    val sessionId: String,
    val send: (String) -> Unit,
    // Заявка ожидания меток шага в терминале
    val expectStep: (String, List<String>) -> Unit,
    val takeMark: (String) -> TerminalStepMark?,
    val outputVersion: () -> Long,
    val label: String = sessionId,
    // Жив ли стенд сейчас
    val isLive: () -> Boolean = { true },
    // Ленивое открытие SFTP-сессии к этому стенду; null - не задано.
    val openSftp: (suspend () -> SftpClient)? = null,
)
