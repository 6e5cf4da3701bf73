/*
 * Adapts a Vault to RunbookStore by delegating to a VaultRecordCodec for RUNBOOK records.
 */
package app.garrinor.shared.runbook

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/**
 * A [RunbookStore] backed by a [Vault]: runbooks are [RecordType.RUNBOOK] records keyed by id and
 * labelled by [Runbook.label]; removed ones go to [trash] when given. [all] is empty while the
 * vault is locked, and lists what [shared] adds (a team's runbooks).
 */
class VaultRunbookStore(
    private val vault: Vault,
    trash: TrashStore? = null,
    private val shared: (List<Runbook>) -> List<Runbook> = { it },
) : RunbookStore {
    private val codec = VaultRecordCodec(vault, RecordType.RUNBOOK, Runbook.serializer(), trash, Runbook::label)

    // shared is not called while the vault is locked; once it is unlocked, shared receives the
    // codec's list and its result is returned as is.
    override fun all(): List<Runbook> = if (!vault.isUnlocked) emptyList() else shared(codec.list())

    override fun put(runbook: Runbook) = codec.put(runbook.id, runbook)

    override fun remove(id: String) = codec.remove(id)
}
