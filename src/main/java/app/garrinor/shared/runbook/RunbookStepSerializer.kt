package app.garrinor.shared.runbook

/**
 * Discriminator field that tells which step variant a JSON object holds.
 */
private const val KIND = "kind"

private const val KIND_COMMAND = "command"

private const val KIND_TRANSFER = "transfer"

private const val JSON_ONLY = "RunbookStep is stored as JSON only"
