package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Same save action as CreateScopeDialogSaveAction, delegating to createScopeDialogSave.
 */
private class CreateScopeDialogSaveAction2(
    private val onCreate: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke(): Unit =
        createScopeDialogSave(onCreate, nameState)
}
