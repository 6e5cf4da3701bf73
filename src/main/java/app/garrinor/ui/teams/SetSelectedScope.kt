package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/** Selects scope [scopeId] in the view; "" selects none. */
internal fun setSelectedScope(selectedScope: MutableState<String>, scopeId: String) {
    selectedScope.value = scopeId
}
