/*
 * Wraps a VaultSingletonStore bound to one fixed record id and the settings record type, so load
 * and save always address the same vault record. Load yields a fresh AiSettings when the vault has
 * none, and save replaces the whole value.
 */
package app.garrinor.shared.ai

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultSingletonStore

/**
 * The [AiSettings] singleton, kept encrypted in the vault (the API key with it) as a `settings`
 * record under [RECORD_ID]; a vault without one reads as the defaults (provider off).
 */
class AiSettingsStore(vault: Vault) {
    private val store = VaultSingletonStore(
        vault = vault,
        recordId = RECORD_ID,
        recordType = RecordType.SETTINGS,
        serializer = AiSettings.serializer(),
        defaultValue = { AiSettings() },
    )

    fun load(): AiSettings = store.load()

    fun save(settings: AiSettings) = store.save(settings)

    companion object {
        /** Well-known record id of the AI settings singleton. */
        const val RECORD_ID = "garrinor.ai.settings"
    }
}
