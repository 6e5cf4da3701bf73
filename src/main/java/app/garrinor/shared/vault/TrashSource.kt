package app.garrinor.shared.vault

/** What the trash screens read and do; [TrashStore] is the on-device one. */
interface TrashSource {
    /** Entries still within retention, newest first. */
    fun entries(): List<TrashEntry>

    /** Write the entry back to its origin and drop it from trash; false if that didn't happen. */
    fun restore(recordId: String): Boolean

    /** Forget one entry for good. */
    fun purge(recordId: String)

    /** Forget every entry. */
    fun emptyAll()

    /** Drop entries past retention; returns how many went. */
    fun purgeExpired(): Int
}
