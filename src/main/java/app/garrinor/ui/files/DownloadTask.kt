package app.garrinor.ui.files

/** A remote file to pull into a local file. */
data class DownloadTask(
    val name: String,
    val remotePath: String,
    val localPath: String,
    val size: Long,
)
