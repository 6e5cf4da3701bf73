package app.garrinor.shared.snippet

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/**
 * A [SnippetStore] backed by a [Vault]. Snippets are stored through [VaultRecordCodec] as
 * [RecordType.SNIPPET] records, labelled by [Snippet.label]; [all] is empty while the vault is locked.
 *
 * [trash] is handed to the codec for removed snippets; `null` = none. [shared] adds to the listed
 * snippets (a team's).
 */
class VaultSnippetStore(
    private val vault: Vault,
    trash: TrashStore? = null,
    private val shared: (List<Snippet>) -> List<Snippet> = { it },
) : SnippetStore {
    /**
     * Records are keyed by snippet id and labelled by label, so renaming changes only the label.
     */
    private val codec = VaultRecordCodec(vault, RecordType.SNIPPET, Snippet.serializer(), trash, Snippet::label)

    /**
     * A locked vault yields an empty list rather than reaching the codec.
     */
    override fun all(): List<Snippet> = if (!vault.isUnlocked) emptyList() else shared(codec.list())

    /**
     * Putting an existing id goes to the same record key.
     */
    override fun put(snippet: Snippet) = codec.put(snippet.id, snippet)

    override fun remove(id: String) = codec.remove(id)
}
