package app.garrinor.shared.vault

import app.garrinor.shared.host.normalizeNotes

/**
 * Typed CRUD over [Vault] credential records. Listing returns nothing while the
 * vault is locked.
 */
class CredentialStore(private val vault: Vault, trash: TrashStore? = null) {
    /**
     * Records are keyed by label through keyOf; removals go through trash when one is given.
     */
    private val codec = VaultRecordCodec(
        vault,
        RecordType.CREDENTIAL,
        Credential.serializer(),
        trash,
        keyOf = Credential::label,
    )

    /**
     * Guarding on isUnlocked makes a locked vault read as empty rather than failing.
     */
    fun all(): List<Credential> = if (vault.isUnlocked) codec.list() else emptyList()

    fun get(id: String): Credential? = codec.get(id)

    fun put(credential: Credential) = codec.put(credential.id, credential)

    fun rename(id: String, label: String) {
        // Read and rewrite inside one transaction; a missing record is a no-op.
        vault.transaction {
            val current = get(id) ?: return@transaction
            put(current.copy(label = label))
        }
    }

    fun edit(id: String, label: String, notes: String?) {
        vault.transaction {
            val current = get(id) ?: return@transaction
            // A null notes argument is treated as an empty string before normalizing, not as
            // keep-existing.
            put(current.copy(label = label, notes = normalizeNotes(notes ?: "")))
        }
    }

    fun remove(id: String) = codec.remove(id)
}
