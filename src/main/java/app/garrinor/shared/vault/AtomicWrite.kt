package app.garrinor.shared.vault

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * Replace [path] with [text] all at once: the bytes go to a sibling temp file, which [harden]
 * gets before it is moved over the target, so a reader sees the old file or the new one, never
 * half of either.
 */
fun atomicWriteUtf8(
    fileSystem: FileSystem,
    path: Path,
    text: String,
    harden: (Path) -> Unit = {},
) {
    path.parent?.let { fileSystem.createDirectories(it) }
    val tmp = path.parent?.let { it / "${path.name}.tmp" } ?: "${path.name}.tmp".toPath()
    fileSystem.write(tmp) { writeUtf8(text) }
    harden(tmp)
    fileSystem.atomicMove(tmp, path)
}
