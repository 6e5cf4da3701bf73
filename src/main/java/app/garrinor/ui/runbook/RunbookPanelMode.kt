/*
 * Panel modes: running, creating a runbook, or editing one by id.
 */
package app.garrinor.ui.runbook

internal sealed interface RunbookPanelMode {
    data object Run : RunbookPanelMode

    data object New : RunbookPanelMode

    data class Edit(val id: String) : RunbookPanelMode
}
