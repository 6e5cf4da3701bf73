/*
 * Adapts the panel's plain setter callbacks to the MutableState parameters that exportBackup,
 * applyBackupImport and importBackupFile take. Each SetterState forwards every write to its
 * callback. The visibility states start at true and call the close callback only when false is
 * written. The import bytes state ignores writes entirely. The initial values only seed what a
 * read returns before any write; they are never passed to the panel.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto

// The settings panel keeps its backup state in its own variables and hands setters; these run the
// export and import steps over them.

/** [exportBackup] with the panel's setters. */
internal suspend fun doExport(
    errPassword: String,
    vault: Vault,
    password: CharArray,
    crypto: VaultCrypto,
    encrypt: Boolean,
    setBusy: (Boolean) -> Unit,
    closeExport: () -> Unit,
    setError: (String?) -> Unit,
) = exportBackup(
    errPassword, vault, password, crypto, encrypt,
    SetterState(true, setBusy), SetterState(true) { if (!it) closeExport() }, SetterState(null, setError),
)

/** [applyBackupImport] with the panel's setters. */
internal suspend fun doImport(
    preview: BackupLoadResult.Ok?,
    crypto: VaultCrypto,
    password: CharArray?,
    errPassword: String,
    errCorrupted: String,
    importBytes: ByteArray?,
    setError: (String?) -> Unit,
    vault: Vault,
    mode: BackupImportMode,
    setBusy: (Boolean) -> Unit,
    closeImport: () -> Unit,
) = applyBackupImport(
    preview, crypto, password, errPassword, errCorrupted, SetterState(importBytes) {}, SetterState(null, setError),
    vault, mode, SetterState(true, setBusy), SetterState(true) { if (!it) closeImport() },
)

/** [importBackupFile] with the panel's setters. */
internal suspend fun loadImportFile(
    title: String,
    crypto: VaultCrypto,
    errCorrupted: String,
    setBytes: (ByteArray?) -> Unit,
    setPreview: (BackupLoadResult.Ok?) -> Unit,
    setError: (String?) -> Unit,
    closeImport: () -> Unit,
) = importBackupFile(
    title, crypto, errCorrupted, SetterState(null, setBytes), SetterState(null, setPreview),
    SetterState(null, setError), SetterState(true) { if (!it) closeImport() },
)

/** A [MutableState] whose writes go to [onSet]. */
private class SetterState<T>(initial: T, private val onSet: (T) -> Unit) : MutableState<T> {
    // A plain field, not snapshot state, so Compose observes no reads here; only the callbacks
    // reach the panel.
    override var value: T = initial
        set(v) {
            // The field is set before onSet runs, so a callback that reads value sees the new one.
            field = v
            onSet(v)
        }

    override fun component1(): T = value

    // Makes destructuring such as val (v, set) = state work; the returned setter goes through
    // value, so the callback still fires.
    override fun component2(): (T) -> Unit = { value = it }
}
