/*
 * Shows the snippet library as a pushed screen and hosts the editor sheet used to create, change,
 * delete or run a snippet. The list reads the manager from LocalSnippets and keeps its query, chip
 * choice and folded categories in state.snippetLibrary. Which entry is being edited lives in local
 * state here. Tapping a row or the floating button sets that state, which brings up
 * MobileSnippetEditSheet, and the sheet's onClose clears it again. Run hands the snippet to
 * manager.run with a callback that types into the focused connected terminal, then pushes the
 * terminal route.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_add_tag
import app.garrinor.ui.generated.resources.lib_snippets_delete
import app.garrinor.ui.generated.resources.lib_snippets_edit
import app.garrinor.ui.generated.resources.lib_snippets_empty_mobile
import app.garrinor.ui.generated.resources.lib_snippets_field_command
import app.garrinor.ui.generated.resources.lib_snippets_field_name
import app.garrinor.ui.generated.resources.lib_snippets_field_shortcut
import app.garrinor.ui.generated.resources.lib_snippets_field_tags
import app.garrinor.ui.generated.resources.lib_snippets_new
import app.garrinor.ui.generated.resources.lib_snippets_no_session
import app.garrinor.ui.generated.resources.lib_snippets_ph_name
import app.garrinor.ui.generated.resources.lib_snippets_run_in_terminal
import app.garrinor.ui.generated.resources.lib_snippets_save
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.lib_snippets_search
import app.garrinor.ui.snippet.SnippetCategoryHeader
import app.garrinor.ui.snippet.SnippetEntry
import app.garrinor.ui.snippet.SnippetFormState
import app.garrinor.ui.snippet.SnippetListRow
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.snippet.SnippetShortcutField
import app.garrinor.ui.snippet.SnippetTagFilterRow
import app.garrinor.ui.snippet.groupSnippetsByCategory
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The snippet library: search, tag chips (a tag can be renamed), folding categories, and an editor
 * sheet to create, edit, delete or run a snippet in the active terminal.
 */
@Composable
internal fun MobileSnippetsScreen(state: MobileDesignState) {
    val manager = LocalSnippets.current
    // editing and creating are kept mutually exclusive by every setter: an entry means edit mode,
    // creating with a null entry means a new snippet, and both cleared hides the sheet.
    var editing by remember { mutableStateOf<SnippetEntry?>(null) }
    var creating by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            MobilePushHeader(stringResource(Res.string.lib_snippets_screen_title), state::pop)
            // The empty message also shows when no manager is provided; in that case the search,
            // the list and the add button below are left out entirely.
            if (manager == null || manager.snippets.isEmpty()) {
                Txt(stringResource(Res.string.lib_snippets_empty_mobile), Modifier.padding(horizontal = 22.dp, vertical = 24.dp), Garrinor.colors.faint, 13.sp)
            }
            if (manager != null) {
                val library = state.snippetLibrary
                val all = manager.snippets
                val mono = LocalFonts.current.mono
                Box(Modifier.padding(horizontal = 18.dp, vertical = 6.dp)) {
                    MobileFormInput(library.query, { library.query = it }, stringResource(Res.string.lib_snippets_search))
                }
                // Renaming a chip trims the new name for both the manager and the library state,
                // so both see the same tag text; for example, " ops " becomes "ops" in each.
                SnippetTagFilterRow(library.chips(all), library, all, { old, new ->
                    manager.renameTag(old, new.trim())
                    library.onTagRenamed(old, new.trim())
                }, Modifier.padding(horizontal = 12.dp))
                val visible = library.visible(all)
                // Opening a row switches from create to edit mode; the sheet then rebuilds its
                // form for that entry.
                val open: (SnippetEntry) -> Unit = { editing = it; creating = false }
                // Categories are drawn only when the active chip is "All" and at least one snippet
                // in the whole library carries a tag. With a tag chip selected, or with no tags
                // anywhere, the filtered list is shown flat.
                if (library.effectiveChip(all) == "All" && all.any { it.snippet.tags.isNotEmpty() }) {
                    for (category in groupSnippetsByCategory(visible)) key(category.name) {
                        // The header stays visible when folded and still shows how many snippets
                        // the category holds; tapping it flips the fold state kept in the library.
                        SnippetCategoryHeader(category.name, category.snippets.size, library.isTagCollapsed(category.name)) {
                            library.toggleTagCollapsed(category.name)
                        }
                        if (!library.isTagCollapsed(category.name)) {
                            for (entry in category.snippets) key(entry.id) { SnippetListRow(entry, false, mono) { open(entry) } }
                        }
                    }
                } else {
                    for (entry in visible) key(entry.id) { SnippetListRow(entry, false, mono) { open(entry) } }
                }
            }
            // Extra space at the end lets the last rows scroll clear of the floating add button.
            Spacer(Modifier.height(176.dp))
        }
        if (manager != null) {
            // The button clears any open edit, so the sheet opens as a blank new snippet.
            MobileFabButton(
                { creating = true; editing = null },
                Modifier.align(Alignment.BottomEnd).padding(end = 22.dp, bottom = 40.dp).testTag("nav.newSnippet"),
            )
            // The sheet is composed only while one of the two flags is set; its onClose resets
            // both.
            if (creating || editing != null) {
                MobileSnippetEditSheet(state, manager, editing) { creating = false; editing = null }
            }
        }
    }
}

/** Creates or edits [entry] in a sheet; run types it into the active terminal. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MobileSnippetEditSheet(state: MobileDesignState, manager: SnippetManager, entry: SnippetEntry?, onClose: () -> Unit) {
    // The form is rebuilt from entry whenever a different entry (or null for a new snippet) is
    // passed, so switching targets discards unsaved edits.
    val form = remember(entry) { SnippetFormState.fromEntry(entry) }
    val sessions = LocalSessions.current
    // Resolves to a terminal only when the focused pane of the active terminal is Connected. Any
    // missing link or other state yields null, which makes Run do nothing and shows the no-session
    // hint.
    val terminal = (sessions?.activeTerminal?.focusedPane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
    state.ModalOverlay(true)
    // The scroll and padding modifier lets the long form scroll inside a sheet capped at 92% of
    // the height.
    MobileBottomSheet(onClose, Modifier.verticalScroll(rememberScrollState()).padding(start = 22.dp, end = 22.dp, bottom = 30.dp), maxHeightFraction = 0.92f) {
        Txt(
            stringResource(if (entry == null) Res.string.lib_snippets_new else Res.string.lib_snippets_edit),
            color = Garrinor.colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(14.dp))
        MobileFormField(stringResource(Res.string.lib_snippets_field_name)) {
            MobileFormInput(form.name, { form.name = it }, stringResource(Res.string.lib_snippets_ph_name), imeAction = ImeAction.Next)
        }
        Spacer(Modifier.height(14.dp))
        MobileFormField(stringResource(Res.string.lib_snippets_field_command)) {
            MobileFormInput(form.command, { form.command = it }, "", singleLine = false, minHeight = 90)
        }
        Spacer(Modifier.height(14.dp))
        MobileFormField(stringResource(Res.string.lib_snippets_field_tags)) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each existing tag is shown as a chip; tapping anywhere on it removes that tag
                // from the form.
                form.tags.forEach { tag ->
                    Row(
                        Modifier.clip(RoundedCornerShape(8.dp)).background(Garrinor.colors.cyan10).clickable { form.removeTag(tag) }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Txt("#$tag", color = Garrinor.colors.cyanBright, fontSize = 12.sp)
                        Sym("close", 13.sp, Garrinor.colors.faint)
                    }
                }
            }
            Spacer(Modifier.height(6.dp))
            // The tag input edits a separate draft through updateTagDraft; pressing Done passes
            // the current draft to pickTag.
            MobileFormInput(form.tagDraft, form::updateTagDraft, stringResource(Res.string.lib_snippets_add_tag), imeAction = ImeAction.Done, onSubmit = { form.pickTag(form.tagDraft) })
        }
        Spacer(Modifier.height(14.dp))
        MobileFormField(stringResource(Res.string.lib_snippets_field_shortcut)) { SnippetShortcutField(form, manager) }
        Spacer(Modifier.height(20.dp))
        // Save does nothing and keeps the sheet open while form.canSave is false; otherwise the
        // draft is stored and the sheet closes.
        MobileSheetButton(
            stringResource(Res.string.lib_snippets_save),
            { if (form.canSave) { manager.save(form.toDraft()); onClose() } },
            Modifier.fillMaxWidth().testTag("form.save"),
        )
        // Run and Delete exist only for an existing entry, since both act on its id.
        if (entry != null) {
            Spacer(Modifier.height(10.dp))
            MobileSheetButton(
                stringResource(Res.string.lib_snippets_run_in_terminal),
                {
                    // With no connected terminal the click does nothing. Otherwise manager.run
                    // gets the terminal's recording and a callback that sends text through
                    // sendUserInputGuarded. The sheet then closes and the terminal route is pushed
                    // so the user lands on that terminal.
                    terminal?.let { t ->
                        manager.run(entry.id, t.recording) { t.sendUserInputGuarded(it) }
                        onClose()
                        state.push(MobileRoute.Terminal)
                    }
                },
                Modifier.fillMaxWidth(), glyph = "play_arrow", primary = false,
            )
            if (terminal == null) Txt(stringResource(Res.string.lib_snippets_no_session), Modifier.padding(top = 4.dp), Garrinor.colors.faint, 11.sp)
            Spacer(Modifier.height(10.dp))
            // Delete removes the entry by id and closes at once, with no confirmation step.
            MobileSheetButton(
                stringResource(Res.string.lib_snippets_delete),
                { manager.delete(entry.id); onClose() },
                Modifier.fillMaxWidth(), glyph = "delete", primary = false, destructive = true,
            )
        }
    }
}
