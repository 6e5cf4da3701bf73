package app.garrinor.ui.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.shared.ssh.SshConfigParseResult
import app.garrinor.shared.terminal.CastRecording
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.sectionOf
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.runbook.RunbookLibraryState
import app.garrinor.ui.session.BroadcastController
import app.garrinor.ui.snippet.SnippetLibraryState
import app.garrinor.ui.terminal.CastOpenResult
import app.garrinor.ui.terminal.TerminalAppearance
import app.garrinor.ui.terminal.TerminalCursorStyle
import app.garrinor.ui.terminal.TerminalFont
import app.garrinor.ui.terminal.TerminalTheme
import app.garrinor.ui.terminal.TerminalThemes
import app.garrinor.ui.theme.ThemeMode

/** Whether the bottom tab bar stays under [route]; only the terminal keeps it. */
fun mobileRouteKeepsTabBar(route: MobileRoute?): Boolean = route == MobileRoute.Terminal

/** Whether the bottom tab bar shows, given the current [route] and the two
 *  reasons it is suppressed: a modal [modalOpen] overlay, or a live software
 *  [keyboardVisible]. Pure so the tab-bar rendering branch is unit-testable. */
fun mobileTabBarUnderRoute(
  route: MobileRoute?,
  modalOpen: Boolean,
  keyboardVisible: Boolean,
): Boolean = mobileRouteKeepsTabBar(route) && !modalOpen && !keyboardVisible

/** Which bottom tab paints active for the current top-level [route].
 *  On a bare tab (no route) it is [tab] itself; the session routes (terminal,
 *  VNC) light Sessions; any other pushed route returns null. */
fun mobileActiveTab(tab: MobileTab, route: MobileRoute?): MobileTab? =
  when (route) {
    // A bare tab lights itself, so any of the four can show active.
    null -> tab
    // Session routes light Sessions whichever tab pushed them, e.g. a Terminal opened from Hosts.
    MobileRoute.Terminal, MobileRoute.Vnc -> MobileTab.Sessions
    else -> null
  }

/** Whether the session should take the whole screen edge to edge
 *  ([hideSessionSystemBars]) **and** the current [route] is itself a session.
 *  Pure so the full-bleed decision is unit-testable. */
fun mobileSessionFullBleed(hideSessionSystemBars: Boolean, route: MobileRoute?): Boolean =
  hideSessionSystemBars &&
    (route == MobileRoute.Terminal || route == MobileRoute.Vnc)

/** What the system back gesture does, or null for do-nothing. Inside a pushed
 *  [route] it pops that route; on a bare tab that is not Hosts it jumps home to
 *  Hosts; on Hosts itself back is a no-op. Pure so the back model is
 *  unit-testable. */
fun mobileBackAction(route: MobileRoute?, tab: MobileTab): MobileBackAction? =
  when {
    // A pushed route is checked first, so back from Terminal over More pops the route rather than
    // going home.
    route != null -> MobileBackAction.PopRoute
    // Reaching here means no route; Hosts falls through to null, so back does nothing there.
    tab != MobileTab.Hosts -> MobileBackAction.GoHome
    else -> null
  }

/**
 * The mobile UI state: the settings, seeded by the host from its settings files (each one is
 * snapshot state, so `snapshotFlow { state.themeMode }` sees every change to persist; the two
 * collapse sets go through [collapsedSnapshot]), the bottom tab with its stack of pushed routes,
 * and the sheets, dialogs and overlays the chrome shows.
 */
class MobileDesignState(
    autoLock: AutoLock = AutoLock.Never,
    themeMode: ThemeMode = ThemeMode.SYSTEM,
    uiLanguage: UiLanguage = UiLanguage.SYSTEM,
    terminalTheme: TerminalTheme = TerminalThemes.DEFAULT,
    customTerminalTheme: Boolean = false,
    terminalFont: TerminalFont = TerminalFont.DEFAULT,
    terminalFontSize: Int = TerminalAppearance().fontSizeSp,
    terminalLineHeight: Float = TerminalAppearance().lineHeight,
    terminalLetterSpacing: Float = TerminalAppearance().letterSpacingSp,
    terminalCursorStyle: TerminalCursorStyle = TerminalCursorStyle.DEFAULT,
    terminalScrollback: Int = 10_000,
    allowServerClipboardWrite: Boolean = false,
    highlightCommandLine: Boolean = false,
    highlightOutput: Boolean = false,
    openFilePathsInSftp: Boolean = true,
    confirmProductionWarnings: Boolean = true,
    hideSessionSystemBars: Boolean = false,
    reportTeamSessions: Boolean = false,
    collapsedGroups: Set<String> = emptySet(),
    collapsedSnippetTags: Set<String> = emptySet(),
) {
    var autoLock by mutableStateOf(autoLock)
    var themeMode by mutableStateOf(themeMode)
    var uiLanguage by mutableStateOf(uiLanguage)
        private set
    var terminalTheme by mutableStateOf(terminalTheme)

    /** Whether the terminal keeps [terminalTheme] instead of following the app theme. */
    var customTerminalTheme by mutableStateOf(customTerminalTheme)
    var terminalFont by mutableStateOf(terminalFont)
        private set
    var terminalFontSize by mutableStateOf(terminalFontSize)
    var terminalLineHeight by mutableStateOf(terminalLineHeight)
        private set
    var terminalLetterSpacing by mutableStateOf(terminalLetterSpacing)
        private set
    var terminalCursorStyle by mutableStateOf(terminalCursorStyle)
        private set
    var terminalScrollback by mutableStateOf(terminalScrollback)
        private set
    var allowServerClipboardWrite by mutableStateOf(allowServerClipboardWrite)
    var highlightCommandLine by mutableStateOf(highlightCommandLine)
    var highlightOutput by mutableStateOf(highlightOutput)
    var openFilePathsInSftp by mutableStateOf(openFilePathsInSftp)
    var confirmProductionWarnings by mutableStateOf(confirmProductionWarnings)
    var hideSessionSystemBars by mutableStateOf(hideSessionSystemBars)
    var reportTeamSessions by mutableStateOf(reportTeamSessions)

    /** Terminals zoom to fit their columns on the phone's width (not persisted). */
    var autoFit by mutableStateOf(true)

    fun chooseUiLanguage(value: UiLanguage) { uiLanguage = value }
    fun chooseTerminalFont(value: TerminalFont) { terminalFont = value }
    fun chooseTerminalLineHeight(value: Float) { terminalLineHeight = value }
    fun chooseTerminalLetterSpacing(value: Float) { terminalLetterSpacing = value }
    fun chooseTerminalCursorStyle(value: TerminalCursorStyle) { terminalCursorStyle = value }
    fun chooseTerminalScrollback(value: Int) { terminalScrollback = value }

    /** The bottom tab; routes are pushed over it. */
    var tab by mutableStateOf(MobileTab.Hosts)
        private set
    private var routes by mutableStateOf(emptyList<MobileRoute>())

    /** The route on top of the stack; null on a bare tab. */
    val route: MobileRoute? get() = routes.lastOrNull()

    /** Shows [route] on top; a route already on the stack is returned to instead of stacked twice. */
    fun push(route: MobileRoute) {
        routes = routes.takeWhile { it != route } + route
    }

    fun pop() {
        routes = routes.dropLast(1)
    }

    /** Switches to [tab], dropping every pushed route. */
    fun select(tab: MobileTab) {
        this.tab = tab
        routes = emptyList()
    }

    private var overlays by mutableIntStateOf(0)

    /** Whether a full-screen overlay (an editor sheet) is up; it hides the tab bars. */
    val modalOpen: Boolean get() = overlays > 0

    /** Counts an overlay in ([shown]) or out; never below none. */
    fun modalOverlay(shown: Boolean) {
        overlays = if (shown) overlays + 1 else (overlays - 1).coerceAtLeast(0)
    }

    /** The floating tab bar: on a bare tab with no overlay up. */
    val showTabs: Boolean get() = route == null && !modalOpen

    var sheetNewConn by mutableStateOf(false)
        private set
    var sheetSection by mutableStateOf(HostSection.Terminal)
        private set
    var editingHost by mutableStateOf<Host?>(null)
        private set
    var duplicatingHost by mutableStateOf<Host?>(null)
        private set

    fun openNewConn(section: HostSection) = openSheet(section, null, null)
    fun openEditConn(host: Host) = openSheet(sectionOf(host.connectionType), host, null)
    fun openDuplicateConn(host: Host) = openSheet(sectionOf(host.connectionType), null, host)

    private fun openSheet(section: HostSection, editing: Host?, duplicating: Host?) {
        sheetSection = section
        editingHost = editing
        duplicatingHost = duplicating
        sheetNewConn = true
    }

    fun closeSheet() {
        sheetNewConn = false
        editingHost = null
        duplicatingHost = null
    }

    /** A parsed ssh_config awaiting the import sheet. */
    var sshImport by mutableStateOf<SshConfigParseResult?>(null)

    /** A parsed .rdp file awaiting the import sheet. */
    var rdpImport by mutableStateOf<RdpFileImportResult?>(null)

    fun closeSshImport() { sshImport = null }
    fun closeRdpImport() { rdpImport = null }

    var collapsedGroups by mutableStateOf(collapsedGroups)
        private set

    fun isGroupCollapsed(name: String): Boolean = name in collapsedGroups

    fun toggleGroupCollapsed(name: String) {
        collapsedGroups = if (name in collapsedGroups) collapsedGroups - name else collapsedGroups + name
    }

    /** The group whose rename dialog is open. */
    var renamingGroup by mutableStateOf<String?>(null)
        private set

    fun openRenameGroup(name: String) { renamingGroup = name }
    fun dismissRenameGroup() { renamingGroup = null }

    /** A renamed group stays folded under its new name. */
    fun onGroupRenamed(from: String, to: String) {
        if (from in collapsedGroups) collapsedGroups = collapsedGroups - from + to.trim()
    }

    fun onGroupDeleted(name: String) {
        collapsedGroups = collapsedGroups - name
    }

    /** The host the HostDetail route shows. */
    var detailHostId by mutableStateOf<String?>(null)
        private set

    fun openHost(id: String) {
        detailHostId = id
        push(MobileRoute.HostDetail)
    }

    var castRecording by mutableStateOf<CastRecording?>(null)
        private set
    var castInvalid by mutableStateOf(false)
        private set

    /** Plays an opened recording, or reports one that could not be read. */
    fun openCast(result: CastOpenResult) {
        when (result) {
            is CastOpenResult.Opened -> castRecording = result.recording
            CastOpenResult.Invalid -> castInvalid = true
            CastOpenResult.Cancelled -> Unit
        }
    }

    fun closeCast() { castRecording = null }
    fun dismissCastError() { castInvalid = false }

    val broadcast = BroadcastController()
    val runbookLibrary = RunbookLibraryState()
    val snippetLibrary = SnippetLibraryState(collapsedSnippetTags)

    companion object {
        /** The text a collapse set is stored as: one name a line. */
        fun collapsedSnapshot(names: Set<String>): String = names.sorted().joinToString("\n")

        /** The names in a stored [snapshot]; blank lines are skipped. */
        fun parseCollapsedSnapshot(snapshot: String?): Set<String> =
            snapshot.orEmpty().lines().filter { it.isNotBlank() }.toSet()
    }
}
