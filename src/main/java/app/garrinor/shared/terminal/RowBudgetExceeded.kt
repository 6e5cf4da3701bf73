package app.garrinor.shared.terminal

/** Внутренний сигнал «лимит строк исчерпан». */
internal class RowBudgetExceeded : Exception()
