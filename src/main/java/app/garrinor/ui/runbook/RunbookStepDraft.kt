package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.runbook.RunbookTransferDirection

// Черновик шага: плоский изменяемый набор полей под любой из двух видов. В сам RunbookStep
// превращается через toStep(); заполненность обязательных полей показывает [filled].
internal class RunbookStepDraft(
    internal val stepId: String,
    kind: RunbookStepKind = RunbookStepKind.COMMAND,
    title: String = "",
    command: String = "",
    localPath: String = "",
    remotePath: String = "",
    direction: RunbookTransferDirection = RunbookTransferDirection.UPLOAD,
    confirm: Boolean = true,
    continueOnError: Boolean = false,
) {
    /**
     * Each field is Compose state, so editing the draft recomposes the form without copying the
     * object.
     */
    var kind by mutableStateOf(kind)
    var title by mutableStateOf(title)
    var command by mutableStateOf(command)
    var localPath by mutableStateOf(localPath)
    var remotePath by mutableStateOf(remotePath)
    var direction by mutableStateOf(direction)
    var confirm by mutableStateOf(confirm)
    var continueOnError by mutableStateOf(continueOnError)

    // Минимально достаточный набор полей, без которого toStep() бессмыслен: пустая команда или
    // не указана какая-то из двух сторон файла - шаг не заполнен.
    internal val filled: Boolean
        get() = when (kind) {
            // Fields of the other kind are ignored, so switching kind keeps the previous values in
            // the draft without affecting whether it counts as filled.
            RunbookStepKind.COMMAND -> command.isNotBlank()
            RunbookStepKind.TRANSFER -> localPath.isNotBlank() && remotePath.isNotBlank()
        }

    internal fun toStep(): RunbookStep = when (kind) {
        // Only the title is trimmed here; the command text goes to the step exactly as typed, so
        // leading or trailing whitespace in a shell command is kept.
        RunbookStepKind.COMMAND -> RunbookStep.Command(stepId, title.trim(), command, confirm, continueOnError)
        // Both paths are trimmed, so a path typed with stray spaces still passes the blank check
        // in filled and reaches the step without them.
        RunbookStepKind.TRANSFER -> RunbookStep.Transfer(
            stepId,
            title.trim(),
            localPath.trim(),
            remotePath.trim(),
            direction,
            confirm,
            continueOnError,
        )
    }
}
