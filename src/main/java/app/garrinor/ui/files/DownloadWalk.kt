package app.garrinor.ui.files

import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.shared.files.FileItemType
import app.garrinor.shared.files.toItemType
import app.garrinor.shared.sftp.SftpClient

/** Accumulates the download plan for the subtree rooted at a listing entry. */
internal class DownloadWalk(private val sftp: SftpClient) {
    val plan = TransferPlan<DownloadTask>()

    /** [localDir] is the local directory the entry lands in. */
    suspend fun walk(name: String, remotePath: String, type: FileItemType, size: Long, localDir: String) {
        // The name check runs before the name is joined into any path, so a listing entry cannot
        // steer the local destination outside localDir; an unsafe name aborts the whole walk.
        if (isUnsafeListingName(name)) throw FileBrowserException(FileBrowserFailure.IllegalName, name)
        val local = childPath(localDir, name)
        when (type) {
            FileItemType.File -> plan.files += DownloadTask(name, remotePath, local, size)
            FileItemType.Directory -> {
                // The directory is added to the plan before its children, so dirs lists parents
                // ahead of their contents; an empty remote directory still gets created.
                plan.dirs += local
                sftp.list(remotePath).forEach { e ->
                    walk(e.name, childPath(remotePath, e.name), e.type.toItemType(), e.size, local)
                }
            }
            else -> Unit // symlinks and special files are not followed or transferred
        }
    }
}
