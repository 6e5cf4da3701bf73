/*
 * Wired into RunbookRunner by MainActivity, so every run the runner reports lands in the same
 * history store that AppDependencies exposes.
 */
package app.garrinor.android

import app.garrinor.shared.runbook.RunbookRunRecord
import app.garrinor.shared.runbook.VaultRunbookRunStore

/**
 * Adapts VaultRunbookRunStore to a plain function type; each finished run record is handed
 * straight to the store.
 */
internal class RunbookRunRecorder(
    private val store: VaultRunbookRunStore,
) : (RunbookRunRecord) -> Unit {
    override fun invoke(record: RunbookRunRecord) {
        store.record(record)
    }
}
