package app.garrinor.shared.update

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

class UpdateCheckerTest {
    @Test
    fun newerReleaseOnTheFeedIsFoundAndSameOrOlderIsNot() = runBlocking {
        var announced = "0.4.0"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/latest.json") { exchange ->
            val body = """{"version":"$announced","url":"https://example.invalid/releases/$announced","notes":"x"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            R2ReleaseClient.feedUrl = "http://127.0.0.1:${server.address.port}/latest.json"
            val checker = UpdateChecker(installedVersion = "0.3.9") { R2ReleaseClient.fetchOnce() }
            val found = checker.check()
            assertEquals("0.4.0", found?.versionLabel)
            assertEquals("https://example.invalid/releases/0.4.0", found?.releaseUrl)
            announced = "0.3.9"
            assertNull(checker.check())
            announced = "0.3.10"
            assertEquals("0.3.10", checker.check()?.version)
            server.stop(0)
            assertNull(checker.check())
        } finally {
            server.stop(0)
            R2ReleaseClient.feedUrl = null
        }
    }

    @Test
    fun versionsCompareByNumberAndPreReleasesComeFirst() {
        assertTrue(UpdateChecker.compareVersions("v1.10.0", "1.9.9") > 0)
        assertTrue(UpdateChecker.compareVersions("1.0.0-beta", "1.0.0") < 0)
        assertEquals(0, UpdateChecker.compareVersions("1.2", "1.2.0"))
    }
}
