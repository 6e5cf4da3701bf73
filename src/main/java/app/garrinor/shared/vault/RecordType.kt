package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * The kind of a vault record.
 *
 * Serialized by name, which is why renaming an entry changes the serialized form.
 */
@Serializable
enum class RecordType {
    HOST,
    GROUP,
    IDENTITY,
    CREDENTIAL,
    KNOWN_HOST,
    SNIPPET,
    TUNNEL,
    SETTINGS,
    TERMINAL_HISTORY,
    RUNBOOK,
    RUNBOOK_RUN,
    TRUSTED_CA,
    TEAM,
    TEAM_IDENTITY,
    /**
     * New kinds go at the end; an older build reading a name it lacks fails to decode that record.
     */
    TRASH,
}
