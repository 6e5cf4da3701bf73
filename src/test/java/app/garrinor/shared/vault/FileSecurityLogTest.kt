/*
 * Writes security events to a JSON file through FileSecurityLog, then reads them back through a
 * second instance to check their order, the time of the last password change, and clear.
 */
package app.garrinor.shared.vault

import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileSecurityLogTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun recentIsNewestFirstAndRemembersThePasswordChange() {
        var tick = 0
        val path = tmp.root.toOkioPath() / "security_log.json"
        // Each call to now advances the day, so the three events fall on days 1, 2 and 3.
        val log = FileSecurityLog(path, now = { "2024-01-0${++tick}T00:00:00Z" })
        assertNull(log.lastPasswordChangeAt())
        log.record(SecurityEventType.VaultCreated)
        log.record(SecurityEventType.MasterPasswordChanged)
        log.record(SecurityEventType.BiometricEnabled, "pixel")

        // A new instance on the same path sees the events written by the first one.
        val reread = FileSecurityLog(path)
        assertEquals(
            listOf(SecurityEventType.BiometricEnabled, SecurityEventType.MasterPasswordChanged),
            reread.recent(2).map { it.type },
        )
        // The password change was the second event, so its time is day 2.
        assertEquals("2024-01-02T00:00:00Z", reread.lastPasswordChangeAt())
        reread.clear()
        assertEquals(emptyList<SecurityEvent>(), reread.recent())
    }
}
