/*
 * Persists every account's pull cursor as one JSON map from account id to cursor.
 */
package app.garrinor.shared.sync

import app.garrinor.shared.vault.JsonFileStore
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okio.FileSystem
import okio.Path

/**
 * The [SyncStateStore] of this device: every account's cursor in one JSON file at [path]. Kept
 * beside the vault rather than in it, so saving a cursor is no local change that starts a sync.
 */
class FileSyncStateStore(path: Path, fileSystem: FileSystem = FileSystem.SYSTEM) : SyncStateStore {
    private val file = JsonFileStore(path, fileSystem, MapSerializer(String.serializer(), Long.serializer()))

    /**
     * A missing file and an unknown account both read as 0, the cursor before the first pull.
     */
    override fun cursor(accountId: String): Long = file.read()?.get(accountId) ?: 0L

    override fun setCursor(accountId: String, cursor: Long) {
        // Rewrites the whole map: the new pair replaces any old cursor for that account and keeps
        // every other account's cursor.
        file.write(file.read().orEmpty() + (accountId to cursor))
    }
}
