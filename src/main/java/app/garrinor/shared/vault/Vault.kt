package app.garrinor.shared.vault

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface Vault {
    val isUnlocked: Boolean

    /** Emits on local record changes; the base never emits. */
    val localChanges: Flow<Unit> get() = emptyFlow()

    /** Run [block] as one vault transaction; the base simply runs it. */
    fun <T> transaction(block: () -> T): T = block()

    /**
     * True once a real vault exists for this platform. Lets the unlock flow
     * decide "create" vs "unlock".
     */
    fun exists(): Boolean

    fun create(password: CharArray)

    /**
     * Create the vault directly keyed under [dataKey], with no password/KDF — for
     * a device whose DataKey is already known. The caller then writes a wrapped
     * copy via [adoptDataKey]. Only file vaults support it; the base throws.
     */
    fun createWithDataKey(dataKey: DataKey) {
        throw UnsupportedOperationException("createWithDataKey is only supported by file vaults")
    }

    /**
     * Re-encrypt the records under [newKey]. Only file vaults support it; the
     * base clears [newKey] and throws.
     */
    fun rekeyRecords(newKey: DataKey): Boolean {
        // The key bytes are zeroed before the throw, so a caller's key is never left in memory on
        // the unsupported path.
        newKey.bytes.fill(0)
        throw UnsupportedOperationException("rekeyRecords is only supported by file vaults")
    }

    fun unlock(password: CharArray): UnlockResult

    /**
     * Unlocks with a known DataKey, skipping password derivation.
     */
    fun unlockWithDataKey(dataKey: DataKey): UnlockResult

    fun lock()

    fun exportDataKey(): DataKey

    /**
     * Verify [password] against the vault's wrapped DataKey without changing
     * vault state (on a miss the vault stays locked).
     */
    fun verifyPassword(password: CharArray): Boolean

    /**
     * Re-wrap the in-memory DataKey under [password] (same DataKey, so existing
     * records stay readable); returns whether the wrap changed. The base
     * reports `false`. [password] is cleared.
     */
    fun rewrapUnder(password: CharArray): Boolean {
        // The password is blanked even though the base changes nothing, keeping the clearing
        // promise for every implementation.
        password.fill(' ')
        return false
    }

    /**
     * Re-open the vault under a DataKey adopted from a peer (sync): unwrap
     * via [password] and write a `vault.meta` envelope wrapped by [newDataKey].
     * On `true` the disk and in-memory keys agree.
     */
    fun adoptDataKey(newDataKey: DataKey, password: CharArray): Boolean

    /**
     * Overwrites any record already stored under id.
     */
    fun put(id: String, type: RecordType, payload: ByteArray)

    /**
     * Write [payload] under [id] at a version of at least [minVersion]; the base
     * ignores [minVersion] and does a plain [put].
     */
    fun putAtLeast(id: String, type: RecordType, payload: ByteArray, minVersion: Long) {
        // The plain put may store a version below minVersion; only implementations that override
        // this honour the floor.
        put(id, type, payload)
    }

    /**
     * Merge REMOTE (already-authenticated) records. Returns what changed (the
     * caller re-applies a changed `layout`).
     */
    fun mergeRemote(remote: List<VaultRecord>): MergeResult

    /** Open [id]'s payload, or null if locked / missing / undecryptable. */
    fun openPayload(id: String): ByteArray?

    fun records(): List<VaultRecord>

    /** Compact the records [ids]; the base is a no-op. */
    fun compact(ids: List<String>) {}

    /**
     * Unlike clearRecords, this goes through the normal removal path instead of dropping the index
     * entry directly.
     */
    fun remove(id: String)

    /**
     * Drop every record whose type is in [types] directly from the local index,
     * WITHOUT tombstoning. The base is a no-op.
     */
    fun clearRecords(types: Set<RecordType>) {}

    /** This device's sync metadata. */
    fun syncMeta(): SyncMeta

    /**
     * Change the unlock password WITHOUT re-encrypting records: re-wrap the SAME
     * DataKey under [newPassword]. Requires [oldPassword] to verify and the vault
     * to be unlocked. Returns false on a wrong old password or if not unlocked.
     */
    fun changePassword(oldPassword: CharArray, newPassword: CharArray): Boolean

    /** Remove all records and advance the vault version (propagates on merge). */
    fun reset()
}
