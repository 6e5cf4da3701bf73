package app.garrinor.ui.runbook

// Вид черновика шага в редакторе: дискриминирует COMMAND-/TRANSFER-поля формы.
internal enum class RunbookStepKind { COMMAND, TRANSFER }
