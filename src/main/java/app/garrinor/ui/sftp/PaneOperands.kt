/*
 * Decides what an F-key acts on: the marked entries first, otherwise the entry under the cursor.
 * Also loads the local home folder.
 */
package app.garrinor.ui.sftp

import app.garrinor.ui.files.FilePaneController
import app.garrinor.ui.files.TransferCoordinator

/** With nothing marked, marks the entry under the cursor so an F-key has something to act on. */
fun ensureOperandSelection(pane: FilePaneController) {
    // Marks the cursor entry with a one-item rubber band from the entry to itself. If there is no
    // cursor entry either, nothing changes.
    if (pane.operands().isEmpty()) pane.cursoredItem()?.let { pane.rubberBandTo(it, it, true) }
}

/** True when the pane has neither a marked entry nor one under the cursor. */
fun hasNoOperand(pane: FilePaneController): Boolean = pane.operands().isEmpty() && pane.cursoredItem() == null

/** Lists the local home folder in the local pane. */
suspend fun loadLocalHome(coordinator: TransferCoordinator) {
    coordinator.local.navigate(".")
}
