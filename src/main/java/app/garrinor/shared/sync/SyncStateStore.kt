package app.garrinor.shared.sync

/** Where the pull cursor of each account is kept between syncs. */
interface SyncStateStore {
    /** The last cursor pulled for [accountId]; 0 before the first pull. */
    fun cursor(accountId: String): Long

    /** Records [cursor] as pulled for [accountId]. */
    fun setCursor(accountId: String, cursor: Long)
}
