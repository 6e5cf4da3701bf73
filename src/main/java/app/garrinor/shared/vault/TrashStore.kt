package app.garrinor.shared.vault

import app.garrinor.shared.terminal.epochMillis

/**
 * The on-device [TrashSource]: trashed hosts, keys, snippets and tunnels live as
 * ordinary `TRASH` records in the vault.
 *
 * Capture-before-delete: [capture] writes the trash record as a SEPARATE atomic
 * step BEFORE the caller mutates the original; if the write fails the caller
 * must NOT mutate. Restore writes the payload back at version >= originVersion+2
 * via [Vault.putAtLeast].
 */
class TrashStore(
    private val vault: Vault,
    private val retentionMillis: Long = RETENTION_MILLIS,
    private val now: () -> Long = { epochMillis() },
    private val layout: WorkspaceLayoutStore = WorkspaceLayoutStore(vault),
) : TrashSource {

    private val codec = VaultRecordCodec(vault, RecordType.TRASH, TrashEntry.serializer())

    /**
     * Snapshot [originId]'s current payload into a trash record. Whitelist
     * [originType]; reject TRASH (no trash-of-trash). Returns `true` only once
     * the trash record is written.
     */
    fun capture(originId: String, originType: RecordType, label: String): Boolean {
        // TRASH is outside SUPPORTED, so trash records are never captured into trash themselves.
        if (originType !in SUPPORTED || !vault.isUnlocked) return false
        // Any exception inside the transaction becomes false, which tells the caller not to mutate
        // the original.
        return runCatching {
            vault.transaction {
                // Tombstoned rows count as missing, so a deleted origin yields false and nothing
                // is captured.
                val version = vault.records().firstOrNull { it.id == originId && !it.deleted }
                    ?.version ?: return@transaction false
                val payload = vault.openPayload(originId) ?: return@transaction false
                codec.put(
                    trashRecordId(originType, originId),
                    TrashEntry(
                        originId = originId, originType = originType, label = label,
                        deletedAt = now(), originVersion = version,
                        payload = payload.decodeToString(),
                    ),
                )
                true
            }
        }.getOrDefault(false)
    }

    override fun entries(): List<TrashEntry> {
        if (!vault.isUnlocked) return emptyList()
        // An entry deleted exactly retentionMillis ago is already hidden.
        val cutoff = now() - retentionMillis
        // Filter on read too, so an over-deadline entry never shows even before
        // purgeExpired physically drops it.
        return codec.list().filter { it.deletedAt > cutoff }.sortedByDescending { it.deletedAt }
    }

    override fun restore(recordId: String): Boolean {
        if (!vault.isUnlocked) return false
        return runCatching {
            vault.transaction {
                val e = codec.get(recordId) ?: return@transaction false
                // Restored at no lower than originVersion + 2, so the restored payload carries a
                // version above the one it had when captured.
                vault.putAtLeast(e.originId, e.originType, e.payload.encodeToByteArray(), e.originVersion + 2)
                // Only hosts need re-linking, because a host is reachable through the workspace
                // layout order as well as its record.
                if (e.originType == RecordType.HOST) restoreHostOrder(e.originId)
                // The trash record is dropped in the same transaction as the write-back, so a
                // failure leaves the entry in trash.
                codec.remove(recordId)
                true
            }
        }.getOrDefault(false)
    }

    override fun purge(recordId: String) {
        if (!vault.isUnlocked) return
        // Failures are swallowed; purging a missing or unremovable entry is a silent no-op.
        runCatching { codec.remove(recordId) }
    }

    override fun emptyAll() {
        if (!vault.isUnlocked) return
        runCatching {
            vault.transaction {
                // Removal runs inside one transaction, so every listed entry goes together.
                codec.list().forEach { e -> codec.remove(e.recordId) }
            }
        }
    }

    override fun purgeExpired(): Int {
        if (!vault.isUnlocked) return 0
        return runCatching {
            vault.transaction {
                val cutoff = now() - retentionMillis
                // Uses <= while entries() keeps only deletedAt > cutoff, so an entry that reads
                // hide is the same one this purges.
                val expired = codec.list().filter { it.deletedAt <= cutoff }
                expired.forEach { e -> codec.remove(e.recordId) }
                expired.size
            }
        }.getOrDefault(0)
    }

    /** Re-append a restored host to the workspace layout order so it is
     *  reachable again. Appended, not pinned to the old position.
     */
    private fun restoreHostOrder(hostId: String) {
        val layout = this.layout.read()
        // The membership check keeps a repeat restore from appending the host id twice.
        if (hostId !in layout.hostOrder) {
            this.layout.write(layout.copy(hostOrder = layout.hostOrder + hostId))
        }
    }

    companion object {
        /**
         * Thirty days in milliseconds: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000.
         */
        const val RETENTION_MILLIS = 30L * 24 * 60 * 60 * 1000
        val SUPPORTED: Set<RecordType> = setOf(
            RecordType.HOST, RecordType.CREDENTIAL, RecordType.SNIPPET, RecordType.TUNNEL,
        )
    }
}
