/*
 * Lists the failure causes a file transfer can report, one constant each.
 */
package app.garrinor.ui.files

enum class FileTransferFailure {
    Transfer, DeleteSource, IllegalName, OpenSource, OpenTarget
}
