/*
 * Checks pane layout in SessionsController, where a tab's panes sit in rows of weighted cells, are
 * split by slot and are capped at four. Every connection uses a transport that always throws,
 * because only the layout is examined and no pane needs to connect.
 */
package app.garrinor.ui.session

import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshConnection
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.ui.connection.ConnectionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaneSplitTest {
    private val offline = object : SshTransport {
        override suspend fun connect(target: SshTarget, auth: SshAuth): SshConnection = error("offline")
    }
    private var ids = 0
    private val sessions = SessionsController({ "id-${ids++}" }, { ConnectionController(offline, CoroutineScope(Dispatchers.Unconfined)) })

    @Test
    fun aTabSplitsIntoAtMostFourPanesThatShareTheSpace() {
        val tab = sessions.openBlank("new")
        // Three splits build a 2x2 grid of two rows with two cells each.
        val right = sessions.splitPane(tab.id, PaneSlot.InRow(0, 1))!!
        val below = sessions.splitPane(tab.id, PaneSlot.NewRow(1))!!
        sessions.splitPane(tab.id, PaneSlot.InRow(1, 1))
        // A fifth pane is refused, and splitPane returns null.
        assertNull(sessions.splitPane(tab.id, PaneSlot.NewRow(0)))
        assertEquals(listOf(2, 2), tab.rows.map { it.cells.size })

        // After resizeColumns with 0.3 on row 0, the right cell of that row is expected to weigh
        // 0.2.
        sessions.resizeColumns(tab.id, 0, 0, 0.3f)
        assertEquals(0.2f, tab.rows[0].cells[1].weight, 1e-4f)

        sessions.closePane(tab.id, right)
        sessions.closePane(tab.id, below)
        // After two panes close, the row weights still sum to 1 and each of the two rows keeps one
        // pane.
        assertEquals(1f, tab.rows.sumOf { it.weight.toDouble() }.toFloat(), 1e-4f)
        assertEquals(listOf(1, 1), tab.rows.map { it.cells.size })
        assertEquals(2, tab.panes.size)
    }
}
