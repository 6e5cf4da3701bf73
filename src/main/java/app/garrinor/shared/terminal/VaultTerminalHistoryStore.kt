package app.garrinor.shared.terminal

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/**
 * A [TerminalHistoryStore] in the [vault]: one `TERMINAL_HISTORY` record per history key, so
 * command histories sync with the rest of the vault. Empty while the vault is locked.
 */
class VaultTerminalHistoryStore(private val vault: Vault) : TerminalHistoryStore {
    private val codec = VaultRecordCodec(vault, RecordType.TERMINAL_HISTORY, TerminalHistoryRecord.serializer())

    override fun load(key: String): List<String> = codec.get(idOf(key))?.commands.orEmpty()

    override fun save(key: String, commands: List<String>, label: String?) {
        if (!vault.isUnlocked) return
        codec.put(idOf(key), TerminalHistoryRecord(key, commands, label))
    }

    override fun all(): List<TerminalHistoryRecord> = if (vault.isUnlocked) codec.list() else emptyList()

    private fun idOf(key: String): String = "history:$key"
}
