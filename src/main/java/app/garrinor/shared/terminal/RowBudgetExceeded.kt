package app.garrinor.shared.terminal

/** Внутренний сигнал «лимит строк исчерпан». */
private class RowBudgetExceeded : Exception()
