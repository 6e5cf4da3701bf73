package app.garrinor.shared.ai.local

import app.garrinor.stubs.aiserver.AiServer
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

class ModelDownloaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun verifiedDownloadIsInstalledAndCorruptedOneIsRefused() = runBlocking {
        val weights = ByteArray(200_000) { (it * 31 % 251).toByte() }
        AiServer().use { server ->
            server.files["good"] = weights
            server.files["bad"] = weights.copyOf().also { it[1000] = (it[1000] + 1).toByte() } // one byte flipped
            val store = LocalModelStore(tmp.newFolder("models").toOkioPath())
            val downloader = ModelDownloader(store)
            val url = server.url("/models/")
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
        }
    }
}
