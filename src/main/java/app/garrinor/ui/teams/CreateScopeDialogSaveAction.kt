/*
 * Wraps the scope dialog's callback and name state in a reusable no-argument action, so each call
 * runs createScopeDialogSave.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Save action object that passes the dialog's name state to createScopeDialogSave.
 */
internal class CreateScopeDialogSaveAction(
    private val onCreate: (String) -> Unit,
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke(): Unit =
        createScopeDialogSave(onCreate, nameState)
}
