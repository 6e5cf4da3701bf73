package app.garrinor.ui.sync

/**
 * The server, and the account on it, that local data is currently held for.
 */
internal data class ServerLink(val serverUrl: String, val accountId: String)
