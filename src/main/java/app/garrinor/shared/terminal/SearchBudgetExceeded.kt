package app.garrinor.shared.terminal

/** Внутренний сигнал «бюджет поиска исчерпан». */
internal class SearchBudgetExceeded : Exception()
