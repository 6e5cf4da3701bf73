package app.garrinor.ui.sync

/**
 * Persists the connection settings restored on app start; load returns null when nothing is saved.
 */
internal interface SyncConfigStore {
    fun save(config: SyncConfig)

    fun load(): SyncConfig?

    /** Removes the saved config. */
    fun clear()
}
