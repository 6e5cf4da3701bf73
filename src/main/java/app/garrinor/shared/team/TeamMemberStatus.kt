/*
 * Member states, read from the server's lower-case status strings through wireEnum.
 */
package app.garrinor.shared.team

/** Whether a member has joined or is still invited; the wire form is the lower-case name. */
enum class TeamMemberStatus {
    ACTIVE,
    INVITED,
}
