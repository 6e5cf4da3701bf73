/*
 * Renders the team activity feed. A composable row puts an entry's local time beside a localized
 * sentence, and a day heading turns a day index into Today, Yesterday or a date. Server event
 * kinds map to string resources through a fixed table. Every resource receives the same four
 * arguments, taken from whichever entry fields are set, so one call shape serves every kind. Times
 * are always formatted in the device's default zone.
 */
package app.garrinor.ui.teams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.team.TeamActivityEntry
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_teams_event_accept
import app.garrinor.ui.generated.resources.lib_teams_event_create
import app.garrinor.ui.generated.resources.lib_teams_event_delete
import app.garrinor.ui.generated.resources.lib_teams_event_invite
import app.garrinor.ui.generated.resources.lib_teams_event_record_change
import app.garrinor.ui.generated.resources.lib_teams_event_record_remove
import app.garrinor.ui.generated.resources.lib_teams_event_record_share
import app.garrinor.ui.generated.resources.lib_teams_event_records_bulk
import app.garrinor.ui.generated.resources.lib_teams_event_rekey
import app.garrinor.ui.generated.resources.lib_teams_event_remove
import app.garrinor.ui.generated.resources.lib_teams_event_role_change
import app.garrinor.ui.generated.resources.lib_teams_event_scope_create
import app.garrinor.ui.generated.resources.lib_teams_event_scope_delete
import app.garrinor.ui.generated.resources.lib_teams_event_scope_grant
import app.garrinor.ui.generated.resources.lib_teams_event_scope_rekey
import app.garrinor.ui.generated.resources.lib_teams_event_scope_revoke
import app.garrinor.ui.generated.resources.lib_teams_event_session_open
import app.garrinor.ui.generated.resources.lib_teams_event_session_record
import app.garrinor.ui.generated.resources.lib_teams_event_unknown
import app.garrinor.ui.generated.resources.lib_teams_feed_day_today
import app.garrinor.ui.generated.resources.lib_teams_feed_day_yesterday
import app.garrinor.ui.theme.Garrinor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** One activity entry: its time in [mono], then what happened, told with its actor and target. */
@Composable
internal fun ActivityRow(row: TeamActivityEntry, mono: FontFamily) {
    // Top alignment keeps the time on the first line when a long event sentence wraps.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The time uses the mono family so rows of times line up in a column.
        Txt(localTime(row.createdAt, "HH:mm"), color = Garrinor.colors.faint, fontSize = 11.sp, fontFamily = mono)
        // Every argument an entry can fill is handed over; each event text picks the ones it uses.
        Txt(
            stringResource(
                eventText(row.kind),
                row.actor,
                row.target ?: row.recordId ?: row.scopeId.orEmpty(),
                row.scopeId.orEmpty(),
                (row.count ?: row.durationSec ?: 0).toString(),
            ),
            Modifier.weight(1f),
            Garrinor.colors.dim,
            12.sp,
            lineHeight = 16.sp,
        )
    }
}

/** "Today", "Yesterday", or the date of [sampleTimestampMs] for the day [dayIndex] (days since the epoch). */
@Composable
internal fun dayLabel(dayIndex: Long, today: Long, sampleTimestampMs: Long): String = when (today - dayIndex) {
    // The difference between the two day indices picks the label; for example, today 19800 and
    // dayIndex 19799 give 1, which is Yesterday.
    0L -> stringResource(Res.string.lib_teams_feed_day_today)
    // A difference of 2 or more, or a negative one, falls through to the formatted date of
    // sampleTimestampMs.
    1L -> stringResource(Res.string.lib_teams_feed_day_yesterday)
    else -> localTime(sampleTimestampMs, "d MMM yyyy")
}

/**
 * The pattern is applied in ZoneId.systemDefault(), so one instant can show different times and
 * dates on devices in different zones.
 */
private fun localTime(epochMs: Long, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(epochMs))

/**
 * Kinds not in this table, including any the server adds later, fall back to the generic
 * unknown-event text rather than failing.
 */
private fun eventText(kind: String): StringResource = when (kind) {
    "create" -> Res.string.lib_teams_event_create
    "delete" -> Res.string.lib_teams_event_delete
    "invite" -> Res.string.lib_teams_event_invite
    "accept" -> Res.string.lib_teams_event_accept
    "remove" -> Res.string.lib_teams_event_remove
    "role_change" -> Res.string.lib_teams_event_role_change
    "rekey" -> Res.string.lib_teams_event_rekey
    "record_share" -> Res.string.lib_teams_event_record_share
    "record_change" -> Res.string.lib_teams_event_record_change
    "record_remove" -> Res.string.lib_teams_event_record_remove
    "records_bulk" -> Res.string.lib_teams_event_records_bulk
    "scope_create" -> Res.string.lib_teams_event_scope_create
    "scope_delete" -> Res.string.lib_teams_event_scope_delete
    "scope_grant" -> Res.string.lib_teams_event_scope_grant
    "scope_revoke" -> Res.string.lib_teams_event_scope_revoke
    "scope_rekey" -> Res.string.lib_teams_event_scope_rekey
    "session_open" -> Res.string.lib_teams_event_session_open
    "session_record" -> Res.string.lib_teams_event_session_record
    else -> Res.string.lib_teams_event_unknown
}
