/*
 * Forwards six captured values to the shared invite submit step when invoked; busy and ready are
 * copied at construction, while account-id and role states stay live.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamRole

internal class InviteMemberDialogSubmitAction(
    private val busy: Boolean,
    private val ready: Boolean,
    private val onSend: (String, TeamRole) -> Unit,
    private val onLookup: (String) -> Unit,
    private val accountIdState: MutableState<String>,
    private val roleState: MutableState<TeamRole>,
) : () -> Unit {

    override fun invoke() {
        inviteMemberDialogSubmit(busy, ready, onSend, onLookup, accountIdState, roleState)
    }
}
