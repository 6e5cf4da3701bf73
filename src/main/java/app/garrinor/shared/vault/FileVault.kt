package app.garrinor.shared.vault

import java.time.Instant
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path

/**
 * Unit separator, a control character that ordinary ids and timestamps are unlikely to contain, so
 * joined fields stay distinguishable. Any change alters every AAD and breaks decryption of
 * existing records.
 */
private const val AAD_SEP = "\u001F"

// Current record AAD: a format prefix followed by the record's id, type, version, device,
// deleted flag and update time, joined by the separator.
internal fun recordAad(
    id: String,
    type: RecordType,
    version: Long,
    deviceId: String,
    deleted: Boolean,
    updatedAt: String,
): ByteArray =
    listOf(
        "2",
        id,
        type.name,
        version.toString(),
        deviceId,
        if (deleted) "1" else "0",
        updatedAt,
    ).joinToString(AAD_SEP).encodeToByteArray()

/**
 * Binds the whole metadata to the ciphertext, so editing version, device, deleted flag or
 * timestamp without re-encrypting makes authentication fail.
 */
internal fun recordAad(record: VaultRecord): ByteArray =
    recordAad(record.id, record.type, record.version, record.deviceId, record.deleted, record.updatedAt)

// Legacy AAD: the id and the type name joined by the separator, with no format prefix and no
// version/device metadata.
internal fun legacyRecordAad(id: String, type: RecordType): ByteArray =
    "${id}${AAD_SEP}${type.name}".encodeToByteArray()

/** Version of the [VaultMeta] layout this build writes. */
private const val FORMAT_VERSION = 2

/** The vault body: [VaultMeta] plus every record. */
private const val VAULT_FILE = "vault.json"

/** This device's [SyncMeta], kept outside the encrypted body. */
private const val SYNC_META_FILE = "vault_sync_meta.json"

/**
 * The on-device [Vault]: one JSON [VaultFileBody] in [dir] holds the [VaultMeta] (salt and the
 * wrapped DataKey) and every record sealed under the DataKey; each change rewrites it atomically.
 * Locked, it keeps nothing in memory.
 */
class FileVault(
    dir: Path,
    private val crypto: VaultCrypto,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
    private val now: () -> String = { Instant.now().toString() },
) : Vault {
    private val file = dir / VAULT_FILE
    private val syncMetaStore = JsonFileStore(dir / SYNC_META_FILE, fileSystem, SyncMeta.serializer())
    private val json = Json { ignoreUnknownKeys = true }
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var meta: VaultMeta? = null
    private val index = LinkedHashMap<String, VaultRecord>()
    private var dataKey: DataKey? = null
    private var syncMetaCache: SyncMeta? = null

    /** Open [transaction] levels; writes inside one are flushed when the outermost ends. */
    private var depth = 0
    private var dirty = false

    override val isUnlocked: Boolean get() = synchronized(this) { dataKey != null }

    override val localChanges: Flow<Unit> = changes.asSharedFlow()

    override fun exists(): Boolean = fileSystem.exists(file)

    override fun create(password: CharArray) = synchronized(this) {
        check(!exists()) { "vault already exists" }
        val key = crypto.newDataKey()
        meta = wrapUnder(password, key)
        open(key, emptyList())
        persist()
    }

    override fun createWithDataKey(dataKey: DataKey) = synchronized(this) {
        check(!exists()) { "vault already exists" }
        // No password yet: the meta holds no wrapped key until adoptDataKey writes one.
        meta = VaultMeta(FORMAT_VERSION, ByteArray(0), ByteArray(0))
        open(DataKey(dataKey.bytes.copyOf()), emptyList())
        persist()
    }

    override fun unlock(password: CharArray): UnlockResult = synchronized(this) {
        val body = readBody() ?: return UnlockResult.Corrupted
        val key = unwrap(body.meta, password) ?: return UnlockResult.WrongPassword
        meta = body.meta
        open(key, body.records)
        UnlockResult.Success
    }

    override fun unlockWithDataKey(dataKey: DataKey): UnlockResult = synchronized(this) {
        val body = readBody() ?: return UnlockResult.Corrupted
        // No wrapped copy to check the key against, so a live record has to open under it.
        val sample = body.records.firstOrNull { !it.deleted }
        if (sample != null && openWith(dataKey, sample) == null) return UnlockResult.WrongPassword
        meta = body.meta
        open(DataKey(dataKey.bytes.copyOf()), body.records)
        UnlockResult.Success
    }

    override fun lock() = synchronized(this) {
        dataKey?.zeroize()
        dataKey = null
        index.clear()
        meta = null
    }

    override fun exportDataKey(): DataKey = synchronized(this) { DataKey(requireKey().bytes.copyOf()) }

    override fun verifyPassword(password: CharArray): Boolean = synchronized(this) {
        val body = readBody() ?: return false
        val key = unwrap(body.meta, password) ?: return false
        key.zeroize()
        true
    }

    override fun rewrapUnder(password: CharArray): Boolean = synchronized(this) {
        try {
            val key = dataKey ?: return false
            meta = wrapUnder(password, key)
            persist()
            true
        } finally {
            password.fill(' ')
        }
    }

    override fun adoptDataKey(newDataKey: DataKey, password: CharArray): Boolean = synchronized(this) {
        val current = meta ?: readBody()?.meta ?: return false
        // A vault created from a DataKey has no wrapped copy yet, so there is nothing to unwrap.
        if (current.wrappedDataKey.isNotEmpty()) {
            unwrap(current, password)?.zeroize() ?: return false
        }
        val records = if (dataKey == null) readBody()?.records.orEmpty() else index.values.toList()
        meta = wrapUnder(password, newDataKey)
        dataKey?.zeroize()
        open(DataKey(newDataKey.bytes.copyOf()), records)
        persist()
        true
    }

    override fun rekeyRecords(newKey: DataKey): Boolean = synchronized(this) {
        val old = dataKey ?: return false
        val fresh = DataKey(newKey.bytes.copyOf())
        val resealed = LinkedHashMap<String, VaultRecord>()
        for (rec in index.values) {
            if (rec.deleted) {
                resealed[rec.id] = rec
                continue
            }
            // One record that no longer opens stops the rekey before anything changes.
            val plain = openWith(old, rec) ?: return false
            resealed[rec.id] = rec.copy(blob = crypto.seal(fresh, plain, recordAad(rec)))
        }
        index.clear()
        index.putAll(resealed)
        old.zeroize()
        dataKey = fresh
        changed()
        true
    }

    override fun <T> transaction(block: () -> T): T = synchronized(this) {
        val snapshot = LinkedHashMap(index)
        depth++
        val result = try {
            block()
        } catch (t: Throwable) {
            // A failed block leaves the records as they were when it started.
            index.clear()
            index.putAll(snapshot)
            if (depth == 1) dirty = false
            throw t
        } finally {
            depth--
        }
        if (depth == 0 && dirty) {
            dirty = false
            flush()
        }
        result
    }

    override fun put(id: String, type: RecordType, payload: ByteArray) = putAtLeast(id, type, payload, 0)

    override fun putAtLeast(id: String, type: RecordType, payload: ByteArray, minVersion: Long) =
        synchronized(this) {
            val key = requireKey()
            val rec = VaultRecord(id, type, nextVersion(index[id], minVersion), deviceId(), false, now())
            index[id] = rec.copy(blob = crypto.seal(key, payload, recordAad(rec)))
            changed()
        }

    override fun mergeRemote(remote: List<VaultRecord>): MergeResult = synchronized(this) {
        val applied = ArrayList<VaultRecord>()
        val rejected = ArrayList<VaultRecord>()
        for (rec in remote) {
            val local = index[rec.id]
            // Newer version wins; equal versions go to the higher device id on every device alike.
            val wins = local == null || rec.version > local.version ||
                (rec.version == local.version && rec.deviceId > local.deviceId)
            if (wins) {
                index[rec.id] = rec
                applied += rec
            } else {
                rejected += rec
            }
        }
        if (applied.isEmpty() && rejected.isEmpty()) return MergeResult.EMPTY
        // Remote rows are not local changes, so nothing is emitted for them.
        if (applied.isNotEmpty()) {
            if (depth > 0) dirty = true else persist()
        }
        MergeResult(applied, rejected)
    }

    override fun openPayload(id: String): ByteArray? = synchronized(this) {
        val key = dataKey ?: return null
        val rec = index[id]?.takeIf { !it.deleted } ?: return null
        openWith(key, rec)
    }

    override fun records(): List<VaultRecord> = synchronized(this) { index.values.toList() }

    override fun remove(id: String) = synchronized(this) {
        val prev = index[id]?.takeIf { !it.deleted } ?: return
        // The tombstone outranks the row it replaces, so the deletion wins a merge.
        index[id] = VaultRecord(id, prev.type, nextVersion(prev, 0), deviceId(), deleted = true, updatedAt = now())
        changed()
    }

    override fun clearRecords(types: Set<RecordType>) = synchronized(this) {
        if (index.values.removeAll { it.type in types }) changed()
    }

    override fun syncMeta(): SyncMeta = synchronized(this) {
        syncMetaCache ?: (
            syncMetaStore.read() ?: SyncMeta(deviceId = crypto.newSalt().joinToString("") { "%02x".format(it) })
                .also { syncMetaStore.write(it) }
            ).also { syncMetaCache = it }
    }

    override fun changePassword(oldPassword: CharArray, newPassword: CharArray): Boolean = synchronized(this) {
        val key = dataKey ?: return false
        val current = meta ?: return false
        unwrap(current, oldPassword)?.zeroize() ?: return false
        // Same DataKey under a fresh salt: the records stay as they are.
        meta = wrapUnder(newPassword, key)
        persist()
        true
    }

    override fun reset() = synchronized(this) {
        val top = (readBody()?.records.orEmpty() + index.values).maxOfOrNull { it.version } ?: 0
        val sync = syncMeta()
        syncMetaCache = sync.copy(vaultVersion = maxOf(sync.vaultVersion, top)).also { syncMetaStore.write(it) }
        lock()
        fileSystem.delete(file, mustExist = false)
    }

    private fun open(key: DataKey, records: List<VaultRecord>) {
        dataKey = key
        index.clear()
        records.forEach { index[it.id] = it }
    }

    private fun requireKey(): DataKey = checkNotNull(dataKey) { "vault is locked" }

    private fun deviceId(): String = syncMeta().deviceId

    /** One above the row it replaces (or the vault version for a new id), and at least [minVersion]. */
    private fun nextVersion(prev: VaultRecord?, minVersion: Long): Long =
        maxOf((prev?.version ?: syncMeta().vaultVersion) + 1, minVersion)

    private fun wrapUnder(password: CharArray, key: DataKey): VaultMeta {
        val salt = crypto.newSalt()
        val master = crypto.deriveMasterKey(password, salt)
        try {
            return VaultMeta(FORMAT_VERSION, salt, crypto.wrapDataKey(master, key))
        } finally {
            master.zeroize()
        }
    }

    private fun unwrap(meta: VaultMeta, password: CharArray): DataKey? {
        if (meta.wrappedDataKey.isEmpty()) return null
        val master = crypto.deriveMasterKey(password, meta.salt)
        try {
            return crypto.unwrapDataKey(master, meta.wrappedDataKey)
        } finally {
            master.zeroize()
        }
    }

    // Records written before the metadata was bound still open under the legacy AAD.
    private fun openWith(key: DataKey, rec: VaultRecord): ByteArray? =
        crypto.open(key, rec.blob, recordAad(rec)) ?: crypto.open(key, rec.blob, legacyRecordAad(rec.id, rec.type))

    private fun changed() {
        if (depth > 0) dirty = true else flush()
    }

    private fun flush() {
        persist()
        changes.tryEmit(Unit)
    }

    private fun persist() {
        val body = VaultFileBody(checkNotNull(meta) { "vault is locked" }, index.values.toList())
        atomicWriteUtf8(fileSystem, file, json.encodeToString(VaultFileBody.serializer(), body))
    }

    // A missing file, unreadable bytes or a body that doesn't parse all read as null (corrupted).
    private fun readBody(): VaultFileBody? = runCatching {
        json.decodeFromString(VaultFileBody.serializer(), fileSystem.read(file) { readUtf8() })
    }.getOrNull()
}
