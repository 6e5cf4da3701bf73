/*
 * Loads and saves this device's sync settings as one fixed-id vault record, using a singleton
 * store that falls back to default settings.
 */
package app.garrinor.shared.sync

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultSingletonStore

/**
 * The [SyncSettings] singleton of a vault, a local-only settings record; a vault without it
 * syncs everything.
 */
class SyncSettingsStore(vault: Vault) {
    private val store = VaultSingletonStore(
        vault = vault,
        recordId = SETTINGS_ID,
        recordType = RecordType.SETTINGS,
        serializer = SyncSettings.serializer(),
        defaultValue = { SyncSettings() },
    )

    /** The saved settings, or the defaults. */
    fun load(): SyncSettings = store.load()

    /** Saves [settings], replacing the previous ones. */
    fun save(settings: SyncSettings) = store.save(settings)

    private companion object {
        // A fixed id makes every load and save target the same record, so save overwrites rather
        // than adds.
        const val SETTINGS_ID = "garrinor.sync.settings"
    }
}
