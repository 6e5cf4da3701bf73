package app.garrinor.ui.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.runbook.RunbookConverter
import app.garrinor.shared.snippet.SnippetTransferFile
import app.garrinor.shared.snippet.SnippetTransferResult
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.convert.ConvertDialog
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.HelpDialog
import app.garrinor.ui.design.HelpExample
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.desktop.matchDesktopShortcut
import app.garrinor.ui.desktop.snippetShortcutText
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.convert_confirm
import app.garrinor.ui.generated.resources.convert_name_conflict_runbook
import app.garrinor.ui.generated.resources.convert_name_label
import app.garrinor.ui.generated.resources.convert_to_runbook
import app.garrinor.ui.generated.resources.help_example_clipboard
import app.garrinor.ui.generated.resources.help_example_date
import app.garrinor.ui.generated.resources.help_example_param
import app.garrinor.ui.generated.resources.help_example_param_cmd
import app.garrinor.ui.generated.resources.help_example_uuid
import app.garrinor.ui.generated.resources.help_example_vault
import app.garrinor.ui.generated.resources.help_example_vault_cmd
import app.garrinor.ui.generated.resources.help_examples_intro
import app.garrinor.ui.generated.resources.help_snippet_intro
import app.garrinor.ui.generated.resources.help_snippet_title
import app.garrinor.ui.generated.resources.help_snippet_variables
import app.garrinor.ui.generated.resources.lib_snippets_add_tag
import app.garrinor.ui.generated.resources.lib_snippets_delete
import app.garrinor.ui.generated.resources.lib_snippets_empty
import app.garrinor.ui.generated.resources.lib_snippets_field_command
import app.garrinor.ui.generated.resources.lib_snippets_field_name
import app.garrinor.ui.generated.resources.lib_snippets_field_shortcut
import app.garrinor.ui.generated.resources.lib_snippets_field_tags
import app.garrinor.ui.generated.resources.lib_snippets_new
import app.garrinor.ui.generated.resources.lib_snippets_no_session
import app.garrinor.ui.generated.resources.lib_snippets_ph_name
import app.garrinor.ui.generated.resources.lib_snippets_press_keys
import app.garrinor.ui.generated.resources.lib_snippets_run_in_terminal
import app.garrinor.ui.generated.resources.lib_snippets_save
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.lib_snippets_search
import app.garrinor.ui.generated.resources.lib_snippets_select_or_create
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_conflict
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_reserved
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_unset
import app.garrinor.ui.generated.resources.settings_clear
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.generated.resources.transfer_dialog_corrupted
import app.garrinor.ui.generated.resources.transfer_dialog_error_title
import app.garrinor.ui.generated.resources.transfer_dialog_import_done
import app.garrinor.ui.generated.resources.transfer_dialog_import_snippets
import app.garrinor.ui.generated.resources.transfer_dialog_pick_snippets
import app.garrinor.ui.generated.resources.transfer_dialog_result
import app.garrinor.ui.generated.resources.transfer_export
import app.garrinor.ui.generated.resources.transfer_import
import app.garrinor.ui.runbook.RunbookDraft
import app.garrinor.ui.terminal.clipboardChord
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.transfer.TransferImportDialog
import app.garrinor.ui.transfer.exportSnippetLibrary
import app.garrinor.ui.transfer.importSnippets
import app.garrinor.ui.transfer.parseSnippetTransfer
import app.garrinor.ui.vault.exportTextFile
import app.garrinor.ui.vault.importTextFile
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** No snippet is being edited. */
private const val NONE = ""

/** The new-snippet form's key. */
private const val NEW = "\u0000new"

/**
 * The desktop snippet library: the searchable, tag-filtered list (tags foldable and renamable)
 * beside the editor of the picked snippet, with run in the active terminal, convert to a
 * runbook, delete, import/export (garrinor-snippets v1) and the variables help.
 */
@Composable
fun SnippetsView(state: DesktopDesignState) {
    val manager = LocalSnippets.current
    if (manager == null) {
        Txt(stringResource(Res.string.lib_snippets_empty), Modifier.padding(24.dp), Garrinor.colors.faint, 13.sp)
        return
    }
    val mono = LocalFonts.current.mono
    val sessions = LocalSessions.current
    val runbooks = LocalRunbooks.current
    val scope = rememberCoroutineScope()
    val library = state.snippetLibrary
    var editing by remember { mutableStateOf(NONE) }
    var helpOpen by remember { mutableStateOf(false) }
    var converting by remember { mutableStateOf<SnippetEntry?>(null) }
    var importing by remember { mutableStateOf<Pair<String, SnippetTransferFile>?>(null) }
    var importMode by remember { mutableStateOf(TransferMode.MERGE) }
    var importResult by remember { mutableStateOf<Pair<Int, Int>?>(null) }
    var importError by remember { mutableStateOf(false) }
    val pickTitle = stringResource(Res.string.transfer_dialog_pick_snippets)
    val all = manager.snippets

    Row(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        Column(Modifier.width(320.dp).fillMaxHeight().padding(vertical = 12.dp)) {
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Txt(stringResource(Res.string.lib_snippets_screen_title), Modifier.weight(1f), Garrinor.colors.text, 15.sp, FontWeight.SemiBold)
                IconBtn("add", { editing = NEW }, Modifier.testTag("nav.newSnippet"), tooltip = stringResource(Res.string.lib_snippets_new))
                IconBtn("file_open", {
                    scope.launch {
                        val picked = importTextFile(pickTitle, 2_097_152) ?: return@launch
                        when (val parsed = parseSnippetTransfer(picked.text)) {
                            is SnippetTransferResult.Ok -> {
                                importMode = TransferMode.MERGE
                                importing = picked.name to parsed.file
                            }
                            SnippetTransferResult.Corrupted -> importError = true
                        }
                    }
                }, tooltip = stringResource(Res.string.transfer_import))
                IconBtn("ios_share", { scope.launch { exportTextFile("snippets.json", exportSnippetLibrary(manager)) } },
                    tooltip = stringResource(Res.string.transfer_export))
                IconBtn("help", { helpOpen = true }, tooltip = stringResource(Res.string.help_snippet_title))
            }
            PlainField(library.query, { library.query = it }, stringResource(Res.string.lib_snippets_search),
                Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
            SnippetTagFilterRow(library.chips(all), library, all, { old, new ->
                manager.renameTag(old, new.trim())
                library.onTagRenamed(old, new.trim())
            }, Modifier.padding(horizontal = 12.dp))
            val visible = library.visible(all)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = 6.dp)) {
                if (library.effectiveChip(all) == CHIP_ALL && all.any { it.snippet.tags.isNotEmpty() }) {
                    for (category in groupSnippetsByCategory(visible)) key(category.name) {
                        SnippetCategoryHeader(category.name, category.snippets.size, library.isTagCollapsed(category.name)) {
                            library.toggleTagCollapsed(category.name)
                        }
                        if (!library.isTagCollapsed(category.name)) {
                            for (entry in category.snippets) key(entry.id) {
                                SnippetListRow(entry, entry.id == editing, mono) { editing = entry.id }
                            }
                        }
                    }
                } else {
                    for (entry in visible) key(entry.id) { SnippetListRow(entry, entry.id == editing, mono) { editing = entry.id } }
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) {
            val entry = manager.find(editing)
            if (editing == NONE || (editing != NEW && entry == null)) {
                Txt(stringResource(Res.string.lib_snippets_select_or_create), Modifier.padding(24.dp), Garrinor.colors.faint, 13.sp)
            } else key(editing) {
                val form = remember { SnippetFormState.fromEntry(entry) }
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
                    if (entry != null) {
                        val terminal = (sessions?.activeTerminal?.focusedPane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            ChipButton(stringResource(Res.string.lib_snippets_run_in_terminal), enabled = terminal != null, leadingIcon = "play_arrow",
                                onClick = { terminal?.let { t -> manager.run(entry.id, t.recording) { t.sendUserInputGuarded(it) } } })
                            if (runbooks != null) ChipButton(stringResource(Res.string.convert_to_runbook), Garrinor.colors.dim, { converting = entry })
                            ChipButton(stringResource(Res.string.lib_snippets_delete), Garrinor.colors.sunset, {
                                manager.delete(entry.id)
                                editing = NONE
                            })
                            if (terminal == null) Txt(stringResource(Res.string.lib_snippets_no_session), color = Garrinor.colors.faint, fontSize = 11.sp)
                        }
                    }
                    SnippetEditorFields(form, manager, mono)
                    PrimaryButton(stringResource(Res.string.lib_snippets_save), { if (form.canSave) editing = manager.save(form.toDraft()) },
                        Modifier.padding(top = 18.dp).testTag("form.save"), enabled = form.canSave)
                }
            }
        }
    }

    if (helpOpen) {
        HelpDialog(
            stringResource(Res.string.help_snippet_title),
            listOf(
                stringResource(Res.string.help_snippet_intro),
                stringResource(Res.string.help_snippet_variables),
                stringResource(Res.string.help_examples_intro),
            ),
            listOf(
                HelpExample(stringResource(Res.string.help_example_date), "backup-{{date}}.tar.gz"),
                HelpExample(stringResource(Res.string.help_example_uuid), "echo {{uuid}}"),
                HelpExample(stringResource(Res.string.help_example_clipboard), "echo {{clipboard}}"),
                HelpExample(stringResource(Res.string.help_example_param), stringResource(Res.string.help_example_param_cmd)),
                HelpExample(stringResource(Res.string.help_example_vault), stringResource(Res.string.help_example_vault_cmd)),
            ),
            { helpOpen = false },
        )
    }
    val convEntry = converting
    if (convEntry != null && runbooks != null) {
        ConvertDialog(
            title = stringResource(Res.string.convert_to_runbook),
            originalName = convEntry.snippet.label,
            nameLabel = stringResource(Res.string.convert_name_label),
            confirmLabel = stringResource(Res.string.convert_confirm),
            nameConflictError = stringResource(Res.string.convert_name_conflict_runbook),
            isNameTaken = { name -> runbooks.runbooks.any { it.runbook.label == name } },
            onConfirm = { name ->
                val rb = RunbookConverter.snippetToRunbook(convEntry.snippet)
                runbooks.save(RunbookDraft(label = name, steps = rb.steps, tags = rb.tags))
                converting = null
            },
            onDismiss = { converting = null },
        )
    }
    importing?.let { (name, file) ->
        TransferImportDialog(
            stringResource(Res.string.transfer_dialog_import_snippets), name, file.snippets.size, importMode, { importMode = it },
            onConfirm = {
                importResult = importSnippets(manager, file.snippets, importMode)
                importing = null
            },
            onDismiss = { importing = null },
        )
    }
    importResult?.let { (added, updated) ->
        NoticeDialog(
            stringResource(Res.string.transfer_dialog_import_done), stringResource(Res.string.transfer_dialog_result, added, updated),
            stringResource(Res.string.shell_tip_close), { importResult = null },
        )
    }
    if (importError) {
        NoticeDialog(
            stringResource(Res.string.transfer_dialog_error_title), stringResource(Res.string.transfer_dialog_corrupted),
            stringResource(Res.string.shell_tip_close), { importError = false },
        )
    }
}

/** Name, command, tags and shortcut of [form]; tags already used in the library are offered to pick. */
@Composable
private fun SnippetEditorFields(form: SnippetFormState, manager: SnippetManager, mono: androidx.compose.ui.text.font.FontFamily) {
    FieldLabel(stringResource(Res.string.lib_snippets_field_name))
    PlainField(form.name, { form.name = it }, stringResource(Res.string.lib_snippets_ph_name))
    FieldLabel(stringResource(Res.string.lib_snippets_field_command))
    PlainField(form.command, { form.command = it }, stringResource(Res.string.lib_snippets_field_command), family = mono, singleLine = false)
    FieldLabel(stringResource(Res.string.lib_snippets_field_tags))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (tag in form.tags) ChipButton(snippetTagLabel(tag), Garrinor.colors.cyan, { form.removeTag(tag) }, compact = true, leadingIcon = "close")
    }
    PlainField(form.tagDraft, form::updateTagDraft, stringResource(Res.string.lib_snippets_add_tag), Modifier.padding(top = 6.dp),
        onDone = { form.updateTagDraft(form.tagDraft + ",") })
    val suggestions = snippetCategoryChips(manager.snippets)
        .filter { it != CHIP_ALL && it != CHIP_UNCATEGORIZED && it !in form.tags && it.contains(form.tagDraft.trim(), ignoreCase = true) }
    if (suggestions.isNotEmpty()) {
        FlowRow(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (tag in suggestions) ChipButton(snippetTagLabel(tag), Garrinor.colors.dim, { form.pickTag(tag) }, compact = true)
        }
    }
    FieldLabel(stringResource(Res.string.lib_snippets_field_shortcut))
    SnippetShortcutField(form, manager)
}

/**
 * [form]'s key shortcut, taken from the keys pressed with Ctrl, Alt or Meta while the field has
 * focus (in the form [snippetShortcutText] gives); keys another snippet or an app shortcut has
 * are refused.
 */
@Composable
internal fun SnippetShortcutField(form: SnippetFormState, manager: SnippetManager) {
    val focus = remember { FocusRequester() }
    var focused by remember { mutableStateOf(false) }
    var refused by remember { mutableStateOf<StringResource?>(null) }
    val shape = RoundedCornerShape(7.dp)
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.card, shape)
            .border(1.dp, if (focused) Garrinor.colors.cyan else Garrinor.colors.line, shape)
            .focusRequester(focus).onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { event ->
                val withMod = event.isCtrlPressed || event.isAltPressed || event.isMetaPressed
                if (event.type != KeyEventType.KeyDown || !withMod || android.view.KeyEvent.isModifierKey(event.key.nativeKeyCode)) {
                    return@onPreviewKeyEvent false
                }
                val keys = snippetShortcutText(event)
                refused = when {
                    matchDesktopShortcut(event.isCtrlPressed, event.isShiftPressed, event.isAltPressed, event.isMetaPressed, event.key) != null ||
                        clipboardChord(event.isCtrlPressed, event.isShiftPressed, event.isAltPressed, false, event.key) != null ||
                        (event.isCtrlPressed && event.isShiftPressed && event.key == Key.F) ->
                        Res.string.lib_snippets_shortcut_reserved
                    manager.snippets.any { it.id != form.id && it.snippet.shortcut.equals(keys, ignoreCase = true) } ->
                        Res.string.lib_snippets_shortcut_conflict
                    else -> null.also { form.shortcut = keys }
                }
                true
            }
            .focusable().clickable { focus.requestFocus() }.padding(horizontal = 11.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val shown = form.shortcut ?: stringResource(if (focused) Res.string.lib_snippets_press_keys else Res.string.lib_snippets_shortcut_unset)
        Txt(shown, Modifier.weight(1f), if (form.shortcut == null) Garrinor.colors.faint else Garrinor.colors.text, 13.sp)
        if (form.shortcut != null) {
            Sym("close", 14.sp, Garrinor.colors.faint, Modifier.clickable { form.shortcut = null }, stringResource(Res.string.settings_clear))
        }
    }
    refused?.let { Txt(stringResource(it), Modifier.padding(top = 4.dp), Garrinor.colors.sunset, 11.5.sp) }
}
