/*
 * Classifies entries so both panes render and navigate them alike.
 */
package app.garrinor.shared.files

/** Kind of an entry in either file pane (remote SFTP or local). */
enum class FileItemType {
    File,
    Directory,
    Symlink,

    /** Sockets, devices, FIFOs, and anything else. */
    Other,
}
