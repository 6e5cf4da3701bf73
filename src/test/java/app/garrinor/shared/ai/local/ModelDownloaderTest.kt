package app.garrinor.shared.ai.local

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.net.InetSocketAddress

class ModelDownloaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun verifiedDownloadIsInstalledAndCorruptedOneIsRefused() = runBlocking {
        val weights = ByteArray(200_000) { (it * 31 % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/m/") { exchange ->
            // /m/bad serves the file with one byte flipped.
            val body = weights.copyOf().also { if (exchange.requestURI.path.endsWith("bad")) it[1000] = (it[1000] + 1).toByte() }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val store = LocalModelStore(tmp.newFolder("models").toOkioPath())
            val downloader = ModelDownloader(store)
            val url = "http://127.0.0.1:${server.address.port}/m/"
            val good = LocalModel("tiny", "Tiny", "tiny.bin", url + "good", weights.size.toLong(), weights.toByteString().sha256().hex(), "MIT")
            var last = 0L
            downloader.download(good) { done, _ -> last = done }
            assertTrue(store.isInstalled(good))
            assertEquals(weights.size.toLong(), last)
            assertArrayEquals(weights, File(store.path(good).toString()).readBytes())

            val bad = good.copy(id = "bad", fileName = "bad.bin", url = url + "bad")
            val failure = runCatching { downloader.download(bad) }.exceptionOrNull()
            assertTrue(failure is ModelIntegrityException)
            assertFalse(store.isInstalled(bad))
            assertEquals(listOf("tiny.bin"), File(store.path(good).parent.toString()).list()!!.toList())

            store.delete(good)
            assertFalse(store.isInstalled(good))
        } finally {
            server.stop(0)
        }
    }
}
