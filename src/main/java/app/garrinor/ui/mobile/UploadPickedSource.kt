package app.garrinor.ui.mobile

import app.garrinor.ui.files.TransferCoordinator
import app.garrinor.ui.sftp.pickUploadSource

/**
 * Open the platform file picker and, when the user picks something, hand it to
 * [coordinator] for upload. A cancelled pick is silent.
 */
internal suspend fun uploadPickedSource(coordinator: TransferCoordinator) {
    // A null source means the picker was dismissed; returning early keeps the coordinator
    // untouched.
    val source = pickUploadSource() ?: return
    coordinator.uploadSource(source)
}
