/*
 * Formats the text parts of a listing row: a Unix-style mode string from permission bits, a
 * modification date whose format depends on the file's age, and a glyph name chosen by type and
 * extension. Each function is pure apart from the clock and the default locale that the date
 * formatter reads.
 */
package app.garrinor.ui.sftp

import app.garrinor.shared.files.FileItemType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** `ls -l` style mode such as `drwxr-xr-x`; null when the server sent no permissions. */
fun permissionsText(type: FileItemType, permissions: Int): String? {
    // A mode of zero is treated as absent, so the column is hidden instead of showing nine dashes.
    if (permissions == 0) return null
    val kind = when (type) {
        FileItemType.Directory -> 'd'
        FileItemType.Symlink -> 'l'
        FileItemType.File -> '-'
        FileItemType.Other -> '?'
    }
    // Index i tests bit 8 - i, so the first r is octal 0400 and the last x is bit 0. For example,
    // 0755 gives rwxr-xr-x. Only the low nine bits are read.
    val bits = "rwxrwxrwx".mapIndexed { i, c -> if (permissions and (1 shl (8 - i)) != 0) c else '-' }
    return kind + bits.joinToString("")
}

/** Modification time as a listing shows it: time of day within the last half year, else the year. */
fun fileDateText(modifiedEpochSeconds: Long, nowMillis: Long = System.currentTimeMillis()): String {
    // Zero or negative seconds means the time is unknown and gives an empty string.
    if (modifiedEpochSeconds <= 0) return ""
    val millis = modifiedEpochSeconds * 1000
    // The age must fall between 0 and 183 days inclusive. A timestamp in the future gives a
    // negative age, so it shows the year.
    val recent = nowMillis - millis in 0..(183L * 24 * 3600 * 1000)
    return SimpleDateFormat(if (recent) "MMM d HH:mm" else "MMM d yyyy", Locale.getDefault()).format(Date(millis))
}

/** The glyph of a listing row, from its type and file extension. */
fun sftpFileIcon(name: String, type: FileItemType): String = when (type) {
    FileItemType.Directory -> "folder"
    FileItemType.Symlink -> "link"
    FileItemType.Other -> "settings_ethernet"
    // With no dot the extension is empty and falls to draft; "a.TAR.GZ" yields "gz".
    FileItemType.File -> when (name.substringAfterLast('.', "").lowercase()) {
        "zip", "gz", "tgz", "tar", "xz", "bz2", "7z", "zst" -> "folder_zip"
        "png", "jpg", "jpeg", "gif", "svg", "webp" -> "image"
        "sh", "py", "kt", "js", "ts", "go", "rs", "c", "h", "java", "rb" -> "code"
        "txt", "md", "log", "conf", "cfg", "ini", "yml", "yaml", "json", "xml", "toml" -> "description"
        else -> "draft"
    }
}
