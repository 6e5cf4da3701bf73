/*
 * FileEditController starts in Loading and leaves it once, for Ready or Failed; only Ready accepts
 * edits.
 */
package app.garrinor.ui.files

/** The editor's buffer: loading, the [Ready.text] (lines joined by `\n`), or why it failed. */
sealed interface FileEditState {
    data object Loading : FileEditState
    data class Ready(val text: String) : FileEditState
    data class Failed(val failure: FileEditFailure) : FileEditState
}
