/*
 * Tracks a long-press drag of a host row or folder header and turns the pointer's vertical
 * position into a drop target. Rows, headers and folder blocks report their root-coordinate bounds
 * through the anchor modifiers whenever they are positioned. The draggable modifiers call
 * beginHost or beginFolder on drag start, dragBy on each move, and finishHost, finishFolder or
 * cancel at the end. Finishing hands the last computed drop to the caller's onDrop. Drops are
 * recomputed on every move from the stored bounds and the folder list the caller supplies at that
 * moment, so they follow the list as it recomposes.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.garrinor.shared.host.Host
import kotlin.math.abs

/**
 * Drag-to-reorder state of a host list: what is being dragged, where it would land, and the
 * on-screen bounds (root coordinates) of the rows, folder headers and folder ranges it measures
 * against. A drag starts with a long press.
 */
class HostDragState {
    /**
     * Set by beginHost and cleared by cancel. hostDropAt leaves this host out of its index count,
     * so the index matches a list without the dragged host.
     */
    var draggingHostId by mutableStateOf<String?>(null)
        private set
    var draggingFolderName by mutableStateOf<String?>(null)
        private set

    /** Where the dragged host would land now; null while no host is dragged. */
    var activeHostDrop by mutableStateOf<HostDrop?>(null)
        private set

    /** The index among the other folders the dragged folder would take; null while none is dragged. */
    var activeFolderDropIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * Bounds in root coordinates, keyed by host id or folder name and overwritten on every
     * positioning. These are plain maps, not Compose state, so updating them never triggers
     * recomposition.
     */
    private val hostBounds = HashMap<String, Rect>()
    private val folderHeaders = HashMap<String, Rect>()
    private val folderRanges = HashMap<String, Rect>()
    /**
     * The pointer's y in root coordinates during a drag. Begin sets it and dragBy accumulates onto
     * it.
     */
    private var pointerY = 0f

    /** Forgets the row of [hostId]; a drag of it ends without a drop. */
    fun unregister(hostId: String) {
        hostBounds.remove(hostId)
        // The dragged row is no longer measured, so the drag is dropped rather than left pointing
        // at stale bounds.
        if (draggingHostId == hostId) cancel()
    }

    fun onHostDisposed(host: Host) = unregister(host.id)

    internal fun placeHost(id: String, bounds: Rect) { hostBounds[id] = bounds }
    internal fun placeFolderHeader(name: String, bounds: Rect) { folderHeaders[name] = bounds }
    internal fun placeFolderRange(name: String, bounds: Rect) { folderRanges[name] = bounds }

    internal fun beginHost(id: String, localY: Float, folders: List<HostFolder>) {
        // localY is the press position inside the row, so adding the row's top gives a root y. For
        // example, a row at top 400 pressed at 12 gives 412. An unmeasured row counts its top as
        // 0.
        pointerY = (hostBounds[id]?.top ?: 0f) + localY
        draggingHostId = id
        activeHostDrop = hostDropAt(pointerY, folders)
    }

    internal fun beginFolder(name: String, localY: Float, folders: List<HostFolder>) {
        pointerY = (folderHeaders[name]?.top ?: 0f) + localY
        draggingFolderName = name
        activeFolderDropIndex = folderDropAt(pointerY, folders)
    }

    internal fun dragBy(dy: Float, folders: List<HostFolder>) {
        pointerY += dy
        // Only the kind of drag in progress gets a fresh target; the other stays null.
        if (draggingHostId != null) activeHostDrop = hostDropAt(pointerY, folders)
        if (draggingFolderName != null) activeFolderDropIndex = folderDropAt(pointerY, folders)
    }

    /** Ends the drag; returns the host drop, if a host was dragged. */
    internal fun finishHost(): HostDrop? = activeHostDrop.also { cancel() }

    /** Ends the drag; returns the folder's new index, if a folder was dragged. */
    internal fun finishFolder(): Int? = activeFolderDropIndex.also { cancel() }

    /**
     * Clears both kinds of drag at once, so after finishing or cancelling no target remains.
     */
    internal fun cancel() {
        draggingHostId = null
        draggingFolderName = null
        activeHostDrop = null
        activeFolderDropIndex = null
    }

    /**
     * The folder under [y] (its range, else the one whose rows are nearest) and the index among
     * its other hosts: the number of them whose middle lies above [y].
     */
    internal fun hostDropAt(y: Float, folders: List<HostFolder>): HostDrop? {
        // Looks first for a folder whose measured range contains y. Failing that, it picks the
        // folder whose nearest measured row is closest, scoring a row 0 when y is inside it. A
        // folder with no measured rows scores Float.MAX_VALUE. The result is null only when
        // folders is empty.
        val folder = folders.firstOrNull { f -> folderRanges[f.name]?.let { y in it.top..it.bottom } == true }
            ?: folders.minByOrNull { f ->
                f.hosts.mapNotNull { hostBounds[it.id] }.minOfOrNull { if (y in it.top..it.bottom) 0f else minOf(abs(it.top - y), abs(it.bottom - y)) }
                    ?: Float.MAX_VALUE
            }
            ?: return null
        val others = folder.hosts.filter { it.id != draggingHostId }
        // The index counts measured other hosts whose centre is above y. For example, with centres
        // at 10, 30 and 50, y = 35 gives 2. Unmeasured rows never count.
        val index = others.count { host -> hostBounds[host.id]?.let { it.center.y < y } == true }
        // The group is taken from the folder's first host. For an empty folder it falls back to
        // the folder name, except that UNGROUPED maps to null (ungrouped).
        val group = folder.hosts.firstOrNull()?.group ?: folder.name.takeIf { it != UNGROUPED }
        return HostDrop(group, index)
    }

    /** How many of the other folders have their header's middle above [y]. */
    internal fun folderDropAt(y: Float, folders: List<HostFolder>): Int =
        folders.filter { it.name != draggingFolderName }.count { f -> folderHeaders[f.name]?.let { it.center.y < y } == true }

    /**
     * UNGROUPED is compared by exact name, so it only matches a folder named literally so.
     */
    private companion object {
        /** The name of the folder of hosts without a group. */
        const val UNGROUPED = "Ungrouped"
    }
}

/** Registers this row's bounds as the row of [hostId]. */
fun Modifier.hostBoundsAnchor(state: HostDragState, hostId: String): Modifier =
    onGloballyPositioned { state.placeHost(hostId, it.boundsInRoot()) }

/** Registers this header's bounds as the header of folder [name]. */
fun Modifier.folderHeaderAnchor(state: HostDragState, name: String): Modifier =
    onGloballyPositioned { state.placeFolderHeader(name, it.boundsInRoot()) }

/** Registers this block (header and rows) as the range of folder [name]. */
fun Modifier.folderRangeAnchor(state: HostDragState, name: String): Modifier =
    onGloballyPositioned { state.placeFolderRange(name, it.boundsInRoot()) }

/** Long-press-and-drag of host [hostId] among [folders]; [onDrop] gets where it landed. */
fun Modifier.draggableHostRow(
    state: HostDragState,
    hostId: String,
    folders: () -> List<HostFolder>,
    enabled: Boolean = true,
    onDrop: (HostDrop) -> Unit,
): Modifier = if (!enabled) this else composed {
    // rememberUpdatedState lets onDragEnd call the newest onDrop without restarting pointerInput,
    // which is keyed only on state and hostId.
    val drop = rememberUpdatedState(onDrop)
    // folders is a lambda so each drag event reads the list as it is at that moment, not as it was
    // when the gesture started.
    pointerInput(state, hostId) {
        // Each move's change is consumed so the drag isn't also handled by other pointer handlers.
        // A cancelled gesture drops the target without calling onDrop.
        detectDragGesturesAfterLongPress(
            onDragStart = { state.beginHost(hostId, it.y, folders()) },
            onDrag = { change, amount ->
                change.consume()
                state.dragBy(amount.y, folders())
            },
            onDragEnd = { state.finishHost()?.let(drop.value) },
            onDragCancel = { state.cancel() },
        )
    }
}

/** Long-press-and-drag of the header of folder [name]; [onDrop] gets its new index. */
fun Modifier.draggableFolderHeader(
    state: HostDragState,
    name: String,
    folders: () -> List<HostFolder>,
    enabled: Boolean = true,
    onDrop: (Int) -> Unit,
): Modifier = if (!enabled) this else composed {
    // This works the same as draggableHostRow: the latest onDrop is kept, pointerInput is keyed on
    // state and name, and folders is read at each event.
    val drop = rememberUpdatedState(onDrop)
    pointerInput(state, name) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.beginFolder(name, it.y, folders()) },
            onDrag = { change, amount ->
                change.consume()
                state.dragBy(amount.y, folders())
            },
            onDragEnd = { state.finishFolder()?.let(drop.value) },
            onDragCancel = { state.cancel() },
        )
    }
}
