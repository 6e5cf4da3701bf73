package app.garrinor.shared.vault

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
