package app.garrinor.shared.sftp

/** Kind of SFTP filesystem entry. */
enum class SftpEntryType {
    /**
     * Entries that are neither File, Directory nor Symlink map to Other.
     */
    File,
    Directory,
    Symlink,

    /** Sockets, devices, FIFOs, and anything else. */
    Other,
}
