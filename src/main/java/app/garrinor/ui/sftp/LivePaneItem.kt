/*
 * Renders one file entry of a live pane as a row. It picks the item by index and derives its icon,
 * tint and optional columns from the pane's display flags. It then routes press, double-click and
 * secondary-button drag selection back into the pane controller.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import app.garrinor.shared.files.FileItem
import app.garrinor.shared.files.FileItemType
import app.garrinor.ui.files.FilePaneController
import app.garrinor.ui.theme.Garrinor

@Composable
internal fun LazyItemScope.LivePaneItem(
    index: Int,
    items: List<FileItem>,
    onActivate: () -> Unit,
    pane: FilePaneController,
    showPermissions: Boolean,
    showModified: Boolean,
    listState: LazyListState,
    entries: List<FileItem>,
    active: Boolean,
    mono: FontFamily,
) {
    // Throws if index is outside items.
    val f = items[index]
    // Latest content lambdas; the press handler (installed once per row) reads
    // them through state so a re-compose never restarts the pointer input.
    val onPress: () -> Unit = remember(onActivate, pane, f) {
        {
            onActivate()
            pane.setCursor(f)
        }
    }
    // A double click repeats the single-press steps and then opens the item, so the cursor is left
    // on whatever was opened.
    val onDoubleClick: () -> Unit = remember(onActivate, pane, f) {
        {
            onActivate()
            pane.setCursor(f)
            pane.open(f)
        }
    }
    // Size shows only for plain files, and other types get a dash. A hidden column is null, while
    // permissions that yield no text fall back to an empty string.
    LiveFileRow(
        icon = sftpFileIcon(f.name, f.type),
        iconTint = if (f.type == FileItemType.Directory) Garrinor.colors.cyanBright else Garrinor.colors.faint,
        name = f.name,
        directory = f.type == FileItemType.Directory,
        columns = FileRowColumns(
            permissions = if (showPermissions) (permissionsText(f.type, f.permissions).orEmpty()) else null,
            modified = if (showModified) fileDateText(f.modifiedEpochSeconds) else null,
            size = if (f.type == FileItemType.File) humanSize(f.size) else "—",
        ),
        selected = f.path in pane.selection,
        cursor = f.path == pane.cursor,
        active = active,
        mono = mono,
        onPress = onPress,
        onDoubleClick = onDoubleClick,
        rubberBand = RowRubberBand(f, pane, listState, entries, onActivate),
    )
}
