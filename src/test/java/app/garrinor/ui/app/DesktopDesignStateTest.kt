/*
 * Unit-tests DesktopDesignState as plain state with no UI. It covers how views split into app
 * overlays and session views, tab closing with repair of the active index, the host edit or
 * duplicate modal, unique custom groups, and the recent hosts list. It also checks that
 * DesktopSettingsState writes through to a MobileDesignState. JUnit's new instance per method
 * gives each test a fresh state.
 */
package app.garrinor.ui.app

import app.garrinor.shared.host.Host
import app.garrinor.ui.host.HostSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DesktopDesignStateTest {
    private val state = DesktopDesignState()

    @Test
    fun appLevelViewsOverlayTheWorkAreaAndSessionViewsLeaveIt() {
        // An app-level view such as Snippets becomes appOverlay and leaves the section chosen by
        // showSection untouched.
        state.showSection(HostSection.RemoteDesktops)
        state.showView(DesktopView.Snippets)
        assertEquals(DesktopView.Snippets, state.appOverlay)
        assertEquals(HostSection.RemoteDesktops, state.section)

        // A session view such as Sftp clears the overlay, becomes the view and switches the
        // section to Terminal.
        state.showView(DesktopView.Sftp)
        assertNull(state.appOverlay)
        assertEquals(DesktopView.Sftp, state.view)
        assertEquals(HostSection.Terminal, state.section)
    }

    @Test
    fun closingADemoTabKeepsTheActiveOneOrFallsBackToTheOneBefore() {
        state.tabs = listOf("a", "b", "c").map { SessionTab(it, SessionDot.On) }
        // Active is "c" at index 2; closing index 0 shifts it to index 1, still "c".
        state.setTab(2)
        state.closeTab(0)
        assertEquals("c", state.tabs[state.activeTab].name)
        // Closing the active tab at index 1 falls back to the one before, "b" at index 0; closing
        // that leaves no tabs, and activeTab stays 0.
        state.closeTab(1)
        assertEquals("b", state.tabs[state.activeTab].name)
        state.closeTab(0)
        assertEquals(0, state.activeTab)
        assertTrue(state.tabs.isEmpty())
    }

    @Test
    fun theModalOpensForEditOrDuplicateAndClosingForgetsBoth() {
        val host = Host(id = "h1", label = "web", address = "10.0.0.1", port = 22)
        state.openEditModal(host)
        assertTrue(state.modalOpen)
        assertEquals(host, state.editingHost)
        // Opening for duplicate clears editingHost, so only one of the two is set at a time.
        state.openDuplicateModal(host)
        assertNull(state.editingHost)
        assertEquals(host, state.duplicatingHost)
        state.closeModal()
        assertFalse(state.modalOpen)
        assertNull(state.duplicatingHost)
    }

    @Test
    fun customGroupsStayUniqueThroughAddRenameAndRemove() {
        // A prod group already exists, so adding prod again under another section is ignored, as
        // is a blank name; the rename keeps the group's position and section.
        state.loadCustomGroups(listOf(CustomGroup("prod", HostSection.Terminal)))
        state.addCustomGroup("prod", HostSection.RemoteDesktops)
        state.addCustomGroup(" ", HostSection.Terminal)
        state.addCustomGroup("lab", HostSection.RemoteDesktops)
        state.renameGroupName("prod", "live")
        assertEquals(listOf(CustomGroup("live", HostSection.Terminal), CustomGroup("lab", HostSection.RemoteDesktops)), state.customGroups)
        state.removeCustomGroup("live")
        assertEquals(listOf("lab"), state.customGroups.map { it.name })
    }

    @Test
    fun recentHostsPutTheLatestFirstOnce() {
        // Revisiting "a" moves it to the front and drops its older entry, giving a then b.
        listOf("a", "b", "a").forEach(state::recordRecentHost)
        assertEquals(listOf("a", "b"), state.recentHostIds)
    }

    @Test
    fun desktopSettingsWriteTheSharedDesignState() {
        val design = MobileDesignState()
        val settings = DesktopSettingsState(design)
        // A font size of 15f is stored on the shared design state as the integer 15.
        settings.chooseTerminalFontSize(15f)
        settings.terminalScrollback = 50_000
        settings.confirmProductionWarnings = false
        assertEquals(15, design.terminalFontSize)
        assertEquals(50_000, design.terminalScrollback)
        assertFalse(design.confirmProductionWarnings)
    }
}
