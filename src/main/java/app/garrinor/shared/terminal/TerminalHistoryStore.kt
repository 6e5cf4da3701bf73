package app.garrinor.shared.terminal

/**
 * Persists terminal command histories, one per history key.
 */
interface TerminalHistoryStore {
    fun load(key: String): List<String>

    /**
     * For example, terminalHistoryKey("ssh", "u", "h", 22) gives the key "ssh|u@h:22".
     */
    fun save(key: String, commands: List<String>, label: String? = null)

    /** Every saved record. */
    fun all(): List<TerminalHistoryRecord>
}

/**
 * The history key for a connection: its type, user, host and port, formatted
 * as `type|user@host:port`.
 */
fun terminalHistoryKey(
    connectionType: String,
    username: String,
    host: String,
    port: Int,
): String = "$connectionType|$username@$host:$port"
