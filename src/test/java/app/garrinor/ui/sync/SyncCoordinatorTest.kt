/*
 * Runs coordinators against the fixture's in-process sync server and checks these flows: setting
 * up an account, signing in from a second device, pairing by code, revoking a device, sign-in and
 * pairing failures, replacing a master password, and the web password form's checks. Each test
 * creates devices with device() and then connects or pairs them. online() waits for the first
 * status that is not Busy, and eventually() keeps calling syncNow() until a condition holds.
 * Several asserts read status.value right after connect or pairWithCode returns, so they rely on
 * those calls having set the final status by then.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.UnlockResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncCoordinatorTest : SyncServerFixture() {
    /**
     * Reads a record's payload back as text, or null when openPayload gives nothing for the id,
     * which is what eventually() polls for.
     */
    private fun FileVault.text(id: String) = openPayload(id)?.decodeToString()

    /** Whether [sync] is online once a background round (started by the watch or the probe) is done. */
    private suspend fun online(sync: SyncCoordinator) {
        // Waits at most 10 000 ms for the first status that is not Busy, so a round stuck in Busy
        // fails with a timeout rather than hanging; the settled value goes into the message, so a
        // Failed reason shows in the report.
        val settled = withTimeout(10_000) { sync.status.first { it !is SyncStatus.Busy } }
        assertTrue("$settled", settled is SyncStatus.Online)
    }

    /** Syncs [sync] until [done] holds. */
    private suspend fun eventually(sync: SyncCoordinator, done: () -> Boolean) {
        // Allows up to 40 rounds of 250 ms, about 10 s in all; the condition is checked before
        // each sync, so a condition that already holds costs no round trip.
        repeat(40) {
            if (done()) return
            sync.syncNow()
            delay(250)
        }
        // Checked once more after the last delay, because the 40th sync may have landed during it;
        // the message carries the current status to show why it failed.
        assertTrue("condition not reached; status ${sync.status.value}", done())
    }

    @Test
    fun setUpCreatesTheAccountAndAnotherDeviceSignsInToItsRecords() = runBlocking {
        // The first vault is created under pw and already holds h1 when connect runs, so the
        // account is set up with that record in it.
        val (vaultA, a) = device("pw")
        vaultA.put("h1", RecordType.HOST, """{"name":"web"}""".encodeToByteArray())
        a.connect(server.url, "alice", "pw".toCharArray(), keepConnected = true)
        online(a)

        // This vault uses the same password as the account, so signing in needs no replace
        // confirmation, unlike the master-password test below.
        val (vaultB, b) = device("pw")
        b.connect(server.url, "alice", "pw".toCharArray(), keepConnected = true)
        online(b)
        // The record arrives during the second device's first round, with no explicit syncNow.
        assertEquals("""{"name":"web"}""", vaultB.text("h1"))

        vaultB.put("h2", RecordType.HOST, """{"name":"db"}""".encodeToByteArray())
        b.syncNow()
        // The first device sees h2 only after it syncs again, so eventually() calls syncNow on it
        // until the payload appears.
        eventually(a) { vaultA.text("h2") != null }
    }

    @Test
    fun aPairedDeviceGetsTheAccountKeyUnderItsOwnPassword() = runBlocking {
        val (vaultA, a) = device("pw")
        vaultA.put("h1", RecordType.HOST, """{"name":"web"}""".encodeToByteArray())
        a.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)
        // checkNotNull fails the test if startPairing makes no offer; only the offer's code is
        // handed to the new device.
        val offer = checkNotNull(a.startPairing())

        // Passing null leaves this vault uncreated, so pairWithCode has to set it up under the
        // pin.
        val (vaultB, b) = device(null)
        assertTrue(b.pairWithCode(server.url, offer.code, "pin".toCharArray()))
        online(b)
        assertEquals("""{"name":"web"}""", vaultB.text("h1"))
        vaultB.lock()
        // Locking and then unlocking with the pin shows that the key landed under this device's
        // own password, not under the first device's pw.
        assertEquals(UnlockResult.Success, vaultB.unlock("pin".toCharArray()))
    }

    @Test
    fun aRevokedDeviceCanNoLongerSync() = runBlocking {
        val (_, a) = device("pw")
        a.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)
        val (_, b) = device(null)
        assertTrue(b.pairWithCode(server.url, checkNotNull(a.startPairing()).code, "pin".toCharArray()))

        // listDevices also lists the calling device, flagged current, so single() on the rest
        // fails if pairing left more or fewer than one other device.
        val other = a.listDevices().single { !it.current }
        assertTrue(a.revokeDevice(other.id))
        assertTrue(a.listDevices().single { it.id == other.id }.revoked)
        // The revoked device learns of the revocation only when it syncs, as a Failed status with
        // reason Unauthorized.
        eventually(b) { (b.status.value as? SyncStatus.Failed)?.reason == SyncFailureReason.Unauthorized }
    }

    @Test
    fun signInFailuresAndBadPairingCodesAreTold() = runBlocking {
        val (_, a) = device("pw")
        a.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)

        val (_, c) = device("pw")
        c.connect(server.url, "alice", "nope".toCharArray(), keepConnected = false)
        // Same account with a wrong password: connect returns with Failed already set, and the
        // reason is read straight from status.value.
        assertEquals(SyncFailureReason.WrongDevicePassword, (c.status.value as SyncStatus.Failed).reason)

        val (_, d) = device(null)
        assertFalse(d.pairWithCode(server.url, "not a code", "pin".toCharArray()))
        assertEquals(SyncFailureReason.PairingCodeMalformed, (d.status.value as SyncStatus.Failed).reason)
        // This string has a code's shape, so it passes the malformed check, but no offer matches
        // it, so the reason changes to PairingCodeInvalid.
        assertFalse(d.pairWithCode(server.url, "12345678-ABCDEFGHJK", "pin".toCharArray()))
        assertEquals(SyncFailureReason.PairingCodeInvalid, (d.status.value as SyncStatus.Failed).reason)
    }

    @Test
    fun signingInUnderAnotherMasterPasswordWaitsForConfirmation() = runBlocking {
        val (_, a) = device("pw")
        a.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)

        val (vaultB, b) = device("local")
        b.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)
        // The vault here was created under local, not the account's pw, so connect stops at a
        // confirmation state that carries the server and the account instead of going online.
        assertEquals(SyncStatus.NeedsPasswordReplaceConfirm(server.url, "alice"), b.status.value)
        b.cancelPasswordReplace()
        // Cancelling goes back to Disabled and leaves the local vault password as it was.
        assertEquals(SyncStatus.Disabled, b.status.value)
        assertTrue(vaultB.verifyPassword("local".toCharArray()))

        b.connect(server.url, "alice", "pw".toCharArray(), keepConnected = false)
        // connect is called again first, because the cancel left the status Disabled; once
        // confirmed, the vault verifies under pw instead of local.
        b.confirmPasswordReplace()
        eventually(b) { b.status.value is SyncStatus.Online }
        assertTrue(vaultB.verifyPassword("pw".toCharArray()))
        // The replace also raises biometricResetPending.
        assertTrue(b.biometricResetPending.value)
    }

    @Test
    fun theWebPasswordFormChecksLengthAndRepeat() {
        // An empty form can't submit; 5 characters is tooShort and 257 is tooLong, so the allowed
        // length lies between those; a repeat that differs in one letter is a mismatch, and 10
        // matching characters can submit.
        assertFalse(WebPasswordForm().canSubmit)
        assertTrue(WebPasswordForm("short", "short").tooShort)
        assertTrue(WebPasswordForm("x".repeat(257)).tooLong)
        assertTrue(WebPasswordForm("longenough", "longenougX").mismatch)
        assertTrue(WebPasswordForm("longenough", "longenough").canSubmit)
    }
}
