package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncStateStore

/**
 * [SyncStateStore], в котором курсор лежит не под переданным accountId, а под
 * фиксированным ключом [key].
 */
internal class KeyedStateStore(
    private val backing: SyncStateStore,
    private val key: String,
) : SyncStateStore {
    /**
     * The accountId argument is ignored, so every account reads and writes one shared cursor under
     * the key.
     */
    override fun cursor(accountId: String): Long = backing.cursor(key)

    override fun setCursor(accountId: String, cursor: Long) = backing.setCursor(key, cursor)
}
