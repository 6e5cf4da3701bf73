package app.garrinor.shared.update

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultSingletonStore

/** The [UpdatePrefs] singleton, kept in the vault as a `settings` record under [RECORD_ID]. */
class UpdateSettingsStore(vault: Vault) {
    private val store = VaultSingletonStore(
        vault = vault,
        recordId = RECORD_ID,
        recordType = RecordType.SETTINGS,
        serializer = UpdatePrefs.serializer(),
        defaultValue = { UpdatePrefs() },
    )

    fun load(): UpdatePrefs = store.load()

    fun save(prefs: UpdatePrefs) = store.save(prefs)

    companion object {
        /** Well-known record id of the update settings singleton. */
        const val RECORD_ID = "garrinor.update.settings"
    }
}
