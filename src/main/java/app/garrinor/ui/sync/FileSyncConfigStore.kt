/*
 * Persists the sync configuration by passing each operation to a JSON file store typed with
 * SyncConfig's serializer.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.vault.JsonFileStore
import okio.FileSystem
import okio.Path

/** The [SyncConfigStore] of this device: one JSON file at [path], beside the vault. */
internal class FileSyncConfigStore(path: Path, fileSystem: FileSystem = FileSystem.SYSTEM) : SyncConfigStore {
    private val file = JsonFileStore(path, fileSystem, SyncConfig.serializer())

    override fun save(config: SyncConfig) = file.write(config)

    override fun load(): SyncConfig? = file.read()

    override fun clear() = file.clear()
}
