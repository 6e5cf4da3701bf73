package app.garrinor.shared.sftp

/**
 * Default upper bound for [SftpClient.read]; larger files go through [SftpClient.download].
 */
const val SFTP_MAX_READ_BYTES: Long = 64L * 1024 * 1024

/**
 * Filesystem operations over an open SSH session's SFTP subsystem.
 *
 * Obtain one from [app.garrinor.shared.ssh.SshConnection.openSftp]. All paths are POSIX-style. There is no current-working-
 * directory concept — callers track paths and pass absolute ones. Close it when done (closing the
 * owning session also closes the channel; an explicit [close] is clean).
 */
interface SftpClient {
    /**
     * Lists the entries (excluding `.` and `..`) of the directory at [path].
     *
     * @throws SftpException if [path] is not a readable directory.
     */
    suspend fun list(path: String): List<SftpEntry>

    /**
     * Resolves [path] to its canonical absolute form (collapsing `..` and symlinks).
     *
     * Used to establish a starting directory for browsing.
     *
     * @throws SftpException on failure.
     */
    suspend fun realpath(path: String): String

    /**
     * Metadata for the entry at [path].
     *
     * @throws SftpException if it does not exist.
     */
    suspend fun stat(path: String): SftpEntry

    /**
     * Reads up to [maxBytes] of the file at [path] fully into memory.
     *
     * @throws SftpException if the file is missing or larger than [maxBytes].
     */
    suspend fun read(path: String, maxBytes: Long = SFTP_MAX_READ_BYTES): ByteArray

    /**
     * Creates or overwrites the file at [path] with [data].
     *
     * @throws SftpException on failure.
     */
    suspend fun write(path: String, data: ByteArray)

    /**
     * Creates a directory at [path].
     *
     * @throws SftpException on failure (e.g. it already exists).
     */
    suspend fun mkdir(path: String)

    /**
     * Removes the file at [path].
     *
     * @throws SftpException on failure.
     */
    suspend fun remove(path: String)

    /**
     * Removes the empty directory at [path].
     *
     * @throws SftpException on failure (e.g. not empty).
     */
    suspend fun rmdir(path: String)

    /**
     * Renames/moves [from] to [to].
     *
     * @throws SftpException on failure.
     */
    suspend fun rename(
        from: String,
        to: String,
    )

    /**
     * Streams the local file at [localPath] to [remotePath], reporting progress as it goes. This is the path to
     * use for file transfer (it has no in-memory size cap).
     *
     * @throws SftpException on failure.
     */
    suspend fun upload(
        localPath: String,
        remotePath: String,
        onProgress: SftpProgress = SftpProgress { _, _ -> },
    )

    /**
     * Streams the remote file at [remotePath] into [localPath], reporting progress as it goes. Counterpart to [upload].
     *
     * @throws SftpException on failure.
     */
    suspend fun download(
        remotePath: String,
        localPath: String,
        onProgress: SftpProgress = SftpProgress { _, _ -> },
    )

    /**
     * Closes the SFTP channel. A no-op if already closed; subsequent use throws [SftpException].
     */
    suspend fun close()
}
