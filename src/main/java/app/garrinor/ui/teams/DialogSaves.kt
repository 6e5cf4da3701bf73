/*
 * Turns the team, scope and invite dialogs' typed state into callbacks. Names and account ids are
 * trimmed first, so input made only of spaces never reaches a callback.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamRole

/** Hands the trimmed team name to [onCreate]; a blank name does nothing. */
internal fun createTeamDialogSave(onCreate: (String) -> Unit, nameState: MutableState<String>) {
    val name = nameState.value.trim()
    if (name.isNotEmpty()) onCreate(name)
}

/** Hands the trimmed scope name to [onCreate]; a blank name does nothing. */
internal fun createScopeDialogSave(onCreate: (String) -> Unit, nameState: MutableState<String>) {
    val name = nameState.value.trim()
    if (name.isNotEmpty()) onCreate(name)
}

/**
 * The invite dialog's submit: nothing while [busy] or with no account id; once the invitee's key
 * was looked up ([ready]) the invite is sent, before that [onLookup] fetches it.
 */
internal fun inviteMemberDialogSubmit(
    busy: Boolean,
    ready: Boolean,
    onSend: (String, TeamRole) -> Unit,
    onLookup: (String) -> Unit,
    accountIdState: MutableState<String>,
    roleState: MutableState<TeamRole>,
) {
    val accountId = accountIdState.value.trim()
    // A press during a lookup, or with a blank id, is dropped, so a request can't be sent twice.
    if (busy || accountId.isEmpty()) return
    // One button drives two steps: the first press looks up the invitee's key, and a later press,
    // once ready is true, sends the invite with the role chosen at that moment.
    if (ready) onSend(accountId, roleState.value) else onLookup(accountId)
}
