package app.garrinor.shared.vault

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * A typed, atomic JSON file.
 *
 * One file, one value: read the file, decode; serialize, atomic-write.
 *
 * [ignoreUnknownKeys] keeps the file forward-compatible: a newer build can add
 * fields and an older one still reads it.
 */
class JsonFileStore<T>(
    private val path: Path,
    private val fileSystem: FileSystem,
    private val serializer: KSerializer<T>,
    private val harden: (Path) -> Unit = {},
    private val json: Json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
        // Writing defaults keeps every field in the file, so a reader whose defaults differ still
        // sees the stored values.
        encodeDefaults = true
    },
) {
    fun exists(): Boolean = fileSystem.exists(path)

    // Any failure, a missing file, unreadable bytes or JSON that doesn't match the serializer,
    // comes back as null, so callers cannot tell "absent" from "corrupt".
    fun read(): T? = runCatching {
        val text = fileSystem.source(path).buffer().use { it.readUtf8() }
        json.decodeFromString(serializer, text)
    }.getOrNull()

    // The whole value is re-encoded and replaces the file through atomicWriteUtf8, with harden
    // applied to the path.
    fun write(value: T) {
        atomicWriteUtf8(
            fileSystem,
            path,
            json.encodeToString(serializer, value),
            harden,
        )
    }

    fun clear() {
        fileSystem.delete(path, mustExist = false)
    }
}
