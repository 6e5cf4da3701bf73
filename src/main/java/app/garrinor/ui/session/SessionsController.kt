/*
 * Keeps tabs and the active tab id in Compose state. Tab, pane and row lists are replaced with new
 * lists rather than changed in place, so readers see each change. Every open path builds a Session
 * with a fresh id and connection controller, then appends it through add, which also makes it
 * active. Splitting gives equal shares of a row or column, closing rescales the remaining weights,
 * and panes are always torn down before they leave a tab.
 */
package app.garrinor.ui.session

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.graphics.RemoteDesktopSession
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.rdp.RdpRemoteDesktop
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.shared.vnc.VncRemoteDesktop
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.remote.RdpConnectRequest
import app.garrinor.ui.remote.RemoteDesktopController

/**
 * The open sessions: tabs of panes, the active tab, and opening, switching, splitting and closing
 * them. Each pane gets its own [ConnectionController] from [newConnection] and an id from
 * [newId]; remote desktop tabs get a [RemoteDesktopController] from [newRemoteDesktop] that
 * connects through [vncFactory] or [rdpFactory]. [onSessionOpened] is told the host of every
 * session opened.
 */
class SessionsController(
    private val newId: () -> String,
    private val newConnection: () -> ConnectionController,
    private val newRemoteDesktop: (() -> RemoteDesktopController)? = null,
    private val vncFactory: (suspend (SshTarget, VncAuth) -> VncRemoteDesktop)? = null,
    private val rdpFactory: (suspend (RdpConnectRequest) -> RdpRemoteDesktop)? = null,
    private val onSessionOpened: (String) -> Unit = {},
) {
    // List order is the tab bar order; moveTab reorders it.
    var tabs: List<Tab> by mutableStateOf(emptyList())
        private set
    var activeId: String? by mutableStateOf(null)
        private set

    // Null when activeId is null or names a tab that is gone. activeTerminal and activeDesktop
    // split this on isVnc, so exactly one of them is non-null while a tab is active.
    val active: Tab? get() = tabs.firstOrNull { it.id == activeId }

    /** The active tab when it is a terminal tab. */
    val activeTerminal: Tab? get() = active?.takeUnless { it.isVnc }

    /** The active tab when it is a remote desktop. */
    val activeDesktop: Tab? get() = active?.takeIf { it.isVnc }

    /** Every pane of every tab. */
    val allSessions: List<Session> get() = tabs.flatMap { it.panes }

    fun tab(id: String): Tab? = tabs.firstOrNull { it.id == id }

    // Unknown ids are ignored and the current tab stays active.
    fun activate(id: String) {
        if (tab(id) != null) activeId = id
    }

    // Every new tab becomes the active one at once.
    private fun add(session: Session, view: SessionView): Tab {
        val tab = Tab(newId(), session, view)
        tabs = tabs + tab
        activeId = tab.id
        return tab
    }

    // Every pane gets its own new connection controller; desktop panes get one too, through
    // openDesktop.
    private fun session(hostId: String?, title: String, subtitle: String) =
        Session(newId(), hostId, title, subtitle, newConnection())

    /** Opens a tab with a blank pane, waiting for a host. */
    fun openBlank(label: String): Tab = add(session(null, label, ""), SessionView.Terminal)

    /**
     * Opens a tab on host [hostId] and connects it to [target] with [auth]; [guardPolicy] guards
     * its commands when the host is production.
     */
    fun openSsh(
        hostId: String?,
        title: String,
        subtitle: String,
        target: SshTarget,
        auth: SshAuth,
        guardPolicy: ProductionGuardPolicy = ProductionGuardPolicy.Off,
    ): Session {
        // The tab exists before connect starts. onSessionOpened fires only when the session has a
        // host id.
        val pane = session(hostId, title, subtitle)
        add(pane, SessionView.Terminal)
        pane.controller.connect(target, auth, title, guardPolicy)
        hostId?.let(onSessionOpened)
        return pane
    }

    /**
     * Connects pane [paneId] of tab [tabId] to host [hostId]: a blank pane is bound in place, a
     * used one is replaced by a new session.
     */
    fun connectPane(
        tabId: String,
        paneId: String,
        hostId: String?,
        title: String,
        subtitle: String,
        target: SshTarget,
        auth: SshAuth,
        guardPolicy: ProductionGuardPolicy = ProductionGuardPolicy.Off,
    ): Session? {
        val tab = tab(tabId) ?: return null
        val old = tab.pane(paneId) ?: return null
        // A blank pane is reused in place, keeping its id and controller. A used pane is torn down
        // first, and its new session then takes over its place in both the pane list and the
        // layout.
        val pane = if (old.isBlank) old.also { it.bind(hostId, title, subtitle) } else {
            old.teardown()
            session(hostId, title, subtitle).also { new -> replacePane(tab, old.id, new) }
        }
        // Focus moves to the pane that is now connecting.
        tab.focusedPaneId = pane.id
        pane.controller.connect(target, auth, title, guardPolicy)
        hostId?.let(onSessionOpened)
        return pane
    }

    private fun replacePane(tab: Tab, oldId: String, new: Session) {
        // Cells that pointed at the old id are repointed at the new one and keep their weights, so
        // the layout does not change.
        tab.panes = tab.panes.map { if (it.id == oldId) new else it }
        tab.rows = tab.rows.map { row -> row.copy(cells = row.cells.map { if (it.paneId == oldId) it.copy(paneId = new.id) else it }) }
    }

    /** Opens a tab showing [viewer], someone else's shared terminal; the new pane's id. */
    fun openShared(title: String, subtitle: String, viewer: TerminalSession): String? {
        // A shared pane has no host, watches the viewer instead of connecting, and does not call
        // onSessionOpened.
        val pane = session(null, title, subtitle)
        add(pane, SessionView.Terminal)
        pane.controller.watch(viewer)
        return pane.id
    }

    /** Opens a VNC tab on [target]; [resizeToWindow] scales the desktop to the window. */
    fun openVnc(
        hostId: String,
        label: String,
        subtitle: String,
        target: SshTarget,
        auth: VncAuth?,
        resizeToWindow: Boolean,
        onResizeToWindowChange: (Boolean) -> Unit,
    ): Tab? {
        // Returns null when no VNC factory was given; a null auth becomes VncAuth.None.
        val factory = vncFactory ?: return null
        return openDesktop(hostId, label, subtitle, resizeToWindow, onResizeToWindowChange) {
            factory(target, auth ?: VncAuth.None)
        }
    }

    /** Opens an RDP tab for [request]. */
    fun openRdp(
        hostId: String,
        label: String,
        subtitle: String,
        request: RdpConnectRequest,
        resizeToWindow: Boolean,
        onResizeToWindowChange: (Boolean) -> Unit,
    ): Tab? {
        val factory = rdpFactory ?: return null
        return openDesktop(hostId, label, subtitle, resizeToWindow, onResizeToWindowChange) { factory(request) }
    }

    private fun openDesktop(
        hostId: String,
        label: String,
        subtitle: String,
        resizeToWindow: Boolean,
        onResizeToWindowChange: (Boolean) -> Unit,
        open: suspend () -> RemoteDesktopSession,
    ): Tab? {
        // Returns null before anything is created when no remote desktop factory exists. VNC and
        // RDP tabs both use the Vnc view, and onSessionOpened always fires because hostId cannot
        // be null here.
        val remote = newRemoteDesktop?.invoke() ?: return null
        val pane = Session(newId(), hostId, label, subtitle, newConnection(), vncController = remote)
        val tab = add(pane, SessionView.Vnc)
        remote.connect(open, resizeToWindow, onResizeToWindowChange)
        onSessionOpened(hostId)
        return tab
    }

    /**
     * Adds a blank pane to tab [tabId] at [slot]: beside a cell or as a new row, taking an equal
     * share. Null when the tab is full ([MAX_PANES]) or the slot is out of range.
     */
    fun splitPane(tabId: String, slot: PaneSlot, label: String = ""): String? {
        val tab = tab(tabId) ?: return null
        // Splitting is refused on full, desktop and player tabs.
        if (tab.panes.size >= MAX_PANES || tab.isVnc || tab.isPlayer) return null
        val pane = session(null, label, "")
        // The weight of 0 is a placeholder; each branch below sets the real share.
        val cell = PaneCell(pane.id, 0f)
        val rows = tab.rows.toMutableList()
        when (slot) {
            is PaneSlot.InRow -> {
                val row = rows.getOrNull(slot.row) ?: return null
                // The column is clamped, so column 7 in a two-cell row inserts at index 2. All
                // three cells then get 1/3, which drops any earlier custom widths in that row.
                val cells = row.cells.toMutableList().apply { add(slot.column.coerceIn(0, size), cell) }
                val share = 1f / cells.size
                rows[slot.row] = row.copy(cells = cells.map { it.copy(weight = share) })
            }
            is PaneSlot.NewRow -> {
                // Index rows.size is allowed and appends a row. With two rows, inserting one gives
                // three rows, each with weight 1/3, and the new row's single cell takes weight 1.
                if (slot.row !in 0..rows.size) return null
                rows.add(slot.row, PaneRow(listOf(cell.copy(weight = 1f)), 0f))
                val share = 1f / rows.size
                for (i in rows.indices) rows[i] = rows[i].copy(weight = share)
            }
        }
        // The new pane gets focus.
        tab.panes = tab.panes + pane
        tab.rows = rows
        tab.focusedPaneId = pane.id
        return pane.id
    }

    /** Moves the border after column [boundary] of row [row] of tab [tabId] by [delta] of the width. */
    fun resizeColumns(tabId: String, row: Int, boundary: Int, delta: Float) {
        val tab = tab(tabId) ?: return
        val target = tab.rows.getOrNull(row) ?: return
        // If resizeAt yields null, the move is refused and the weights stay as they were.
        val weights = resizeAt(target.cells.map { it.weight }, boundary, delta) ?: return
        tab.rows = tab.rows.toMutableList().also { rows ->
            rows[row] = target.copy(cells = target.cells.mapIndexed { i, cell -> cell.copy(weight = weights[i]) })
        }
    }

    /** Moves the border below row [boundary] of tab [tabId] by [delta] of the height. */
    fun resizeRows(tabId: String, boundary: Int, delta: Float) {
        val tab = tab(tabId) ?: return
        // Rows follow the same rule: a null from resizeAt leaves every weight unchanged.
        val weights = resizeAt(tab.rows.map { it.weight }, boundary, delta) ?: return
        tab.rows = tab.rows.mapIndexed { i, row -> row.copy(weight = weights[i]) }
    }

    /** Closes pane [paneId]; the tab closes with its last pane, the rest share the space. */
    fun closePane(tabId: String, paneId: String) {
        val tab = tab(tabId) ?: return
        val pane = tab.pane(paneId) ?: return
        // Closing the last pane closes the whole tab, teardown included.
        if (tab.panes.size == 1) {
            close(tabId)
            return
        }
        // The pane is torn down before it leaves the lists.
        pane.teardown()
        tab.panes = tab.panes - pane
        // A row left with no cells is dropped. The remaining cells are rescaled, then the rows are
        // rescaled and floored.
        val rows = tab.rows.mapNotNull { row ->
            val cells = row.cells.filter { it.paneId != paneId }
            if (cells.isEmpty()) null else row.copy(cells = rescaled(cells, { it.weight }, { c, w -> c.copy(weight = w) }))
        }
        tab.rows = floored(rescaled(rows, { it.weight }, { r, w -> r.copy(weight = w) }), { it.weight }, { r, w -> r.copy(weight = w) })
        // When the closed pane had focus, focus falls to the first remaining pane.
        if (tab.focusedPaneId == paneId) tab.focusedPaneId = tab.panes.first().id
    }

    /** Focuses pane [paneId] of tab [tabId] and shows the tab. */
    fun focusPane(tabId: String, paneId: String) {
        val tab = tab(tabId) ?: return
        // An unknown pane is ignored and does not activate the tab.
        if (tab.pane(paneId) == null) return
        tab.focusedPaneId = paneId
        activeId = tabId
    }

    /** Mirrors typed input to every pane of tab [tabId], or stops. */
    fun setSyncInput(tabId: String, on: Boolean) {
        tab(tabId)?.syncInput = on
    }

    /** Shows [view] in the active tab. */
    fun setActiveView(view: SessionView) {
        // Does nothing when no tab is active.
        active?.view = view
    }

    /** Moves the tab at [from] to [to]. */
    fun moveTab(from: Int, to: Int) {
        // Removes the tab, then inserts it at the target index; in [A, B, C], moving from 0 to 2
        // gives [B, C, A].
        if (from !in tabs.indices || to !in tabs.indices || from == to) return
        tabs = tabs.toMutableList().apply { add(to, removeAt(from)) }
    }

    /** Closes tab [tabId] and its sessions; the tab beside it becomes active. */
    fun close(tabId: String) {
        val index = tabs.indexOfFirst { it.id == tabId }
        if (index < 0) return
        val tab = tabs[index]
        // All panes are torn down before the tab is removed.
        tab.panes.forEach { it.teardown() }
        tabs = tabs - tab
        // The tab now at the closed index becomes active, or else the last tab. Closing B in [A,
        // B, C] activates C; closing C activates B; closing the only tab leaves none active.
        if (activeId == tabId) activeId = (tabs.getOrNull(index) ?: tabs.lastOrNull())?.id
    }

    /** The best status of the sessions on host [hostId], or null when it has none. */
    fun sessionStatusFor(hostId: String): SessionStatus? =
        allSessions.filter { it.hostId == hostId }.map { it.status }.minByOrNull { it.ordinal }

    /** Closes every tab. */
    fun disconnectAll() {
        // Every pane is torn down before the lists are cleared, and no tab stays active.
        tabs.forEach { tab -> tab.panes.forEach { it.teardown() } }
        tabs = emptyList()
        activeId = null
    }
}
