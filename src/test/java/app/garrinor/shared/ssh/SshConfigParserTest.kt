/*
 * Feeds parseSshConfig one OpenSSH-style config and checks which concrete hosts come out and how
 * many warnings it reports.
 */
package app.garrinor.shared.ssh

import org.junit.Assert.assertEquals
import org.junit.Test

class SshConfigParserTest {
    @Test
    fun hostsTakeTheFirstValueOfEveryMatchingBlock() {
        val result = parseSshConfig(
            """
            User root
            # comment
            Host web web2
                HostName %h.example.com
                Port 2222
                IdentityFile "~/.ssh/id ed25519"
                ProxyJump outer,bastion
            Host bastion
                HostName=10.0.0.1
            Host *.example.com !db.example.com db.example.com
                User admin
            Match user x
                User ignored
            Include other
            Host broken
                Port ssh
            Host *
                User fallback
                ProxyJump none
            """.trimIndent(),
        )
        // Only literal names become entries; wildcards and negations don't. The top-level User
        // root comes first, so it beats admin and fallback. %h is replaced by each alias and the
        // quoted IdentityFile keeps its space. Of outer,bastion only bastion is kept, and
        // ProxyJump none under Host * leaves bastion with null.
        assertEquals(
            listOf(
                SshConfigHost("web", "web.example.com", 2222, "root", "bastion", "~/.ssh/id ed25519"),
                SshConfigHost("web2", "web2.example.com", 2222, "root", "bastion", "~/.ssh/id ed25519"),
                SshConfigHost("bastion", "10.0.0.1", 22, "root", null, null),
                SshConfigHost("db.example.com", "db.example.com", 22, "root", null, null),
            ),
            result.hosts,
        )
        // broken, whose Port is not a number, is left out entirely, and the User under Match never
        // reaches any host.
        assertEquals(3, result.warnings.size)
    }
}
