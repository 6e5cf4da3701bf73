/*
 * Lays the runbook library out as two columns: a 300 dp list filtered by a search query and tag
 * chips held in RunbookLibraryState, and a right panel whose content follows RunbookPanelMode.
 * That panel shows a prompt, an editor for a new runbook, or the chosen runbook with run, convert,
 * delete, history and its editor. The help, convert, import-confirm, import-result and
 * import-error dialogs are drawn after the row, each switched on by its own remembered state. An
 * import reads a file in a coroutine into importState, which then moves from Pending to Done and
 * back to null. Running hands the runbook and a target built from the focused pane to the runner,
 * then switches the tab to the runbook view.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookConverter
import app.garrinor.shared.runbook.RunbookRunOutcome
import app.garrinor.shared.runbook.RunbookRunRecord
import app.garrinor.shared.snippet.stripUnsafeFormatChars
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalRunbookHistory
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.convert.ConvertDialog
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.HelpDialog
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.convert_confirm
import app.garrinor.ui.generated.resources.convert_name_conflict_snippet
import app.garrinor.ui.generated.resources.convert_name_label
import app.garrinor.ui.generated.resources.convert_skipped_transfer
import app.garrinor.ui.generated.resources.convert_to_snippet
import app.garrinor.ui.generated.resources.runbook_delete
import app.garrinor.ui.generated.resources.runbook_empty
import app.garrinor.ui.generated.resources.runbook_history
import app.garrinor.ui.generated.resources.runbook_history_empty
import app.garrinor.ui.generated.resources.runbook_history_failed_at
import app.garrinor.ui.generated.resources.runbook_history_last
import app.garrinor.ui.generated.resources.runbook_new
import app.garrinor.ui.generated.resources.runbook_panel_done
import app.garrinor.ui.generated.resources.runbook_panel_done_with_failures
import app.garrinor.ui.generated.resources.runbook_panel_failed
import app.garrinor.ui.generated.resources.runbook_panel_stopped
import app.garrinor.ui.generated.resources.runbook_run
import app.garrinor.ui.generated.resources.runbook_run_busy
import app.garrinor.ui.generated.resources.runbook_run_needs_session
import app.garrinor.ui.generated.resources.runbook_search
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.runbook_select_or_create
import app.garrinor.ui.generated.resources.runbook_step_count
import app.garrinor.ui.generated.resources.runbook_untitled
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.generated.resources.transfer_dialog_corrupted
import app.garrinor.ui.generated.resources.transfer_dialog_error_title
import app.garrinor.ui.generated.resources.transfer_dialog_import_done
import app.garrinor.ui.generated.resources.transfer_dialog_import_runbooks
import app.garrinor.ui.generated.resources.transfer_dialog_pick_runbooks
import app.garrinor.ui.generated.resources.transfer_dialog_result
import app.garrinor.ui.generated.resources.transfer_export
import app.garrinor.ui.generated.resources.transfer_import
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.sftp.fileDateText
import app.garrinor.ui.snippet.PlainField
import app.garrinor.ui.snippet.SnippetCategoryHeader
import app.garrinor.ui.snippet.SnippetDraft
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.transfer.TransferImportDialog
import app.garrinor.ui.transfer.importRunbooks
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The desktop runbook library: the searchable, tag-filtered list beside the editor of the picked
 * runbook, with run in the active session, convert to a snippet, delete, import/export of
 * `runbooks.json` and the help with its example runbooks.
 */
@Composable
fun RunbooksView(state: DesktopDesignState) {
    val manager = LocalRunbooks.current
    val mono = LocalFonts.current.mono
    // Without a runbook manager, only the empty notice is shown and none of the other locals are
    // read.
    if (manager == null) {
        Txt(stringResource(Res.string.runbook_empty), Modifier.padding(24.dp), Garrinor.colors.faint, 13.sp)
        return
    }
    val runner = LocalRunbookRunner.current
    val sessions = LocalSessions.current
    val history = LocalRunbookHistory.current
    val snippets = LocalSnippets.current
    val scope = rememberCoroutineScope()
    // All of this panel state is remembered across recompositions but is lost when the view leaves
    // the composition.
    val library = remember { RunbookLibraryState() }
    // Run mode doubles as "nothing selected": the right side shows the prompt and no row is
    // highlighted.
    var mode by remember { mutableStateOf<RunbookPanelMode>(RunbookPanelMode.Run) }
    var helpOpen by remember { mutableStateOf(false) }
    var converting by remember { mutableStateOf<RunbookEntry?>(null) }
    // The import state is held as MutableState objects rather than delegated vars, because it is
    // handed to importRunbookFile and set from inside the launched coroutine.
    val importMode = remember { mutableStateOf(TransferMode.MERGE) }
    val importState = remember { mutableStateOf<RunbookImportUiState?>(null) }
    val importError = remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // launched by the import button.
    val pickTitle = stringResource(Res.string.transfer_dialog_pick_runbooks)
    val runbooks = manager.runbooks

    Row(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        Column(Modifier.width(300.dp).fillMaxHeight().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Txt(stringResource(Res.string.runbook_section), Modifier.weight(1f), Garrinor.colors.text, 15.sp, FontWeight.SemiBold)
                IconBtn("add", { mode = RunbookPanelMode.New }, Modifier.testTag("nav.newRunbook"), tooltip = stringResource(Res.string.runbook_new))
                // The import runs off the composition; its outcome arrives through importState or
                // importError, and the dialogs at the end react to those.
                IconBtn("file_open", { scope.launch { importRunbookFile(pickTitle, importMode, importState, importError) } },
                    tooltip = stringResource(Res.string.transfer_import))
                IconBtn("ios_share", { scope.launch { exportRunbookLibraryFile(manager) } }, tooltip = stringResource(Res.string.transfer_export))
                IconBtn("help", { helpOpen = true }, tooltip = runbookHelpTitle())
            }
            PlainField(library.query, { library.query = it }, stringResource(Res.string.runbook_search), Modifier.padding(top = 8.dp))
            // The chip row appears only when some runbook has a category.
            if (hasRunbookCategories(runbooks)) {
                // "All" stands in as the shown selection whenever effectiveChip gives null.
                FilterChipRow(library.chips(runbooks), library.effectiveChip(runbooks) ?: "All", library::setActiveChip,
                    Modifier.padding(top = 8.dp)) { runbookChipLabel(it) }
            }
            // The visible list is the library after the search query and the active chip are
            // applied.
            val visible = library.visible(runbooks)
            // Only Edit mode marks a row as selected; New and Run leave every row plain.
            val selectedId = (mode as? RunbookPanelMode.Edit)?.id
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = 8.dp)) {
                // Grouping depends on the visible runbooks and the current chip. Clicking a group
                // header toggles its collapsed flag, and the rows of a collapsed group are skipped
                // entirely.
                if (shouldGroupRunbooks(visible, library.effectiveChip(runbooks) ?: "All")) {
                    // Keying by group name and then by runbook id keeps each item's composition
                    // state attached to the same group or runbook as filtering reorders the list.
                    for (group in groupRunbooksByCategory(visible)) key(group.name) {
                        SnippetCategoryHeader(group.name, group.runbooks.size, library.isTagCollapsed(group.name)) {
                            library.toggleTagCollapsed(group.name)
                        }
                        if (!library.isTagCollapsed(group.name)) {
                            for (entry in group.runbooks) key(entry.id) {
                                RunbookRow(entry, entry.id == selectedId) { mode = RunbookPanelMode.Edit(entry.id) }
                            }
                        }
                    }
                } else {
                    for (entry in visible) key(entry.id) {
                        RunbookRow(entry, entry.id == selectedId) { mode = RunbookPanelMode.Edit(entry.id) }
                    }
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) {
            when (val m = mode) {
                RunbookPanelMode.Run ->
                    Txt(stringResource(Res.string.runbook_select_or_create), Modifier.padding(24.dp), Garrinor.colors.faint, 13.sp)
                // New mode edits a fresh blank entry. onSaved receives the saved id and switches
                // to Edit on it, so the new runbook is highlighted in the list; cancelling goes
                // back to Run.
                RunbookPanelMode.New -> RunbookEditorPanel(
                    RunbookEntry(Runbook(id = "", label = "")), manager, mono,
                    onSaved = { mode = RunbookPanelMode.Edit(it) }, onCancel = { mode = RunbookPanelMode.Run },
                )
                is RunbookPanelMode.Edit -> {
                    // The entry is looked up on every composition. If it has since been deleted,
                    // the prompt is shown instead of a stale editor.
                    val entry = manager.find(m.id)
                    if (entry == null) {
                        Txt(stringResource(Res.string.runbook_select_or_create), Modifier.padding(24.dp), Garrinor.colors.faint, 13.sp)
                    } else key(m.id) {
                        Column {
                            // The run target is always the focused pane of the active terminal
                            // tab, and only a Connected controller yields a terminal.
                            val pane = sessions?.activeTerminal?.focusedPane
                            val terminal = (pane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
                            // The order of the checks sets which hint wins. A missing terminal
                            // comes first; then "busy" covers a missing runner, a run already
                            // active, or a start already pending. For example, a connected pane
                            // with a pending start shows the busy hint. A null hint is the only
                            // case that enables Run.
                            val hint = when {
                                terminal == null -> stringResource(Res.string.runbook_run_needs_session)
                                runner == null || runner.active || runner.pending != null -> stringResource(Res.string.runbook_run_busy)
                                else -> null
                            }
                            Row(Modifier.padding(start = 20.dp, top = 14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                // The click re-checks every nullable value, because the lambda
                                // captured them. The view switches only when requestStart returns
                                // true.
                                ChipButton(stringResource(Res.string.runbook_run), enabled = hint == null, leadingIcon = "play_arrow", onClick = {
                                    if (hint == null && pane != null && terminal != null && runner != null &&
                                        runner.requestStart(entry.runbook, runbookTarget(pane.id, terminal, pane.controller), terminal.recording)
                                    ) {
                                        // Switching the active tab to the runbook view brings up
                                        // RunbookRunView for the run that was just requested.
                                        sessions?.setActiveView(SessionView.Runbook)
                                    }
                                })
                                // Convert is offered only when a snippet store exists; the
                                // conversion dialog below also requires it.
                                if (snippets != null) {
                                    ChipButton(stringResource(Res.string.convert_to_snippet), Garrinor.colors.dim, { converting = entry })
                                }
                                // Deleting also forgets the runbook's history, then returns to Run
                                // mode, so the panel is no longer keyed to the removed id.
                                ChipButton(stringResource(Res.string.runbook_delete), Garrinor.colors.sunset, {
                                    manager.delete(entry.id)
                                    history?.forget(entry.id)
                                    mode = RunbookPanelMode.Run
                                })
                                if (hint != null) Txt(hint, color = Garrinor.colors.faint, fontSize = 11.sp)
                            }
                            // Run history is shown only when a history store is present.
                            history?.let { RunbookRunHistory(it.history(entry.id), Modifier.padding(start = 20.dp, top = 12.dp)) }
                            RunbookEditorPanel(entry, manager, mono, onSaved = { mode = RunbookPanelMode.Edit(it) },
                                onCancel = { mode = RunbookPanelMode.Run })
                        }
                    }
                }
            }
        }
    }

    // Picking an example saves its template as a new runbook through manager.save and opens the
    // returned id in Edit mode. An example with no template only closes the help.
    if (helpOpen) {
        val templates = runbookExampleTemplatesByKey()
        HelpDialog(runbookHelpTitle(), runbookHelpSections(), runbookHelpExamples(), { helpOpen = false }) { example ->
            templates[example.key]?.let { mode = RunbookPanelMode.Edit(manager.save(it)) }
            helpOpen = false
        }
    }
    val convEntry = converting
    if (convEntry != null && snippets != null) {
        // The conversion is computed once per converted runbook id and remembered. skipped counts
        // the steps RunbookConverter left out, and any count above zero shows a notice in the
        // dialog.
        val (converted, skipped) = remember(convEntry.id) { RunbookConverter.runbookToSnippet(convEntry.runbook) }
        ConvertDialog(
            title = stringResource(Res.string.convert_to_snippet),
            originalName = convEntry.runbook.label,
            nameLabel = stringResource(Res.string.convert_name_label),
            confirmLabel = stringResource(Res.string.convert_confirm),
            nameConflictError = stringResource(Res.string.convert_name_conflict_snippet),
            isNameTaken = { name -> snippets.snippets.any { it.snippet.label == name } },
            onConfirm = { name ->
                snippets.save(SnippetDraft(name = name, command = converted.command, tags = converted.tags))
                converting = null
            },
            onDismiss = { converting = null },
            skippedNotice = if (skipped > 0) stringResource(Res.string.convert_skipped_transfer, skipped) else null,
        )
    }
    // Pending shows the file name, its runbook count and the merge mode. Confirming imports in the
    // chosen mode and moves to Done with the added and updated counts, and either dialog's dismiss
    // goes back to null.
    when (val imp = importState.value) {
        is RunbookImportUiState.Pending -> TransferImportDialog(
            title = stringResource(Res.string.transfer_dialog_import_runbooks),
            fileName = imp.name,
            count = imp.file.runbooks.size,
            mode = importMode.value,
            onModeChange = { importMode.value = it },
            onConfirm = {
                val (added, updated) = importRunbooks(manager, imp.file.runbooks, importMode.value)
                importState.value = RunbookImportUiState.Done(added, updated)
            },
            onDismiss = { importState.value = null },
        )
        is RunbookImportUiState.Done -> NoticeDialog(
            title = stringResource(Res.string.transfer_dialog_import_done),
            body = stringResource(Res.string.transfer_dialog_result, imp.added, imp.updated),
            dismiss = stringResource(Res.string.shell_tip_close),
            onDismiss = { importState.value = null },
        )
        null -> Unit
    }
    // The error notice is independent of importState and is cleared only by its own dismiss.
    if (importError.value) {
        NoticeDialog(
            title = stringResource(Res.string.transfer_dialog_error_title),
            body = stringResource(Res.string.transfer_dialog_corrupted),
            dismiss = stringResource(Res.string.shell_tip_close),
            onDismiss = { importError.value = false },
        )
    }
}

/**
 * Draws one list row: the runbook's label on a single line, cut off with an ellipsis if too long,
 * above its step count, in cyan colours when selected; clicking anywhere on the row calls onClick.
 */
@Composable
private fun RunbookRow(entry: RunbookEntry, selected: Boolean, onClick: () -> Unit) {
    val rb = entry.runbook
    Column(
        Modifier.fillMaxWidth().background(if (selected) Garrinor.colors.cyan10 else Garrinor.colors.bg)
            .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        // The blank check runs after stripping, so a label made only of format characters still
        // shows the untitled text.
        Txt(
            stripUnsafeFormatChars(rb.label).ifBlank { stringResource(Res.string.runbook_untitled) },
            color = if (selected) Garrinor.colors.cyanBright else Garrinor.colors.textBright,
            fontSize = 12.5.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        Txt(stringResource(Res.string.runbook_step_count, rb.steps.size), color = Garrinor.colors.faint, fontSize = 10.5.sp)
    }
}

/** A runbook's recorded [runs], newest first: when each started, how it ended and the step it failed at. */
@Composable
internal fun RunbookRunHistory(runs: List<RunbookRunRecord>, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Txt(stringResource(Res.string.runbook_history), color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        // When there are no runs, the empty note is shown and the loop below draws nothing.
        if (runs.isEmpty()) Txt(stringResource(Res.string.runbook_history_empty), color = Garrinor.colors.faint, fontSize = 11.5.sp)
        // Only the first record, which is the newest, gets the "last" wording around its time.
        runs.forEachIndexed { i, run ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // startedAt is divided by 1000 before it reaches fileDateText; for example, 5_000
                // becomes 5.
                val started = fileDateText(run.startedAt / 1000)
                Txt(if (i == 0) stringResource(Res.string.runbook_history_last, started) else started, color = Garrinor.colors.dim, fontSize = 11.5.sp)
                Txt(
                    stringResource(
                        when (run.outcome) {
                            RunbookRunOutcome.DONE -> Res.string.runbook_panel_done
                            RunbookRunOutcome.DONE_WITH_FAILURES -> Res.string.runbook_panel_done_with_failures
                            RunbookRunOutcome.FAILED -> Res.string.runbook_panel_failed
                            RunbookRunOutcome.STOPPED -> Res.string.runbook_panel_stopped
                        },
                    ),
                    color = if (run.outcome == RunbookRunOutcome.DONE) Garrinor.colors.moss else Garrinor.colors.sunset,
                    fontSize = 11.5.sp,
                )
                // The failed-step text appears only when the record carries a failed step number.
                run.host.failedStepNumber?.let {
                    Txt(stringResource(Res.string.runbook_history_failed_at, it), color = Garrinor.colors.faint, fontSize = 11.5.sp)
                }
            }
        }
    }
}
