/*
 * Points R2ReleaseClient at a local feed whose release changes between checks, and checks that
 * UpdateChecker reports only versions newer than the one installed; a separate test covers
 * compareVersions.
 */
package app.garrinor.shared.update

import app.garrinor.stubs.aiserver.AiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateCheckerTest {
    @Test
    fun newerReleaseOnTheFeedIsFoundAndSameOrOlderIsNot() = runBlocking {
        val server = AiServer().apply { release = "0.4.0" }
        try {
            // feedUrl is global state, so the finally block resets it to null for other tests.
            R2ReleaseClient.feedUrl = server.url("/latest.json")
            val checker = UpdateChecker(installedVersion = "0.3.9") { R2ReleaseClient.fetchOnce() }
            val found = checker.check()
            assertEquals("0.4.0", found?.versionLabel)
            assertEquals(server.url("/releases/0.4.0"), found?.releaseUrl)
            server.release = "0.3.9"
            assertNull(checker.check())
            server.release = "0.3.10"
            // 0.3.10 is newer than 0.3.9 because version parts compare as numbers.
            assertEquals("0.3.10", checker.check()?.version)
            server.close()
            // With the server closed, the fetch fails and check returns null instead of throwing.
            assertNull(checker.check())
        } finally {
            server.close()
            R2ReleaseClient.feedUrl = null
        }
    }

    @Test
    fun versionsCompareByNumberAndPreReleasesComeFirst() {
        // A leading v is ignored, a pre-release sorts before its release, and a missing trailing
        // part counts as zero.
        assertTrue(UpdateChecker.compareVersions("v1.10.0", "1.9.9") > 0)
        assertTrue(UpdateChecker.compareVersions("1.0.0-beta", "1.0.0") < 0)
        assertEquals(0, UpdateChecker.compareVersions("1.2", "1.2.0"))
    }
}
