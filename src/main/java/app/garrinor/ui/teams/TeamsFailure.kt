/*
 * Names each way a team action can fail; the teams screen maps every value to its own error string
 * in an exhaustive when, so a new value needs a message there.
 */
package app.garrinor.ui.teams

/** Why the last team action failed; each has its own message. */
enum class TeamsFailure {
    /** No sync session to act with. */
    NotConnected,

    /** The vault is locked, so no team identity can be read. */
    VaultLocked,

    /** This device holds no key for the team or scope. */
    KeyMissing,

    /** The invitee or grantee has published no key to seal to. */
    NoRecipientKey,
    NoSuchAccount,
    AlreadyInvited,
    Forbidden,
    TooManyRequests,
    Network,
    ServerError,
    Protocol,
}
