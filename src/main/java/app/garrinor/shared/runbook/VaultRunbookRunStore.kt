package app.garrinor.shared.runbook

/** Сколько прогонов на раннбук хранить по умолчанию. */
private const val DEFAULT_KEEP_PER_RUNBOOK = 20
