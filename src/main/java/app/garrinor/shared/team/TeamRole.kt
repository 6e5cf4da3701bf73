package app.garrinor.shared.team

/** A member's role in a team; the wire form is the lower-case name. */
enum class TeamRole {
    /** Created the team; may delete it. */
    OWNER,

    /** Manages members, scopes and keys. */
    ADMIN,

    /** Shares and edits records. */
    EDITOR,

    /** Reads shared records. */
    VIEWER,
}
