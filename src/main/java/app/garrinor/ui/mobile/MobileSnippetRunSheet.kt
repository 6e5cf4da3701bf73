/*
 * Shows a bottom sheet for searching the snippet library and picking one entry, which is handed to
 * onPick; the sheet itself neither runs the snippet nor closes. The query lives in local state,
 * and the filtered list is recomputed from the manager's snippets. Tapping a row calls onPick with
 * that entry.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_empty_mobile
import app.garrinor.ui.generated.resources.lib_snippets_no_matches
import app.garrinor.ui.generated.resources.lib_snippets_run_title
import app.garrinor.ui.generated.resources.lib_snippets_search
import app.garrinor.ui.snippet.SnippetEntry
import app.garrinor.ui.snippet.SnippetListRow
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.snippet.filterSnippets
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Picks a snippet of [manager] to run in the terminal ([onPick]), with a search. */
@Composable
fun MobileSnippetRunSheet(manager: SnippetManager, onPick: (SnippetEntry) -> Unit, onDismiss: () -> Unit) {
    var query by remember { mutableStateOf("") }
    val all = manager.snippets
    // Recomputed only when the snippet list or the query changes; the fixed "All" chip means only
    // the text query narrows the list.
    val shown = remember(all, query) { filterSnippets(all, "All", query) }
    MobileBottomSheet(onDismiss, Modifier.padding(bottom = 24.dp), maxHeightFraction = 0.8f) {
        Txt(stringResource(Res.string.lib_snippets_run_title), Modifier.padding(horizontal = 18.dp), Garrinor.colors.text, 18.sp, FontWeight.Bold)
        Column(Modifier.padding(horizontal = 18.dp, vertical = 10.dp)) {
            MobileFormInput(query, { query = it }, stringResource(Res.string.lib_snippets_search))
        }
        if (shown.isEmpty()) {
            // An empty library and a query with no hits get different messages, so the user can
            // tell whether there is anything to search.
            val empty = if (all.isEmpty()) Res.string.lib_snippets_empty_mobile else Res.string.lib_snippets_no_matches
            Txt(stringResource(empty), Modifier.padding(horizontal = 18.dp, vertical = 16.dp), Garrinor.colors.faint, 13.sp)
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            val mono = LocalFonts.current.mono
            // Keying rows by snippet id keeps each row's composition tied to its snippet as
            // filtering adds and removes rows.
            shown.forEach { entry ->
                key(entry.id) { SnippetListRow(entry, selected = false, mono = mono) { onPick(entry) } }
            }
            // Leaves a small gap below the last row inside the scroll area.
            Spacer(Modifier.height(8.dp))
        }
    }
}
