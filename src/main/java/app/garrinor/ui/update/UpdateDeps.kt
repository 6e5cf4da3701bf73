package app.garrinor.ui.update

import app.garrinor.shared.update.R2ReleaseClient
import app.garrinor.shared.update.UpdateChecker
import app.garrinor.shared.update.UpdateSettingsStore
import app.garrinor.shared.vault.Vault
import kotlinx.coroutines.CoroutineScope

/**
 * Wiring for the update notice: glues `UpdateChecker` (fed by `R2ReleaseClient`)
 * to the vault-backed `UpdateSettingsStore` and returns the finished
 * [UpdateNoticeController], running its work in the given [scope].
 */
fun updateNoticeController(vault: Vault, scope: CoroutineScope): UpdateNoticeController {
    // One store serves both the initial snapshot and later reads and writes, so every view of the
    // prefs goes through the same vault.
    val store = UpdateSettingsStore(vault)
    // The installed version is the baseline the fetched release is compared against.
    val checker = UpdateChecker(installedVersion = "0.3.9") {
        // The fetch runs only when the checker asks for it, so building the controller makes no
        // network call.
        R2ReleaseClient.fetchOnce()
    }
    // Work launched by the controller runs in the given scope, so cancelling that scope stops
    // pending checks.
    return UpdateNoticeController(
        initialPrefs = store.load(),
        onStore = { prefs -> store.save(prefs) },
        loader = { checker.check() },
        scope = scope,
        // live prefs, re-read from the vault whenever the controller asks for them
        currentPrefs = { store.load() },
    )
}
