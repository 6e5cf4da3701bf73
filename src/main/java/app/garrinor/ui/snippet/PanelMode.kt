package app.garrinor.ui.snippet

/** Panel state: edit a snippet by `id`, create new (`New`), or run (`Run`). */
private sealed interface PanelMode {
    /**
     * Only editing carries an id; New and Run are single shared objects.
     */
    data class Edit(val id: String) : PanelMode

    data object New : PanelMode

    data object Run : PanelMode
}
