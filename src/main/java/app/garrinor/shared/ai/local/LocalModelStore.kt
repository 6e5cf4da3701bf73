/*
 * Keeps one file per model in a single directory. A model counts as installed exactly when its
 * file's size equals the expected byte count.
 */
package app.garrinor.shared.ai.local

import okio.FileSystem
import okio.Path

/**
 * The on-device model files, one per [LocalModel] under [directory] by its file name. A model
 * counts as installed once its file is in place with the expected size: [ModelDownloader] moves a
 * file there only after verifying it.
 */
class LocalModelStore(
    private val directory: Path,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    /** Where [model]'s file lives (whether or not it is there yet). */
    fun path(model: LocalModel): Path = directory / model.fileName

    /**
     * A missing file gives null metadata and so false. A partial file fails the size check.
     */
    fun isInstalled(model: LocalModel): Boolean =
        fileSystem.metadataOrNull(path(model))?.size == model.sizeBytes

    /** Removes [model]'s file; a missing file is not an error. */
    fun delete(model: LocalModel) {
        fileSystem.delete(path(model), mustExist = false)
    }
}
