package app.garrinor.shared.terminal

/** Внутренний сигнал «бюджет поиска исчерпан». */
private class SearchBudgetExceeded : Exception()
