/*
 * Checks HostPattern on comma-separated lists of globs. In these lists ! negates an entry and
 * [host]:port ties an entry to one port. matches decides a host and port, normalize rewrites a
 * list, and coversAnyHost tells whether a list can match any host.
 */
package app.garrinor.shared.ssh

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HostPatternTest {
    @Test
    fun globsNegationAndPorts() {
        val p = "*.example.com, !db.example.com, [bastion]:2222"
        // Host matching ignores case.
        assertTrue(HostPattern.matches(p, "web.EXAMPLE.com", 22))
        assertFalse(HostPattern.matches(p, "db.example.com", 22))
        // The literal dot in *.example.com must match, so the bare domain is not covered.
        assertFalse(HostPattern.matches(p, "example.com", 22))
        assertTrue(HostPattern.matches(p, "bastion", 2222))
        assertFalse(HostPattern.matches(p, "bastion", 22))
        assertTrue(HostPattern.matches("10.0.?.*", "10.0.1.7", 22))
    }

    @Test
    fun validityAndNormalForm() {
        // Entries are trimmed and lowercased, and empty ones are dropped.
        assertEquals("*.example.com,!db.example.com", HostPattern.normalize(" *.Example.com ,, !db.example.com "))
        assertTrue(HostPattern.coversAnyHost("*.example.com"))
        // A list made only of negations covers nothing.
        assertFalse(HostPattern.coversAnyHost("!db.example.com"))
        assertFalse(HostPattern.coversAnyHost("web host"))
        // The port is above 65535.
        assertFalse(HostPattern.coversAnyHost("[bastion]:99999"))
        assertFalse(HostPattern.coversAnyHost(" , "))
    }
}
