/*
 * Holds this device's sync toggles and decides, per record type, whether that type crosses to the
 * server.
 */
package app.garrinor.shared.sync

import app.garrinor.shared.vault.RecordType
import kotlinx.serialization.Serializable

/**
 * Which kinds of records this device syncs: hosts with their groups, and snippets. Settings and
 * terminal history stay on the device; every other kind always syncs.
 */
@Serializable
data class SyncSettings(
    val syncHosts: Boolean = true,
    val syncSnippets: Boolean = true,
) {
    /** Whether records of [type] go to and come from the server. */
    fun shouldSync(type: RecordType): Boolean = when (type) {
        RecordType.HOST, RecordType.GROUP -> syncHosts
        RecordType.SNIPPET -> syncSnippets
        // Settings and terminal history never sync, whatever the toggles. Unlisted types fall to
        // else and always sync, so a new type syncs unless it is added here.
        RecordType.SETTINGS, RecordType.TERMINAL_HISTORY -> false
        else -> true
    }
}
