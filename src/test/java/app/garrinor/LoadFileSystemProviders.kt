/*
 * Forces the JDK's installed file-system providers to load as soon as the test run starts.
 */
package app.garrinor

import java.nio.file.spi.FileSystemProvider
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Loads the installed file-system providers once, with the application class loader, before any
 * test runs: loaded first inside a Robolectric sandbox, sshd-sftp's provider (test class path) fails.
 */
class LoadFileSystemProviders : RunListener() {
    override fun testRunStarted(description: Description?) {
        // The JDK caches this list on its first call, so later lookups reuse it.
        FileSystemProvider.installedProviders()
    }
}
