/*
 * Builds a modal picker over saved shell command history. The history store is read once off the
 * main thread into a list that stays null while loading. Each change of that list, the host key or
 * the typed query reruns commandSuggestions, whose ordered results feed both the Enter key handler
 * and the clickable list. highlightMatches turns each suggestion's matched index ranges into bold
 * accent spans. Picking only hands the command text to onPick, and Escape or the scrim calls
 * onDismiss.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.terminal.CommandSuggestion
import app.garrinor.shared.terminal.TerminalHistoryRecord
import app.garrinor.shared.terminal.TerminalHistoryStore
import app.garrinor.shared.terminal.commandSuggestions
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_palette_empty
import app.garrinor.ui.generated.resources.term_palette_hint
import app.garrinor.ui.generated.resources.term_palette_placeholder
import app.garrinor.ui.generated.resources.term_palette_this_host
import app.garrinor.ui.generated.resources.term_palette_title
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/** [suggestion]'s command with the characters the query matched in bold cyan. */
@Composable
fun highlightMatches(suggestion: CommandSuggestion): AnnotatedString {
    // The accent is read outside remember and used as a key, so a theme change rebuilds the styled
    // text.
    val accent = Garrinor.colors.cyanBright
    return remember(suggestion, accent) {
        buildAnnotatedString {
            append(suggestion.command)
            for (range in suggestion.matches) {
                // Match ranges are inclusive, so the exclusive end is last + 1, clipped to the
                // command length: range 3..9 on a 6-character command styles 3 until 6.
                val end = (range.last + 1).coerceAtMost(suggestion.command.length)
                // Ranges that end up empty are skipped so addStyle never gets a start at or past
                // its end; for example, a range starting at 8 on a 6-character command gives end 6
                // and is dropped.
                if (range.first < end) addStyle(SpanStyle(color = accent, fontWeight = FontWeight.Bold), range.first, end)
            }
        }
    }
}

/**
 * The desktop command-history palette: the saved commands of every host in [history] that match
 * the query, those of [historyKey] first. Enter or a click hands the first or the clicked command
 * to [onPick]; nothing runs from here.
 */
@Composable
fun CommandPalette(
    history: TerminalHistoryStore?,
    historyKey: String?,
    onPick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val mono = LocalFonts.current.mono
    var query by remember { mutableStateOf("") }
    // Null means the history is still loading and is kept apart from an empty list, so the
    // no-match notice waits for the load. A different store triggers a reload.
    val records by produceState<List<TerminalHistoryRecord>?>(null, history) {
        // The read runs on the IO dispatcher. A throwing read and a null store both end as an
        // empty list rather than an error.
        value = withContext(Dispatchers.IO) { runCatching { history?.all() }.getOrNull().orEmpty() }
    }
    // Recomputed only when the records, host key or query change; null records (still loading)
    // give no suggestions.
    val suggestions = remember(records, historyKey, query) {
        records?.let { commandSuggestions(it, historyKey, query) }.orEmpty()
    }
    val focus = remember { FocusRequester() }
    // Runs once on entry, so typing goes straight into the query field.
    LaunchedEffect(Unit) { focus.requestFocus() }
    // Top-aligned, so the panel sits 90 dp below the top instead of in the centre.
    ModalScrim(onDismiss = onDismiss, contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier.padding(top = 90.dp).width(560.dp).consumeClicks()
                .background(Garrinor.colors.surface2, RoundedCornerShape(10.dp))
                .border(1.dp, Garrinor.colors.lineStrong, RoundedCornerShape(10.dp))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Txt(stringResource(Res.string.term_palette_title), color = Garrinor.colors.textBright, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Row {
                // The placeholder shows beside the field only while the query is empty.
                if (query.isEmpty()) Txt(stringResource(Res.string.term_palette_placeholder), color = Garrinor.colors.faint, fontSize = 13.sp, fontFamily = mono)
                BasicTextField(
                    value = query,
                    onValueChange = { query = it },
                    singleLine = true,
                    textStyle = TextStyle(color = Garrinor.colors.textBright, fontSize = 13.sp, fontFamily = mono),
                    cursorBrush = SolidColor(Garrinor.colors.cyan),
                    modifier = Modifier.fillMaxWidth().focusRequester(focus).onPreviewKeyEvent { event ->
                        if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                        // Only key-down events get here. Enter and Escape return true so the field
                        // does not also handle them; other keys fall through to normal typing.
                        when (event.key) {
                            // Enter picks the top suggestion, does nothing on an empty list, and
                            // still consumes the key.
                            Key.Enter -> { suggestions.firstOrNull()?.let { onPick(it.command) }; true }
                            Key.Escape -> { onDismiss(); true }
                            else -> false
                        }
                    },
                )
            }
            // Shown only once loading has finished with no match, never while records are still
            // null.
            if (records != null && suggestions.isEmpty()) {
                Txt(stringResource(Res.string.term_palette_empty), color = Garrinor.colors.faint, fontSize = 12.sp)
            }
            // Capped at 320 dp so a long history scrolls inside the panel.
            LazyColumn(Modifier.heightIn(max = 320.dp)) {
                items(suggestions) { s ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onPick(s.command) }.padding(horizontal = 6.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Long commands are cut to one line with an ellipsis while keeping the
                        // bold match spans.
                        Txt(highlightMatches(s), Modifier.weight(1f), color = Garrinor.colors.text, fontSize = 12.5.sp, fontFamily = mono, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // Commands from the current host get a fixed label, others their host
                        // label, and there is no label at all when that is null.
                        val source = if (s.fromCurrentHost) stringResource(Res.string.term_palette_this_host) else s.hostLabel
                        if (source != null) Txt(source, color = Garrinor.colors.faint, fontSize = 11.sp, maxLines = 1)
                    }
                }
            }
            // The key hint sits at the bottom under the list.
            Txt(stringResource(Res.string.term_palette_hint), color = Garrinor.colors.faint, fontSize = 11.sp)
        }
    }
}
