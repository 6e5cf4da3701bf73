package app.garrinor.android

import java.io.File

/**
 * Overwrites the whole snapshot; write failures are ignored.
 */
internal fun writeCollapsedGroupsFile(dir: File, snapshot: String) {
    runCatching { File(dir, HOST_GROUPS_FILE).writeText(snapshot) }
}

/** File in the given directory that holds the collapsed host groups snapshot. */
private const val HOST_GROUPS_FILE = "collapsed_groups"
