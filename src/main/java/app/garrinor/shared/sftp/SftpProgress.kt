package app.garrinor.shared.sftp

/**
 * Progress callback for streaming transfers; carries bytes moved so far and the file's total size.
 * Invoked as the transfer advances.
 */
fun interface SftpProgress {
    /**
     * Called repeatedly during a transfer; transferred climbs toward total, the file's size.
     */
    fun onProgress(transferred: Long, total: Long)
}
