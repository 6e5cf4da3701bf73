/*
 * Runs the shared invite submit step with busy and ready fixed at construction, so changed flags
 * need a new instance; account-id and role states pass through as references.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamRole

internal class InviteMemberDialogSubmitAction2(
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
