/*
 * Turns the text of an exported runbook file into Ok or Corrupted; no exception leaves
 * parseRunbookTransfer.
 */
@file:JvmName("RunbookTransferKt")

package app.garrinor.shared.runbook

import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped, so extra fields do not make a file fail to decode.
 */
private val transferJson = Json { ignoreUnknownKeys = true }

/**
 * Reads an exported `runbooks.json`. Anything that is not JSON of that shape, declares another
 * format, or a version newer than [RunbookTransferFile.VERSION] is [RunbookTransferResult.Corrupted].
 */
internal fun parseRunbookTransfer(text: String): RunbookTransferResult {
    val file = runCatching { transferJson.decodeFromString(RunbookTransferFile.serializer(), text) }.getOrNull()
        ?: return RunbookTransferResult.Corrupted
    // Files of the same or an older version are accepted.
    if (file.format != RunbookTransferFile.FORMAT || file.version > RunbookTransferFile.VERSION) {
        return RunbookTransferResult.Corrupted
    }
    return RunbookTransferResult.Ok(file)
}
