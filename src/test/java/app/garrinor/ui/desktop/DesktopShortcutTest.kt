/*
 * Tests matchDesktopShortcut's key decoding and runDesktopShortcut against a real
 * SessionsController. The sessions' connections use a transport whose connect always throws, so
 * opening blank sessions never reaches a network. Session ids come from a counter, which keeps
 * them unique within a test.
 */
package app.garrinor.ui.desktop

import androidx.compose.ui.input.key.Key
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshConnection
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.session.SessionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DesktopShortcutTest {
    private val offline = object : SshTransport {
        override suspend fun connect(target: SshTarget, auth: SshAuth): SshConnection = error("offline")
    }
    private var ids = 0
    /**
     * Each session gets its own ConnectionController on the offline transport, with an Unconfined
     * scope.
     */
    private val sessions = SessionsController({ "id-${ids++}" }, { ConnectionController(offline, CoroutineScope(Dispatchers.Unconfined)) })
    private val state = DesktopDesignState()

    /**
     * Fixes the first flag to true and the last to false, so tests vary only shift, alt and the
     * key.
     */
    private fun key(k: Key, shift: Boolean = false, alt: Boolean = false) = matchDesktopShortcut(true, shift, alt, false, k)

    @Test
    fun theModKeyWithShiftOrADigitPicksTheShortcut() {
        assertEquals(DesktopShortcut.CommandPalette, key(Key.P, shift = true))
        assertEquals(DesktopShortcut.NewConnection, key(Key.T))
        assertEquals(DesktopShortcut.PreviousTab, key(Key.Tab, shift = true))
        // Digit keys map to zero-based tab indexes, so Three selects index 2.
        assertEquals(DesktopShortcut.SelectTab(2), key(Key.Three))
        assertNull(key(Key.P))
        assertNull(key(Key.T, alt = true))
        // With the first flag false, nothing matches.
        assertNull(matchDesktopShortcut(false, true, false, false, Key.L))
    }

    @Test
    fun tabShortcutsCycleAndPickOnlyExistingTabs() {
        val first = sessions.openBlank("a").id
        val second = sessions.openBlank("b").id
        // The second opened session is active, and next wraps around to the first.
        assertTrue(runDesktopShortcut(DesktopShortcut.NextTab, state, sessions, null))
        assertEquals(first, sessions.activeId)
        assertTrue(runDesktopShortcut(DesktopShortcut.PreviousTab, state, sessions, null))
        assertEquals(second, sessions.activeId)
        // Index 5 with two tabs is rejected with false, and without a sessions controller the tab
        // shortcuts do nothing.
        assertFalse(runDesktopShortcut(DesktopShortcut.SelectTab(5), state, sessions, null))
        assertFalse(runDesktopShortcut(DesktopShortcut.NextTab, state, null, null))
    }

    @Test
    fun lockUsesTheWiredActionElseTheStateLock() {
        var locked = false
        // A non-null lock action is called instead of locking the state, so state.locked stays
        // false.
        runDesktopShortcut(DesktopShortcut.Lock, state, null) { locked = true }
        assertTrue(locked)
        assertFalse(state.locked)
        runDesktopShortcut(DesktopShortcut.Lock, state, null, null)
        assertTrue(state.locked)
    }
}
