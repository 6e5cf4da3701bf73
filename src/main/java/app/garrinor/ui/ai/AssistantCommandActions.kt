package app.garrinor.ui.ai

/**
 * Действия кнопок кодового блока ассистента.
 *
 *  - [run] — исполнить команду.
 *  - [copy] — скопировать команду.
 *  - [edit] — открыть команду для правки, не исполняя.
 *  - [runnable] — можно ли исполнять команду.
 */
data class AssistantCommandActions(
    val run: (String) -> Unit,
    val copy: (String) -> Unit,
    val edit: (String) -> Unit,
    val runnable: Boolean,
)
