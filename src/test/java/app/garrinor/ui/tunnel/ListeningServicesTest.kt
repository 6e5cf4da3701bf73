/*
 * Checks that parseListeningServices reads ss and netstat listings into one entry per listening
 * socket, with port, bind address and process name, skipping the header lines.
 */
package app.garrinor.ui.tunnel

import org.junit.Assert.assertEquals
import org.junit.Test

class ListeningServicesTest {
    @Test
    fun readsSsOutput() {
        val ss = """
            State  Recv-Q Send-Q Local Address:Port  Peer Address:Port Process
            LISTEN 0      128          0.0.0.0:22         0.0.0.0:*     users:(("sshd",pid=812,fd=3))
            LISTEN 0      4096   127.0.0.53%lo:53         0.0.0.0:*
            LISTEN 0      511             [::]:80            [::]:*     users:(("nginx",pid=901,fd=7))
            LISTEN 0      128             [::]:22            [::]:*     users:(("sshd",pid=812,fd=4))
        """.trimIndent()
        // The second sshd on port 22 over [::] is left out, [::] reads as ::, the %lo suffix is
        // cut from the address, and a row without a users column gives a null process.
        assertEquals(
            listOf(
                ListeningService(22, "0.0.0.0", "sshd"),
                ListeningService(53, "127.0.0.53", null),
                ListeningService(80, "::", "nginx"),
            ),
            parseListeningServices(ss),
        )
    }

    @Test
    fun readsNetstatOutputWithAndWithoutPrograms() {
        val netstat = """
            Active Internet connections (only servers)
            Proto Recv-Q Send-Q Local Address           Foreign Address         State       PID/Program name
            tcp        0      0 127.0.0.1:5432          0.0.0.0:*               LISTEN      1022/postgres
            tcp6       0      0 :::8080                 :::*                    LISTEN      -
            udp        0      0 0.0.0.0:68              0.0.0.0:*                           -
        """.trimIndent()
        // The udp row has no LISTEN state and is not listed; :::8080 reads as address :: and port
        // 8080, and a dash in the program column gives null.
        assertEquals(
            listOf(ListeningService(5432, "127.0.0.1", "postgres"), ListeningService(8080, "::", null)),
            parseListeningServices(netstat),
        )
    }
}
