/*
 * Holds the folders to create and the file tasks that one copy will carry out.
 */
package app.garrinor.ui.files

/**
 * What a copy will do, worked out before any byte moves: the directories to create, parents
 * first, and the files to transfer.
 */
class TransferPlan<T> {
    val dirs: MutableList<String> = mutableListOf()
    val files: MutableList<T> = mutableListOf()
}
