/*
 * Checks the pure rules behind the mobile screens: how hosts are grouped into folder sections and
 * filtered by chip and query, which connect action a host tap resolves to and when a production
 * warning is needed, and how a sticky Ctrl key rewrites typed text. Each rule is a plain function
 * of its inputs, so the tests call them directly without any UI.
 */
package app.garrinor.ui.mobile

import app.garrinor.shared.host.Host
import app.garrinor.ui.connection.ConnectionUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MobileRulesTest {
    @Test
    fun theHostListFiltersByTagAndQueryAndKeepsFolderOrder() {
        val hosts = listOf(
            Host("1", "web-01", "10.0.0.1", group = "Prod", tags = listOf("web")),
            Host("2", "pi", "10.0.0.9"),
            Host("3", "db-01", "10.0.0.2", group = "Prod", tags = listOf("db")),
            Host("4", "nas", "10.0.0.3", group = "Home", tags = listOf("web")),
        )
        // With an empty query and the All chip nothing is filtered. Chips are All followed by the
        // tags in first-seen order. Sections follow the order in which their groups first appear,
        // so the group-less host lands in Ungrouped between Prod and Home.
        val all = buildMobileHostList(hosts, "", "All")
        assertEquals(listOf("All", "web", "db"), all.chips)
        assertEquals(listOf("Prod", "Ungrouped", "Home"), all.sections.map { it.name })
        assertEquals(listOf("1", "3"), all.sections[0].hosts.map { it.id })
        // Query matching ignores case, so 'NAS' finds host 'nas', and the 'web' chip also admits
        // only web-tagged hosts, leaving host 4 alone.
        assertEquals(listOf("4"), buildMobileHostList(hosts, "NAS", "web").sections.flatMap { it.hosts }.map { it.id })
        // The query also matches addresses: '10.0.0' keeps hosts 1 and 3, which sit in Prod, the
        // first section.
        assertEquals(listOf("1", "3"), buildMobileHostList(hosts, "10.0.0", "All").sections.first().hosts.map { it.id })
    }

    @Test
    fun aLiveTabIsResumedUnlessItClosedAndOnlyNewProdSessionsAsk() {
        assertEquals(MobileConnectAction.Resume, mobileConnectAction(ConnectionUiState.Connecting))
        assertEquals(MobileConnectAction.OpenFresh, mobileConnectAction(null))
        // Resume falls back to OpenFresh when the tab it would resume no longer exists.
        assertEquals(MobileConnectAction.OpenFresh, mobileResolvedAction(MobileConnectAction.Resume, tabExists = false))
        // A production warning is asked only for a fresh session, except for VNC, where resuming
        // also asks; a non-production host never asks.
        assertTrue(mobileProdConfirmNeeded(isProd = true, isVnc = false, MobileConnectAction.OpenFresh))
        assertFalse(mobileProdConfirmNeeded(isProd = true, isVnc = false, MobileConnectAction.Resume))
        assertTrue(mobileProdConfirmNeeded(isProd = true, isVnc = true, MobileConnectAction.Resume))
        assertFalse(mobileProdConfirmNeeded(isProd = false, isVnc = true, MobileConnectAction.OpenFresh))
    }

    @Test
    fun stickyCtrlTurnsTheNextCharacterIntoItsControlCode() {
        assertEquals("\u0003", applyStickyCtrl(true, "c"))
        // Only the first character becomes a control code, and upper-case D is treated the same as
        // d; the rest passes through unchanged.
        assertEquals("\u0004x", applyStickyCtrl(true, "Dx"))
        assertEquals("c", applyStickyCtrl(false, "c"))
        // A digit gets no control code and is sent as typed.
        assertEquals("1", applyStickyCtrl(true, "1"))
    }
}
