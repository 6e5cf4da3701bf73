/*
 * Keeps hosts as vault records and their order as an id list in the workspace layout, so each
 * write updates both inside one vault transaction. Reads add the shared hosts first and then sort
 * by that list, and reorder writes back the ids of whatever list its transform returns.
 */
package app.garrinor.shared.host

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec
import app.garrinor.shared.vault.WorkspaceLayoutStore

/**
 * A [HostStore] backed by a [Vault]: hosts are `HOST` records, listed in the order of the
 * workspace layout (hosts it doesn't name come last), with what [shared] adds to them (a team's
 * hosts). [all] is empty while the vault is locked; removed hosts go through [trash] when one is given.
 */
class VaultHostStore(
    private val vault: Vault,
    trash: TrashStore? = null,
    private val shared: (List<Host>) -> List<Host> = { it },
) : HostStore {
    private val codec = VaultRecordCodec(vault, RecordType.HOST, Host.serializer(), trash, Host::label)
    private val layout = WorkspaceLayoutStore(vault)

    override fun all(): List<Host> {
        if (!vault.isUnlocked) return emptyList()
        // Maps each id to its position. Ids the layout does not name sort after all named ones,
        // and sortedBy is stable, so they keep the codec's order. Example: order [b, a] and hosts
        // [a, c, b] give b, a, c.
        val order = layout.read().hostOrder.withIndex().associate { it.value to it.index }
        return shared(codec.list()).sortedBy { order[it.id] ?: Int.MAX_VALUE }
    }

    override fun put(host: Host) = vault.transaction {
        codec.put(host.id, host)
        val current = layout.read()
        // Saving an existing host keeps its place; only a new id is appended at the end.
        if (host.id !in current.hostOrder) layout.write(current.copy(hostOrder = current.hostOrder + host.id))
    }

    override fun remove(id: String) = vault.transaction {
        codec.remove(id)
        // Only once the host is really gone does it leave the order; a restore appends it again.
        if (codec.get(id) == null) {
            val current = layout.read()
            if (id in current.hostOrder) layout.write(current.copy(hostOrder = current.hostOrder - id))
        }
    }

    override fun reorder(transform: (List<Host>) -> List<Host>) = vault.transaction {
        layout.write(layout.read().copy(hostOrder = transform(all()).map { it.id }))
    }
}
