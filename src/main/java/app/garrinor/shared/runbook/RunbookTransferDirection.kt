package app.garrinor.shared.runbook

/** Направление передачи раннбуков. */
internal enum class RunbookTransferDirection { UPLOAD, DOWNLOAD }
