package app.garrinor.shared.sync

/** A live-change signal from the server's change stream. */
sealed interface SyncSignal {
    /** The account's records changed; the server's cursor is now [cursor]. */
    data class Account(val cursor: Long) : SyncSignal

    /** Records, members, scopes or keys of team [teamId] changed. */
    data class Team(val teamId: String) : SyncSignal

    /** The live shares of team [teamId] changed. */
    data class Shares(val teamId: String) : SyncSignal

    /** The caller's team memberships changed (an invite, a removal, a deleted team). */
    data object Membership : SyncSignal
}
