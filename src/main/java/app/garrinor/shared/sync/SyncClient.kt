package app.garrinor.shared.sync

import com.nimbusds.srp6.SRP6Exception
import kotlinx.coroutines.flow.Flow

/**
 * Garrinor sync client.
 *
 * Moves ONLY opaque encrypted blobs and reads no content: the account-unlock secrets
 * (`authKey`, wrapped DataKey) reach this seam only as derived values the account layer owns,
 * and nothing here derives or computes on the data. This client never decrypts content.
 */
interface SyncClient {
    /** `true` if the server reports healthy. */
    suspend fun ping(): Boolean

    /**
     * Creates an account and returns a live [SyncSession]. This seam carries only the
     * derived values, never the password itself.
     */
    suspend fun register(
        accountId: String,
        authKey: ByteArray,
        wrappedDataKey: ByteArray,
        device: DeviceInfo,
    ): SyncSession

    /**
     * Verifies [authKey] and returns a live [SyncSession]. Throws [SyncException] when the
     * server rejects the sign-in and [SRP6Exception] when the authentication exchange fails.
     */
    @Throws(SyncException::class, SRP6Exception::class)
    suspend fun login(
        accountId: String,
        authKey: ByteArray,
        device: DeviceInfo,
    ): SyncSession

    /**
     * Authenticated password change. The caller supplies the new `authKey` and the
     * `wrappedDataKey` rewrapped under the new key-encryption-key; returns a fresh
     * [SyncSession] for this device.
     */
    suspend fun changePassword(
        accountId: String,
        currentAuthKey: ByteArray,
        newAuthKey: ByteArray,
        newWrappedDataKey: ByteArray,
        device: DeviceInfo,
    ): SyncSession

    /** Exchanges the session's refresh token for a rotated [SyncSession]. */
    suspend fun refresh(session: SyncSession): SyncSession

    /**
     * One page of records newer than [since]. Loop on [RecordPage.nextSince] until
     * [RecordPage.caughtUp].
     */
    suspend fun pull(session: SyncSession, since: Long): RecordPage

    /** Uploads encrypted [records] and returns the server's resulting page. */
    suspend fun push(session: SyncSession, records: List<RemoteRecord>): RecordPage

    /**
     * The account's DataKey blob wrapped under the caller's key-encryption-key, used to
     * unlock the vault on a fresh device at password sign-in.
     */
    suspend fun fetchWrappedDataKey(session: SyncSession): ByteArray

    /**
     * Creates an enrollment ticket for [encryptedDataKey] (the DataKey sealed end-to-end to
     * a new device's public key).
     */
    suspend fun startPairing(
        session: SyncSession,
        encryptedDataKey: ByteArray,
    ): PairingTicket

    /**
     * A new device claims the ticket for [code], presenting its [device] info. Returns
     * [PairingResult.Pending] until the code has been approved.
     */
    suspend fun claimPairing(code: String, device: DeviceInfo): PairingResult

    /** This account's active devices. Empty when none. */
    suspend fun listDevices(session: SyncSession): List<RemoteDevice>

    /** Revokes [deviceId] from this account. Returns `true` on success. */
    suspend fun revokeDevice(session: SyncSession, deviceId: String): Boolean

    /** The signed-in account's record count and storage usage as counted by the server. */
    suspend fun accountSummary(session: SyncSession): AccountSummary

    /**
     * Live-change signals for [session]. [SyncSignal.Account] means the account's records
     * changed and the caller should pull; the flow completing means the subscription ended and
     * the caller owns reconnect/backoff. The caller should keep an active pull loop so a missed
     * signal never leaves local data stale.
     */
    fun changes(session: SyncSession): Flow<SyncSignal>

    /** Closes the underlying client resources. */
    suspend fun close()
}
