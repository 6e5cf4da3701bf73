package app.garrinor.ui.sftp

/**
 * Direction of an SFTP transfer.
 */
enum class TransferDirection {
    /**
     * Only two directions exist; a `when` over this enum covers both.
     */
    Download,
    Upload,
}
