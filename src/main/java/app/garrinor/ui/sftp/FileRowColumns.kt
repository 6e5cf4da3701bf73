package app.garrinor.ui.sftp

/** The optional columns of a listing row; a null column is hidden. */
data class FileRowColumns(
    val permissions: String?,
    val modified: String?,
    val size: String,
)
