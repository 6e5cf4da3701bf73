package app.garrinor.shared.sync

/** The account's web-access password on the sync server, used to sign in on the account page. */
interface WebAccessClient {
    /** Whether a web-access password is set. */
    suspend fun webAccessEnabled(session: SyncSession): Boolean

    /** Sets or replaces the web-access password; [password] is not cleared here. */
    suspend fun setWebPassword(session: SyncSession, password: CharArray)

    /** Removes the web-access password. */
    suspend fun clearWebPassword(session: SyncSession)
}
