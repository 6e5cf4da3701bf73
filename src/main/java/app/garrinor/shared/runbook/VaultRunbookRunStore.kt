package app.garrinor.shared.runbook

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/** Сколько прогонов на раннбук хранить по умолчанию. */
private const val DEFAULT_KEEP_PER_RUNBOOK = 20

/**
 * Run history: each [RunbookRunRecord] is a `runbook_run` vault record; only the newest
 * [keepPerRunbook] runs of each runbook are kept. Reads are empty while the vault is locked.
 */
class VaultRunbookRunStore(
    private val vault: Vault,
    private val keepPerRunbook: Int = DEFAULT_KEEP_PER_RUNBOOK,
) {
    private val codec = VaultRecordCodec(vault, RecordType.RUNBOOK_RUN, RunbookRunRecord.serializer())

    /** The runs of [runbookId], newest first. */
    fun history(runbookId: String): List<RunbookRunRecord> =
        if (!vault.isUnlocked) emptyList()
        else codec.list().filter { it.runbookId == runbookId }.sortedByDescending { it.startedAt }

    /** Stores a finished run and drops that runbook's runs beyond the newest [keepPerRunbook]. */
    fun record(record: RunbookRunRecord) {
        vault.transaction {
            codec.put(record.id, record)
            history(record.runbookId).drop(keepPerRunbook).forEach { codec.remove(it.id) }
        }
    }

    /** Drops the whole history of [runbookId] (the runbook was deleted). */
    fun forget(runbookId: String) {
        vault.transaction { history(runbookId).forEach { codec.remove(it.id) } }
    }
}
