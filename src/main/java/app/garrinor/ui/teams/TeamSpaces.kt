/*
 * Holds the opened records of every team channel this device has pulled. Everything lives in one
 * vault record holding a map of channel keys to maps of record ids to entries. Each call loads
 * that whole map, and each change saves it back whole. Writes only keep newer versions, and
 * deletions are stored as tombstones. Channels are keyed by team id and scope id joined with NUL,
 * and the team's own channel has an empty scope part.
 */
package app.garrinor.ui.teams

import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultSingletonStore
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The records of every team channel this device pulled, opened, kept in the vault as one local
 * [RecordType.TEAM] record: by channel (a team, or one of its scopes), then by record id.
 */
internal class TeamSpaces(vault: Vault) {
    /** One shared record: its kind, version and JSON payload; a removed one stays as a tombstone. */
    @Serializable
    data class Entry(val id: String, val type: String, val version: Long, val deleted: Boolean = false, val payload: String = "")

    /**
     * The store starts as an empty map when the vault holds no such record yet.
     */
    private val store = VaultSingletonStore(
        vault, "garrinor.team.spaces", RecordType.TEAM,
        MapSerializer(String.serializer(), MapSerializer(String.serializer(), Entry.serializer())),
    ) { emptyMap() }

    /** The live records of [ref]. */
    fun records(ref: TeamScopeRef): List<Entry> = store.load()[key(ref)].orEmpty().values.filter { !it.deleted }

    /** [ref]'s copy of [id], tombstones included. */
    fun entry(ref: TeamScopeRef, id: String): Entry? = store.load()[key(ref)]?.get(id)

    /** Stores [entries] in [ref] where they are newer than what is held; true when any was. */
    fun apply(ref: TeamScopeRef, entries: List<Entry>): Boolean {
        // The whole map is reloaded and rewritten, so a change made between this load and the save
        // below would be overwritten.
        val all = store.load()
        val channel = all[key(ref)].orEmpty().toMutableMap()
        // A record missing from the channel counts as version 0, so an incoming version 0 is never
        // stored; for example, with v3 held, an incoming v3 is skipped and v4 replaces it.
        val newer = entries.filter { e -> (channel[e.id]?.version ?: 0L) < e.version }
        // Nothing is saved when no entry is newer, which lets callers use the result as a changed
        // flag.
        if (newer.isEmpty()) return false
        // When entries repeats an id and both copies pass the filter, the later one in the list is
        // kept.
        newer.forEach { channel[it.id] = it }
        store.save(all + (key(ref) to channel))
        return true
    }

    /** The channel that shares record [id], if any. */
    fun channelOf(id: String): TeamScopeRef? =
        store.load().entries.firstOrNull { (_, channel) -> channel[id]?.deleted == false }?.key?.let(::ref)

    /** The channels held for [teamId]. */
    fun channels(teamId: String): List<TeamScopeRef> = store.load().keys.map(::ref).filter { it.teamId == teamId }

    /** The teams anything is held for. */
    fun teams(): Set<String> = store.load().keys.map { ref(it).teamId }.toSet()

    /**
     * Drops one scope channel whole, tombstones included.
     */
    fun forgetScope(teamId: String, scopeId: String) {
        // Removing a key that isn't held leaves the map as it was, though it is still saved.
        store.save(store.load() - key(TeamScopeRef(teamId, scopeId)))
    }

    /**
     * Drops the team channel and every scope channel of teamId.
     */
    fun forgetTeam(teamId: String) {
        // Keys are parsed back into refs, so the match is on the exact team id and not on a
        // prefix.
        store.save(store.load().filterKeys { ref(it).teamId != teamId })
    }

    /**
     * For example, team ops with scope db gives ops, NUL, db, while team ops alone gives ops
     * followed by NUL.
     */
    private fun key(ref: TeamScopeRef) = "${ref.teamId}$SEP${ref.scopeId.orEmpty()}"

    /**
     * An empty scope part becomes a null scopeId, so keys made by key() round-trip to the same
     * ref.
     */
    private fun ref(key: String) =
        TeamScopeRef(key.substringBefore(SEP), key.substringAfter(SEP).ifEmpty { null })

    /**
     * SEP is private to this class, and only key and ref build or parse channel keys.
     */
    private companion object {
        /** NUL can't occur in a team or scope id. */
        const val SEP = '\u0000'
    }
}
