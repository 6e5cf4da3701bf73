@file:JvmName("TrashStoreKt")

package app.garrinor.shared.vault

/**
 * The same prefix is used to build ids and to parse them.
 */
private const val TRASH_ID_PREFIX = "garrinor.trash:"

/** `garrinor.trash:<ORIGIN_TYPE>:<originId>` — one stable trash record per deleted row. */
internal fun trashRecordId(type: RecordType, originId: String): String =
    TRASH_ID_PREFIX + type.name + ":" + originId

/** The origin [RecordType] embedded in a trash record id, or `null` for a
 *  non-trash (or malformed) id.
 */
fun trashOriginType(recordId: String): RecordType? {
    if (!recordId.startsWith(TRASH_ID_PREFIX)) return null
    // Everything after the prefix up to the first ':' is the type name; a colon inside the origin
    // id does not affect it.
    val name = recordId.removePrefix(TRASH_ID_PREFIX).substringBefore(':')
    // TRASH is excluded, so an id naming TRASH as its origin type yields null like a malformed
    // one.
    return RecordType.entries.firstOrNull { it.name == name && it != RecordType.TRASH }
}
