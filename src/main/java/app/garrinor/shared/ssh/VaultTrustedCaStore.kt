/*
 * Keeps trusted authorities as vault records through a codec. The authority id is the record id,
 * and the label getter supplies each record's label.
 */
package app.garrinor.shared.ssh

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/**
 * A [TrustedCaStore] backed by a [Vault]: one [RecordType.TRUSTED_CA] record per authority, keyed
 * by its id and labelled by its label. Empty while the vault is locked.
 */
class VaultTrustedCaStore(private val vault: Vault) : TrustedCaStore {
    private val codec = VaultRecordCodec(vault, RecordType.TRUSTED_CA, TrustedCa.serializer(), null, TrustedCa::label)

    /**
     * A locked vault reads as no authorities at all, with no separate signal that it is locked.
     */
    override fun all(): List<TrustedCa> = if (vault.isUnlocked) codec.list() else emptyList()

    override fun put(authority: TrustedCa) = codec.put(authority.id, authority)

    override fun remove(id: String) = codec.remove(id)
}
