/*
 * Holds the create callback and name state so the save step can run as a zero-argument function.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Runs the create-team dialog's save action.
 */
internal class CreateTeamDialogSaveAction(
    private val onCreate: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        createTeamDialogSave(onCreate, nameState)
    }
}
