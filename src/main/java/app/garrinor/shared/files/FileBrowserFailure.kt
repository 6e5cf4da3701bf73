package app.garrinor.shared.files

/** Why a file-browser or transfer operation failed, typed so the UI picks the message. */
enum class FileBrowserFailure {
    /** The SFTP side refused or broke (missing file, permission, lost channel). */
    Sftp,

    /** A local file could not be read or written. */
    LocalIo,

    /** The source of a transfer could not be opened. */
    OpenSource,

    /** The destination of a transfer could not be opened. */
    OpenTarget,

    /** A listing entry has a name that is unsafe to use as a local path component. */
    IllegalName,

    /** The file is larger than the operation allows. */
    TooLarge,
}
