package app.garrinor.ui.vault

import java.util.concurrent.CancellationException

/**
 * Hands the already-serialised [content] to the system save flow as a UTF-8 text file named
 * [suggestedName], and reports what happened ([ExportOutcome], so the caller can show a notice only
 * on a real save).
 */

/**
 * [exportTextFile] wrapped in [guardedExport], so a thrown failure is reported as
 * [ExportOutcome.Failed] instead of propagating.
 */
suspend fun exportFileGuarded(suggestedName: String, content: String): ExportOutcome =
    guardedExport { exportTextFile(suggestedName, content) }

/**
 * [write] with every thrown failure converted to [ExportOutcome.Failed] instead of propagating, so a
 * botched export cannot crash the vault screen.
 * [kotlin.coroutines.cancellation.CancellationException] is RE-THROWN, never swallowed, so cancelling
 * the awaiting coroutine is not reported as a normal failure.
 */
internal suspend fun guardedExport(
    write: suspend () -> ExportOutcome,
): ExportOutcome = try {
    write()
} catch (e: CancellationException) {
    // Rethrown before the Throwable catch, which would otherwise turn cancellation into a Failed
    // result and keep the coroutine running.
    throw e
} catch (t: Throwable) {
    // The throwable is dropped, so callers learn only that the export failed, not why.
    ExportOutcome.Failed
}
