/*
 * Overwrites the auto_lock file in dir with the id text; write failures are ignored.
 */
package app.garrinor.android

import java.io.File

internal fun writeAutoLockFile(dir: File, id: String) {
    runCatching { File(dir, "auto_lock").writeText(id) }
}
