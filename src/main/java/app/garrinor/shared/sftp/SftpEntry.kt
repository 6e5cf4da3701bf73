package app.garrinor.shared.sftp

/**
 * A single entry from a directory listing or a stat.
 *
 * @property name final path component (no slashes).
 * @property path absolute path of this entry.
 * @property type entry kind.
 * @property size size in bytes, or `0` when unknown/not applicable.
 * @property modifiedEpochSeconds last-modified time as UNIX epoch seconds, `0` when unknown.
 * @property permissions POSIX permission bits (e.g. `0o644`), `0` when unknown.
 */
data class SftpEntry(
    val name: String,
    val path: String,
    val type: SftpEntryType,
    val size: Long,
    val modifiedEpochSeconds: Long,
    val permissions: Int,
)
