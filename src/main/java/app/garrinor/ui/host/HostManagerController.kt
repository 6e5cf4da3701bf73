/*
 * Holds the saved hosts as Compose state and sends every edit through VaultHostStore. Each edit
 * then reloads, so hosts always shows what the store returns. Multi-host edits (group renames and
 * deletes, ssh_config imports) write inside vault.transaction and reload once afterwards. Drag
 * results arrive as a group and an index among a section's other hosts. reorderSection turns them
 * into a whole-list order, rearranging only the slots of that one section.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.host.Host
import app.garrinor.shared.host.HostRdpSettings
import app.garrinor.shared.host.VaultHostStore
import app.garrinor.shared.host.normalizeNotes
import app.garrinor.shared.rdp.RdpFileHost
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshConfigHost
import app.garrinor.shared.ssh.SshConfigImport
import app.garrinor.shared.tag.normalizeTags
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.WorkspaceLayoutStore
import java.util.UUID

/**
 * The saved hosts as Compose state, in the workspace order, and every change to them: save a
 * draft, delete (to [trash]), groups, drag reordering and the ssh_config / .rdp imports. Reads are
 * empty while the vault is locked; [reload] after an unlock or a sync. [shared] adds to the saved
 * hosts as [VaultHostStore] lists them.
 */
class HostManagerController(
    private val vault: Vault,
    trash: TrashStore? = null,
    private val newId: () -> String = { UUID.randomUUID().toString() },
    shared: (List<Host>) -> List<Host> = { it },
) {
    // Built from the same vault as the layout store, plus the optional trash and the shared hook
    // passed in.
    private val store = VaultHostStore(vault, trash, shared)
    private val layout = WorkspaceLayoutStore(vault)

    // Replaced wholesale by reload and never edited in place, so readers get a new list after each
    // change.
    var hosts: List<Host> by mutableStateOf(emptyList())
        private set

    /** Every group name: those hosts are filed under, then the empty ones the layout keeps. */
    val groups: List<String>
        get() = (hosts.mapNotNull { it.group } + (if (vault.isUnlocked) layout.read().groups else emptyList())).distinct()

    // Loads at construction, so hosts is filled before its first read.
    init {
        reload()
    }

    fun reload() {
        // Every mutator below ends here, so the state never lags the store.
        hosts = store.all()
    }

    /** The host with id [idOrLabel], else the first one labelled so; null when neither exists. */
    fun find(idOrLabel: String): Host? =
        hosts.firstOrNull { it.id == idOrLabel } ?: hosts.firstOrNull { it.label == idOrLabel }

    /** Stores [draft] (new when its id is null); returns the host's id. */
    fun save(draft: HostDraft): String {
        // newId is drawn only for new drafts.
        val id = draft.id ?: newId()
        val previous = hosts.firstOrNull { it.id == id }
        // Copying over the previous host keeps Host fields the draft doesn't carry; a new host
        // starts from Host(id, "", "") and its defaults. A blank label falls back to the trimmed
        // address, so label " " with address "db1" gives "db1". A blank group becomes null, and a
        // jump host equal to the host's own id is dropped.
        val host = (previous ?: Host(id, "", "")).copy(
            label = draft.label.trim().ifEmpty { draft.address.trim() },
            address = draft.address.trim(),
            port = draft.port,
            username = draft.username.trim(),
            group = draft.group?.trim()?.ifEmpty { null },
            credentialId = draft.credentialId,
            connectionType = draft.connectionType,
            jumpHostId = draft.jumpHostId?.takeIf { it != id },
            tags = normalizeTags(draft.tags),
            notes = draft.notes?.let(::normalizeNotes),
            aiPolicy = draft.aiPolicy,
            keepAliveSeconds = draft.keepAliveSeconds,
            rdp = draft.rdp,
            interactiveAuth = draft.interactiveAuth,
            container = draft.container,
        )
        store.put(host)
        reload()
        return id
    }

    /** Moves the host to the trash. */
    fun delete(id: String) {
        store.remove(id)
        reload()
    }

    /** Refiles every host of group [from] under [to], and renames it in the layout. */
    fun renameGroup(from: String, to: String) {
        val target = to.trim()
        // A blank target or a rename to the same name does nothing. Only to is trimmed before this
        // check.
        if (target.isEmpty() || target == from) return
        vault.transaction {
            // This filters the hosts as loaded before the transaction, and the puts happen inside
            // it.
            hosts.filter { it.group == from }.forEach { store.put(it.copy(group = target)) }
            val current = layout.read()
            layout.write(
                current.copy(
                    groups = current.groups.map { if (it == from) target else it }.distinct(),
                    remoteDesktopGroups = current.remoteDesktopGroups.map { if (it == from) target else it }.distinct(),
                ),
            )
        }
        reload()
    }

    /** Drops group [name]: its hosts stay, ungrouped. */
    fun deleteGroup(name: String) {
        vault.transaction {
            // Hosts keep their place in the order; only their group is cleared.
            hosts.filter { it.group == name }.forEach { store.put(it.copy(group = null)) }
            val current = layout.read()
            layout.write(current.copy(groups = current.groups - name, remoteDesktopGroups = current.remoteDesktopGroups - name))
        }
        reload()
    }

    /** Applies [transform] to the whole host order. */
    fun reorder(transform: (List<Host>) -> List<Host>) {
        store.reorder(transform)
        reload()
    }

    /**
     * Moves host [hostId] into [group] at [index] among the other hosts of that group in
     * [section]; the other section's hosts keep their places.
     */
    fun moveHostInSection(hostId: String, group: String?, index: Int, section: HostSection) {
        // An unknown id does nothing.
        val moving = hosts.firstOrNull { it.id == hostId } ?: return
        val moved = moving.copy(group = group)
        // The put is skipped when the group is unchanged. reorder reloads in either case.
        if (moved != moving) store.put(moved)
        reorderSection(section) { list ->
            val rest = list.filter { it.id != hostId }
            val peers = rest.filter { it.group == group }
            // rest is the section without the moving host. With no peers, the host goes to the end
            // of the section. Otherwise it goes before peers[index], or after the last peer when
            // index is past them. For example, rest [A(g1), B(g2), C(g1)] with g1 at index 1 gives
            // [A, B, moved, C]. A negative index lands before the first peer.
            val at = when {
                peers.isEmpty() -> rest.size
                index < peers.size -> rest.indexOf(peers[index.coerceAtLeast(0)])
                else -> rest.indexOf(peers.last()) + 1
            }
            // The moved copy is inserted, so the reordered list carries the new group.
            rest.toMutableList().apply { add(at, moved) }
        }
    }

    /** Moves the folder of [group] to position [toIndex] among the folders of [section]. */
    fun moveFolderInSection(group: String?, toIndex: Int, section: HostSection) {
        reorderSection(section) { list ->
            val folders = list.map { it.group }.distinct().toMutableList()
            // Folders are the section's distinct groups in order of first appearance. A group that
            // isn't in the section leaves the order untouched.
            if (!folders.remove(group)) return@reorderSection list
            // The index is clamped, so an oversized index puts the folder last. For example, [a,
            // b, null] with null moved to 0 becomes [null, a, b].
            folders.add(toIndex.coerceIn(0, folders.size), group)
            // sortedBy is stable, so hosts keep their relative order within each folder.
            list.sortedBy { folders.indexOf(it.group) }
        }
    }

    /** Sets whether the remote desktop of [hostId] follows the window size. */
    fun setVncResizeToWindow(hostId: String, enabled: Boolean) {
        // An unknown id is ignored and nothing is written.
        val host = hosts.firstOrNull { it.id == hostId } ?: return
        store.put(host.copy(vncResizeToWindow = enabled))
        reload()
    }

    /**
     * Imports the [selectedAliases] of the parsed ssh_config [candidates]: their key files become
     * credentials through [createVaultHost] first (labels kept clear of [existingVaultHostLabels]),
     * then the hosts, ProxyJump links included; [osUser] fills a missing `User`.
     */
    fun importSshConfig(
        candidates: List<SshConfigHost>,
        selectedAliases: Set<String>,
        osUser: String?,
        existingVaultHostLabels: Set<String>,
        createVaultHost: (List<Credential>) -> Unit,
    ) {
        // The same newId supplies the ids of the imported hosts and credentials.
        val plan = SshConfigImport.plan(candidates, selectedAliases, osUser, newId, existingVaultHostLabels)
        // Credentials are handed to the caller before any host is put, so hosts that refer to them
        // are stored after them.
        createVaultHost(plan.credentials)
        // All hosts are put inside one transaction, followed by one reload.
        vault.transaction { plan.hosts.forEach(store::put) }
        reload()
    }

    /** Saves the host read from a .rdp file as a new remote desktop; returns its id. */
    fun importRdpFile(host: RdpFileHost): String = save(
        HostDraft(
            id = null, label = host.label, address = host.address, port = host.port,
            username = host.username, group = null, credentialId = null,
            connectionType = ConnectionType.RDP,
            rdp = HostRdpSettings(loadBalanceInfo = host.loadBalanceInfo, audioOutput = host.audioOutput),
        ),
    )

    /** Rewrites the order of [section]'s hosts with [arrange], leaving the other section's slots. */
    private fun reorderSection(section: HostSection, arrange: (List<Host>) -> List<Host>) {
        // arrange must return exactly as many hosts as it got. Each slot of the section is filled
        // in turn from the iterator, so a shorter result makes next() throw.
        reorder { all ->
            val arranged = arrange(all.inSection(section)).iterator()
            // For example, all [S1, R1, S2] in the Terminal section with arranged [S2, S1] becomes
            // [S2, R1, S1]; R1 keeps its slot.
            all.map { if (sectionOf(it.connectionType) == section) arranged.next() else it }
        }
    }
}
