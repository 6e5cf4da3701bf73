package app.garrinor.ui.runbook

// Жизненный цикл одного шага в ходе прогона.
internal enum class RunbookStepStatus {
    PENDING, // еще не начат
    /**
     * Waits for a go-ahead before starting, as opposed to AWAITING_COMPLETE, which waits after the
     * step is already under way.
     */
    AWAITING_CONFIRM, // ждет подтверждения запуска
    AWAITING_COMPLETE, // ждет явного сигнала завершения
    RUNNING,
    SUCCEEDED,
    FAILED,
    SKIPPED, // пропущен
    STOPPED, // прогон остановлен
}
