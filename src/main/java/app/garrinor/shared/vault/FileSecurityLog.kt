package app.garrinor.shared.vault

import java.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import okio.FileSystem
import okio.Path

/**
 * [SecurityLog] in a plain JSON file at [path], oldest event first. It is readable while the
 * vault is locked, which is fine since events hold no secrets.
 */
class FileSecurityLog(
    path: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    private val now: () -> String = { Instant.now().toString() },
) : SecurityLog {
    private val store = JsonFileStore(path, fileSystem, ListSerializer(SecurityEvent.serializer()))

    override fun recent(limit: Int): List<SecurityEvent> = synchronized(this) {
        store.read().orEmpty().takeLast(limit).reversed()
    }

    override fun record(type: SecurityEventType, detail: String?) = synchronized(this) {
        store.write(store.read().orEmpty() + SecurityEvent(type, now(), detail))
    }

    override fun lastPasswordChangeAt(): String? = synchronized(this) {
        store.read().orEmpty().lastOrNull { it.type == SecurityEventType.MasterPasswordChanged }?.at
    }

    override fun clear() = synchronized(this) { store.clear() }
}
