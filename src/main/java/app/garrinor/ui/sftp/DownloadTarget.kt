/*
 * Describes a download destination: the transfer writes a staging file, then finalize delivers it
 * or discard removes it.
 */
package app.garrinor.ui.sftp

/**
 * A place the user picked for a download: the transfer writes [stagingPath], then [finalize] hands
 * it over to the real destination; [discard] drops both after a failure.
 */
interface DownloadTarget {
    val displayName: String

    val stagingPath: String

    suspend fun finalize()

    suspend fun discard()
}
