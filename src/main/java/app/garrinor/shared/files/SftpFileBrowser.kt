/*
 * Converts SFTP listing entries into the shared FileItem model, copying each field unchanged and
 * mapping only the entry type, through toItemType.
 */
package app.garrinor.shared.files

import app.garrinor.shared.sftp.SftpEntry
import app.garrinor.shared.sftp.SftpEntryType

/** Bridges SFTP entries into the unified file-browser model. */
fun SftpEntry.toFileItem() = FileItem(
    name = name,
    path = path,
    type = type.toItemType(),
    size = size,
    modifiedEpochSeconds = modifiedEpochSeconds,
    permissions = permissions,
)

/**
 * Maps each kind to the FileItemType of the same name; an added SftpEntryType fails to compile
 * until it is mapped here.
 */
fun SftpEntryType.toItemType() = when (this) {
    SftpEntryType.File -> FileItemType.File
    SftpEntryType.Directory -> FileItemType.Directory
    SftpEntryType.Symlink -> FileItemType.Symlink
    SftpEntryType.Other -> FileItemType.Other
}
