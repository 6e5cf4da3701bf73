package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.RunbookStep

// Состояние одного шага во время прогона.
internal class RunbookStepState(val index: Int, val step: RunbookStep) {
    /**
     * Every step starts as PENDING; only code in this module can change the status.
     */
    var status by mutableStateOf(RunbookStepStatus.PENDING)
        internal set
    var exitCode by mutableStateOf<Int?>(null)
        internal set
    var stalled by mutableStateOf(false)
        internal set

    // Структурная причина провала (см. RunbookStepFailure); null - причины нет.
    var failure by mutableStateOf<RunbookStepFailure?>(null)
        internal set

    // Прогресс transfer-шага; null - данных о прогрессе нет.
    var transferredBytes by mutableStateOf<Long?>(null)
        internal set
    var totalBytes by mutableStateOf<Long?>(null)
        internal set

    // Тайминги шага; durationMillis есть только когда известны обе границы.
    internal var startedAtMillis by mutableStateOf<Long?>(null)
    internal var finishedAtMillis by mutableStateOf<Long?>(null)

    /**
     * If the clock goes backwards between start and finish, end minus start is negative; no
     * clamping is done here.
     */
    val durationMillis: Long?
        get() {
            // A step that has started but not finished has no duration yet, so this is null while
            // the step runs.
            val start = startedAtMillis ?: return null
            val end = finishedAtMillis ?: return null
            return end - start
        }

    // Вывод шага снэпшотом; outputLost - признак, что вывод получить не удалось.
    var output by mutableStateOf<String?>(null)
        internal set
    var outputLost by mutableStateOf(false)
        internal set
}
