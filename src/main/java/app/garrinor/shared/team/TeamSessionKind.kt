/*
 * Session event kinds, sent to the server as lower-case names.
 */
package app.garrinor.shared.team

/** A reported session event: a session was opened on a shared host, or a recording was saved. */
enum class TeamSessionKind {
    OPEN,
    RECORD,
}
