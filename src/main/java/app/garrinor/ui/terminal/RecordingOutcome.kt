/*
 * Maps each way a recording stop can end to the localized notice shown for it;
 * recordingOutcomeMessage must run in composition because stringResource is composable.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_record_empty
import app.garrinor.ui.generated.resources.term_record_failed
import app.garrinor.ui.generated.resources.term_record_saved
import app.garrinor.ui.generated.resources.term_record_truncated
import org.jetbrains.compose.resources.stringResource

/** How stopping a recording ended. */
enum class RecordingOutcome {
    /** The cast was saved. */
    Saved,

    /** The cast was saved, but its end was dropped for being too long. */
    SavedTruncated,

    /** Nothing was recorded, so nothing was saved. */
    Empty,

    /** Saving failed. */
    Failed,
}

/** The notice for [outcome]. */
@Composable
fun recordingOutcomeMessage(outcome: RecordingOutcome): String = stringResource(
    when (outcome) {
        // The when is exhaustive over the enum, so a new outcome will not compile until it gets a
        // string here.
        RecordingOutcome.Saved -> Res.string.term_record_saved
        RecordingOutcome.SavedTruncated -> Res.string.term_record_truncated
        RecordingOutcome.Empty -> Res.string.term_record_empty
        RecordingOutcome.Failed -> Res.string.term_record_failed
    },
)
