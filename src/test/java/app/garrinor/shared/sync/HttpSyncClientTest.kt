/*
 * Runs HttpSyncClient against the stub SyncServer, started fresh for each test and stopped after
 * it. The tests cover registration and login, pushing and pulling records, password change and
 * token refresh, pairing and revoking devices, the change signal stream and the web access
 * password. Sessions returned by register, login, changePassword and claimPairing are passed into
 * the later calls.
 */
package app.garrinor.shared.sync

import app.garrinor.stubs.syncserver.SyncServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpSyncClientTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server with no accounts.
     */
    private val server = SyncServer().start()
    private val client = HttpSyncClient(server.url)
    /**
     * 32 bytes counting 0 to 31; the tests only need it to stay the same.
     */
    private val authKey = ByteArray(32) { it.toByte() }
    private val laptop = DeviceInfo("laptop", "Laptop")
    private val phone = DeviceInfo("phone", "Phone", "android")

    @After
    fun stop() = server.stop()

    /**
     * Builds one record with id h1 and type HOST; the version and device vary, and the blob is the
     * text's bytes.
     */
    private fun host(version: Long, device: String, text: String) =
        RemoteRecord("h1", "HOST", version, "2025-01-01T00:00:00Z", device, false, text.encodeToByteArray())

    /**
     * Returns the SyncException kind the block throws, or null if it succeeds; other exceptions
     * propagate.
     */
    private fun failure(block: suspend () -> Unit): SyncException.Kind? = runBlocking {
        try {
            block()
            null
        } catch (e: SyncException) {
            e.kind
        }
    }

    @Test
    fun twoDevicesExchangeRecordsAndTheServerKeepsTheWinningCopy() = runBlocking {
        val a = client.register("ann", authKey, byteArrayOf(7, 7), laptop)
        val b = client.login("ann", authKey, phone)
        // The second device gets back the exact wrapped key bytes stored at registration.
        assertArrayEquals(byteArrayOf(7, 7), client.fetchWrappedDataKey(b))

        // The push answer lists the records the server holds for what was pushed, here the pushed
        // copy itself.
        assertEquals(listOf("v2"), client.push(a, listOf(host(2, laptop.id, "v2"))).records.map { it.blob.decodeToString() })
        val page = client.pull(b, 0)
        // One page held everything since 0.
        assertTrue(page.caughtUp)
        assertEquals("v2", page.records.single().blob.decodeToString())

        // An older copy is refused and the server's copy comes back instead.
        val refused = client.push(b, listOf(host(1, phone.id, "v1")))
        // The record returned is the laptop's version-2 copy.
        assertEquals(laptop.id, refused.records.single().deviceId)
        // Pulling from nextSince finds nothing, so the refused push stored no change.
        assertTrue(client.pull(b, page.nextSince).records.isEmpty())
        assertEquals(AccountSummary(1, 2), client.accountSummary(a))
    }

    @Test
    fun aWrongPasswordIsRefusedAndAChangedOneReplacesIt() = runBlocking {
        client.register("ann", authKey, byteArrayOf(1), laptop)
        val other = ByteArray(32) { 9 }
        // A wrong key is unauthorized, an unknown account is not found, and a taken name is a
        // conflict.
        assertEquals(SyncException.Kind.UNAUTHORIZED, failure { client.login("ann", other, phone) })
        assertEquals(SyncException.Kind.NOT_FOUND, failure { client.login("bob", authKey, phone) })
        assertEquals(SyncException.Kind.CONFLICT, failure { client.register("ann", authKey, byteArrayOf(1), phone) })

        // Takes the old key, the new key and the new wrapped data key, and returns a session whose
        // fetched data key is the new one.
        val changed = client.changePassword("ann", authKey, other, byteArrayOf(2), laptop)
        assertArrayEquals(byteArrayOf(2), client.fetchWrappedDataKey(changed))
        assertEquals(SyncException.Kind.UNAUTHORIZED, failure { client.login("ann", authKey, phone) })
        val refreshed = client.refresh(client.login("ann", other, phone))
        // A refresh token the server never issued is refused.
        assertEquals(SyncException.Kind.UNAUTHORIZED, failure { client.refresh(changed.copy(refreshToken = "stale")) })
        // current marks the entry for the device the session belongs to.
        assertTrue(client.listDevices(refreshed).any { it.current && it.id == phone.id })
    }

    @Test
    fun aPairedDeviceJoinsOnceAndARevokedOneIsLockedOut() = runBlocking {
        val a = client.register("ann", authKey, byteArrayOf(1), laptop)
        val ticket = client.startPairing(a, byteArrayOf(4, 2))
        // The claiming device gets the account id, the data key bytes the pairer supplied, and its
        // own session.
        val paired = client.claimPairing(ticket.code, phone) as PairingResult.Paired
        assertEquals("ann", paired.accountId)
        assertArrayEquals(byteArrayOf(4, 2), paired.encryptedDataKey)
        // A pairing code can be claimed only once.
        assertEquals(SyncException.Kind.NOT_FOUND, failure { client.claimPairing(ticket.code, phone) })
        // Listed from the phone's session, only the phone is current.
        assertEquals(listOf(false, true), client.listDevices(paired.session).map { it.current })

        // revokeDevice returns true for a known device and false for an unknown id.
        assertTrue(client.revokeDevice(a, phone.id))
        assertFalse(client.revokeDevice(a, "nope"))
        assertTrue(client.listDevices(a).single { it.id == phone.id }.revoked)
        // The revoked device's session no longer authorizes a pull.
        assertEquals(SyncException.Kind.UNAUTHORIZED, failure { client.pull(paired.session, 0) })
    }

    @Test
    fun aPushSignalsTheAccountsOtherDevices() = runBlocking {
        val a = client.register("ann", authKey, byteArrayOf(1), laptop)
        val b = client.login("ann", authKey, phone)
        // Starts waiting for the first signal on another thread before any push.
        val signal = async(Dispatchers.IO) { client.changes(b).first() }
        // Pushes go on until the stream, opened concurrently, has seen one.
        var version = 1L
        while (!signal.isCompleted) {
            // Each push carries a higher version, so the server accepts it as newer.
            client.push(a, listOf(host(version++, laptop.id, "v")))
            delay(50)
        }
        // A push by one device reaches the other as an Account signal.
        assertTrue(signal.await() is SyncSignal.Account)
    }

    @Test
    fun theWebAccessPasswordIsSetAndRemoved() = runBlocking {
        val a = client.register("ann", authKey, byteArrayOf(1), laptop)
        assertFalse(client.webAccessEnabled(a))
        client.setWebPassword(a, "correct horse".toCharArray())
        assertTrue(client.webAccessEnabled(a))
        client.clearWebPassword(a)
        assertFalse(client.webAccessEnabled(a))
    }
}
