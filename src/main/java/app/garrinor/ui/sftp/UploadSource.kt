package app.garrinor.ui.sftp

/**
 * A file staged locally for upload; [cleanup] removes the staged copy.
 */
interface UploadSource {
    val name: String

    val stagingPath: String

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun cleanup()
}
