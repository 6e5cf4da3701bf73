/*
 * Keeps a deleted record's type, label, deletion time, version and payload, and derives from its
 * type and id the id of the trash record that holds it.
 */
package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * A deleted host, key, snippet or tunnel: its [payload] as it was when deleted, so restoring
 * writes it back under [originId].
 */
@Serializable
data class TrashEntry(
    val originId: String,
    val originType: RecordType,
    val label: String,
    /** Epoch milliseconds of the deletion; the retention window counts from here. */
    val deletedAt: Long,
    val originVersion: Long,
    val payload: String,
) {
    /** The id of the trash record itself, derived from the origin. */
    val recordId: String get() = trashRecordId(originType, originId)

    /**
     * Label and payload are left out so logs never show the deleted item's contents or name.
     */
    override fun toString(): String = "TrashEntry(originId=$originId, originType=$originType, redacted)"
}
