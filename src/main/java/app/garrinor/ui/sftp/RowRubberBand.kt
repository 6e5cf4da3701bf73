package app.garrinor.ui.sftp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.isSecondaryPressed

import app.garrinor.shared.files.FileItem
import app.garrinor.ui.files.FilePaneController

/**
 * Right-drag rubber-band across the Files list: the secondary-button press anchors the band at this row, then dragging
 * with the button held extends the selection to the row under the pointer until the button is released.
 */
internal class RowRubberBand(
    val entry: FileItem,
    val pane: FilePaneController,
    val listState: LazyListState,
    val entries: List<FileItem>,
    val onActivate: () -> Unit,
) {
    /**
     * The press decides the mode for the whole drag: starting on an unselected row selects the
     * band, starting on a selected row deselects it.
     */
    suspend fun AwaitPointerEventScope.dragSelect(press: PointerEvent) {
        onActivate()
        val selected = entry.path !in pane.selection
        pane.rubberBandTo(entry, entry, selected)
        press.changes.forEach { it.consume() }
        // Pointer positions are local to this row; the row's list offset turns them into list coordinates.
        val startOffset = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key == entry.path }?.offset ?: 0
        while (true) {
            val event = awaitPointerEvent()
            // Releasing the secondary button ends the drag; the last applied band stays.
            if (!event.buttons.isSecondaryPressed) break
            // Only the first pointer change is used, shifted by the row's list offset; if the row
            // was not visible the offset falls back to 0.
            val y = startOffset + event.changes.first().position.y
            val hit = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { y >= it.offset && y < it.offset + it.size }
                ?.key as? String
            // A pointer between rows, outside the visible items, or over a key that is not a known
            // path leaves the band unchanged.
            hit?.let { path -> entries.firstOrNull { it.path == path } }
                ?.let { pane.rubberBandTo(entry, it, selected) }
            event.changes.forEach { it.consume() }
        }
    }
}
