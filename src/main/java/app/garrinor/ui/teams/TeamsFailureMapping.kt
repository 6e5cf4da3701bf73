package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncException

/** A [TeamException] keeps its failure, a [SyncException] maps by kind, anything else is a protocol failure. */
internal fun Exception.toFailure(): TeamsFailure = when (this) {
    is TeamException -> failure
    is SyncException -> kind.toTeamsFailure()
    else -> TeamsFailure.Protocol
}
