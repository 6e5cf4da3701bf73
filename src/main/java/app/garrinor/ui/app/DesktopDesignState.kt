package app.garrinor.ui.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.shared.ssh.SshConfigParseResult
import app.garrinor.shared.terminal.CastRecording
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.session.BroadcastController
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.Tab
import app.garrinor.ui.snippet.SnippetLibraryState
import app.garrinor.ui.terminal.CastOpenResult
import app.garrinor.ui.terminal.RecordingOutcome
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The desktop layout's UI state as a plain Compose holder: the shown surface (host section, work
 * view, app-level overlay), the sidebar and immersive toggles, the lock, the open modals and
 * panels, the confirmations waiting for an answer, the sidebar's custom groups, and the toolbar
 * requests handed to the active session's view.
 */
class DesktopDesignState(
    val settings: DesktopSettingsState = DesktopSettingsState(),
    val snippetLibrary: SnippetLibraryState = SnippetLibraryState(),
) {
    /** The work area's view when no live tab decides it. */
    var view: DesktopView by mutableStateOf(DesktopView.Terminal)
        private set
    var section: HostSection by mutableStateOf(HostSection.Terminal)
        private set
    /** The app-level screen shown over the work area, if any. */
    var appOverlay: DesktopView? by mutableStateOf(null)
        private set
    var sidebarHidden: Boolean by mutableStateOf(false)
        private set
    var remoteImmersive: Boolean by mutableStateOf(false)
        private set
    var assistantPanel: Boolean by mutableStateOf(false)
        private set
    /** The assistant's input should take focus once it shows. */
    var assistantFocusPending: Boolean by mutableStateOf(false)
        private set
    var locked: Boolean by mutableStateOf(false)
        private set
    var selectedHost: String? by mutableStateOf(null)
        private set

    /** Demo tabs shown when no sessions controller is wired, and the active one's index. */
    internal var tabs: List<SessionTab> by mutableStateOf(emptyList())
    var activeTab: Int by mutableStateOf(0)
        private set
    /** Whether the demo work area shows split panes. */
    var split: Boolean by mutableStateOf(false)

    var modalOpen: Boolean by mutableStateOf(false)
        private set
    /** The section a new connection defaults to. */
    var modalSection: HostSection by mutableStateOf(HostSection.Terminal)
        private set
    var editingHost: Host? by mutableStateOf(null)
        private set
    var duplicatingHost: Host? by mutableStateOf(null)
        private set

    var settingsOpen: Boolean by mutableStateOf(false)
        private set
    internal var settingsTab: SettingsTab by mutableStateOf(SettingsTab.Appearance)
        private set
    var syncSetupOpen: Boolean by mutableStateOf(false)
        private set
    var pairingOpen: Boolean by mutableStateOf(false)
        private set

    var sshImport: SshConfigParseResult? by mutableStateOf(null)
        private set
    val sshImportOpen: Boolean get() = sshImport != null
    var rdpImport: RdpFileImportResult? by mutableStateOf(null)
        private set
    val rdpImportOpen: Boolean get() = rdpImport != null

    var commandPaletteOpen: Boolean by mutableStateOf(false)
        private set
    var broadcastOpen: Boolean by mutableStateOf(false)
        private set
    /** The broadcast's pane selection, kept across openings. */
    val broadcast: BroadcastController = BroadcastController()

    /** The recording shown in the player overlay. */
    var castRecording: CastRecording? by mutableStateOf(null)
        private set
    /** The picked file was not a readable recording. */
    var castInvalid: Boolean by mutableStateOf(false)
        private set
    /** How the last recording ended; null shows no notice. */
    var recordingNotice: RecordingOutcome? by mutableStateOf(null)

    var pendingDeleteHost: Host? by mutableStateOf(null)
        private set
    internal var groupDialog: GroupDialog? by mutableStateOf(null)
        private set
    internal var pendingClose: PendingClose? by mutableStateOf(null)
        private set
    internal var pendingPaneConnect: PendingPaneConnect? by mutableStateOf(null)
        private set

    /** User-created sidebar folders. */
    var customGroups: List<CustomGroup> by mutableStateOf(emptyList())
        private set
    /** Ids of the hosts connected to, the latest first. */
    var recentHostIds: List<String> by mutableStateOf(emptyList())
        private set

    private val castOpens = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val recordingToggles = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val sharePanels = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val runbookPalettes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val snippetPalettes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Toolbar requests for the active session's view: open a cast, toggle recording, open the
     *  share panel, the runbook palette or the snippet palette. */
    val castOpenRequests: SharedFlow<Unit> get() = castOpens
    val recordingToggleRequests: SharedFlow<Unit> get() = recordingToggles
    val sharePanelRequests: SharedFlow<Unit> get() = sharePanels
    val runbookPaletteRequests: SharedFlow<Unit> get() = runbookPalettes
    val snippetPaletteRequests: SharedFlow<Unit> get() = snippetPalettes

    fun requestCastOpen(): Boolean = castOpens.tryEmit(Unit)
    fun requestRecordingToggle(): Boolean = recordingToggles.tryEmit(Unit)
    fun requestSharePanel(): Boolean = sharePanels.tryEmit(Unit)
    fun requestRunbookPalette(): Boolean = runbookPalettes.tryEmit(Unit)
    fun requestSnippetPalette(): Boolean = snippetPalettes.tryEmit(Unit)

    /** Shows the work area of [section], leaving any app-level screen. */
    fun showSection(section: HostSection) {
        this.section = section
        appOverlay = null
    }

    /** Shows [view]: an app-level view as the overlay, a session view in the terminal section. */
    fun showView(view: DesktopView) {
        if (view.isAppLevel()) {
            appOverlay = view
        } else {
            this.view = view
            showSection(HostSection.Terminal)
        }
    }

    fun clearOverlay() { appOverlay = null }

    fun toggleSidebar() { sidebarHidden = !sidebarHidden }
    fun openSidebar() { sidebarHidden = false }

    fun toggleRemoteImmersive() { remoteImmersive = !remoteImmersive }
    fun exitRemoteImmersive() { remoteImmersive = false }

    /** Shows or hides the assistant; showing it asks for input focus. */
    fun toggleAssistant() {
        assistantPanel = !assistantPanel
        assistantFocusPending = assistantPanel
    }
    fun consumeAssistantFocus() { assistantFocusPending = false }

    fun lock() { locked = true }
    fun unlock() { locked = false }

    fun selectHost(id: String) { selectedHost = id }

    /** Adds [hostId] to the front of the recent hosts. */
    fun recordRecentHost(hostId: String) {
        recentHostIds = listOf(hostId) + (recentHostIds - hostId)
    }

    internal fun setTab(index: Int) { activeTab = index }

    /** Closes demo tab [index]; the active index follows its tab, or the one before it. */
    internal fun closeTab(index: Int) {
        if (index !in tabs.indices) return
        tabs = tabs.filterIndexed { i, _ -> i != index }
        if (index < activeTab || activeTab >= tabs.size) activeTab = (activeTab - 1).coerceAtLeast(0)
    }

    /** Opens the new-connection modal, defaulting to [section]. */
    fun openModal(section: HostSection = this.section) {
        modalSection = section
        editingHost = null
        duplicatingHost = null
        modalOpen = true
    }
    fun openEditModal(host: Host) {
        openModal()
        editingHost = host
    }
    fun openDuplicateModal(host: Host) {
        openModal()
        duplicatingHost = host
    }
    fun closeModal() {
        modalOpen = false
        editingHost = null
        duplicatingHost = null
    }

    internal fun openSettings(tab: SettingsTab = settingsTab) {
        settingsTab = tab
        settingsOpen = true
    }
    internal fun showSettingsTab(tab: SettingsTab) { settingsTab = tab }
    fun closeSettings() { settingsOpen = false }

    fun openSyncSetup() { syncSetupOpen = true }
    /** Reconnecting sync goes through the setup flow again. */
    fun reconnect() = openSyncSetup()
    fun closeSyncSetup() { syncSetupOpen = false }
    fun openPairing() { pairingOpen = true }
    fun closePairing() { pairingOpen = false }

    fun beginSshImport(result: SshConfigParseResult) { sshImport = result }
    fun closeSshImport() { sshImport = null }
    fun beginRdpImport(result: RdpFileImportResult) { rdpImport = result }
    fun closeRdpImport() { rdpImport = null }

    fun openCommandPalette() { commandPaletteOpen = true }
    fun closeCommandPalette() { commandPaletteOpen = false }
    fun openBroadcast() { broadcastOpen = true }
    fun closeBroadcast() { broadcastOpen = false }

    /** Shows an opened recording in the player, or the notice for an unreadable file. */
    fun openCast(result: CastOpenResult) {
        when (result) {
            is CastOpenResult.Opened -> castRecording = result.recording
            CastOpenResult.Invalid -> castInvalid = true
            CastOpenResult.Cancelled -> Unit
        }
    }
    fun closeCastPlayer() { castRecording = null }
    fun dismissCastInvalid() { castInvalid = false }
    fun dismissRecordingNotice() { recordingNotice = null }

    fun requestDeleteHost(host: Host) { pendingDeleteHost = host }
    fun dismissDeleteHost() { pendingDeleteHost = null }

    internal fun openGroupDialog(dialog: GroupDialog) { groupDialog = dialog }
    fun dismissGroupDialog() { groupDialog = null }

    fun requestCloseSession(id: String) { pendingClose = PendingClose.Session(id) }
    fun dismissClose() { pendingClose = null }

    /** Asks before connecting [host] into the occupied pane [paneId] of tab [tabId]. */
    fun requestPaneConnect(tabId: String, paneId: String, host: Host) {
        pendingPaneConnect = PendingPaneConnect(tabId, paneId, host)
    }
    fun dismissPaneConnect() { pendingPaneConnect = null }

    fun loadCustomGroups(groups: List<CustomGroup>) { customGroups = groups }
    fun addCustomGroup(name: String, section: HostSection) {
        if (name.isNotBlank() && customGroups.none { it.name == name }) customGroups = customGroups + CustomGroup(name, section)
    }
    fun removeCustomGroup(name: String) { customGroups = customGroups.filter { it.name != name } }
    fun renameGroupName(oldName: String, newName: String) {
        customGroups = customGroups.map { if (it.name == oldName) it.copy(name = newName) else it }
    }
}

/** True for the app-level surfaces; false for terminal, Files, and monitor work. */
internal fun DesktopView.isAppLevel(): Boolean =
    this == DesktopView.Ports ||
        this == DesktopView.Snippets ||
        this == DesktopView.Runbooks ||
        this == DesktopView.Vault ||
        this == DesktopView.Known ||
        this == DesktopView.Teams

/** The [SessionView] for a per-session surface. Files and monitor map to their own
 *  views; everything else falls back to the terminal. */
internal fun DesktopView.asSessionView(): SessionView = when (this) {
    // Files keeps its own session view, so switching to it does not collapse into the terminal.
    DesktopView.Sftp -> SessionView.Sftp
    // Monitor likewise has a dedicated session view; any other surface reaching here, including
    // app-level ones, yields Terminal.
    DesktopView.Monitor -> SessionView.Monitor
    else -> SessionView.Terminal
}

/**
 * Map an open tab's [SessionView] back to the desktop surface it displays.
 * Vnc, Player and Runbook have no desktop surface of their own and fall back to
 * the terminal.
 */
internal fun SessionView.asDesktopView(): DesktopView = when (this) {
    // Inverse of asSessionView for Terminal, Sftp and Monitor, so mapping those three there and
    // back is lossless.
    SessionView.Terminal -> DesktopView.Terminal
    SessionView.Sftp -> DesktopView.Sftp
    SessionView.Monitor -> DesktopView.Monitor
    // Vnc has no desktop surface, so it lands on Terminal, and mapping back gives Terminal rather
    // than Vnc.
    SessionView.Vnc -> DesktopView.Terminal
    // Player and Runbook share this fallback; a new SessionView entry makes this `when` fail to
    // compile until it is mapped.
    SessionView.Player, SessionView.Runbook -> DesktopView.Terminal
}

/**
 * Picks the sidebar section to highlight for the work area: the caller's section when no tab is
 * open, otherwise derived from the active tab.
 */
internal fun workAreaSection(
    active: Tab?,
    section: HostSection,
): HostSection = when {
    // With no active tab, the passed section is kept unchanged.
    active == null -> section
    // A VNC tab wins over the caller's section, e.g. a RemoteDesktops tab stays highlighted even
    // if Terminal was passed in.
    active.isVnc -> HostSection.RemoteDesktops
    else -> HostSection.Terminal
}

/**
 * Immersive fullscreen may drop remote window chrome, but only for a desktop
 * session and never while an overlay is open.
 */
internal fun remoteChromeHidden(
    immersive: Boolean,
    hasDesktop: Boolean,
    hasAppOverlay: Boolean,
): Boolean = immersive && hasDesktop && !hasAppOverlay
