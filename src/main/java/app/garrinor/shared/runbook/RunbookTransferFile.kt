package app.garrinor.shared.runbook

import kotlinx.serialization.Serializable

/**
 * Файл передачи раннбуков: формат, версия и список раннбуков.
 */
@Serializable
data class RunbookTransferFile(
    val format: String = FORMAT,
    val version: Int = VERSION,
    val runbooks: List<Runbook> = emptyList(),
) {
    /**
     * Defaults let a file that lacks format or version still parse; readers should compare them
     * with these constants before trusting the contents.
     */
    companion object {
        const val FORMAT: String = "garrinor-runbooks"
        const val VERSION: Int = 1
    }
}
