package app.garrinor.ui.mobile

import app.garrinor.shared.files.FileItem
import app.garrinor.ui.files.TransferCoordinator
import app.garrinor.ui.sftp.pickDownloadTarget

/**
 * Prompt for a destination and stream a download of [item] into it via [coordinator].
 * A cancelled pick is silent.
 */
internal suspend fun downloadPickedFile(item: FileItem, coordinator: TransferCoordinator) {
    // A null target means the pick was cancelled, so nothing is started and no error is shown.
    val target = pickDownloadTarget(item.name) ?: return
    coordinator.downloadToTarget(item, target)
}
