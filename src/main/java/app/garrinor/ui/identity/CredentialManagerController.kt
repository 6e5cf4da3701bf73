/*
 * Keeps the vault's credentials and their use and copy stamps as Compose state. Every change goes
 * through CredentialStore, and the controller re-reads afterwards so the state matches the vault.
 * Usage stamps are stored apart from the credentials, as one settings record keyed by credential
 * id. Because each change reloads the whole list, callers see sorted, current data after any call
 * returns.
 */
package app.garrinor.ui.identity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.host.normalizeNotes
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialStore
import app.garrinor.shared.vault.CredentialUsage
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultSingletonStore
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.time.Instant
import java.util.UUID

/**
 * The vault's credentials as Compose state, and every change to them: create from a draft, edit,
 * delete (to [trash]), bulk import, and the use/copy stamps shown as [CredentialUsage]. Reads are
 * empty while the vault is locked; [reload] after an unlock or a sync.
 */
class CredentialManagerController(
    private val vault: Vault,
    trash: TrashStore? = null,
    private val newId: () -> String = { UUID.randomUUID().toString() },
    private val now: () -> String = { Instant.now().toString() },
) {
    private val store = CredentialStore(vault, trash)

    /** Use and copy stamps per credential id, kept as one settings record. */
    private val usageStore = VaultSingletonStore(
        vault, USAGE_ID, RecordType.SETTINGS,
        MapSerializer(String.serializer(), CredentialUsage.serializer()),
    ) { emptyMap() }

    // Sorted by label without regard to case on every reload; only this class replaces it.
    var credentials: List<Credential> by mutableStateOf(emptyList())
        private set

    // Mirrors the stored usage map and stays empty while the vault is locked.
    private var usage: Map<String, CredentialUsage> by mutableStateOf(emptyMap())

    init {
        // Loads the state at construction, so a controller over a locked vault starts with empty
        // usage.
        reload()
    }

    /** Re-reads the credentials and their usage from the vault. */
    fun reload() {
        credentials = store.all().sortedBy { it.label.lowercase() }
        usage = if (vault.isUnlocked) usageStore.load() else emptyMap()
    }

    // Looks in the loaded list first, then falls back to the store for an id the list does not
    // hold yet.
    fun find(id: String): Credential? = credentials.firstOrNull { it.id == id } ?: store.get(id)

    /** The credential [id] for a connection, stamped as used; null for no id or none stored. */
    fun useForConnect(id: String?): Credential? {
        // A null id, or an id with no credential, returns null and records no stamp.
        val credential = id?.let { find(it) } ?: return null
        stamp(id) { it.copy(lastUsedAt = now()) }
        return credential
    }

    /** Creates a credential from [draft]; returns its new id. */
    fun save(draft: CredentialDraft): String {
        val id = newId()
        // The label is trimmed and the notes go through normalizeNotes. The id comes from newId, a
        // random UUID by default.
        store.put(Credential(id, draft.name.trim(), draft.toSecret(), normalizeNotes(draft.notes)))
        reload()
        return id
    }

    /** Changes only the label and notes of [id]. */
    fun edit(id: String, label: String, notes: String?) {
        store.edit(id, label.trim(), notes)
        reload()
    }

    /** Moves [id] to the trash; hosts that used it are the caller's to unbind first. */
    fun delete(id: String) {
        store.remove(id)
        reload()
    }

    /** Stores credentials planned elsewhere (ssh_config import) under their own ids. */
    fun importCredentials(imported: List<Credential>) {
        if (imported.isEmpty()) return
        // All puts run in one vault transaction, while an empty list skips both the write and the
        // reload.
        vault.transaction { imported.forEach(store::put) }
        reload()
    }

    // A credential that was never stamped reads as a default CredentialUsage rather than null.
    fun usageOf(id: String): CredentialUsage = usage[id] ?: CredentialUsage()

    /** Stamps [id] as copied to the clipboard now. */
    fun recordCopied(id: String) = stamp(id) { it.copy(lastCopiedAt = now()) }

    private fun stamp(id: String, change: (CredentialUsage) -> CredentialUsage) {
        // Nothing is recorded while the vault is locked, so a use or copy made then leaves no
        // stamp.
        if (!vault.isUnlocked) return
        // Reads the stored map fresh instead of using the copy in state. It then saves the map
        // with only this id's entry changed and mirrors the result into state.
        val current = usageStore.load()
        val next = current + (id to change(current[id] ?: CredentialUsage()))
        usageStore.save(next)
        usage = next
    }

    private companion object {
        /**
         * The fixed record id under which the usage map is stored.
         */
        const val USAGE_ID = "garrinor.credential.usage"
    }
}
