/*
 * Gives each test a fresh sync server and a factory for devices, where each device is a FileVault
 * in its own temporary folder paired with a SyncCoordinator over that same folder. All devices
 * share one crypto instance and one coroutine scope. The @After step cancels that scope before it
 * stops the server, so background sync rounds are cancelled before the server goes away.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder

/** A sync server for each test, and devices on it: each a vault in its own temporary folder with its coordinator. */
abstract class SyncServerFixture {
    @get:Rule
    val tmp = TemporaryFolder()

    protected val crypto = IonspinVaultCrypto()
    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings in this shared scope.
     */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    protected lateinit var server: SyncServer

    @Before
    fun start() {
        // runBlocking brings the suspending initializeVaultCrypto into the JUnit setup, which runs
        // before any test creates a device.
        runBlocking { initializeVaultCrypto() }
        server = SyncServer().start()
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /** A device: its vault (created under [password] unless null) and its coordinator. */
    protected fun device(password: String?): Pair<FileVault, SyncCoordinator> {
        val dir = tmp.newFolder().toOkioPath()
        val vault = FileVault(dir, crypto)
        // With a null password the vault is left uncreated, which the pairing tests need.
        password?.let { vault.create(it.toCharArray()) }
        return vault to SyncCoordinator(vault, crypto, dir, scope)
    }
}
