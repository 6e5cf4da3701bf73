package app.garrinor.shared.terminal

import kotlinx.serialization.Serializable

/**
 * A saved command history, keyed to an endpoint.
 */
@Serializable
data class TerminalHistoryRecord(
    /** The endpoint this history is keyed to — see [terminalHistoryKey]. */
    val key: String,
    val commands: List<String>,
    /** An optional user-visible name; null when unset. */
    val label: String? = null
)
