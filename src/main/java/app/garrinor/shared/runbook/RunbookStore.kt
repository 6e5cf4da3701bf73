package app.garrinor.shared.runbook

/**
 * Хранилище раннбуков с синхронным API.
 */
interface RunbookStore {
    /** Текущий набор раннбуков. */
    fun all(): List<Runbook>

    /** Сохранить или обновить раннбук. */
    fun put(runbook: Runbook)

    /** Удалить раннбук по [id]. */
    fun remove(id: String)
}
