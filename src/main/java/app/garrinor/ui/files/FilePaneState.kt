/*
 * Models a file pane as loading, as a loaded list of entries, or as a failure with its cause.
 */
package app.garrinor.ui.files

import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.shared.files.FileItem

sealed interface FilePaneState {
    data object Loading : FilePaneState
    data class Loaded(val entries: List<FileItem>) : FilePaneState
    data class Error(val failure: FileBrowserFailure) : FilePaneState
}
