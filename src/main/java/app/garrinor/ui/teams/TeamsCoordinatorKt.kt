/*
 * Turns each sync error kind into a team failure; with no else branch, a new kind fails to compile
 * until it gets a case.
 */
@file:JvmName("TeamsCoordinatorKt")

package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncException

/**
 * Maps a [SyncException.Kind] to a [TeamsFailure]. A missing kind is folded into
 * [TeamsFailure.Protocol].
 */
internal fun SyncException.Kind?.toTeamsFailure(): TeamsFailure = when (this) {
    null -> TeamsFailure.Protocol
    SyncException.Kind.UNAUTHORIZED,
    SyncException.Kind.FORBIDDEN,
    -> TeamsFailure.Forbidden
    // Not-found means an unknown account, conflict an existing invite.
    SyncException.Kind.NOT_FOUND -> TeamsFailure.NoSuchAccount
    SyncException.Kind.CONFLICT -> TeamsFailure.AlreadyInvited
    SyncException.Kind.TOO_MANY_REQUESTS -> TeamsFailure.TooManyRequests
    SyncException.Kind.NETWORK -> TeamsFailure.Network
    SyncException.Kind.SERVER_ERROR -> TeamsFailure.ServerError
    // Gone joins protocol as a generic failure.
    SyncException.Kind.GONE,
    SyncException.Kind.PROTOCOL,
    -> TeamsFailure.Protocol
}
