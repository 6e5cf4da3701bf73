package app.garrinor.ui.teams

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.team.TeamActivityDay
import app.garrinor.shared.terminal.epochMillis
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.VLine
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_teams_history
import app.garrinor.ui.generated.resources.lib_teams_history_empty
import app.garrinor.ui.generated.resources.lib_teams_recent_activity
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * The right-side recent-activity panel. Renders at [ACTIVITY_WIDTH] (`380.dp`)
 * with a leading `VLine` border; it is a leaf renderer and doesn't filter the feed.
 *
 * Each day carries an overline day header followed by its rows. An explicit
 * empty state renders when [feed] is empty.
 *
 * Header: uppercase overline title + a "history" GhostButton right-aligned.
 * The button calls [onOpenFull] on click.
 *
 * Layout:
 *  - Width: `380.dp`.
 *  - Container background: `Garrinor.colors.surface2`.
 *  - Container: left `VLine` + `padding(14.dp)`.
 *  - Header row: overline label (10sp, uppercase) + `GhostButton`.
 *  - Row: reuses [ActivityRow] per-row composable.
 */
@Composable
fun TeamActivityPanel(
    feed: List<TeamActivityDay>,
    onOpenFull: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fonts are read once here so every ActivityRow gets the same mono family instead of each row
    // reading the local itself.
    val fonts = LocalFonts.current
    val mono = fonts.mono
    // Current day index (days since the epoch, rounded down).
    val today = remember(feed) { epochMillis().floorDiv(86_400_000L) }

    // The width is fixed and the height fills the parent, so the panel never takes its size from
    // the feed contents.
    Row(
        modifier = modifier
            .width(ACTIVITY_WIDTH)
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The VLine sits outside the padded, tinted Column, so the border runs the full height and
        // is not inset by the 14.dp padding.
        VLine(color = Garrinor.colors.line)
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Garrinor.colors.surface2)
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Header row — uppercase overline title + GhostButton.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is uppercased in code, so the string resource can stay in normal case.
                Txt(
                    text = stringResource(Res.string.lib_teams_recent_activity).uppercase(),
                    color = Garrinor.colors.faint,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.6.sp,
                )
                // The button only calls onOpenFull; opening the full history is left to the
                // caller.
                GhostButton(
                    label = stringResource(Res.string.lib_teams_history),
                    icon = "history",
                    onClick = onOpenFull,
                )
            }
            // The empty check has to come before the day loop; an empty feed shows the placeholder
            // text and never reaches rows.first().
            if (feed.isEmpty()) {
                Txt(
                    text = stringResource(Res.string.lib_teams_history_empty),
                    color = Garrinor.colors.faint,
                    fontSize = 11.5.sp,
                )
            } else {
                // Only the feed list scrolls, so the header row with the history button stays
                // pinned at the top while the days move.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each day must hold at least one row, because the day label is built from
                    // rows.first() and an empty day throws NoSuchElementException.
                    feed.forEach { day ->
                        // Day header — small overline label.
                        val dayLabelText = dayLabel(
                            dayIndex = day.dayIndex,
                            today = today,
                            sampleTimestampMs = day.rows.first().createdAt,
                        )
                        // The top padding of 8.dp adds to the 6.dp list spacing, so day groups sit
                        // further apart than rows within a day.
                        Txt(
                            text = dayLabelText,
                            color = Garrinor.colors.faint,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.5.sp,
                            modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                        )
                        // Rows are drawn in the order the feed gives them; the panel does not sort
                        // or filter them.
                        day.rows.forEach { row ->
                            ActivityRow(row = row, mono = mono)
                        }
                    }
                }
            }
        }
    }
}

/** Fixed width of the panel. */
private val ACTIVITY_WIDTH = 380.dp
