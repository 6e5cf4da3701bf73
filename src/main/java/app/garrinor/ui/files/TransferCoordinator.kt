/*
 * Runs the file manager of one connection. Two pane controllers, one over the device and one over
 * SFTP, load their start folders when the coordinator is built. Copy, move, upload and download
 * requests go through a clash check and then runFiles, which adds a row to the observable queue,
 * waits on one mutex so only one transfer moves bytes at a time, and reports into that row through
 * a Report. Every queue change goes through update under the object's monitor. A transfer that
 * would replace names waits in overwrite until resolveOverwrite launches it or drops it.
 */
package app.garrinor.ui.files

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.shared.files.FileItem
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpProgress
import app.garrinor.ui.sftp.DownloadTarget
import app.garrinor.ui.sftp.TransferDirection
import app.garrinor.ui.sftp.UploadSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The two-pane file manager of one connection: the [local] files and the [remote] ones over
 * [sftp] (for [hostLabel]), and the transfer [queue] between them. Transfers run one at a time;
 * one that would replace names in the destination waits in [overwrite] for [resolveOverwrite].
 */
class TransferCoordinator(
    private val sftp: SftpClient,
    private val localFiles: SftpClient,
    val hostLabel: String,
    private val scope: CoroutineScope,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    val local = FilePaneController(localFiles, scope, FileBrowserFailure.LocalIo)
    val remote = FilePaneController(sftp, scope)

    /**
     * Compose state, only ever replaced whole under synchronized(this), so readers always see a
     * complete list.
     */
    var queue: List<TransferEntry> by mutableStateOf(emptyList())
        private set
    /**
     * Holds a single pending conflict; a later conflict assigned here takes its place.
     */
    var overwrite: OverwriteConflict? by mutableStateOf(null)
        private set

    /**
     * Held by runFiles around the copy itself, so a second transfer's row stays Queued until the
     * first releases it.
     */
    private val oneAtATime = Mutex()
    private var nextId = 1L

    /**
     * Both panes are asked to load "." as soon as the coordinator is built.
     */
    init {
        local.load(".")
        remote.load(".")
    }

    /** Copies the local pane's marked entries into the remote folder. */
    fun uploadSelection() = transfer(toRemote = true, move = false)

    /** Copies the remote pane's marked entries into the local folder. */
    fun downloadSelection() = transfer(toRemote = false, move = false)

    /** Copies the marked entries to the other pane, then deletes them where they were. */
    fun moveSelection(toRemote: Boolean) = transfer(toRemote, move = true)

    /** Continues ([proceed]) or drops the transfer waiting on an overwrite. */
    fun resolveOverwrite(proceed: Boolean) {
        // Cleared before proceed, so the prompt closes either way; with proceed false the waiting
        // work is simply dropped.
        val pending = overwrite ?: return
        overwrite = null
        if (proceed) pending.proceed()
    }

    /**
     * Removing a running row does not stop the transfer: its later updates find no row, their
     * it?.copy gives null, and update keeps the row removed.
     */
    fun dismissTransfer(id: Long) = synchronized(this) {
        queue = queue.filterNot { it.id == id }
    }

    /** An editor on [item] from the local or the remote side. */
    fun openEditor(local: Boolean, item: FileItem, readOnly: Boolean): FileEditController =
        FileEditController(if (local) localFiles else sftp, item.path, item.name, readOnly, scope)

    /** Uploads a file picked on the device into the remote folder; the staged copy is removed after. */
    suspend fun uploadSource(source: UploadSource) {
        val dir = remote.path ?: return source.cleanup()
        // Deferred so it can run now or later from the overwrite prompt; the finally removes the
        // staged copy whether the upload succeeds or fails, since runFiles catches failures.
        val run: suspend () -> Unit = {
            try {
                runFiles(TransferDirection.Upload, source.name) { report ->
                    sftp.upload(source.stagingPath, childPath(dir, source.name), report.progress)
                }
                remote.refresh()
            } finally {
                source.cleanup()
            }
        }
        // A stat that succeeds means the name already exists remotely; proceed relaunches run on
        // scope because resolveOverwrite is not suspending.
        if (runCatching { sftp.stat(childPath(dir, source.name)) }.isSuccess) {
            overwrite = OverwriteConflict(listOf(source.name)) { scope.launch { run() } }
        } else {
            run()
        }
    }

    /** Downloads the remote file [item] into a place the user picked on the device. */
    suspend fun downloadToTarget(item: FileItem, target: DownloadTarget) {
        // finalize runs inside the work, so its failure also marks the row Failed; on any failure
        // the staged target is discarded, ignoring errors from discard.
        val ok = runFiles(TransferDirection.Download, target.displayName) { report ->
            sftp.download(item.path, target.stagingPath, report.progress)
            target.finalize()
        }
        if (!ok) runCatching { target.discard() }
    }

    /**
     * An unknown destination folder or an empty selection does nothing; otherwise the clash check
     * runs in a coroutine on scope, and the batch itself is launched later by start.
     */
    private fun transfer(toRemote: Boolean, move: Boolean) {
        val from = if (toRemote) local else remote
        val to = if (toRemote) remote else local
        val items = from.operands()
        val dir = to.path ?: return
        if (items.isEmpty()) return
        val start: () -> Unit = { scope.launch { runBatch(items, toRemote, dir, move) } }
        val target = if (toRemote) sftp else localFiles
        scope.launch {
            // Any stat failure counts as no clash. For example, copying a.txt and b.txt where only
            // b.txt exists prompts with [b.txt], and proceeding copies both.
            val clashing = items.map { it.name }.filter { runCatching { target.stat(childPath(dir, it)) }.isSuccess }
            if (clashing.isEmpty()) start() else overwrite = OverwriteConflict(clashing, start)
        }
    }

    private suspend fun runBatch(items: List<FileItem>, toRemote: Boolean, dir: String, move: Boolean) {
        val from = if (toRemote) local else remote
        val direction = if (toRemote) TransferDirection.Upload else TransferDirection.Download
        // afterCopy runs only after every file has copied, still under the lock; a failed delete
        // becomes TransferStep(DeleteSource) so the row names that step rather than a plain
        // transfer error.
        val ok = runFiles(direction, items.first().name, afterCopy = {
            if (move) {
                try {
                    items.forEach { from.deleteTree(it.path, it.type) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    throw TransferStep(FileTransferFailure.DeleteSource)
                }
            }
        }) { report ->
            // The walk reads the source side, whichever it is: each task's remotePath is the source
            // and its localPath the destination.
            val walk = DownloadWalk(if (toRemote) localFiles else sftp)
            items.forEach { walk.walk(it.name, it.path, it.type, it.size, dir) }
            val target = if (toRemote) sftp else localFiles
            // Folders are created in plan order, parents first; a mkdir failure is swallowed
            // rather than ending the batch.
            walk.plan.dirs.forEach { runCatching { target.mkdir(it) } }
            // Replaces the 1-of-1 counters set by runFiles: fileCount becomes the planned count
            // and fileIndex restarts at 0, so the first next moves it to 1.
            report.plan(walk.plan.files.sumOf { it.size }, walk.plan.files.size)
            walk.plan.files.forEach { task ->
                report.next(task.name, task.size)
                if (toRemote) sftp.upload(task.remotePath, task.localPath, report.progress)
                else sftp.download(task.remotePath, task.localPath, report.progress)
            }
        }
        (if (toRemote) remote else local).refresh()
        // The destination pane always refreshes; the source pane also does after a move, whose
        // entries were deleted, or after a failure.
        if (move || !ok) from.refresh()
    }

    /**
     * Adds a queue row for [name] and runs [work] under the one-at-a-time lock, reporting through
     * the [Report] it gets; true when it (and [afterCopy]) finished.
     */
    private suspend fun runFiles(
        direction: TransferDirection,
        name: String,
        afterCopy: suspend () -> Unit = {},
        work: suspend (Report) -> Unit,
    ): Boolean {
        // The id comes from the same monitor as update, so two transfers starting together never
        // share one.
        val id = synchronized(this) { nextId++ }
        update(id) { TransferEntry(id, name, direction) }
        // The row is added as Queued before waiting; once the lock is held it turns Active with 1
        // of 1 files, which single-file work such as uploadSource keeps.
        return oneAtATime.withLock {
            val report = Report(id, clock())
            update(id) { it?.copy(status = TransferStatus.Active, fileIndex = 1, fileCount = 1) }
            try {
                work(report)
                afterCopy()
                update(id) { it?.copy(status = TransferStatus.Done) }
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update(id) { it?.copy(status = TransferStatus.Failed(stepOf(e))) }
                false
            }
        }
    }

    /** Progress of one queue row: totals first, then each file in turn. */
    private inner class Report(private val id: Long, private val started: Long) {
        private var before = 0L
        private var current = 0L

        fun plan(total: Long, files: Int) = update(id) { it?.copy(total = total, fileCount = files, fileIndex = 0) }

        fun next(name: String, size: Long) {
            before += current
            current = size
            update(id) { it?.copy(name = name, fileIndex = it.fileIndex + 1) }
        }

        /**
         * For a one-file row the callback's total becomes the row total; a planned batch keeps the
         * summed total set by plan.
         */
        val progress = SftpProgress { done, total ->
            val moved = before + done
            update(id) {
                it?.copy(
                    transferred = moved,
                    total = if (it.fileCount <= 1) total else it.total,
                    bytesDone = moved,
                    elapsedMillis = clock() - started,
                )
            }
        }
    }

    /**
     * change sees the current row or null; returning null removes the row, and a new row for an
     * absent id is appended at the end.
     */
    private fun update(id: Long, change: (TransferEntry?) -> TransferEntry?) = synchronized(this) {
        val old = queue.firstOrNull { it.id == id }
        val new = change(old)
        queue = when {
            new == null -> queue.filterNot { it.id == id }
            old == null -> queue + new
            else -> queue.map { if (it.id == id) new else it }
        }
    }

    /**
     * Failures already tagged keep their step, three browser failure kinds map to their own step,
     * and anything else becomes a plain Transfer failure.
     */
    private fun stepOf(e: Exception): FileTransferFailure = when {
        e is TransferStep -> e.step
        e is FileBrowserException && e.failure == FileBrowserFailure.IllegalName -> FileTransferFailure.IllegalName
        e is FileBrowserException && e.failure == FileBrowserFailure.OpenSource -> FileTransferFailure.OpenSource
        e is FileBrowserException && e.failure == FileBrowserFailure.OpenTarget -> FileTransferFailure.OpenTarget
        else -> FileTransferFailure.Transfer
    }

    /** A failure already named by its step. */
    private class TransferStep(val step: FileTransferFailure) : Exception(step.name)
}
