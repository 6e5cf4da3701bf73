/*
 * Draws the mobile terminal for the focused pane of the active session tab. The connection UI
 * state picks the body. A missing session or the form state shows a notice, connecting shows a
 * progress notice, and a live connection shows the terminal with zoom controls, the open-path bar,
 * share bars, AI input and keybar. An error shows a failure notice, and a disconnected session
 * shows the terminal with no input bars. Overlay sheets and the recording dialog are drawn over
 * the column and driven by local boolean flags. The action sheet is the hub that sets those flags,
 * routes to Files or Runbooks, starts or stops sharing and recording, and closes the tab. Sticky
 * Ctrl state is shared between the keybar and the terminal input through one transform lambda.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.AiPolicyDecision
import app.garrinor.shared.share.ShareFrame
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSessionShare
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.app.LocalTerminalHistory
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.app.MobileTab
import app.garrinor.ui.app.mobileTabBarUnderRoute
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.connectionErrorText
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.share_session
import app.garrinor.ui.generated.resources.share_session_stop
import app.garrinor.ui.generated.resources.term_ai_dismiss
import app.garrinor.ui.generated.resources.term_broadcast_title
import app.garrinor.ui.generated.resources.term_connecting
import app.garrinor.ui.generated.resources.term_connection_failed
import app.garrinor.ui.generated.resources.term_disconnect
import app.garrinor.ui.generated.resources.term_mobile_open_host_connect
import app.garrinor.ui.generated.resources.term_mobile_title_fallback
import app.garrinor.ui.generated.resources.term_no_active_session
import app.garrinor.ui.generated.resources.term_palette_title
import app.garrinor.ui.generated.resources.term_record_start
import app.garrinor.ui.generated.resources.term_record_stop
import app.garrinor.ui.host.isProdHostId
import app.garrinor.ui.host.prodOutline
import app.garrinor.ui.host.rememberProductionLookup
import app.garrinor.ui.immersive.ImmersiveScreen
import app.garrinor.ui.session.broadcastTargets
import app.garrinor.ui.share.ShareControlBars
import app.garrinor.ui.share.ShareSource
import app.garrinor.ui.share.ShareUiState
import app.garrinor.ui.share.SharedInputSender
import app.garrinor.ui.share.shareableTeams
import app.garrinor.ui.share.viewersMayOnlyWatch
import app.garrinor.ui.terminal.LocalTerminalAppearance
import app.garrinor.ui.terminal.RecordingOutcome
import app.garrinor.ui.terminal.TerminalScreen
import app.garrinor.ui.terminal.autoFitFloor
import app.garrinor.ui.terminal.autoFitStepDown
import app.garrinor.ui.terminal.autoFitStepUp
import app.garrinor.ui.terminal.filePathFromSelection
import app.garrinor.ui.terminal.recordingOutcomeMessage
import app.garrinor.ui.theme.Garrinor

import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

/** Управляющий символ ESC. */
const val ESC = "\u001b"

/** Мобильный экран терминала активной сессии. */
@Composable
fun MobileTerminalScreen(state: MobileDesignState) {
    // Sessions may be absent, and every use goes through a safe call. With no sessions the screen
    // falls into the "no active session" notice instead of failing.
    val sessions = LocalSessions.current
    val active = sessions?.active
    // Всё действие идёт в фокусированный пейн активной вкладки.
    val session = active?.focusedPane
    val coordinator = LocalTeams.current
    // onClose is null when there is no active tab, and the action sheet is only shown when it is
    // non-null. It is rebuilt when the active tab id changes, so it always closes the tab that is
    // currently active and then pops the route.
    val onClose: (() -> Unit)? = remember(active?.id, sessions) {
        active?.let { tab -> { sessions?.close(tab.id); state.pop() } }
    }

    // This is null when there is no session or the session has no controller, and the first branch
    // of the body switch catches both cases.
    val uiState = session?.controller?.uiState
    // Чистый удалённый выход (`exit`/Ctrl-D) — автозакрытие вкладки и возврат назад.
    val cleanlyExited = (uiState as? ConnectionUiState.Disconnected)?.cleanExit == true
    // The effect reruns when the pane or the clean-exit flag changes. It closes the tab and pops
    // only when the flag is true and an active tab exists. Because it is keyed on the pane id,
    // switching to a pane that has already exited cleanly also closes it.
    LaunchedEffect(session?.id, cleanlyExited) {
        if (cleanlyExited && active != null) {
            sessions?.close(active.id)
            state.pop()
        }
    }

    // These flags are keyed on the pane id, so switching panes resets them to false and closes any
    // sheet opened for the previous pane. broadcastOpen below has no key, so it survives a pane
    // switch.
    var stickyCtrl by remember(session?.id) { mutableStateOf(false) }
    var keysExpanded by remember(session?.id) { mutableStateOf(false) }
    var snippetsOpen by remember(session?.id) { mutableStateOf(false) }
    var sheetOpen by remember(session?.id) { mutableStateOf(false) }
    var hostMonitorOpen by remember(session?.id) { mutableStateOf(false) }
    var historyOpen by remember(session?.id) { mutableStateOf(false) }
    var broadcastOpen by remember { mutableStateOf(false) }
    // A non-null outcome shows the notice dialog, and acknowledging it sets this back to null.
    var recordingOutcome by remember(session?.id) { mutableStateOf<RecordingOutcome?>(null) }
    val shareController = LocalSessionShare.current
    // Each team is used below as a pair, where first is the raw team value and second is its
    // display name. Only the first team in the list is offered.
    val shareTeams = shareableTeams()
    // Корутина записи живёт дольше шторки, которая её запустила.
    val scope = rememberCoroutineScope()
    val snippetManager = LocalSnippets.current
    // This is non-null only in the Connected state. It gates snippets, history, host monitor,
    // broadcast, sharing and recording.
    val connectedTerminal = (uiState as? ConnectionUiState.Connected)?.terminal
    val snippetsAvailable = snippetManager != null && connectedTerminal != null
    // Sticky Ctrl: преобразует следующий ввод, после чего сбрасывается.
    val onStickyCtrlChange: (Boolean) -> Unit = remember(session?.id) { { value -> stickyCtrl = value } }
    // The lambda reads the stickyCtrl state when it is called, not when it is created. It
    // transforms the input with the current flag and then clears the flag, so only one input is
    // affected. With the flag on, an input "c" goes through applyStickyCtrl(true, "c") and the
    // flag drops to false. The next "c" is passed with false.
    val applyStickyTransform: (String) -> String = remember(session?.id) {
        { raw ->
            val out = applyStickyCtrl(stickyCtrl, raw)
            if (stickyCtrl) stickyCtrl = false
            out
        }
    }

    // The fallback title is used only when there is no session; a session's own title is used even
    // if it is blank.
    val displayTitle = session?.displayTitle
        ?: stringResource(Res.string.term_mobile_title_fallback)
    val subtitle = session?.subtitle ?: ""

    ImmersiveScreen(state.hideSessionSystemBars)
    // The tab bar decision depends on the route, whether a modal is open, and whether the keyboard
    // inset is above zero. The keybar drops its own bottom inset when the tab bar is shown.
    val mobileShowsTabBar = mobileTabBarUnderRoute(
        state.route, state.modalOpen,
        WindowInsets.ime.getBottom(LocalDensity.current) > 0,
    )
    // With no session, isProdHostId receives a null host id.
    val rootModifier = Modifier.fillMaxSize()
        .background(Garrinor.colors.terminalBg)
        .prodOutline(isProdHostId(session?.hostId))
    // The Box stacks the sheets and dialog drawn after the Column on top of it. The Column's
    // imePadding lifts the keybar above the on-screen keyboard.
    Box(modifier = rootModifier, contentAlignment = Alignment.TopStart) {
    Column(Modifier.fillMaxSize().imePadding()) {
        // Кнопка файлов — только если транспорт поддерживает SFTP; монитор — только для живого
        // терминала, который не является наблюдаемой (watch) сессией.
        MobileTerminalHeader(
            title = displayTitle,
            subtitle = subtitle,
            ui = uiState,
            connection = session?.controller,
            onBack = { state.pop() },
            onFiles = if (session?.controller?.supportsSftp == true) {{ state.push(MobileRoute.Files) }} else null,
            onMonitor = if (connectedTerminal != null && session?.controller?.isWatched() != true) {{ hostMonitorOpen = true }} else null,
            onSheet = { sheetOpen = true },
        )

        // The strip lists every tab, mapped to session info and marked with the active id.
        // Selecting an entry activates that tab, and "all" switches to the Hosts tab.
        MobileSessionStrip(
            tabs = mobileTerminalStrip(
                sessions?.tabs.orEmpty().map { tab -> tab.toSessionInfo() },
                activeId = sessions?.activeId,
            ),
            onSelect = { sessions?.activate(it) },
            onAll = { state.select(MobileTab.Hosts) },
        )

        // Order matters here. The first branch absorbs a null session, a null uiState and the form
        // state, so every later branch can use session and uiState as non-null through smart
        // casts. The else branch throws for any state not listed.
        when {
            session == null || uiState == null || uiState == ConnectionUiState.Form -> {
                MobileTerminalNotice(
                    glyph = "terminal",
                    title = stringResource(Res.string.term_no_active_session),
                    sub = stringResource(Res.string.term_mobile_open_host_connect),
                )
            }
            // The connecting notice reuses the session subtitle as its second line.
            uiState == ConnectionUiState.Connecting -> {
                MobileTerminalNotice(
                    glyph = "sync",
                    title = stringResource(Res.string.term_connecting),
                    sub = session.subtitle,
                )
            }
            uiState is ConnectionUiState.Connected -> {
                val terminal = uiState.terminal
                val aiAssistant = LocalAi.current
                // Политика AI берётся у хоста сессии; без хоста — Strict.
                val hostAiPolicy = session.hostId?.let { LocalHosts.current?.find(it)?.aiPolicy } ?: AiPolicy.Strict
                // key() drops the remembered controller and builds a new one when the assistant,
                // the policy or the enabled flag changes. The result is null unless the assistant
                // is enabled and the policy decision allows AI. A null result hides the AI input
                // and the keys toggle.
                val terminalAi = key(aiAssistant, hostAiPolicy, aiAssistant?.enabled) {
                    remember {
                        if (aiAssistant?.enabled == true && AiPolicyDecision.of(hostAiPolicy).aiEnabled) {
                            aiAssistant.terminalController(hostAiPolicy)
                        } else {
                            null
                        }
                    }
                }
                // Масштаб и ручной override автоподгонки сохраняются для каждого терминала.
                val persistedScale = rememberSaveable(terminal) { mutableFloatStateOf(1.0f) }
                val autoFitOverrideLatched = rememberSaveable(terminal) { mutableStateOf(false) }
                // The floor comes from the configured font size and is the lowest scale the minus
                // step may reach.
                val fitFloor = autoFitFloor(LocalTerminalAppearance.current.fontSizeSp)

                // weight(1f) gives the terminal the height left over after the header, the strip
                // and the bars below it.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    TerminalScreen(
                        terminal,
                        Modifier.fillMaxSize(),
                        oneTimeHintsEnabled = true,
                        stickyCtrlTransform = applyStickyTransform,
                        autoFit = state.autoFit,
                        terminalZoom = persistedScale.floatValue,
                        onZoomChange = { scale -> persistedScale.floatValue = scale },
                        autoFitOverrideLatched = autoFitOverrideLatched.value,
                        // A tapped path opens in Files, as a selected one does from the bar below.
                        onOpenPath = remember(session.controller, state.openFilePathsInSftp) {
                            // The callback is rebuilt only when the controller or the setting
                            // changes. It is null unless the setting is on and the transport
                            // supports SFTP. When present, it asks the controller to reveal the
                            // path and then pushes the Files route.
                            if (state.openFilePathsInSftp && session.controller?.supportsSftp == true) {
                                { path: String -> session.controller?.requestReveal(path); state.push(MobileRoute.Files) }
                            } else null
                        },
                    )
                    // Контролы масштаба при автоподгонке: процент и шаги вниз (до пола) и вверх (до 100%).
                    if (state.autoFit) {
                        // The zoom row is drawn only while autoFit is on and sits at the
                        // bottom-end corner over the terminal.
                        Row(
                            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 10.dp, bottom = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The label shows the scale as a rounded percentage, so 0.847 becomes
                            // "85%".
                            Text(
                                text = "${(persistedScale.floatValue * 100f).roundToInt()}%",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Garrinor.colors.surface2.copy(alpha = 0.85f))
                                    .padding(horizontal = 8.dp, vertical = 9.dp),
                                color = Garrinor.colors.textBright.copy(alpha = 0.75f),
                                fontSize = 12.sp,
                            )
                            // The minus button disappears once the scale reaches the floor. The
                            // plus button below always stays visible but is disabled at 1.0 or
                            // more. Both latch the manual override before changing the scale, and
                            // TerminalScreen receives that latch.
                            if (persistedScale.floatValue > fitFloor) {
                                AutoFitScaleButton("\u2212", true) {
                                    autoFitOverrideLatched.value = true
                                    persistedScale.floatValue = autoFitStepDown(persistedScale.floatValue, fitFloor)
                                }
                            }
                            AutoFitScaleButton("+", persistedScale.floatValue < 1.0f) {
                                autoFitOverrideLatched.value = true
                                persistedScale.floatValue = autoFitStepUp(persistedScale.floatValue)
                            }
                        }
                    }
                }

                // Выделенный путь к файлу предлагается открыть в SFTP.
                val openPath by remember(uiState.terminal, session.controller) {
                    // This is recomputed when the state it reads changes. It returns a path parsed
                    // from the selected text only while the setting is on and SFTP is supported;
                    // otherwise it returns null.
                    derivedStateOf {
                        if (state.openFilePathsInSftp && session.controller?.supportsSftp == true) {
                            filePathFromSelection(uiState.terminal.selectedText())
                        } else null
                    }
                }
                // Opening reveals the path through the controller and clears the terminal
                // selection before pushing the Files route.
                openPath?.let { path ->
                    MobileOpenPathBar(
                        path = path,
                        onOpen = {
                            session.controller?.requestReveal(path)
                            uiState.terminal.clearSelection()
                            state.push(MobileRoute.Files)
                        },
                    )
                }

                // The owner of this pane's live share answers control requests; a watcher asks for control.
                ShareControlBars(session.id)

                // AI-инпут показан, когда панель раскрыта или есть ожидающее предложение.
                terminalAi?.let { ai ->
                    if (keysExpanded || ai.pending != null) {
                        MobileAiBarInput(
                            ai = ai,
                            terminal = uiState.terminal,
                        )
                    }
                }

                // onToggleKeys is null without an AI controller, so the keys panel can only be
                // expanded when AI is available. The current expansion flag is still passed in.
                MobileKeybar(
                    terminal = uiState.terminal,
                    stickyCtrlActive = stickyCtrl,
                    onStickyCtrlChange = onStickyCtrlChange,
                    keysExpanded = keysExpanded,
                    onToggleKeys = if (terminalAi != null) ({ keysExpanded = !keysExpanded }) else null,
                    showInset = !mobileShowsTabBar,
                )
            }
            // The error notice takes its text from the error state and uses the sunset accent
            // colour.
            uiState is ConnectionUiState.Error -> {
                MobileTerminalNotice(
                    glyph = "error",
                    title = stringResource(Res.string.term_connection_failed),
                    sub = connectionErrorText(uiState),
                    accent = Garrinor.colors.sunset,
                )
            }
            // A disconnected session still renders its terminal but passes only autoFit. There is
            // no sticky Ctrl transform, zoom control, share bar or keybar.
            uiState is ConnectionUiState.Disconnected -> {
                TerminalScreen(
                    terminal = uiState.terminal,
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    autoFit = state.autoFit,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
        // The snippet sheet needs the flag, a manager and a connected terminal. A pick runs the
        // snippet with the terminal's recording flag, writes through sendUserInputGuarded, and
        // then closes the sheet.
        if (snippetsOpen && snippetManager != null && connectedTerminal != null) {
            MobileSnippetRunSheet(
                manager = snippetManager,
                onPick = { snippet ->
                    snippetManager.run(
                        snippetId = snippet.id,
                        recording = connectedTerminal.recording,
                        write = { text -> connectedTerminal.sendUserInputGuarded(text) },
                    )
                    snippetsOpen = false
                },
                onDismiss = { snippetsOpen = false },
            )
        }

        // The !! below relies on the null check of the same controller in this condition.
        if (hostMonitorOpen && session?.controller != null && connectedTerminal != null) {
            MobileHostMonitorSheet(
                controller = session.controller!!,
                onDismiss = { hostMonitorOpen = false },
            )
        }

        // The dialog uses the record-start title for every outcome; only the message changes with
        // the outcome.
        recordingOutcome?.let { outcome ->
            NoticeDialog(
                title = stringResource(Res.string.term_record_start),
                message = recordingOutcomeMessage(outcome),
                acknowledge = stringResource(Res.string.term_ai_dismiss),
                onAcknowledge = { recordingOutcome = null },
            )
        }

        // Broadcast targets come from all sessions combined with the production host lookup. The
        // sheet drives the broadcast controller held in the design state.
        if (broadcastOpen) {
            MobileBroadcastSheet(
                controller = state.broadcast,
                targets = broadcastTargets(sessions, rememberProductionLookup()),
                onDismiss = { broadcastOpen = false },
            )
        }

        // The palette receives the controller's history key as the current key. A pick applies the
        // command to the terminal and closes the sheet.
        if (historyOpen && connectedTerminal != null) {
            val historyStore = LocalTerminalHistory.current
            val recordKey = session?.controller?.historyKey
            MobileCommandPaletteSheet(
                history = historyStore,
                currentKey = recordKey,
                onPick = { command ->
                    connectedTerminal.applyHistoryCommand(command)
                    historyOpen = false
                },
                onDismiss = { historyOpen = false },
            )
        }

        // The action sheet needs onClose, which means it is only available while a tab is active.
        if (sheetOpen && onClose != null) {
            MobileBottomSheet(
                onDismiss = { sheetOpen = false },
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
            ) {
                val sheetTitle = session?.displayTitle
                    ?: stringResource(Res.string.term_mobile_title_fallback)
                Txt(sheetTitle, color = Garrinor.colors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(14.dp))
                Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                    // Every entry except the final Disconnect button shares this modifier with its
                    // bottom gap.
                    val entry = Modifier.fillMaxWidth().padding(bottom = 8.dp)
                    if (connectedTerminal != null) {
                        MobileSheetButton(
                            label = stringResource(Res.string.term_palette_title),
                            onClick = {
                                sheetOpen = false; historyOpen = true
                            },
                            modifier = entry,
                            glyph = "history",
                        )
                    }
                    if (snippetsAvailable) {
                        MobileSheetButton(
                            label = stringResource(Res.string.lib_snippets_screen_title),
                            onClick = { sheetOpen = false; snippetsOpen = true },
                            modifier = entry,
                            glyph = "bolt",
                        )
                    }
                    // Runbooks are offered only when a terminal is connected and a runbook
                    // provider is present.
                    val hasRunbooks = connectedTerminal != null && LocalRunbooks.current != null
                    if (hasRunbooks) {
                        MobileSheetButton(
                            label = stringResource(Res.string.runbook_section),
                            onClick = { sheetOpen = false; state.push(MobileRoute.Runbooks) },
                            modifier = entry,
                            glyph = "checklist",
                        )
                    }
                    if (connectedTerminal != null) {
                        MobileSheetButton(
                            label = stringResource(Res.string.term_broadcast_title),
                            onClick = { sheetOpen = false; broadcastOpen = true },
                            modifier = entry,
                            glyph = "campaign",
                        )
                    }
                    if (connectedTerminal != null) {
                        // Шаринг доступен, если он уже идёт или есть команда, в которую можно поделиться.
                        val live = shareController?.state is ShareUiState.Live
                        val team = shareTeams.firstOrNull()
                        if (live || team != null) {
                            MobileSheetButton(
                                label = stringResource(
                                    if (live) Res.string.share_session_stop else Res.string.share_session
                                ),
                                onClick = {
                                    sheetOpen = false
                                    if (live) {
                                        // While live, the same button stops the share. Otherwise
                                        // it starts a share into the first team.
                                        shareController?.stop()
                                    } else if (team != null && session != null && shareController != null) {
                                        shareController.share(
                                            teamRaw = team.first,
                                            teamName = team.second,
                                            sessionId = session.id,
                                            sessionName = if (session.displayTitle.isBlank()) session.subtitle
                                            else session.displayTitle,
                                            source = ShareSource(
                                                onGridChanged = connectedTerminal.ptyOutput,
                                                rawPty = { connectedTerminal.shareSnapshot() },
                                                currentSize = { ShareFrame.Resize(connectedTerminal.cols, connectedTerminal.rows) },
                                                connectionState = connectedTerminal.state,
                                                toShell = SharedInputSender(connectedTerminal),
                                            ),
                                            viewersWatchOnly = viewersMayOnlyWatch(connectedTerminal.guardPolicy),
                                        )
                                    }
                                },
                                modifier = entry,
                                glyph = if (live) "cast_connected" else "cast",
                            )
                        }
                        // The recording flag is read when the sheet is composed and passed to
                        // toggleRecording, which decides from it whether to start or stop. The
                        // outcome callback stores the result and shows the dialog.
                        val recording = connectedTerminal.recording
                        MobileSheetButton(
                            label = stringResource(
                                if (recording) Res.string.term_record_stop else Res.string.term_record_start
                            ),
                            onClick = {
                                sheetOpen = false
                                scope.launch {
                                    // This runs in the screen's coroutine scope because the sheet
                                    // is removed as soon as sheetOpen turns false.
                                    toggleRecording(recording, connectedTerminal, session, { recordingOutcome = it }, coordinator)
                                }
                            },
                            modifier = entry,
                            glyph = if (recording) "stop_circle" else "radio_button_checked",
                        )
                    }
                    // Disconnect closes the sheet first and then calls onClose, which closes the
                    // active tab and pops the route.
                    MobileSheetButton(
                        label = stringResource(Res.string.term_disconnect),
                        onClick = { sheetOpen = false; onClose() },
                        modifier = Modifier.fillMaxWidth(),
                        glyph = "power_settings_new",
                        destructive = true,
                    )
                }
            }
        }

    }
}

/** Кнопка шага масштаба поверх терминала; в выключенном состоянии приглушена. */
@Composable
private fun AutoFitScaleButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    // The button is a 34 dp square. When disabled, its background and label fade and
    // clickable(enabled = false) ignores taps.
    Box(
        Modifier
            .size(34.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Garrinor.colors.surface2.copy(alpha = if (enabled) 0.85f else 0.4f))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (enabled) Garrinor.colors.textBright else Garrinor.colors.textBright.copy(alpha = 0.4f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
