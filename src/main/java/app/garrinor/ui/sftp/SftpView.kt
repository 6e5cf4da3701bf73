/*
 * Shows the SFTP panel as a two-pane local/remote file manager bound to the focused terminal
 * pane's connection. SftpView picks a mock, a no-session placeholder or the live panel from the
 * composition locals. LiveSftpView opens a TransferCoordinator per connection controller in an
 * effect and renders the work bar, then either the editor, an error notice, the two panes with the
 * transfer queue, or an opening notice, followed by the F-key bar. Keyboard hotkeys, the F-key bar
 * and the work-bar buttons all go through one onFKey handler that only sets dialog-target state.
 * The dialogs drawn after the Column read that state and clear it when confirmed or dismissed.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.files.FileItem
import app.garrinor.shared.files.FileItemType
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSftpPrefs
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.VLine
import app.garrinor.ui.files.FKeyBar
import app.garrinor.ui.files.FileEditController
import app.garrinor.ui.files.FileEditorScreen
import app.garrinor.ui.files.FilePaneController
import app.garrinor.ui.files.TransferCoordinator
import app.garrinor.ui.files.platformLocalBrowser
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_open_failed
import app.garrinor.ui.generated.resources.sftp_create
import app.garrinor.ui.generated.resources.sftp_download_to_device
import app.garrinor.ui.generated.resources.sftp_new_folder
import app.garrinor.ui.generated.resources.sftp_opening
import app.garrinor.ui.generated.resources.sftp_overwrite
import app.garrinor.ui.generated.resources.sftp_overwrite_many
import app.garrinor.ui.generated.resources.sftp_overwrite_one
import app.garrinor.ui.generated.resources.sftp_overwrite_q
import app.garrinor.ui.generated.resources.sftp_pane_local
import app.garrinor.ui.generated.resources.sftp_pane_remote
import app.garrinor.ui.generated.resources.sftp_rename
import app.garrinor.ui.generated.resources.sftp_unavailable
import app.garrinor.ui.generated.resources.sftp_upload_file
import app.garrinor.ui.generated.resources.sftp_wbar_subtitle
import app.garrinor.ui.mobile.downloadPickedFile
import app.garrinor.ui.mobile.uploadPickedSource
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.terminal.WorkBarLabel
import app.garrinor.ui.theme.Garrinor

import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import java.util.concurrent.CancellationException

/**
 * SFTP panel: a live local/remote file manager for the focused pane of the
 * active tab once its connection is up, a mock without a sessions controller,
 * and a placeholder when there is no connected session.
 */
@Composable
fun SftpView() {
    val f = LocalFonts.current.mono
    // With no sessions controller in the composition, the mock is drawn and the function returns
    // before reading any session state.
    val sessions = LocalSessions.current ?: run { MockSftpView(f); return }
    val pane = sessions.activeTerminal?.focusedPane
    val paneController = pane?.controller
    // A missing focused pane, a pane without a controller, or any state other than Connected all
    // lead to the placeholder; its action switches the app back to the terminal view.
    if (paneController == null || paneController.uiState !is ConnectionUiState.Connected) {
        NoSessionSftpView { sessions.setActiveView(SessionView.Terminal) }
        return
    }
    // Smart casting makes pane non-null here, since a non-null controller was read from it.
    LiveSftpView(
        controller = paneController,
        hostLabel = pane.subtitle,
        hostName = pane.title,
        status = pane.status,
        mono = f,
        onQuit = { sessions.setActiveView(SessionView.Terminal) },
    )
}

/**
 * Drives the live panel for one connected controller: it opens the coordinator, owns all dialog
 * and pane-selection state, routes keys to F-key actions and lays out the panes. The dialogs are
 * composed after the main Column so they draw over it.
 */
@Composable
private fun LiveSftpView(
    controller: ConnectionController, hostLabel: String, hostName: String,
    status: app.garrinor.ui.session.SessionStatus, mono: FontFamily, onQuit: () -> Unit,
) {
    // All panel state is keyed on the controller: a different connection starts fresh.
    val coordState = remember(controller) { mutableStateOf<TransferCoordinator?>(null) }
    // Holds the localized failure text; while non-null the error notice takes the place of the
    // panes.
    val openError = remember(controller) { mutableStateOf<String?>(null) }
    val showNewFolder = remember(controller) { mutableStateOf(false) }
    // The active pane starts as Local and is the target of the F-key actions, Tab and the work-bar
    // actions.
    val activePane = remember(controller) { mutableStateOf(ActivePane.Local) }
    // Confirm-dialog targets, null while the dialog is closed.
    val deleteTarget = remember(controller) { mutableStateOf<FilePaneController?>(null) }
    val moveTarget = remember(controller) { mutableStateOf<FilePaneController?>(null) }
    val copyTarget = remember(controller) { mutableStateOf<FilePaneController?>(null) }
    val renameTarget = remember(controller) {
        mutableStateOf<Pair<FilePaneController, FileItem>?>(null)
    }
    // Set while the inline editor replaces the panes.
    val editController = remember(controller) { mutableStateOf<FileEditController?>(null) }
    // Flags reported by both panes through their boolean callbacks.
    val localMarkMode = remember(controller) { mutableStateOf(false) }
    val remoteMarkMode = remember(controller) { mutableStateOf(false) }
    // Per-pane request counters: bumped by the work bar, reset by the pane once handled.
    val localTick = remember(controller) { mutableStateOf(0) }
    val remoteTick = remember(controller) { mutableStateOf(0) }
    // Unlike the state above, these scroll states are not keyed on the controller.
    val localList = rememberLazyListState()
    val remoteList = rememberLazyListState()
    val prefs = LocalSftpPrefs.current
    // The FocusRequester is attached to the root Column and is re-requested after clicks and after
    // the editor closes, so hotkeys keep arriving.
    val requester = remember(controller) { FocusRequester() }
    // Coroutines launched from this scope are tied to this composable's lifetime: the picker
    // transfers and the local-home load.
    val keyScope = rememberCoroutineScope()

    // The message is read during composition because stringResource is composable and cannot be
    // called inside the effect.
    val openFailedMsg = stringResource(Res.string.ftail_open_failed)
    // The effect restarts for each new controller. Clearing openError first keeps a failure from a
    // previous connection from hiding the new one.
    LaunchedEffect(controller) {
        openError.value = null
        try {
            coordState.value = controller.openTransferCoordinator(
                platformLocalBrowser(),
                hostLabel,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the composition or switching controllers
            // stops the effect and is not shown as an open failure.
            throw e
        } catch (e: Exception) {
            // Only the panel degrades; the session itself stays connected.
            openError.value = openFailedMsg
        }
    }
    // Stays null until the open finishes, and stays null for good if it failed.
    val coordinator = coordState.value
    // Focus moves to the panel as soon as the coordinator exists, so F-keys and Tab work without a
    // click first.
    LaunchedEffect(coordinator) {
        if (coordinator != null) requester.requestFocus()
    }
    // Navigate the remote pane to a pending reveal request; taking it consumes it.
    val revealRequest = controller.pendingRevealPath
    // Keying on the pending path restarts the effect for each new request. takeRevealRequest
    // removes it, so a later recomposition does not reveal it again.
    LaunchedEffect(coordinator, revealRequest) {
        if (coordinator != null) {
            controller.takeRevealRequest()?.let { coordinator.remote.revealPath(it) }
        }
    }
    // Both panes get the hidden-files preference when the coordinator first appears and again each
    // time the preference changes.
    LaunchedEffect(coordinator, prefs.showHidden) {
        if (coordinator != null) {
            coordinator.local.setShowHidden(prefs.showHidden)
            coordinator.remote.setShowHidden(prefs.showHidden)
        }
    }
    // F-key actions (2 rename, 3 view, 4 edit, 5 copy, 6 move, 7 new folder,
    // 8 delete, 9 refresh, 10 quit) on the active pane.
    val onFKey: (Int) -> Unit = remember(coordinator) {
        // Remembered per coordinator. Every state is read through .value at call time, so the
        // handler always sees the current active pane.
        fKey@{ key ->
            if (coordinator == null) return@fKey
            // Each action except F9 and F10 applies to the pane that is active at the moment of
            // the call.
            val fp = if (activePane.value == ActivePane.Local) coordinator.local else coordinator.remote
            // Only a File under the cursor opens; a directory or an empty cursor does nothing.
            // Whether the pane is local is passed on to openEditor.
            val openEditor: (Boolean) -> Unit = { readOnly ->
                fp.cursoredItem()?.takeIf { it.type == FileItemType.File }?.let { item ->
                    editController.value = coordinator.openEditor(fp === coordinator.local, item, readOnly)
                }
            }
            when (key) {
                // Rename takes the cursor item, not the marked selection.
                2 -> fp.cursoredItem()?.let { renameTarget.value = fp to it }
                3 -> openEditor(true)
                4 -> openEditor(false)
                5 -> {
                    // ensureOperandSelection runs before operands() is checked, and the confirm
                    // dialog opens only when there is at least one operand.
                    ensureOperandSelection(fp)
                    if (fp.operands().isNotEmpty()) copyTarget.value = fp
                }
                6 -> {
                    ensureOperandSelection(fp)
                    if (fp.operands().isNotEmpty()) moveTarget.value = fp
                }
                7 -> showNewFolder.value = true
                8 -> {
                    ensureOperandSelection(fp)
                    if (fp.operands().isNotEmpty()) deleteTarget.value = fp
                }
                // F9 refreshes both panes, whichever one is active.
                9 -> {
                    coordinator.local.refresh()
                    coordinator.remote.refresh()
                }
                10 -> onQuit()
                else -> Unit
            }
        }
    }
    // Panel hotkeys while no editor is open: Tab switches the active pane,
    // F2–F10 run the same actions as the F-key bar.
    val onKeyEvent: (KeyEvent) -> Boolean = handler@{ event ->
        if (coordinator == null || editController.value != null || event.type != KeyEventType.KeyDown) {
            // Returning false leaves the event unhandled, so the open editor receives all keys,
            // and key-up events never trigger an action a second time.
            return@handler false
        }
        val fKey = when (event.key) {
            Key.F2 -> 2
            Key.F3 -> 3
            Key.F4 -> 4
            Key.F5 -> 5
            Key.F6 -> 6
            Key.F7 -> 7
            Key.F8 -> 8
            Key.F9 -> 9
            Key.F10 -> 10
            else -> null
        }
        when {
            // An F-key runs its action and is consumed.
            fKey != null -> {
                onFKey(fKey)
                true
            }
            // Returning true consumes Tab, so it only switches the active pane.
            event.key == Key.Tab -> {
                activePane.value =
                    if (activePane.value == ActivePane.Local) ActivePane.Remote else ActivePane.Local
                true
            }
            else -> false
        }
    }

    // onPreviewKeyEvent sees key events before the children do, and focusable lets this Column
    // hold focus through the requester.
    Column(
        Modifier
            .fillMaxSize()
            .background(Garrinor.colors.bg)
            .focusRequester(requester)
            .onPreviewKeyEvent(onKeyEvent)
            .focusable(),
    ) {
        // Before the coordinator exists the subtitle falls back to the host label; afterwards it
        // shows the remote path.
        val wbarSubtitle = coordinator?.remote?.path?.let { path ->
            stringResource(Res.string.sftp_wbar_subtitle, path)
        } ?: hostLabel
        SftpWorkBar(
            WorkBarLabel.Solo(hostName, wbarSubtitle, status),
            onQuit,
        ) {
            // The arguments are positional: local-active flag, enabled flag, refresh (F9), new
            // folder (F7), the tick bump for the active pane, and the copy action.
            if (editController.value == null) SftpWorkBarActions(
                activePane.value == ActivePane.Local,
                coordinator != null,
                { onFKey(9) },
                { onFKey(7) },
                {
                    // The tick increases, for example from 0 to 1; the pane sees the nonzero
                    // value, handles it and resets it to 0 through its callback.
                    if (activePane.value == ActivePane.Local) localTick.value += 1
                    else remoteTick.value += 1
                },
                {
                    // Without an operand on the local pane this starts its own
                    // coroutine; otherwise it acts like F5.
                    if (coordinator != null && activePane.value == ActivePane.Local &&
                        hasNoOperand(coordinator.local)
                    ) {
                        // This load runs in keyScope and does not go through onFKey.
                        keyScope.launch { loadLocalHome(coordinator) }
                    } else {
                        onFKey(5)
                    }
                },
            )
            // The device's own files go through the platform pickers: upload a picked file into
            // the remote folder, download the remote file under the cursor to a picked place.
            if (editController.value == null && coordinator != null) {
                // The upload runs as a coroutine in keyScope, so leaving the panel cancels it.
                IconBtn("upload_file", { keyScope.launch { uploadPickedSource(coordinator) } }, tooltip = stringResource(Res.string.sftp_upload_file))
                IconBtn("save", {
                    // The download always uses the remote pane's cursor, whichever pane is active,
                    // and only for a File.
                    coordinator.remote.cursoredItem()?.takeIf { it.type == FileItemType.File }
                        ?.let { keyScope.launch { downloadPickedFile(it, coordinator) } }
                }, tooltip = stringResource(Res.string.sftp_download_to_device))
            }
        }
        val editor = editController.value
        // The editor takes the whole pane area. Closing it clears the state and gives focus back
        // to the panel so the hotkeys work again.
        if (editor != null) FileEditorScreen(
            editor,
            {
                editController.value = null
                requester.requestFocus()
            },
            Modifier.weight(1f).fillMaxWidth(),
        )
        else if (openError.value != null) Box(Modifier.weight(1f).fillMaxWidth()) {
            // The error notice shows the stored open-failure message as its subtitle.
            PaneNotice(
                "error", stringResource(Res.string.sftp_unavailable),
                openError.value, Garrinor.colors.sunset,
            )
        }
        else if (coordinator != null) {
            // Each pane takes an equal weight of the row.
            Row(Modifier.weight(1f).fillMaxWidth()) {
                // Both panes receive the same pair of mark-mode setters, so either pane can report
                // both flags. Clicking a pane makes it active and takes focus back.
                LivePane(
                    coordinator.local, "computer", Garrinor.colors.dim,
                    stringResource(Res.string.sftp_pane_local), false, mono, localList,
                    activePane.value == ActivePane.Local,
                    { activePane.value = ActivePane.Local; requester.requestFocus() },
                    { localMarkMode.value = it },
                    { remoteMarkMode.value = it },
                    localTick.value,
                    { localTick.value = 0 },
                    { requester.requestFocus() },
                    Modifier.weight(1f),
                )
                VLine(Garrinor.colors.line)
                LivePane(
                    coordinator.remote, "dns", Garrinor.colors.moss,
                    hostName, true, mono, remoteList,
                    activePane.value == ActivePane.Remote,
                    { activePane.value = ActivePane.Remote; requester.requestFocus() },
                    { localMarkMode.value = it },
                    { remoteMarkMode.value = it },
                    remoteTick.value,
                    { remoteTick.value = 0 },
                    { requester.requestFocus() },
                    Modifier.weight(1f),
                )
            }
            // The transfer queue strip sits below the panes, and dismissal is handed to the
            // coordinator.
            TransferQueueStrip(coordinator.queue, mono, coordinator::dismissTransfer)
        } else Box(Modifier.weight(1f).fillMaxWidth()) {
            // This notice is shown while the coordinator is still opening and no error has been
            // recorded.
            PaneNotice(
                "sync", stringResource(Res.string.sftp_opening), null,
                Garrinor.colors.faint,
            )
        }
        // The F-key bar is hidden while the editor is open. Until the coordinator exists, every
        // entry is disabled.
        if (editor == null) {
            HLine()
            FKeyBar(
                PANEL_FKEYS.map { it.copy(enabled = coordinator != null) },
                onFKey,
                mono,
            )
        }
    }
    // The dialog targets whichever pane is active when it is composed. It starts with an empty
    // name and receives the names already in that folder.
    if (showNewFolder.value && coordinator != null) {
        val fp = if (activePane.value == ActivePane.Local) coordinator.local else coordinator.remote
        NameDialog(
            stringResource(Res.string.sftp_new_folder), stringResource(Res.string.sftp_create),
            "",
            { name -> fp.mkdir(name); showNewFolder.value = false },
            { showNewFolder.value = false },
            fp.currentEntryNames(),
        )
    }
    // Operands are computed again on every composition. If they become empty while the dialog is
    // open, the target is cleared in an effect rather than during composition.
    deleteTarget.value?.let { fp ->
        val operands = fp.operands()
        if (operands.isEmpty()) {
            // Nothing left to delete: close the dialog.
            LaunchedEffect(fp) { deleteTarget.value = null }
        } else {
            // Confirming deletes the selection and then closes the dialog.
            ConfirmDeleteItemsDialog(
                operands,
                { fp.deleteSelected(); deleteTarget.value = null },
                { deleteTarget.value = null },
            )
        }
    }
    // The direction comes from which pane started the move.
    moveTarget.value?.let { fp ->
        val operands = fp.operands()
        if (coordinator != null && operands.isNotEmpty()) {
            // A move started on the local pane goes to the remote path; one started on the remote
            // pane goes to the local path.
            val toRemote = fp === coordinator.local
            val destinationPath = (if (toRemote) coordinator.remote else coordinator.local).path
            val destinationLabel = stringResource(
                if (toRemote) Res.string.sftp_pane_remote else Res.string.sftp_pane_local,
            )
            ConfirmMoveDialog(
                operands, destinationLabel, destinationPath,
                { coordinator.moveSelection(toRemote); moveTarget.value = null },
                { moveTarget.value = null },
            )
        } else {
            // Without a coordinator or operands, the dialog is closed through an effect and is not
            // shown.
            LaunchedEffect(fp) { moveTarget.value = null }
        }
    }
    copyTarget.value?.let { fp ->
        val operands = fp.operands()
        if (coordinator != null && operands.isNotEmpty()) {
            val toRemote = fp === coordinator.local
            val destinationPath = (if (toRemote) coordinator.remote else coordinator.local).path
            val destinationLabel = stringResource(
                if (toRemote) Res.string.sftp_pane_remote else Res.string.sftp_pane_local,
            )
            ConfirmCopyDialog(
                operands, destinationLabel, destinationPath,
                {
                    // A copy from local calls uploadSelection; a copy from remote calls
                    // downloadSelection.
                    if (toRemote) coordinator.uploadSelection() else coordinator.downloadSelection()
                    copyTarget.value = null
                },
                { copyTarget.value = null },
            )
        } else {
            LaunchedEffect(fp) { copyTarget.value = null }
        }
    }
    // The overwrite prompt is driven by coordinator state. Either answer is passed to
    // resolveOverwrite, which decides how the pending transfer continues.
    val overwrite = coordinator?.overwrite
    if (overwrite != null && coordinator != null) {
        // A single name such as "a.txt" uses the one-name message. Three names use the count
        // message with 3, and an empty list also uses the count message, with 0.
        val single = overwrite.names.singleOrNull()
        ConfirmDangerDialog(
            stringResource(Res.string.sftp_overwrite_q),
            if (single != null) stringResource(Res.string.sftp_overwrite_one, single)
            else stringResource(Res.string.sftp_overwrite_many, overwrite.names.size),
            stringResource(Res.string.sftp_overwrite),
            { coordinator.resolveOverwrite(true) },
            { coordinator.resolveOverwrite(false) },
        )
    }
    // The rename dialog is prefilled with the item's current name and also receives the folder's
    // existing names.
    renameTarget.value?.let { (fp, item) ->
        NameDialog(
            stringResource(Res.string.sftp_rename), stringResource(Res.string.sftp_rename),
            item.name,
            { newName ->
                fp.rename(item, newName)
                // The target is cleared only after rename has been called, which closes the
                // dialog.
                renameTarget.value = null
            },
            { renameTarget.value = null },
            fp.currentEntryNames(),
        )
    }
}

/** Centered notice for the coordinator-less states ("error" and "sync"). */
@Composable
fun PaneNotice(
    icon: String, title: String, subtitle: String?, color: Color,
) {
    // The notice fills its parent and is centered both ways.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Sym(icon, 26.sp, color)
            Txt(
                title,
                color = Garrinor.colors.text,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The opening notice passes null, so only the icon and title are shown.
            if (subtitle != null) {
                Txt(subtitle, color = Garrinor.colors.faint, fontSize = 11.5.sp)
            }
        }
    }
}
