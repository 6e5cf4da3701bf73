package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.terminal.TerminalHistoryRecord
import app.garrinor.shared.terminal.TerminalHistoryStore
import app.garrinor.shared.terminal.commandSuggestions
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_palette_placeholder
import app.garrinor.ui.generated.resources.term_palette_this_host
import app.garrinor.ui.terminal.highlightMatches
import app.garrinor.ui.theme.Garrinor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.stringResource

/**
 * Command recall as a bottom sheet, built on [commandSuggestions] over
 * the records of a [TerminalHistoryStore].
 *
 * Picking a row only hands the command to [onPick]; nothing is run
 * from here.
 *
 * The rows live in a `LazyColumn` inside a [MobileBottomSheet] that is
 * given a 0.75 height fraction.
 *
 * The load (`history.all()`) runs on `Dispatchers.Default`. The
 * suggestions are recomputed from the loaded records when the query or
 * host changes, without loading again.
 */
@Composable
fun MobileCommandPaletteSheet(
    history: TerminalHistoryStore?,
    currentKey: String?,
    onPick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val mono = LocalFonts.current.mono
    var query by remember { mutableStateOf("") }
    // null → still loading; the empty-state below keys off it.
    var records by remember { mutableStateOf<List<TerminalHistoryRecord>?>(null) }
    // Keyed on the store only, so typing or switching host never reloads. A new store replaces the
    // list when its load finishes, and the previous records stay until then.
    LaunchedEffect(history) {
        records =
            withContext(Dispatchers.Default) {
                // A null store yields an empty list rather than null. That counts as loaded, so
                // the empty-history hint shows instead of a blank sheet.
                history?.all() ?: emptyList()
            }
    }
    // Re-key off (records, query, currentKey): ranking works on the
    // loaded snapshot, so no second load.
    val suggestions =
        remember(records, query, currentKey) {
            // While records is still null this gives an empty list, but the hint stays hidden
            // because the hint check also requires loaded records.
            records?.let { commandSuggestions(it, currentKey, query) } ?: emptyList()
        }

    // The sheet stops at three quarters of the screen height. Past that, the lazy column scrolls
    // instead of growing.
    MobileBottomSheet(onDismiss, maxHeightFraction = 0.75f) {
        // Full-width column with 18 dp side padding and a 10 dp gap
        // between rows.
        LazyColumn(
            Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Title row.
            item(content = MobileCommandPaletteItems.titleItem)
            item {
                // Each keystroke updates the query, which re-keys the suggestions above and
                // re-ranks the loaded snapshot. No load happens here.
                MobileFormInput(
                    value = query,
                    onValueChange = { query = it },
                    placeholder = stringResource(Res.string.term_palette_placeholder),
                )
            }
            // Hint only once records are loaded and nothing is suggested.
            if (records != null && suggestions.isEmpty()) item(content = MobileCommandPaletteItems.noMatchesItem)

            // Ranked suggestions. `key = command` so the lazy list tracks
            // rows across re-ranking instead of recycling positions.
            items(suggestions, key = { it.command }) { s ->
                // Remembered per command so the row keeps the same click
                // lambda across recompositions.
                val pick = remember(s.command) { { onPick(s.command) } }
                // Command text with matched ranges highlighted, trailing
                // host label: current host in cyan, other hosts faint.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(Garrinor.colors.card)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = pick,
                            ).padding(horizontal = 12.dp, vertical = 11.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The weight lets the command take the space left after the host label. A long
                    // command is therefore squeezed before the label is.
                    Txt(
                        text = highlightMatches(s),
                        modifier = Modifier.weight(1f),
                        color = Garrinor.colors.text,
                        fontSize = 12.5.sp,
                        fontFamily = mono,
                    )
                    // The current host shows a localized label; other hosts
                    // show their own label, if any.
                    val label =
                        if (s.fromCurrentHost) {
                            stringResource(Res.string.term_palette_this_host)
                        } else {
                            s.hostLabel
                        }
                    // The current-host branch always yields a string. Only other-host rows with no
                    // label of their own drop the trailing text, and the command keeps the full
                    // weighted width.
                    if (label != null) {
                        Txt(
                            text = label,
                            color = if (s.fromCurrentHost) Garrinor.colors.cyanBright else Garrinor.colors.faint,
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // Footer note: picking a command does not send it.
            item(content = MobileCommandPaletteItems.hintItem)
        }
    }
}
