@file:JvmName("VaultBackupKt")

package app.garrinor.shared.vault

import app.garrinor.shared.sync.SyncSettingsStore
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8

/**
 * Applies a decoded [backup] to this vault. In replace mode the records of every kind that is set
 * to sync locally are cleared first, then all backup records are written. In merge mode a backup
 * record is written only when it wins over the local record with the same id (version compare).
 * Returns the number of records in the backup.
 */
public fun applyBackup(vault: Vault, backup: VaultBackup, mode: BackupImportMode): Int {
    if (mode == BackupImportMode.REPLACE) {
        // What may be wiped is scoped by the kinds allowed locally; then the backup's records land.
        val localOn = SyncSettingsStore(vault).load()
        vault.clearRecords(RecordType.entries.filter { localOn.shouldSync(it) }.toSet())
    }
    // Snapshot taken after the replace wipe, so in replace mode it holds only kinds that were not
    // cleared.
    val existing = vault.records().associateBy { it.id }
    for (rec in backup.records) {
        // Merge skips records that don't supersede the local copy.
        if (mode == BackupImportMode.MERGE && !rec.winsOver(existing[rec.id])) continue
        applyRecord(vault, rec, mode)
    }
    return backup.records.size
}

private fun applyRecord(vault: Vault, rec: BackupRecord, mode: BackupImportMode) {
    // Tombstones remove the local record in both modes; merge has already checked that the
    // tombstone wins.
    if (rec.deleted) {
        vault.remove(rec.id)
        return
    }
    // Payload is Base64 when decodable, otherwise taken as UTF-8 text.
    val data = rec.payload?.let {
        // Base64 is tried first, so a text payload that happens to be valid Base64 is decoded as
        // bytes.
        it.decodeBase64()?.toByteArray() ?: it.encodeUtf8().toByteArray()
    } ?: return
    if (mode == BackupImportMode.REPLACE) vault.put(rec.id, rec.type, data)
    else vault.putAtLeast(rec.id, rec.type, data, rec.version)
}

/**
 * Version-compare merge decision: does [incoming] supersede [existing]? A missing local row always
 * wins; a differing version wins if newer; an equal version breaks ties deterministically by the
 * higher `deviceId`.
 */
private fun BackupRecord.winsOver(existing: VaultRecord?): Boolean {
    if (existing == null) return true
    // Equal versions fall through to the deviceId tie-break, so two devices agree on one winner.
    if (version != existing.version) return version > existing.version
    return deviceId > existing.deviceId
}
