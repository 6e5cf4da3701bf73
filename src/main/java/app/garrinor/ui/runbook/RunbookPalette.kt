/*
 * Renders the toolbar entry point for runbooks and the popup palette that picks one to run in the
 * active session's connected terminal. The button reads the runbook manager and runner from
 * composition locals and the terminal from the session's connection state. When a run is live, it
 * becomes a shortcut to the run view; otherwise it toggles a focusable popup. Inside,
 * `RunbookPalette` keeps the query, the chip selection and the collapsed categories in a
 * `RunbookLibraryState` and lays out rows either grouped or flat. A tapped row goes back through
 * `onPick`, which asks the runner to start and closes the popup.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import org.jetbrains.compose.resources.stringResource

import app.garrinor.shared.snippet.stripUnsafeFormatChars
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.rememberModalPresence
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_empty
import app.garrinor.ui.generated.resources.runbook_no_matches
import app.garrinor.ui.generated.resources.runbook_palette_placeholder
import app.garrinor.ui.generated.resources.runbook_run_open
import app.garrinor.ui.generated.resources.runbook_step_count
import app.garrinor.ui.generated.resources.runbook_toolbar_tip
import app.garrinor.ui.generated.resources.runbook_untitled
import app.garrinor.ui.session.Session
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.snippet.SnippetCategoryHeader
import app.garrinor.ui.theme.Garrinor

import kotlinx.coroutines.flow.SharedFlow

/**
 * Toolbar runbook icon that toggles a popup palette of the local runbook library. While a run
 * is live in [active], the icon instead opens the session's runbook view, tinted brighter while
 * the run awaits confirmation.
 *
 * Nothing is shown when no runbook manager or runner is provided. The palette only opens when
 * [active] has a connected terminal and no run is active or pending; each emission of [requests]
 * opens it as well. Picking a runbook hands it to [RunbookRunner] targeting that terminal.
 */
@Composable
fun RunbookPaletteButton(
    active: Session?,
    requests: SharedFlow<Unit>? = null,
    initialCollapsedTags: Set<String> = emptySet(),
    onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    // Both come from composition locals and may be null; the emptiness check is deferred so the
    // request effect below is still set up.
    val manager = LocalRunbooks.current
    val runner = LocalRunbookRunner.current
    // Any connection state other than `Connected`, or a null session, leaves `terminal` null, and
    // that alone disables the palette.
    val connected = active?.controller?.uiState as? ConnectionUiState.Connected
    val terminal = connected?.terminal
    // Keyed on the session, so switching sessions recreates this flag as false and closes a popup
    // opened for the previous one.
    var open by remember(active) { mutableStateOf(false) }
    // The effect restarts whenever `requests` or `terminal` changes, so it always checks the
    // current terminal; an emission that arrives while no terminal is connected is dropped rather
    // than queued. `open` is not cleared by a later run, which is why the popup below also checks
    // `canRun`.
    LaunchedEffect(requests, terminal) { requests?.collect { if (terminal != null) open = true } }
    if (manager == null || runner == null) return
    // A live run in this session swaps the palette toggle for a shortcut to the run view.
    val running = active?.id?.let(runner::runIn)
    if (running != null) {
        val sessions = LocalSessions.current
        IconBtn(
            "checklist",
            onClick = { sessions?.setActiveView(SessionView.Runbook) },
            tint =
                if (runner.phase == RunbookPhase.AWAITING_CONFIRM) {
                    Garrinor.colors.cyanBright
                } else {
                    Garrinor.colors.cyan
                },
            label = stringResource(Res.string.runbook_run_open),
        )
        // Returning here means no palette can appear while this session has a live run, even if
        // `open` is still true.
        return
    }
    // The palette also stays unavailable while the runner is busy anywhere (`active`) or holds an
    // unconfirmed start (`pending`), so a second start cannot be requested over one in flight.
    val canRun = terminal != null && !runner.active && runner.pending == null
    Box(contentAlignment = Alignment.TopStart) {
        // Clicks are ignored while `canRun` is false, and the faint tint shows the button as
        // disabled.
        IconBtn(
            "checklist",
            onClick = { if (canRun) open = !open },
            tint = if (canRun) Garrinor.colors.dim else Garrinor.colors.faint,
            label = stringResource(Res.string.runbook_toolbar_tip),
        )
        if (open && canRun) {
            // A focusable popup lets the search field take keyboard focus, and outside taps or
            // back presses arrive through `onDismissRequest`.
            Popup(
                alignment = Alignment.TopEnd,
                onDismissRequest = { open = false },
                properties = PopupProperties(focusable = true),
            ) {
                // `active` is non-null here because `terminal`, which `canRun` requires, was read
                // from it, and `terminal` is smart-cast to non-null by the same check. The popup
                // is closed right after the start request, so later state changes on the runner
                // decide what the button shows.
                RunbookPalette(
                    manager = manager,
                    onPick = { entry ->
                        runner.requestStart(entry.runbook, runbookTarget(active!!.id, terminal, active.controller), terminal.recording)
                        open = false
                    },
                    initialCollapsedTags = initialCollapsedTags,
                    onCollapsedTagsChange = onCollapsedTagsChange,
                )
            }
        }
    }
}

/**
 * The palette: a search field filtering the runbook library live, category chips when any
 * runbook has a category, and the matching runbooks, grouped or flat.
 *
 * The list is a scrolling column with a pinned max height, not a lazy list: the popup lays out
 * against unbounded height, which a `LazyColumn` cannot measure.
 */
@Composable
private fun RunbookPalette(
    manager: RunbookManager,
    onPick: (RunbookEntry) -> Unit,
    initialCollapsedTags: Set<String> = emptySet(),
    onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    rememberModalPresence()
    val c = Garrinor.colors
    val mono = LocalFonts.current.mono
    // The state is built once per palette appearance with no keys, so the query starts empty each
    // time the popup opens. Changes to the initial tags or the callback made while the palette
    // stays open are not picked up.
    val library = remember { RunbookLibraryState(initialCollapsedTags, onCollapsedTagsChange) }
    val runbooks = manager.runbooks
    // The list is recomputed on every recomposition from the current library, query and chip. A
    // typed character or a chip tap therefore re-filters without any separate trigger.
    val list = library.visible(runbooks)
    val focus = remember { FocusRequester() }
    // Runs only once, when the palette enters composition, so the user can type straight away
    // after opening it.
    LaunchedEffect(Unit) { focus.requestFocus() }
    Column(
        Modifier
            .width(320.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(c.surface2)
            .border(1.dp, c.lineStrong, RoundedCornerShape(9.dp))
            .padding(6.dp),
    ) {
        // Remembered against the font and text color, so the style object is rebuilt only when the
        // theme changes, not on each keystroke.
        val style = remember(mono, c.text) { TextStyle(color = c.text, fontSize = 12.5.sp, fontFamily = mono) }
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(7.dp))
                .background(c.bg)
                .border(1.dp, c.line, RoundedCornerShape(7.dp))
                .padding(horizontal = 9.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym("search", size = 15.sp, color = c.faint)
            Box(Modifier.weight(1f)) {
                // The placeholder is stacked in the same `Box` under the field and disappears as
                // soon as the query has any character, including spaces.
                if (library.query.isEmpty()) {
                    Txt(
                        stringResource(Res.string.runbook_palette_placeholder),
                        color = c.faint,
                        size = 12.5.sp,
                        family = mono,
                    )
                }
                // Typing updates the query, which filters the list below.
                BasicTextField(
                    value = library.query,
                    onValueChange = { library.query = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(focus),
                    textStyle = style,
                    singleLine = true,
                    cursorBrush = SolidColor(c.cyan),
                )
            }
        }
        // Category chips narrow the list; shown only when some runbook carries a category.
        if (hasRunbookCategories(runbooks)) {
            val chips = library.chips(runbooks)
            // When `effectiveChip` yields null, the literal "All" is passed as the active chip so
            // the row still shows a selection.
            val activeChip = library.effectiveChip(runbooks) ?: "All"
            FilterChipRow(
                chips = chips,
                active = activeChip,
                onSelect = library::setActiveChip,
                modifier = Modifier.padding(top = 6.dp),
            ) { runbookChipLabel(it) }
        }
        // The popup measures against unbounded height, so pin a max height and scroll.
        Column(
            Modifier
                .heightIn(max = 300.dp)
                .verticalScroll(rememberScrollState())
                .padding(top = 6.dp),
        ) {
            // An empty library and a query with no hits get different messages, both told apart by
            // checking the unfiltered list.
            if (list.isEmpty()) {
                Txt(
                    if (runbooks.isEmpty()) stringResource(Res.string.runbook_empty) else stringResource(Res.string.runbook_no_matches),
                    Modifier.padding(8.dp),
                    color = c.faint,
                    size = 11.5.sp,
                    family = mono,
                )
            } else {
                // Either grouped under collapsible category headers or a flat list, depending on
                // the results and the selected chip.
                val tag = library.effectiveChip(runbooks) ?: "All"
                // Whether to group is decided from both the filtered results and the active chip,
                // so the same query can render grouped or flat depending on the chip.
                if (shouldGroupRunbooks(list, tag)) {
                    for (category in groupRunbooksByCategory(list)) {
                        // Keying on the category name keeps each header and its rows attached to
                        // the same composition slots when categories appear, vanish or reorder
                        // while filtering.
                        key(category.name) {
                            val collapsed = library.isTagCollapsed(category.name)
                            SnippetCategoryHeader(
                                name = category.name, count = category.runbooks.size,
                                collapsed = collapsed,
                                onToggle = { library.toggleTagCollapsed(category.name) },
                            )
                            if (!library.isTagCollapsed(category.name)) {
                                for (entry in category.runbooks) {
                                    // Entry ids key the rows so a row's composition follows its
                                    // runbook rather than its position as the filter changes the
                                    // list.
                                    key(entry.id) {
                                        PaletteRow(entry, mono) {
                                            onPick(entry)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (entry in list) {
                        key(entry.id) {
                            PaletteRow(entry, mono) { onPick(entry) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one runbook as a clickable card with its title and step count; clipping comes before
 * `clickable` so the press indication is bounded by the rounded corners.
 */
@Composable
private fun PaletteRow(entry: RunbookEntry, family: FontFamily, onClick: () -> Unit) {
    val c = Garrinor.colors
    val rb = entry.runbook
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 9.dp, vertical = 7.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym("checklist", size = 14.sp, color = c.dim)
            // Unsafe format characters are removed before the blank test, so a label made only of
            // such characters, or only whitespace, falls back to the untitled string.
            val title = stripUnsafeFormatChars(rb.label).ifBlank {
                stringResource(Res.string.runbook_untitled)
            }
            Txt(
                title,
                color = c.textBright,
                size = 12.5.sp,
                weight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The step count is passed as a format argument, so the resource string decides how the
        // number is worded.
        Txt(
            stringResource(Res.string.runbook_step_count, rb.steps.size),
            Modifier.padding(top = 3.dp),
            color = c.faint,
            size = 10.5.sp,
            family = family,
        )
    }
}
