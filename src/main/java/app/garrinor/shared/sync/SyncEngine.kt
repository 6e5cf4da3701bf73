package app.garrinor.shared.sync

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecord

/**
 * Record types a server may not know yet.
 */
internal val TYPES_NEWER_THAN_SOME_SERVERS: Set<RecordType> = setOf(
    RecordType.TRASH,
    RecordType.RUNBOOK, RecordType.RUNBOOK_RUN, RecordType.TRUSTED_CA,
)

/**
 * One sync round between [vault] and the server behind [client], for the kinds that
 * [settingsSource] lets sync. It pulls first, so the vault's merge (higher version wins, an equal
 * version goes to the higher device id) settles remote changes before anything is offered; then
 * it pushes the vault's records. The server applies the same rule: a record it holds a winning
 * copy of is refused and its copy comes back, replacing the local one. The pull cursor is kept
 * per account in [state].
 */
class SyncEngine(
    private val client: SyncClient,
    private val vault: Vault,
    private val state: SyncStateStore,
    private val settingsSource: () -> SyncSettings,
) {
    /** Runs one pull-then-push round for [session]. */
    suspend fun sync(session: SyncSession): SyncOutcome {
        val settings = settingsSource()
        var cursor = state.cursor(session.accountId)
        var pulled = 0
        do {
            val page = client.pull(session, cursor)
            pulled += merge(page.records, settings)
            cursor = page.nextSince
            state.setCursor(session.accountId, cursor)
        } while (!page.caughtUp)

        val local = vault.records().filter { settings.shouldSync(it.type) }.map { it.toRemote() }
        var skipped = 0
        val page = try {
            client.push(session, local)
        } catch (e: SyncException) {
            // A server that doesn't know some newer kinds refuses the batch: offer it without them.
            val known = local.filter { r -> TYPES_NEWER_THAN_SOME_SERVERS.none { it.name == r.type } }
            if (e.kind != SyncException.Kind.PROTOCOL || known.size == local.size) throw e
            skipped = local.size - known.size
            client.push(session, known)
        }
        val sent = local.associateBy { it.id }
        // The server echoes what it stored; any other copy is its winner over ours.
        val (accepted, refused) = page.records.partition { r ->
            sent[r.id]?.let { it.version == r.version && it.deviceId == r.deviceId } == true
        }
        merge(refused, settings)
        return SyncOutcome(pulled = pulled, pushed = accepted.size, cursor = cursor, rejected = refused.size + skipped)
    }

    /** Merges the [records] of kinds this build knows and syncs; returns how many changed the vault. */
    private fun merge(records: List<RemoteRecord>, settings: SyncSettings): Int {
        val incoming = records.mapNotNull { r ->
            val type = RecordType.entries.firstOrNull { it.name == r.type } ?: return@mapNotNull null
            if (!settings.shouldSync(type)) return@mapNotNull null
            VaultRecord(
                id = r.id, type = type, version = r.version, updatedAt = r.updatedAt,
                deviceId = r.deviceId, deleted = r.deleted, blob = r.blob,
            )
        }
        if (incoming.isEmpty()) return 0
        return vault.mergeRemote(incoming).applied.size
    }

    private fun VaultRecord.toRemote(): RemoteRecord =
        RemoteRecord(id, type.name, version, updatedAt, deviceId, deleted, blob)
}
