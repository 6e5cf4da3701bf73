/*
 * Renders the mobile runbook library and the overlays opened from it. MobileRunbooksScreen reads
 * the runbook manager, runner, sessions, snippets and run history from composition locals. It
 * keeps four local state values (the entry being edited, a create flag, a help flag and the entry
 * being converted), and these decide which overlay is shown. A card tap or the floating button
 * opens MobileRunbookEditSheet, whose callbacks clear that state and pass run and convert requests
 * back up to the screen. Convert hands the entry to ConvertDialog, which saves a snippet, and the
 * open-sheet status is reported through state.modalOverlay.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.shared.runbook.RunbookConverter
import app.garrinor.ui.app.LocalRunbookHistory
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.convert.ConvertDialog
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.HelpDialog
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.convert_confirm
import app.garrinor.ui.generated.resources.convert_name_conflict_snippet
import app.garrinor.ui.generated.resources.convert_name_label
import app.garrinor.ui.generated.resources.convert_skipped_transfer
import app.garrinor.ui.generated.resources.convert_to_snippet
import app.garrinor.ui.generated.resources.runbook_delete
import app.garrinor.ui.generated.resources.runbook_empty_mobile
import app.garrinor.ui.generated.resources.runbook_new
import app.garrinor.ui.generated.resources.runbook_run
import app.garrinor.ui.generated.resources.runbook_run_busy
import app.garrinor.ui.generated.resources.runbook_run_needs_session
import app.garrinor.ui.generated.resources.runbook_save
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.runbook_step_count
import app.garrinor.ui.generated.resources.runbook_untitled
import app.garrinor.ui.runbook.RunbookEditorFields
import app.garrinor.ui.runbook.RunbookEntry
import app.garrinor.ui.runbook.RunbookFormState
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.runbook.RunbookRunHistory
import app.garrinor.ui.runbook.groupRunbooksByCategory
import app.garrinor.ui.runbook.hasRunbookCategories
import app.garrinor.ui.runbook.runbookChipLabel
import app.garrinor.ui.runbook.runbookExampleTemplatesByKey
import app.garrinor.ui.runbook.runbookHelpExamples
import app.garrinor.ui.runbook.runbookHelpSections
import app.garrinor.ui.runbook.runbookHelpTitle
import app.garrinor.ui.runbook.runbookTarget
import app.garrinor.ui.runbook.shouldGroupRunbooks
import app.garrinor.ui.snippet.SnippetCategoryHeader
import app.garrinor.ui.snippet.SnippetDraft
import app.garrinor.ui.theme.Garrinor

/**
 * Mobile Runbooks screen: the runbook library with category chips, an editor
 * sheet for creating, running, converting and deleting runbooks, and a help
 * dialog with example templates.
 */
@Composable
fun MobileRunbooksScreen(state: MobileDesignState) {
    val manager = LocalRunbooks.current
    // With no runbook manager provided, only the header and the empty-state text render. The early
    // return also skips every effect and overlay below, including modalOverlay reporting.
    if (manager == null) {
        Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
            MobilePushHeader(stringResource(Res.string.runbook_section), state::pop)
            val emptyCopy = stringResource(Res.string.runbook_empty_mobile)
            Txt(
                emptyCopy,
                Modifier.padding(horizontal = 22.dp, vertical = 30.dp),
                color = Garrinor.colors.faint, size = 13.sp,
            )
        }
        return
    }
    val mono = LocalFonts.current.mono
    val runner = LocalRunbookRunner.current
    val sessions = LocalSessions.current
    // activeState is non-null only when the active terminal's focused pane has a controller whose
    // uiState is ConnectionUiState.Connected. Any null along that chain, or any other connection
    // state, yields null, which blocks running.
    val activePane = sessions?.activeTerminal?.focusedPane
    val activeState = (activePane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
    // editing and creating together choose the sheet mode. Every entry point sets one and clears
    // the other, so the sheet opens either for a new runbook (editing null) or for one existing
    // entry.
    var editing by remember { mutableStateOf<RunbookEntry?>(null) }
    var creating by remember { mutableStateOf(false) }
    var helpOpen by remember { mutableStateOf(false) }
    var convertingEntry by remember { mutableStateOf<RunbookEntry?>(null) }

    val sheetOpen = creating || editing != null
    // Report the open editor sheet as a modal overlay.
    LaunchedEffect(sheetOpen) {
        state.modalOverlay(sheetOpen)
    }
    // Keyed on Unit, so it registers once. On leaving the screen it clears the overlay flag, which
    // the LaunchedEffect above would otherwise leave true if the sheet was open at that moment.
    DisposableEffect(Unit) { onDispose { state.modalOverlay(false) } }

    val runbooks = manager.runbooks
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Garrinor.colors.bg)
                .verticalScroll(rememberScrollState()),
        ) {
            MobilePushHeader(stringResource(Res.string.runbook_section), state::pop, onHelp = { helpOpen = true })
            if (runbooks.isEmpty()) {
                val emptyCopy = stringResource(Res.string.runbook_empty_mobile)
                Txt(
                    emptyCopy,
                    Modifier.padding(horizontal = 22.dp, vertical = 30.dp),
                    color = Garrinor.colors.faint, size = 13.sp,
                )
            } else {
                // lib holds the chip selection and the collapsed-tag set; visible is the runbook
                // list filtered for the current chip.
                val lib = state.runbookLibrary
                val visible = lib.visible(runbooks)
                if (hasRunbookCategories(runbooks)) {
                    // The chip row shows only when hasRunbookCategories reports categories. A null
                    // effectiveChip is shown as the "All" chip.
                    FilterChipRow(
                        chips = lib.chips(runbooks),
                        active = lib.effectiveChip(runbooks) ?: "All",
                        onActiveChange = { lib.setActiveChip(it) },
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                        chipLabel = { runbookChipLabel(it) },
                    )
                }
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Grouping is decided from the visible list and the active tag, with null
                    // mapped to "All", the same fallback the chip row uses.
                    val activeTag = lib.effectiveChip(runbooks)
                    if (shouldGroupRunbooks(visible, activeTag ?: "All")) {
                        for (group in groupRunbooksByCategory(visible)) {
                            // key(group.name) ties each header's composition to its category, so
                            // adding, removing or reordering groups does not shift state between
                            // headers; key(entry.id) does the same for cards.
                            key(group.name) {
                                SnippetCategoryHeader(
                                    name = group.name,
                                    count = group.runbooks.size,
                                    collapsed = lib.isTagCollapsed(group.name),
                                    onToggle = { lib.toggleTagCollapsed(group.name) },
                                )
                                // A collapsed group keeps its header and count, which is the size
                                // of the whole group, but renders none of its cards.
                                if (!lib.isTagCollapsed(group.name)) {
                                    for (entry in group.runbooks) {
                                        key(entry.id) {
                                            // Tapping a card sets editing and clears creating, so
                                            // the sheet opens in edit mode for that entry.
                                            RunbookCard(entry, mono) { editing = entry; creating = false }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (entry in visible) {
                            key(entry.id) {
                                RunbookCard(entry, mono) { editing = entry; creating = false }
                            }
                        }
                    }
                }
            }
            // A fixed 176.dp tail is added to the scrolling column; the pinned button sits 104.dp
            // above the bottom edge, so the last cards can be scrolled up past it.
            Spacer(Modifier.height(176.dp))
        }
        // New runbook button, pinned bottom-right.
        if (!sheetOpen) {
            // The button is hidden while the sheet is open. Its click sets creating and clears
            // editing, which opens the sheet with a null entry.
            MobileFabButton(
                onClick = { creating = true; editing = null },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 22.dp, bottom = 104.dp)
                    .testTag("nav.newRunbook"),
            )
        }

        // Editor sheet for a new or selected runbook.
        if (sheetOpen) {
            // editing is copied into a local so the branches and lambdas below see one stable,
            // smart-castable value.
            val sheetEntry = editing
            // The hint is null for a new runbook, which has no run button. It is the needs-session
            // text when no terminal is connected, and the busy text when the runner is missing,
            // active or has a pending request. Otherwise it is null, meaning run is allowed.
            // Example: a connected pane with runner.pending set gives the busy text, and the Run
            // button ignores clicks.
            val runHint = when {
                sheetEntry == null -> null
                activeState == null ->
                    stringResource(Res.string.runbook_run_needs_session)
                runner == null || runner.active || runner.pending != null ->
                    stringResource(Res.string.runbook_run_busy)
                else -> null
            }
            MobileRunbookEditSheet(
                entry = sheetEntry,
                manager = manager,
                mono = mono,
                runHint = runHint,
                onDismiss = { creating = false; editing = null },
                onSaved = { creating = false; editing = null },
                onDeleted = { creating = false; editing = null },
                onRun = {
                    if (sheetEntry != null && runner != null && activePane != null && activeState != null) {
                        val target = runbookTarget(
                            tabId = activePane.id,
                            terminal = activeState,
                            controller = activePane.controller,
                        )
                        // requestStart reports whether the run began and receives the terminal's
                        // recording value. The sheet closes either way, but the Terminal route is
                        // pushed only on true.
                        val started = runner.requestStart(sheetEntry.runbook, target, activeState.recording)
                        creating = false
                        editing = null
                        if (started) {
                            // Show the terminal the runbook runs in.
                            state.push(MobileRoute.Terminal)
                        }
                    }
                },
                onConvert = sheetEntry?.let { entry -> { convertingEntry = entry; creating = false; editing = null } },
            )
        }

        if (helpOpen) {
            // Picking an example saves the template with the matching key; an unknown key saves
            // nothing, but the dialog still closes.
            val templates = runbookExampleTemplatesByKey()
            HelpDialog(
                title = runbookHelpTitle(),
                sections = runbookHelpSections(),
                examples = runbookHelpExamples(),
                onDismiss = { helpOpen = false },
                onUseExample = { example ->
                    templates[example.key]?.let { manager.save(it) }
                    helpOpen = false
                },
            )
        }

        val snippetMgr = LocalSnippets.current
        val convEntry = convertingEntry
        // The dialog renders only while convertingEntry is set and a snippet manager exists.
        // Without a manager, convertingEntry stays set and nothing shows.
        if (convEntry != null && snippetMgr != null) {
            // The conversion is remembered per entry id, so it is not redone on recomposition. It
            // returns the converted snippet and the count of skipped steps.
            val (converted, skipped) = remember(convEntry.id) {
                RunbookConverter.runbookToSnippet(convEntry.runbook)
            }
            ConvertDialog(
                title = stringResource(Res.string.convert_to_snippet),
                originalName = convEntry.runbook.label,
                nameLabel = stringResource(Res.string.convert_name_label),
                confirmLabel = stringResource(Res.string.convert_confirm),
                nameConflictError = stringResource(Res.string.convert_name_conflict_snippet),
                isNameTaken = { candidate ->
                    snippetMgr.snippets.any { it.snippet.label == candidate }
                },
                onConfirm = { acceptedName ->
                    snippetMgr.save(
                        SnippetDraft(
                            name = acceptedName,
                            command = converted.command,
                            tags = converted.tags,
                        ),
                    )
                    convertingEntry = null
                },
                onDismiss = { convertingEntry = null },
                skippedNotice = if (skipped > 0) stringResource(Res.string.convert_skipped_transfer, skipped) else null,
            )
        }

    }
}

/**
 * One tappable card per runbook showing title, step count and an optional description. A blank
 * label falls back to the untitled string, and the description appears only when non-blank, cut to
 * two lines.
 */
@Composable
private fun RunbookCard(
    entry: RunbookEntry,
    mono: FontFamily,
    onClick: () -> Unit,
) {
    val runbook = entry.runbook
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(13.dp))
            .background(Garrinor.colors.card)
            .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(13.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Sym(
                "checklist", size = 17.sp, color = Garrinor.colors.cyanBright,
            )
            Txt(
                runbook.label.ifBlank { stringResource(Res.string.runbook_untitled) },
                color = Garrinor.colors.textBright, size = 14.sp, weight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Txt(
            stringResource(Res.string.runbook_step_count, runbook.steps.size),
            Modifier.padding(top = 6.dp),
            color = Garrinor.colors.faint, size = 11.sp, family = mono,
        )
        if (runbook.description.isNotBlank()) {
            Txt(
                runbook.description,
                Modifier.padding(top = 6.dp),
                color = Garrinor.colors.dim, size = 12.sp,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Runbook editor in a near-full-height bottom sheet, built on
 * [RunbookEditorFields], with run, convert, save and delete actions.
 */
@Composable
private fun MobileRunbookEditSheet(
    entry: RunbookEntry?,
    manager: RunbookManager,
    mono: FontFamily,
    runHint: String?,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
    onDeleted: () -> Unit,
    onRun: () -> Unit,
    onConvert: (() -> Unit)? = null,
) {
    // The form state is remembered per entry, so opening a different entry rebuilds the fields. A
    // null entry produces the form for a new runbook.
    val s = remember(entry) { RunbookFormState.fromEntry(entry) }
    val history = LocalRunbookHistory.current
    MobileBottomSheet(onDismiss = onDismiss, maxHeightFraction = 0.92f) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The heading uses the new-runbook text when entry is null, and the section title when
            // editing.
            Txt(
                if (entry == null) stringResource(Res.string.runbook_new) else stringResource(Res.string.runbook_section),
                Modifier.padding(horizontal = 18.dp),
                color = Garrinor.colors.text, size = 18.sp, weight = FontWeight.Bold,
            )
            RunbookEditorFields(
                form = s,
                family = mono,
                pad = 18.dp,
            )

            // Actions, stacked full-width.
            Column(
                Modifier.padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Run appears only for an existing entry. While runHint is non-null the click is
                // ignored, and the hint below says why.
                if (entry != null) {
                    MobileSheetButton(
                        label = stringResource(Res.string.runbook_run),
                        onClick = { if (runHint == null) onRun() },
                        modifier = Modifier.fillMaxWidth(),
                        glyph = "play_arrow",
                        primary = false,
                    )
                    if (runHint != null) {
                        Txt(runHint, color = Garrinor.colors.faint, size = 11.sp)
                    }
                }
                if (onConvert != null) {
                    MobileSheetButton(
                        label = stringResource(Res.string.convert_to_snippet),
                        onClick = onConvert,
                        modifier = Modifier.fillMaxWidth(),
                        glyph = "swap_horiz",
                        primary = false,
                    )
                }
                // Save writes the draft and closes only when canSave is true; otherwise the click
                // is ignored and the sheet stays open with its edits.
                MobileSheetButton(
                    label = stringResource(Res.string.runbook_save),
                    onClick = { if (s.canSave) { manager.save(s.toDraft()); onSaved() } },
                    modifier = Modifier.fillMaxWidth().testTag("form.save"),
                )
                if (entry != null) {
                    // Delete removes the runbook, then clears its run history when a history is
                    // provided, then closes the sheet.
                    MobileSheetButton(
                        label = stringResource(Res.string.runbook_delete),
                        onClick = { manager.delete(entry.id); history?.forget(entry.id); onDeleted() },
                        modifier = Modifier.fillMaxWidth(),
                        primary = false,
                        destructive = true,
                    )
                }
                Spacer(Modifier.height(4.dp))
            }
            // Past runs are listed only for an existing entry, and only when a run history is
            // provided.
            if (entry != null) history?.let { RunbookRunHistory(it.history(entry.id), Modifier.padding(horizontal = 18.dp)) }
        }
    }
}
