package app.garrinor.shared.runbook

/** Направление передачи раннбуков. */
enum class RunbookTransferDirection { UPLOAD, DOWNLOAD }
