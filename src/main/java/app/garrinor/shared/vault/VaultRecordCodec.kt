/*
 * Stores values of one record type in the vault as JSON payloads and reads them back, filtering
 * the vault's records by type and skipping tombstones. Reads decode through openPayload, so a
 * locked vault or an undecodable record yields nothing rather than an error. When a trash store is
 * set, removal goes through it first.
 */
package app.garrinor.shared.vault

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Payload JSON of every typed store: unknown keys are skipped, so newer fields don't break reads. */
internal val recordJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/**
 * Typed JSON records of one [type] in a [Vault]. [remove] first captures the record into [trash]
 * when one is given, labelled by [keyOf] (the id otherwise), and deletes only once that worked.
 */
class VaultRecordCodec<T>(
    private val vault: Vault,
    private val type: RecordType,
    private val serializer: KSerializer<T>,
    private val trash: TrashStore? = null,
    private val keyOf: ((T) -> String)? = null,
) {
    /** Every live record of this type that opens and decodes; others are skipped. */
    fun list(): List<T> =
        vault.records().filter { it.type == type && !it.deleted }.mapNotNull { decode(it.id) }

    /** The record [id], or null if it is missing, of another type, or unreadable. */
    fun get(id: String): T? =
        if (vault.records().any { it.id == id && it.type == type && !it.deleted }) decode(id) else null

    fun put(id: String, value: T) {
        vault.put(id, type, recordJson.encodeToString(serializer, value).encodeToByteArray())
    }

    fun remove(id: String) {
        if (trash != null) {
            // The label is keyOf applied to the decoded record; a record that doesn't decode, or a
            // missing keyOf, falls back to the id.
            val label = get(id)?.let { keyOf?.invoke(it) } ?: id
            // Capture-before-delete: without a trash copy the record stays.
            if (!trash.capture(id, type, label)) return
        }
        vault.remove(id)
    }

    /**
     * Null when the payload doesn't open or its JSON doesn't fit the serializer.
     */
    private fun decode(id: String): T? = vault.openPayload(id)?.let {
        runCatching { recordJson.decodeFromString(serializer, it.decodeToString()) }.getOrNull()
    }
}
