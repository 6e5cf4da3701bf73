package app.garrinor.shared.io

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.PosixFilePermissions

/** Small local config files only this user may read: owner-only permissions, atomic replace. */
object PrivateConfig {
    /** Restrict [path] to its owner (rw-------) where the file system has POSIX permissions. */
    fun harden(path: Path) {
        runCatching { Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rw-------")) }
    }

    /** Replace [path] with [bytes] through a temp file, owner-only from its creation, moved into place. */
    fun atomicWrite(path: Path, bytes: ByteArray) {
        path.parent?.let { Files.createDirectories(it) }
        val tmp = path.resolveSibling(path.fileName.toString() + ".tmp")
        Files.deleteIfExists(tmp)
        runCatching { Files.createFile(tmp, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))) }
        Files.write(tmp, bytes)
        harden(tmp)
        Files.move(tmp, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }
}
