/*
 * Drives one file-manager pane through a suspend navigate, which lists a directory and repairs the
 * selection and cursor against the new listing. Most public calls launch on scope and return the
 * Job. Changes go through change, which checks the new name, runs the client step, reloads the
 * folder and records any failure. The shown entries are worked out on each read from the loaded
 * list, the hidden flag and the filter.
 */
package app.garrinor.ui.files

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.shared.files.FileItem
import app.garrinor.shared.files.FileItemType
import app.garrinor.shared.files.toFileItem
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpEntryType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One pane of the file manager over [client] (the SFTP side, or the local files): the current
 * [path] and its listing [state]; [entries] are the ones shown (hidden names and the name [filter]
 * applied, directories first). The marked [selection] and the [cursor] are kept by path. Every
 * change runs on [scope], reloads the listing and leaves a failed step in [failure], typed
 * [ioFailure] unless the error names its own.
 */
class FilePaneController(
    private val client: SftpClient,
    private val scope: CoroutineScope,
    private val ioFailure: FileBrowserFailure = FileBrowserFailure.Sftp,
) {
    var path: String? by mutableStateOf(null)
        private set
    var state: FilePaneState by mutableStateOf(FilePaneState.Loading)
        private set
    var selection: Set<String> by mutableStateOf(emptySet())
        private set
    var cursor: String? by mutableStateOf(null)
        private set
    var failure: FileBrowserFailure? by mutableStateOf(null)
        private set
    var filter: String by mutableStateOf("")
    /**
     * Starts true, so dot-files are listed until setShowHidden(false) is called.
     */
    private var hiddenShown by mutableStateOf(true)

    private val loaded: List<FileItem> get() = (state as? FilePaneState.Loaded)?.entries.orEmpty()

    /**
     * Recomputed on every read; a name starting with a dot counts as hidden.
     */
    val entries: List<FileItem>
        get() = loaded.filter { (hiddenShown || !it.name.startsWith(".")) && matchesNameFilter(it.name, filter) }

    /** Lists [target] (`.` is the home directory) and makes it the current path. */
    suspend fun navigate(target: String) {
        state = FilePaneState.Loading
        try {
            val real = client.realpath(target)
            // Directories sort first because false orders before true in the first key, and ties
            // go by lowercase name. For example, b.txt, folder Src and a.txt order as Src, a.txt,
            // b.txt.
            val items = client.list(real).map { it.toFileItem() }
                .sortedWith(compareBy<FileItem>({ it.type != FileItemType.Directory }, { it.name.lowercase() }))
            // Selection is dropped only when entering another folder. A refresh of the same folder
            // keeps it, trimmed below to paths that still exist.
            if (real != path) selection = emptySet()
            path = real
            state = FilePaneState.Loaded(items)
            val paths = items.map { it.path }.toSet()
            selection = selection intersect paths
            // The cursor is checked against all loaded items, hidden ones too. If its file
            // vanished, the cursor moves to the first item, or to null for an empty folder.
            if (cursor !in paths) cursor = items.firstOrNull()?.path
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // path stays at the last good folder, so refresh retries that folder rather than the
            // failed target.
            state = FilePaneState.Error(failureOf(e))
        }
    }

    fun load(target: String): Job = scope.launch { navigate(target) }

    /**
     * Before any folder has loaded, path is null and refresh lists the home directory.
     */
    fun refresh(): Job = load(path ?: ".")

    /** Enters a directory; other entries have nothing to open here. */
    fun open(item: FileItem) {
        if (item.type == FileItemType.Directory) load(item.path)
    }

    /** Goes to the parent directory with the cursor on the one just left. */
    fun goUp(): Job? {
        val current = path ?: return null
        return scope.launch {
            navigate(parentPath(current))
            // Set after navigate so it overrides the first-item default; from /home/u/docs, the
            // parent /home/u opens with docs under the cursor.
            cursor = current
        }
    }

    /** Shows the directory [target] or, for a file, its folder with the cursor on it. */
    fun revealPath(target: String): Job = scope.launch {
        // A failed stat is treated as a directory, so navigate reports the error in state.
        val isDir = runCatching { client.stat(target).type == SftpEntryType.Directory }.getOrDefault(true)
        if (isDir) {
            navigate(target)
        } else {
            navigate(parentPath(target))
            cursor = target
        }
    }

    fun setShowHidden(show: Boolean) {
        hiddenShown = show
    }

    fun setCursor(item: FileItem) {
        cursor = item.path
    }

    fun cursoredItem(): FileItem? = entries.firstOrNull { it.path == cursor }

    /** The marked entries an F-key acts on. */
    fun operands(): List<FileItem> = entries.filter { it.path in selection }

    /** Every name in the folder, hidden or filtered out ones too. */
    fun currentEntryNames(): Set<String> = loaded.map { it.name }.toSet()

    /** Marks ([selected]) or unmarks the shown rows from [anchor] to [to]. */
    fun rubberBandTo(anchor: FileItem, to: FileItem, selected: Boolean) {
        val shown = entries
        val a = shown.indexOfFirst { it.path == anchor.path }
        val b = shown.indexOfFirst { it.path == to.path }
        if (a < 0 || b < 0) return
        // The band is inclusive in either direction: an anchor at index 5 and a target at 2 give
        // subList(2, 6), which is four rows.
        val band = shown.subList(minOf(a, b), maxOf(a, b) + 1).map { it.path }
        selection = if (selected) selection + band else selection - band.toSet()
    }

    fun mkdir(name: String): Job = change(name) { dir -> childPath(dir, name).also { client.mkdir(it) } }

    fun rename(item: FileItem, newName: String): Job = change(newName) { dir ->
        childPath(dir, newName).also { client.rename(item.path, it) }
    }

    /** Deletes the marked entries, folders with everything in them. */
    fun deleteSelected(): Job {
        // The operands are captured at call time, before the job runs.
        val doomed = operands()
        return change(null) { _ ->
            doomed.forEach { deleteTree(it.path, it.type) }
            // Reached only when every deletion succeeded; after a failure, the reload trims
            // selection to what is left.
            selection = emptySet()
            null
        }
    }

    /** Removes [target]; a directory goes with its contents. */
    internal suspend fun deleteTree(target: String, type: FileItemType) {
        if (type == FileItemType.Directory) {
            // Children go first so the directory is empty when rmdir runs.
            client.list(target).forEach { child ->
                deleteTree(child.path, child.toFileItem().type)
            }
            client.rmdir(target)
        } else {
            client.remove(target)
        }
    }

    /**
     * Runs [step] in the current folder after checking the [name] it creates, then reloads with the
     * cursor on the path [step] returns.
     */
    private fun change(name: String?, step: suspend (String) -> String?): Job = scope.launch {
        val dir = path ?: return@launch
        failure = null
        try {
            if (name != null && isUnsafeListingName(name)) throw FileBrowserException(FileBrowserFailure.IllegalName, name)
            val landed = step(dir)
            navigate(dir)
            if (landed != null) cursor = landed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = failureOf(e)
            // On failure the folder is still reloaded, so partly applied steps, such as a delete
            // that stopped halfway, show up in the listing.
            navigate(dir)
        }
    }

    private fun failureOf(e: Exception): FileBrowserFailure = (e as? FileBrowserException)?.failure ?: ioFailure
}
