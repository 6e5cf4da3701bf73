package app.garrinor.shared.guard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductionGuardTest {
    private val prod = ProductionGuardPolicy(production = true)

    @Test
    fun holdsRiskyCommandsOnProductionOnly() {
        assertNull(ProductionGuard.inspect(listOf("rm -rf /var/www"), ProductionGuardPolicy.Off))
        assertEquals(GuardedCommand("sudo rm -rf /var/www"), ProductionGuard.inspect(listOf("ls", "sudo rm -rf /var/www"), prod))
        assertEquals("cd /tmp && /sbin/reboot", ProductionGuard.inspect(listOf("cd /tmp && /sbin/reboot"), prod)?.command)
        assertEquals("DROP TABLE users;", ProductionGuard.inspect(listOf("DROP TABLE users;"), prod)?.command)
        assertEquals("mkfs.ext4 /dev/sdb1", ProductionGuard.inspect(listOf("mkfs.ext4 /dev/sdb1"), prod)?.command)
        assertNull(ProductionGuard.inspect(listOf("ls -la", "systemctl status nginx", "git status", ""), prod))
        assertEquals("systemctl restart nginx", ProductionGuard.inspect(listOf("systemctl restart nginx"), prod)?.command)
    }
}
