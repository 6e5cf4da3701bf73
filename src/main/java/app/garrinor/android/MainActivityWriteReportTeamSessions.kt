package app.garrinor.android

import java.io.File

/** Writes the report-team-sessions flag into [dir], ignoring any write failure. */
internal fun writeReportTeamSessions(dir: File, enabled: Boolean) {
    // Stored as "true" or "false"; a failed write leaves the previous value in place.
    runCatching {
        File(dir, "teams_report_sessions").writeText(enabled.toString())
    }
}
