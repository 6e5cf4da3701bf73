/*
 * Binds the create callback and name state into a zero-argument function that runs the shared
 * create-team save step.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Runs the create-team dialog's save action.
 */
internal class CreateTeamDialogSaveAction2(
    private val onCreate: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        createTeamDialogSave(onCreate, nameState)
    }
}
