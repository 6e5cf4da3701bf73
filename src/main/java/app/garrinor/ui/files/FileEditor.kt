/*
 * Shows a file held by a FileEditController and lets the user view it, edit it, search it and save
 * it, with dialogs before leaving unsaved changes or overwriting on a conflict. FileEditorScreen
 * owns the UI-only state: find bar, query, dialog flag and the field's TextFieldValue. It reads
 * the controller's load state and its dirty, readOnly, saving, conflict and saveFailure flags.
 * F-keys, key-bar taps and Ctrl/Meta+S all become command numbers run by one handler. EditorBuffer
 * copies loaded text into the field and reports every change to controller.edit. EditorSearchBar's
 * query feeds findNextMatch, and the match becomes the field's selection.
 */
package app.garrinor.ui.files

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.fieldFocus
import app.garrinor.ui.design.rememberSeededDraft
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_fkey_edit
import app.garrinor.ui.generated.resources.ftail_fkey_quit
import app.garrinor.ui.generated.resources.ftail_fkey_save
import app.garrinor.ui.generated.resources.ftail_fkey_search
import app.garrinor.ui.generated.resources.sftp_edit_conflict_body
import app.garrinor.ui.generated.resources.sftp_edit_conflict_q
import app.garrinor.ui.generated.resources.sftp_edit_discard
import app.garrinor.ui.generated.resources.sftp_edit_discard_body
import app.garrinor.ui.generated.resources.sftp_edit_discard_q
import app.garrinor.ui.generated.resources.sftp_edit_find
import app.garrinor.ui.generated.resources.sftp_edit_modified
import app.garrinor.ui.generated.resources.sftp_edit_not_found
import app.garrinor.ui.generated.resources.sftp_edit_readonly
import app.garrinor.ui.generated.resources.sftp_edit_saving
import app.garrinor.ui.generated.resources.sftp_edit_title
import app.garrinor.ui.generated.resources.sftp_edit_title_view
import app.garrinor.ui.generated.resources.sftp_loading
import app.garrinor.ui.generated.resources.sftp_overwrite
import app.garrinor.ui.generated.resources.shell_save
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.nav.PlatformBackHandler
import app.garrinor.ui.sftp.ConfirmDangerDialog
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Every remembered value below is keyed on controller. Passing a different controller therefore
 * starts with the find bar closed, an empty query, no dialog and an empty field until the new
 * buffer loads.
 */
@Composable
fun FileEditorScreen(
    controller: FileEditController,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    showKeyBar: Boolean = true,
) {
    val mono = LocalFonts.current.mono
    var showDiscardDialog by remember(controller) { mutableStateOf(false) }
    var showSearch by remember(controller) { mutableStateOf(false) }
    var searchQuery by remember(controller) { mutableStateOf("") }
    var searchNotFound by remember(controller) { mutableStateOf(false) }
    // Selection is owned here rather than by the buffer: a search match has to
    // move the cursor.
    var editorValue by remember(controller) { mutableStateOf(TextFieldValue()) }
    // This requester is for the outer Column. EditorBuffer and EditorSearchBar each keep their
    // own, so focus moves between three owners depending on what is on screen.
    val focusRequester = remember(controller) { FocusRequester() }

    // Close and Escape funnel through one decision: a dirty buffer holds a
    // confirmation first.
    val requestClose: () -> Unit = {
        if (controller.dirty) showDiscardDialog = true else onClose()
    }
    // The search starts at selection.max, so once a match is selected the next run begins just
    // past it. Example: text "abab", query "ab", caret at 0 selects 0..2. The next run, from 2,
    // selects 2..4. The one after, from 4, wraps back to 0..2. searchNotFound is rewritten on
    // every run, so a hit clears an earlier miss.
    val runSearch: () -> Unit = {
        val found = findNextMatch(
            text = editorValue.text,
            query = searchQuery,
            from = editorValue.selection.max,
        )
        searchNotFound = found == null
        if (found != null) {
            // Select the match.
            editorValue = editorValue.copy(selection = TextRange(found.first, found.last + 1))
        }
    }
    // Bar taps and hardware F-keys both arrive here as the command number.
    val runCommand: (Int) -> Unit = { command ->
        when (command) {
            // The numbers match the F-key labels in editorKeys and the key mapping in the preview
            // handler below.
            2 -> controller.save()
            4 -> controller.enableEditing()
            // The first F7 only opens the bar. F7 or a bar tap while it is open steps to the next
            // match.
            7 -> {
                if (showSearch) runSearch() else {
                    showSearch = true
                    searchNotFound = false
                }
            }

            // Quit goes through requestClose, so F10, Escape and the bar's Quit all get the
            // unsaved-changes check.
            10 -> requestClose()
        }
    }

    // Back is left alone while a dialog is up.
    PlatformBackHandler(enabled = !showDiscardDialog && !controller.conflict) {
        // First Back closes the find bar; only then does it leave the editor.
        if (showSearch) showSearch = false else requestClose()
    }

    // The Column only takes focus itself when bufferReady is false and no overlay is open.
    // Otherwise focus is left to the field or the dialog.
    val bufferReady = controller.state is FileEditState.Ready
    // While there is no buffer to take focus and nothing overlays the screen,
    // the screen itself holds it so the keys still arrive.
    val overlayOpen = showSearch || showDiscardDialog || controller.conflict
    // This effect reruns when the controller, readiness or overlay state changes. runCatching
    // absorbs a failed request, for example before the requester is attached.
    LaunchedEffect(controller, bufferReady, overlayOpen) {
        if (!overlayOpen && !bufferReady) runCatching { focusRequester.requestFocus() }
    }

    // imePadding keeps the whole screen above the on-screen keyboard.
    Column(
        modifier = modifier
            .background(Garrinor.colors.bg)
            .imePadding()
            .focusRequester(focusRequester)
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // With the find bar open, Escape only closes the bar.
                if (event.key == Key.Escape && showSearch) {
                    // Clearing searchNotFound here means the bar reopens without a stale "not
                    // found" message.
                    showSearch = false
                    searchNotFound = false
                    return@onPreviewKeyEvent true
                }
                // F10 and Escape both map to quit. Ctrl or Meta with S also saves, covering both
                // modifier conventions. Any other key returns false and continues to the focused
                // field.
                val command = when {
                    event.key == Key.F2 -> 2
                    event.key == Key.F4 -> 4
                    event.key == Key.F7 -> 7
                    event.key == Key.F10 -> 10
                    event.key == Key.Escape -> 10
                    (event.isCtrlPressed || event.isMetaPressed) && event.key == Key.S ->
                        2

                    else -> return@onPreviewKeyEvent false
                }
                // This returns true for every mapped key, even when the command has no effect, so
                // the text field never receives these keys.
                runCommand(command)
                true
            }
            .focusable(),
    ) {
        // The header takes requestClose rather than onClose, so its close button also asks before
        // discarding.
        EditorHeader(
            controller = controller,
            mono = mono,
            // The header's own buttons show only when the F-key bar is hidden.
            showButtons = !showKeyBar,
            onSave = controller::save,
            onClose = requestClose,
        )

        HLine()
        // The failure strip stays while saveFailure is non-null and sits above the find bar.
        controller.saveFailure?.let { failure ->
            EditorStrip(
                icon = "error",
                text = fileEditFailureText(failure),
                color = Garrinor.colors.sunset,
            )
            HLine()
        }
        if (showSearch) {
            EditorSearchBar(
                query = searchQuery,
                notFound = searchNotFound,
                mono = mono,
                onQueryChange = {
                    searchQuery = it
                    searchNotFound = false
                },
                onSubmit = runSearch,
                onDismiss = {
                    showSearch = false
                    searchNotFound = false
                },
            )
            HLine()
        }

        // weight(1f) gives the body all height left between the header strips and the key bar.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Only the Ready state creates the text field. Loading and Failed show a centred
            // notice, which is why the screen-level focus effect above exists.
            when (val loaded = controller.state) {
                FileEditState.Loading -> EditorNotice(
                    icon = "sync",
                    text = stringResource(Res.string.sftp_loading),
                    color = Garrinor.colors.faint,
                )

                is FileEditState.Failed -> EditorNotice(
                    icon = "error",
                    text = fileEditFailureText(loaded.failure),
                    color = Garrinor.colors.sunset,
                )

                is FileEditState.Ready -> EditorBuffer(
                    controller = controller,
                    state = loaded,
                    mono = mono,
                    value = editorValue,
                    onValueChange = { editorValue = it },
                    // While an overlay is open the keys belong to it.
                    focusEditor = !overlayOpen,
                )
            }
        }

        if (showKeyBar) {
            HLine()
            // The key list is rebuilt on each recomposition, so the enabled flags follow the
            // controller's current state.
            FKeyBar(
                editorKeys(controller),
                runCommand,
                mono,
            )
        }
    }

    // Confirming closes without saving. Dismissing only hides the dialog and keeps the edits.
    if (showDiscardDialog) {
        ConfirmDangerDialog(
            title = stringResource(Res.string.sftp_edit_discard_q),
            body = stringResource(Res.string.sftp_edit_discard_body, controller.name),
            confirmLabel = stringResource(Res.string.sftp_edit_discard),
            onConfirm = {
                showDiscardDialog = false
                onClose()
            },
            onDismiss = { showDiscardDialog = false },
        )
    }
    // This dialog is driven by the controller's flag, not local state, so it stays up for as long
    // as controller.conflict is true. Both buttons call back into the controller.
    if (controller.conflict) {
        ConfirmDangerDialog(
            title = stringResource(Res.string.sftp_edit_conflict_q),
            body = stringResource(Res.string.sftp_edit_conflict_body, controller.name),
            confirmLabel = stringResource(Res.string.sftp_overwrite),
            onConfirm = controller::confirmOverwrite,
            onDismiss = controller::dismissConflict,
        )
    }
}

/**
 * The editor's F-key bar. Save is disabled on a pristine, read-only or mid-save
 * buffer.
 */
private fun editorKeys(controller: FileEditController): List<FKeyDef> = listOf(
    FKeyDef(2, Res.string.ftail_fkey_save, enabled = !controller.readOnly && controller.dirty && !controller.saving),
    FKeyDef(4, Res.string.ftail_fkey_edit, enabled = controller.readOnly),
    FKeyDef(7, Res.string.ftail_fkey_search, enabled = controller.state is FileEditState.Ready),
    FKeyDef(10, Res.string.ftail_fkey_quit),
)

/**
 * The top row shows the mode icon, title, file name, path, one status word and, when the F-key bar
 * is hidden, save and close buttons. readOnly switches the icon and title between viewing and
 * editing.
 */
@Composable
private fun EditorHeader(
    controller: FileEditController,
    mono: FontFamily,
    showButtons: Boolean,
    onSave: () -> Unit,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Garrinor.colors.surface2)
            .padding(start = 16.dp, end = 6.dp, top = 9.dp, bottom = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Sym(
            name = if (controller.readOnly) "visibility" else "edit_note",
            size = 18.sp,
            color = Garrinor.colors.cyanBright,
        )
        // The title names the mode: viewing or editing.
        Txt(
            text = stringResource(
                if (controller.readOnly) Res.string.sftp_edit_title_view
                else Res.string.sftp_edit_title,
            ),
            color = Garrinor.colors.text,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Txt(
            text = controller.name,
            color = Garrinor.colors.textBright,
            fontSize = 12.sp,
            fontFamily = mono,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The path takes the leftover width via weight and ellipsizes, so it is the part cut short
        // on a narrow row.
        Txt(
            text = controller.path,
            modifier = Modifier.weight(1f),
            color = Garrinor.colors.faint,
            fontSize = 11.sp,
            fontFamily = mono,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // One status at a time, most specific first: mid-write, then can't-write,
        // then modified. A screen with no indicator reads as saved.
        when {
            // A save in progress is shown even on a read-only buffer, and a modified buffer shows
            // no "modified" text while saving.
            controller.saving -> Txt(
                text = stringResource(Res.string.sftp_edit_saving),
                color = Garrinor.colors.cyan,
                fontSize = 11.sp,
            )

            controller.readOnly -> Txt(
                text = stringResource(Res.string.sftp_edit_readonly),
                color = Garrinor.colors.faint,
                fontSize = 11.sp,
            )

            controller.dirty -> Txt(
                text = stringResource(Res.string.sftp_edit_modified),
                color = Garrinor.colors.sunset,
                fontSize = 11.sp,
            )
        }
        // The save button exists only for an editable buffer, while close is always offered.
        if (showButtons) {
            if (!controller.readOnly) {
                // Lights up once there is something to save and no save is running.
                IconBtn(
                    name = "save",
                    onClick = onSave,
                    size = 26,
                    iconSize = 16.sp,
                    tint = when {
                        // The save icon is dimmed while there is nothing to save or a save is
                        // running.
                        !controller.dirty || controller.saving -> Garrinor.colors.faint
                        else -> Garrinor.colors.cyanBright
                    },
                    semanticLabel = stringResource(Res.string.shell_save),
                )
            }
            IconBtn(
                name = "close",
                onClick = onClose,
                size = 26,
                iconSize = 16.sp,
                semanticLabel = stringResource(Res.string.shell_tip_close),
            )
        }
    }
}

/**
 * The field's value is hoisted to the screen. Each user change goes both to the screen's state and
 * to controller.edit, so the controller's dirty flag tracks typing.
 */
@Composable
private fun EditorBuffer(
    controller: FileEditController,
    state: FileEditState.Ready,
    mono: FontFamily,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusEditor: Boolean,
) {
    val focusRequester = remember(controller) { FocusRequester() }

    // Take the loaded text into the field when it differs, caret at the start.
    LaunchedEffect(state.text) {
        // This runs on entry and whenever state.text changes. When the field already holds that
        // text nothing is replaced, so the caret and selection are kept.
        if (value.text != state.text) onValueChange(TextFieldValue(state.text, TextRange.Zero))
    }
    // Take focus whenever nothing overlays the buffer.
    LaunchedEffect(controller, focusEditor) {
        // Keyed on focusEditor, this refocuses the buffer each time the last overlay closes.
        if (focusEditor) runCatching { focusRequester.requestFocus() }
    }

    // Read-only while viewing or mid-save.
    BasicTextField(
        value = value,
        onValueChange = {
            onValueChange(it)
            controller.edit(it.text)
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp)
            .focusRequester(focusRequester)
            // Tab inserts a tab character instead of moving focus.
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown || event.key != Key.Tab) {
                    return@onPreviewKeyEvent false
                }
                // On a read-only or saving buffer Tab is not consumed and keeps its default
                // behaviour.
                if (controller.readOnly || controller.saving) return@onPreviewKeyEvent false
                val range = value.selection
                val current = value.text
                val insertAt = range.min
                val replaceTo = range.max
                // The selection is replaced by one tab and the caret lands just after it. Example:
                // text "abcd" with selection 1..3 becomes "a\td" with the caret at 2.
                val next = current.replaceRange(insertAt, replaceTo, "\t")
                onValueChange(
                    TextFieldValue(next, TextRange(insertAt + 1)),
                )
                // The field's own onValueChange does not fire for this programmatic change, so the
                // controller is told directly.
                controller.edit(next)
                true
            },
        readOnly = controller.readOnly || controller.saving,
        textStyle = TextStyle(
            color = Garrinor.colors.textBright,
            fontSize = 12.5.sp,
            fontFamily = mono,
        ),
        cursorBrush = SolidColor(Garrinor.colors.cyan),
    )
}

/**
 * A single-line find field whose query is hoisted to the screen. Enter, NumPadEnter and F7 call
 * onSubmit, and Escape calls onDismiss.
 */
@Composable
private fun EditorSearchBar(
    query: String,
    notFound: Boolean,
    mono: FontFamily,
    onQueryChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    val focus = remember { FocusRequester() }
    // The bar leaves composition when closed, so this effect asks for focus again each time the
    // bar opens.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    // The field edits a draft seeded from query. Each change goes through draft.accept with the
    // current query and onQueryChange.
    val draft = rememberSeededDraft(query)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Garrinor.colors.panel)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Sym(name = "search", size = 15.sp, color = Garrinor.colors.cyanBright)
        Txt(
            text = stringResource(Res.string.sftp_edit_find),
            color = Garrinor.colors.faint,
            fontSize = 11.5.sp,
        )
        BasicTextField(
            value = draft.textFieldValue(query),
            onValueChange = { draft.accept(it, query, onQueryChange) },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focus)
                .fieldFocus(draft)
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    when (event.key) {
                        // Enter and F7 step to the next match.
                        Key.Enter, Key.NumPadEnter, Key.F7 -> onSubmit()
                        // Escape here only closes the find bar, as the screen handler, which
                        // sees it first, does while the bar is open.
                        Key.Escape -> onDismiss()
                        else -> return@onPreviewKeyEvent false
                    }
                    // This returns true so the handled keys do not also reach the single-line
                    // field.
                    true
                },
            singleLine = true,
            textStyle = TextStyle(
                color = Garrinor.colors.textBright,
                fontSize = 12.sp,
                fontFamily = mono,
            ),
            cursorBrush = SolidColor(Garrinor.colors.cyan),
        )
        // The message shows only after a search that found nothing. Typing clears it through the
        // screen's onQueryChange.
        if (notFound) {
            Txt(
                text = stringResource(Res.string.sftp_edit_not_found),
                color = Garrinor.colors.sunset,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * A centred icon and message that fills the body box, used for the Loading and Failed states.
 */
@Composable
private fun EditorNotice(icon: String, text: String, color: Color) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Sym(name = icon, size = 26.sp, color = color)
            Txt(text = text, color = Garrinor.colors.text, fontSize = 12.5.sp)
        }
    }
}

/**
 * A one-line banner with icon and text in the same colour. The text is ellipsized, so a long
 * failure message cannot grow the strip.
 */
@Composable
private fun EditorStrip(icon: String, text: String, color: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Garrinor.colors.surface2)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(name = icon, size = 15.sp, color = color)
        Txt(
            text = text,
            color = color,
            fontSize = 11.5.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The next range at or after [from] holding [query], wrapping to the start of the
 * buffer rather than stopping at its end. Case-insensitive.
 */
fun findNextMatch(text: String, query: String, from: Int): IntRange? {
    // An empty query gives null, which the screen shows as "not found".
    if (query.isEmpty()) return null
    // from is clamped, so a caret beyond the text searches from the end and a negative one from
    // the start.
    val start = from.coerceIn(0, text.length)
    // The second pass from 0 gives the wrap-around and can return a match before from. Example:
    // text "Foo foo", query "FOO", from 5 finds nothing in the first pass, then 0 in the second,
    // giving 0..2.
    val hit = text.indexOf(query, startIndex = start, ignoreCase = true).takeIf { it >= 0 }
        ?: text.indexOf(query, startIndex = 0, ignoreCase = true).takeIf { it >= 0 }
        ?: return null
    // The range is inclusive, so the caller adds 1 to last for an exclusive TextRange end.
    return hit until hit + query.length
}
