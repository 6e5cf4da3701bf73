/*
 * Keeps one value as JSON in a single vault record: load opens and decodes it, and save overwrites
 * it whole under the fixed id and type.
 */
package app.garrinor.shared.vault

import kotlinx.serialization.KSerializer

/**
 * One typed value stored as the single record [recordId]; [load] falls back to [defaultValue]
 * while the vault is locked or the record is missing or unreadable.
 */
class VaultSingletonStore<T>(
    private val vault: Vault,
    private val recordId: String,
    private val recordType: RecordType,
    private val serializer: KSerializer<T>,
    private val defaultValue: () -> T,
) {
    /**
     * A record that fails to decode yields a fresh default, not an error.
     */
    fun load(): T = vault.openPayload(recordId)?.let {
        runCatching { recordJson.decodeFromString(serializer, it.decodeToString()) }.getOrNull()
    } ?: defaultValue()

    fun save(value: T) {
        vault.put(recordId, recordType, recordJson.encodeToString(serializer, value).encodeToByteArray())
    }
}
