/*
 * Shows a searchable, tag-grouped list of the snippets a SnippetManager holds, and reports the one
 * tapped. On every recomposition it filters palette.snippets by the query, groups the matches by
 * their first tag, and lays them out under clickable tag headers. The set of folded tags lives in
 * local state that is seeded once from initialCollapsedTags. Every toggle pushes the new set to
 * onCollapsedTagsChange, so the caller can keep it.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_uncategorized
import app.garrinor.ui.generated.resources.term_no_snippets_yet
import app.garrinor.ui.generated.resources.term_run_snippet_placeholder
import app.garrinor.ui.snippet.SnippetEntry
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Picks a snippet of [palette] to run: a filter over names and commands, and the snippets by tag,
 * each tag folding away; the folded tags start as [initialCollapsedTags] and changes go to
 * [onCollapsedTagsChange].
 */
@Composable
fun SnippetPalette(
    palette: SnippetManager,
    onPick: (SnippetEntry) -> Unit,
    initialCollapsedTags: Set<String> = emptySet(),
    onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    // Both states are remembered without keys, so a later change to initialCollapsedTags is
    // ignored after the first composition.
    var query by remember { mutableStateOf("") }
    var collapsed by remember { mutableStateOf(initialCollapsedTags) }
    val untagged = stringResource(Res.string.lib_snippets_uncategorized)
    // A blank query keeps every snippet. Otherwise the label or the command must contain the
    // query, ignoring case, so "GIT" matches the command "git status".
    val matching = palette.snippets.filter {
        query.isBlank() || it.snippet.label.contains(query, true) || it.snippet.command.contains(query, true)
    }
    // Only the first tag groups a snippet, so one tagged [deploy, prod] is listed under deploy
    // alone. Untagged snippets fall under the localized uncategorized name, and toSortedMap orders
    // the groups by plain string order.
    val byTag = matching.groupBy { it.snippet.tags.firstOrNull() ?: untagged }.toSortedMap()
    Column(
        Modifier.width(320.dp).background(Garrinor.colors.surface2, RoundedCornerShape(8.dp))
            .border(1.dp, Garrinor.colors.lineStrong, RoundedCornerShape(8.dp)).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row {
            // The hint sits in the same Row as the field and shows only while the query is empty,
            // because BasicTextField draws no placeholder of its own.
            if (query.isEmpty()) Txt(stringResource(Res.string.term_run_snippet_placeholder), color = Garrinor.colors.faint, fontSize = 12.sp)
            BasicTextField(
                query, { query = it }, Modifier.fillMaxWidth(), singleLine = true,
                textStyle = TextStyle(color = Garrinor.colors.text, fontSize = 12.sp),
                cursorBrush = SolidColor(Garrinor.colors.cyan),
            )
        }
        // The same notice covers an empty library and a query that matches nothing.
        if (matching.isEmpty()) Txt(stringResource(Res.string.term_no_snippets_yet), color = Garrinor.colors.faint, fontSize = 12.sp)
        // Lists taller than 300dp scroll inside the palette instead of growing it.
        Column(Modifier.heightIn(max = 300.dp).verticalScroll(rememberScrollState())) {
            byTag.forEach { (tag, entries) ->
                val folded = tag in collapsed
                Row(
                    Modifier.fillMaxWidth().clickable {
                        // The toggle builds a new set instead of mutating the old one, so the
                        // state change is observed and the callback gets the updated set.
                        collapsed = if (folded) collapsed - tag else collapsed + tag
                        onCollapsedTagsChange(collapsed)
                    }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Sym(if (folded) "chevron_right" else "expand_more", size = 14.sp, color = Garrinor.colors.faint)
                    Txt(tag, color = Garrinor.colors.faint, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
                }
                // A folded group keeps its header but hides its entries; tapping an entry passes
                // it unchanged to onPick.
                if (!folded) entries.forEach { entry ->
                    Column(Modifier.fillMaxWidth().clickable { onPick(entry) }.padding(start = 14.dp, top = 4.dp, bottom = 4.dp)) {
                        Txt(entry.snippet.label, color = Garrinor.colors.text, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Txt(entry.snippet.command, color = Garrinor.colors.faint, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
