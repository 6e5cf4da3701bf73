package app.garrinor.shared.files

/**
 * One entry of the unified file-browser model, shown the same way for the remote and the local
 * pane.
 *
 * @property name final path component.
 * @property path absolute path of this entry.
 * @property size size in bytes, `0` when unknown.
 * @property modifiedEpochSeconds last-modified time as UNIX epoch seconds, `0` when unknown.
 * @property permissions POSIX permission bits, `0` when unknown.
 */
data class FileItem(
    val name: String,
    val path: String,
    val type: FileItemType,
    val size: Long,
    val modifiedEpochSeconds: Long,
    val permissions: Int,
)
