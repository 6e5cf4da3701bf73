/*
 * Toggles a session recording. When not recording, it starts recording under the session's title.
 * Otherwise it stops, exports the cast text to a file and reports the result through the callback.
 * After a successful save, it also reports the recorded seconds to the team coordinator if the
 * session has a host id.
 */
package app.garrinor.ui.mobile

import app.garrinor.shared.terminal.castFileName
import app.garrinor.shared.terminal.recordingStamp
import app.garrinor.ui.session.Session
import app.garrinor.ui.teams.TeamsCoordinator
import app.garrinor.ui.terminal.RecordingOutcome
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.vault.ExportOutcome
import app.garrinor.ui.vault.exportFileGuarded

/**
 * Startet bzw. beendet die Session-Aufnahme. Beim Stopp wird die Aufnahme als Datei
 * exportiert und das Ergebnis in [recordingNotice] gemeldet.
 */
suspend fun toggleRecording(
    recording: Boolean,
    terminal: TerminalScreenState,
    active: Session?,
    recordingNotice: (RecordingOutcome?) -> Unit,
    teams: TeamsCoordinator?,
) {
    if (!recording) {
        terminal.startRecording(active?.displayTitle ?: active?.subtitle)
        return
    }
    // Captured before stopRecording is called; it later decides between SavedTruncated and Saved.
    val wasTruncated = terminal.recordingTruncated
    val cast = terminal.stopRecording()
    // A null cast, or one with no newline, counts as empty, and nothing is exported.
    if (cast == null || !cast.contains('\n')) {
        recordingNotice(RecordingOutcome.Empty)
        return
    }
    // A blank title falls back to the subtitle; with no active session the name is empty.
    val name = active?.displayTitle.orEmpty().ifBlank { active?.subtitle.orEmpty() }
    val fileName = castFileName(name, recordingStamp())
    val recordedSeconds = terminal.recordingSeconds
    val outcome = when (exportFileGuarded(fileName, cast)) {
        ExportOutcome.Saved -> {
            // Erfolgreich exportiert → Aufnahme mit ihrer Dauer an den Team-Koordinator melden.
            val hostId = active?.hostId
            if (hostId != null) teams?.reportSessionRecorded(hostId, recordedSeconds)
            if (wasTruncated) RecordingOutcome.SavedTruncated else RecordingOutcome.Saved
        }
        // A cancelled export passes null to the callback instead of an outcome.
        ExportOutcome.Cancelled -> null
        ExportOutcome.Failed -> RecordingOutcome.Failed
    }
    recordingNotice(outcome)
}
