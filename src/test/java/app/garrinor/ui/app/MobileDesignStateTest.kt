/*
 * Tests MobileDesignState navigation and view bookkeeping. It covers a route stack over the
 * selected tab and the back action derived from them, and a counted modal overlay. It also covers
 * collapsed group names that survive a string snapshot and follow renames and deletes, and the
 * connection sheet opened for an edit.
 */
package app.garrinor.ui.app

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.ui.host.HostSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileDesignStateTest {
    private val state = MobileDesignState()

    @Test
    fun routesStackOverTheTabAndBackPopsThemThenGoesHome() {
        state.select(MobileTab.More)
        // Routes stack in push order, so Files on top of Terminal is current and back pops it.
        state.push(MobileRoute.Terminal)
        state.push(MobileRoute.Files)
        assertEquals(MobileRoute.Files, state.route)
        assertEquals(MobileBackAction.PopRoute, mobileBackAction(state.route, state.tab))
        // Pushing a route already on the stack returns to it instead of stacking it twice.
        state.push(MobileRoute.Terminal)
        assertEquals(MobileRoute.Terminal, state.route)
        // Pushing Terminal again dropped Files above it, so one pop empties the stack; on the More
        // tab, back then goes home.
        state.pop()
        assertNull(state.route)
        assertEquals(MobileBackAction.GoHome, mobileBackAction(state.route, state.tab))
        state.push(MobileRoute.Vault)
        // Selecting a tab clears the route stack, and mobileBackAction returns null for Hosts with
        // no route.
        state.select(MobileTab.Hosts)
        assertNull(state.route)
        assertNull(mobileBackAction(state.route, state.tab))
    }

    @Test
    fun overlaysAreCountedAndAnExtraCloseNeverGoesBelowNone() {
        assertTrue(state.showTabs)
        // Two opens and one close leave one open overlay, which hides the tabs.
        state.modalOverlay(true)
        state.modalOverlay(true)
        state.modalOverlay(false)
        assertTrue(state.modalOpen)
        assertFalse(state.showTabs)
        // The second close reaches zero and the third is clamped there, so a single later open
        // shows a modal again.
        state.modalOverlay(false)
        state.modalOverlay(false)
        assertFalse(state.modalOpen)
        state.modalOverlay(true)
        assertTrue(state.modalOpen)
    }

    @Test
    fun collapsedGroupsSurviveTheSnapshotAndFollowRenamesAndDeletes() {
        // Toggling Home twice cancels out, leaving Prod and Lab.
        state.toggleGroupCollapsed("Prod")
        state.toggleGroupCollapsed("Lab")
        state.toggleGroupCollapsed("Home")
        state.toggleGroupCollapsed("Home")
        // collapsedSnapshot and parseCollapsedSnapshot round-trip the set; parsing null yields an
        // empty set.
        val restored = MobileDesignState(collapsedGroups = MobileDesignState.parseCollapsedSnapshot(MobileDesignState.collapsedSnapshot(state.collapsedGroups)))
        assertEquals(setOf("Prod", "Lab"), restored.collapsedGroups)
        // The rename trims the new name and carries the collapsed flag over to it; the delete
        // forgets Lab.
        restored.onGroupRenamed("Prod", " Production ")
        restored.onGroupDeleted("Lab")
        assertTrue(restored.isGroupCollapsed("Production"))
        assertEquals(setOf("Production"), restored.collapsedGroups)
        assertEquals(emptySet<String>(), MobileDesignState.parseCollapsedSnapshot(null))
    }

    @Test
    fun editingARemoteDesktopOpensTheSheetInItsSectionAndClosingForgetsIt() {
        val rdp = Host("h1", "win", "10.0.0.5", 3389, connectionType = ConnectionType.RDP)
        // An RDP host opens the sheet in the RemoteDesktops section with the host as editingHost.
        state.openEditConn(rdp)
        assertTrue(state.sheetNewConn)
        assertEquals(HostSection.RemoteDesktops, state.sheetSection)
        assertEquals(rdp, state.editingHost)
        state.closeSheet()
        assertFalse(state.sheetNewConn)
        assertNull(state.editingHost)
    }
}
