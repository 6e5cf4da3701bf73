/*
 * Builds the mobile root UI and wires the app's services into it. It either uses a
 * SessionsController passed in or builds its own from the SSH transport. Changes to cursor style,
 * scrollback and clipboard writes are pushed to terminals that are already open. AI and
 * update-notice controllers are built from the vault unless overrides are given, and are refreshed
 * after a sync pull. Everything is published through composition locals, and when a vault exists
 * VaultGate wraps the chrome.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.garrinor.shared.ai.AiSettingsStore
import app.garrinor.shared.rdp.RdpCredentials
import app.garrinor.shared.rdp.RdpRemoteDesktop
import app.garrinor.shared.rdp.RdpTarget
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.shared.terminal.VaultTerminalHistoryStore
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.shared.vnc.VncRemoteDesktop
import app.garrinor.ui.AppDependencies
import app.garrinor.ui.ai.AiAssistantController
import app.garrinor.ui.ai.aiProviderFactory
import app.garrinor.ui.app.FeatureFlags
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalAudioOutputs
import app.garrinor.ui.app.LocalFeatures
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalKeyboardInteractive
import app.garrinor.ui.app.LocalKnownHosts
import app.garrinor.ui.app.LocalRunbookHistory
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalRunbooks
import app.garrinor.ui.app.LocalSecretFileReader
import app.garrinor.ui.app.LocalSecurityLog
import app.garrinor.ui.app.LocalSessionShare
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSharedSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.LocalSshCertificateInspector
import app.garrinor.ui.app.LocalSshKeyGenerator
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.app.LocalTerminalHistory
import app.garrinor.ui.app.LocalTestTransport
import app.garrinor.ui.app.LocalTrustedCas
import app.garrinor.ui.app.LocalTunnels
import app.garrinor.ui.app.LocalUpdates
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.app.LocalVaultBiometrics
import app.garrinor.ui.app.LocalVaultCrypto
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.KeyboardInteractivePromptController
import app.garrinor.ui.design.DesignFonts
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.rememberMaterialSymbols
import app.garrinor.ui.design.rememberMono
import app.garrinor.ui.design.rememberUiFont
import app.garrinor.ui.i18n.LocalAppLocale
import app.garrinor.ui.i18n.aiResponseLanguageName
import app.garrinor.ui.remote.RdpConnectRequest
import app.garrinor.ui.remote.RemoteDesktopController
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.sync.SyncOnboardingScreen
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.terminal.LocalTerminalAppearance
import app.garrinor.ui.terminal.LocalTerminalHighlight
import app.garrinor.ui.terminal.LocalTerminalTheme
import app.garrinor.ui.terminal.TerminalAppearance
import app.garrinor.ui.terminal.TerminalHighlight
import app.garrinor.ui.terminal.TerminalSessionPrefs
import app.garrinor.ui.terminal.TerminalThemes
import app.garrinor.ui.terminal.terminalFontDefaultForLocale
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.theme.ThemeMode
import app.garrinor.ui.theme.systemInDarkTheme
import app.garrinor.ui.theme.terminalThemeId
import app.garrinor.ui.update.UpdateNoticeController
import app.garrinor.ui.update.updateNoticeController
import app.garrinor.ui.vault.ResetScope
import app.garrinor.ui.vault.VaultGate
import app.garrinor.ui.vault.tearDownForLock

/**
 * Mobile entry point: the lock → create/unlock gate hangs over the core [MobileChrome] when a
 * vault is available; without a vault the chrome is shown directly.
 *
 * [onVaultReset] is called with the chosen scope after a vault reset.
 */
@Composable
fun MobileDesignApp(
    deps: AppDependencies = AppDependencies(),
    keyboardInteractive: KeyboardInteractivePromptController? = null,
    state: MobileDesignState = remember { MobileDesignState(terminalFont = terminalFontDefaultForLocale()) },
    features: FeatureFlags = FeatureFlags(),
    sessions: SessionsController? = null,
    aiOverride: AiAssistantController? = null,
    updatesOverride: UpdateNoticeController? = null,
    onVaultUnlocked: () -> Unit = {},
    onVaultReset: (ResetScope) -> Unit = {},
    /** Replaces [MobileChrome] (the wide-window layout); it gets the lock callback and the sessions. */
    chrome: (@Composable (onLock: (() -> Unit)?, sessions: SessionsController?) -> Unit)? = null,
) {
    // Bundles the UI, monospace and symbol fonts into one value, which is provided to descendants
    // through LocalFonts below.
    val fonts = DesignFonts(rememberUiFont(), rememberMono(), rememberMaterialSymbols())

    // This scope is tied to this composition and is cancelled when MobileDesignApp leaves it.
    // Owned sessions, remote desktop controllers, the AI controller and the update controller all
    // run on it.
    val scope = rememberCoroutineScope()
    val vault = deps.vault
    // Keyed on the vault, so a different vault instance gets a fresh store. Without a vault this
    // is null, and each ConnectionController then gets a null historyStore.
    val terminalHistoryStore = remember(vault) { deps.vault?.let { VaultTerminalHistoryStore(it) } }
    // Own sessions are created only when an SSH transport is available. VNC and RDP plug in
    // when the host provides their transports. Opening a session is reported to Teams.
    val teams = deps.teams
    // The remember keys mean that a change of transport, scope, vault or teams builds a new
    // controller. The DisposableEffect below then disconnects the old one, because its key
    // changes.
    val ownedSessions = if (sessions == null) {
        remember(deps.transport, scope, vault, teams) {
            val transport = deps.transport
            if (transport == null) null
            else run {
                // The counter lives only inside this remembered block, so ids run sess-0, sess-1,
                // and so on. They start again at sess-0 whenever the block re-runs for new keys.
                var counter = 0
                // This factory exists only when a VNC transport is provided. Each call makes a new
                // RemoteDesktopController on the shared scope.
                val remoteDesktopFactory: (() -> RemoteDesktopController)? =
                    if (deps.vncTransport != null) { { RemoteDesktopController(scope) } } else null
                val vncTransport = deps.vncTransport
                // Suspends while the VNC transport connects to the target with the given auth,
                // then wraps the live connection in a VncRemoteDesktop.
                val vncFactory: (suspend (SshTarget, VncAuth) -> VncRemoteDesktop)? =
                    vncTransport?.let { vt -> { target, auth -> VncRemoteDesktop(vt.connect(target, auth)) } }
                val rdpTransport = deps.rdpTransport
                // Splits one RdpConnectRequest in two. Host, port, size, client name and
                // display/audio options go into RdpTarget, while user, password and domain go
                // separately into RdpCredentials.
                val rdpFactory: (suspend (RdpConnectRequest) -> RdpRemoteDesktop)? =
                    rdpTransport?.let { rt ->
                        { request ->
                            RdpRemoteDesktop(
                                rt.connect(
                                    RdpTarget(
                                        request.host, request.port, request.width, request.height,
                                        request.clientName,
                                        clipboard = request.clipboard,
                                        audioOutput = request.audioOutput,
                                        audioDeviceId = request.audioDeviceId,
                                        imageQuality = request.imageQuality,
                                        loadBalanceInfo = request.loadBalanceInfo,
                                    ),
                                    RdpCredentials(request.user, request.password, request.domain),
                                ),
                            )
                        }
                    }
                // The arguments are positional: id generator, SSH connection factory, then the
                // optional remote desktop, VNC and RDP factories. Last comes the open-report
                // callback, which does nothing when deps.teams is null.
                SessionsController(
                    { "sess-${counter++}" },
                    { connectionController(transport, scope, terminalHistoryStore, state) },
                    remoteDesktopFactory,
                    vncFactory,
                    rdpFactory,
                    { hostId -> deps.teams?.reportSessionOpened(hostId) },
                )
            }
        }
    } else null
    // Null when the host passed no controller and no SSH transport exists. Every later use goes
    // through a safe call.
    val rawSessions = sessions ?: ownedSessions
    // True even when ownedSessions is null; the disconnectAll below is then skipped by the safe
    // call.
    val ownsSessions = sessions == null

    // On dispose only our own [SessionsController] is disconnected; a controller passed in by the
    // host (sessions != null) is left to the host.
    DisposableEffect(rawSessions) {
        // onDispose also runs when rawSessions changes, so an owned controller being replaced is
        // disconnected while its successor takes over.
        onDispose { if (ownsSessions) rawSessions?.disconnectAll() }
    }

    // Apply the cursor style to all open terminals when it changes in settings.
    val cursorStyle = state.terminalCursorStyle
    // Re-runs on a style change or a new controller, and skips sessions that have no liveTerminal.
    // Sessions opened later pick up the style through terminalSettings in connectionController.
    LaunchedEffect(cursorStyle, rawSessions) {
        rawSessions?.allSessions?.forEach { session ->
            session.liveTerminal?.applyCursorStyle(
                cursorStyle.shape,
                cursorStyle.blink,
            )
        }
    }

    // Apply the effective scrollback to open terminals.
    val scrollbackLines = TerminalSessionPrefs(state.terminalScrollback).effectiveScrollback
    // The value comes from the same TerminalSessionPrefs type that connectionController uses. Open
    // and newly opened terminals therefore get the same effective scrollback from the same raw
    // setting.
    LaunchedEffect(scrollbackLines, rawSessions) {
        rawSessions?.allSessions?.forEach { session ->
            session.liveTerminal?.applyScrollback(scrollbackLines)
        }
    }

    // Reporting sessions to Teams is controlled by a getter over the state: it is read upon
    // dispatch, not upon registration, so toggling it in the UI takes effect immediately.
    LaunchedEffect(teams, state) {
        // Registered once per teams/state pair; the lambda captures state, not the current flag
        // value.
        deps.teams?.setReportSessionsEnabled { state.reportTeamSessions }
    }
    // OSC 52: write from the server into the clipboard, applied to open terminals as well.
    val allowClipboardWrite = state.allowServerClipboardWrite
    // Same pattern as the cursor and scrollback effects: only open terminals are updated here,
    // while new ones read the flag at connect time.
    LaunchedEffect(allowClipboardWrite, rawSessions) {
        rawSessions?.allSessions?.forEach { session ->
            session.liveTerminal?.applyClipboardWriteEnabled(allowClipboardWrite)
        }
    }

    // Rebuilt only when one of the four font settings changes. Otherwise LocalTerminalAppearance
    // keeps the same instance across recompositions.
    val terminalAppearance = remember(
        state.terminalFont,
        state.terminalFontSize,
        state.terminalLineHeight,
        state.terminalLetterSpacing,
    ) {
        // The arguments are positional, in the same order as the remember keys above.
        TerminalAppearance(
            state.terminalFont,
            state.terminalFontSize,
            state.terminalLineHeight,
            state.terminalLetterSpacing,
        )
    }

    // The AI controller is created only when the vault is available; [aiOverride] takes precedence.
    val builtAi = remember(vault, scope) {
        // Settings are loaded once for the initial value, and the { store.load() } lambda is there
        // for later reloads. Without localAi, every model counts as not installed, there is no
        // models controller and the catalog is empty.
        deps.vault?.let { vaultNonNull ->
            val store = AiSettingsStore(vaultNonNull)
            AiAssistantController(
                store.load(),
                { settings -> store.save(settings) },
                aiProviderFactory(deps.localAi),
                scope,
                { store.load() },
                { model -> deps.localAi?.installed(model) ?: false },
                deps.localAi?.modelsController(scope),
                deps.localAi?.catalog.orEmpty(),
            )
        }
    }
    // The override wins even when no vault exists and builtAi is null.
    val ai = aiOverride ?: builtAi

    // The update notice controller is created only when the vault is available; [updatesOverride]
    // takes precedence. Only the controller built here is stopped on dispose.
    val builtUpdates = remember(vault, scope) {
        // Keyed like builtAi, so a new vault or scope produces a new controller.
        deps.vault?.let { updateNoticeController(it, scope) }
    }
    // Only the controller built here is stopped, including the previous one when builtUpdates is
    // replaced. An override's lifecycle is left to whoever supplied it.
    DisposableEffect(builtUpdates) { onDispose { builtUpdates?.stop() } }
    val updates = updatesOverride ?: builtUpdates

    // After a real pull (sync online with lastPulled > 0) refresh the assistant and the update notice.
    val syncStatus = deps.sync?.status?.collectAsState()?.value
    // Without sync the status is null and the effect does nothing. A status with lastPulled of 0
    // is also ignored; any positive value after a pull triggers both refreshes.
    LaunchedEffect(syncStatus) {
        if (syncStatus is SyncStatus.Online && syncStatus.lastPulled > 0) {
            ai?.refresh()
            updates?.refresh()
        }
    }

    // Pass the UI language to the assistant so it can answer in it.
    val appLocale = LocalAppLocale.current
    // SideEffect runs after every successful recomposition, so the provider is reassigned each
    // time with the current appLocale captured.
    SideEffect {
        ai?.uiLanguageProvider = { aiResponseLanguageName(appLocale) }
    }

    // Terminal theme: follows the app theme (light/dark/system) unless a custom terminal theme is chosen.
    val systemIsDark = systemInDarkTheme(!state.customTerminalTheme && state.themeMode == ThemeMode.SYSTEM)
    // With a custom theme, state.terminalTheme is used unchanged and ignores the app theme.
    // Otherwise the theme id is derived from the theme mode and the system dark flag.
    val terminalTheme = if (state.customTerminalTheme) {
        state.terminalTheme
    } else {
        TerminalThemes.fromId(terminalThemeId(state.themeMode, systemIsDark))
    }

    // A single [IonspinVaultCrypto] instance, remembered across recompositions.
    val vaultCrypto = remember { IonspinVaultCrypto() }
    // Descendants, including VaultGate, the screens and MobileChrome, read services from these
    // locals rather than taking them as parameters.
    CompositionLocalProvider(
        LocalKeyboardInteractive provides keyboardInteractive,
        LocalFonts provides fonts,
        LocalTerminalAppearance provides terminalAppearance,
        LocalTerminalHighlight provides TerminalHighlight(
            commandLine = state.highlightCommandLine,
            output = state.highlightOutput,
        ),
        LocalTerminalTheme provides terminalTheme,
        LocalHosts provides deps.hosts,
        LocalSessions provides rawSessions,
        LocalKnownHosts provides deps.knownHosts,
        LocalTrustedCas provides deps.trustedCas,
        LocalTestTransport provides deps.probeTransport,
        LocalFeatures provides features,
        LocalAi provides ai,
        LocalUpdates provides updates,
        LocalSshKeyGenerator provides deps.keyGenerator,
        LocalSshCertificateInspector provides deps.certificateInspector,
        LocalSecretFileReader provides deps.secretFiles,
        LocalAudioOutputs provides deps.audioOutputs,
        LocalTunnels provides deps.tunnels,
        LocalSnippets provides deps.snippets,
        LocalRunbooks provides deps.runbooks,
        LocalRunbookRunner provides deps.runbookRunner,
        LocalRunbookHistory provides deps.runbookHistory,
        LocalTerminalHistory provides terminalHistoryStore,
        LocalVault provides deps.vault,
        LocalVaultCrypto provides vaultCrypto,
        LocalVaultBiometrics provides deps.biometrics,
        LocalSecurityLog provides deps.securityLog,
        LocalSync provides deps.sync,
        LocalTeams provides deps.teams,
        LocalSessionShare provides deps.sessionShare,
        LocalSharedSessions provides deps.sharedSessions,
    ) {
        // The themed background fills the whole window behind either the gate or the chrome.
        Box(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
            // Vault present → [VaultGate] hides the chrome until the vault is unlocked.
            // On lock, [tearDownForLock] stops background work (tunnels/sync/snippets/runbooks),
            // drops the sessions and completes a pending keyboard-interactive prompt.
            deps.vault?.let { vaultNonNull ->
                val sync = deps.sync
                // Rebuilt on each recomposition, so it always tears down the current rawSessions,
                // deps.sync and keyboardInteractive controller.
                val onVaultLock = {
                    tearDownForLock(
                        tunnels = deps.tunnels,
                        sessions = rawSessions,
                        sync = deps.sync,
                        snippets = deps.snippets,
                        runbookRunner = deps.runbookRunner,
                        controller = keyboardInteractive,
                    )
                }
                // The idle auto-lock interval comes from state.autoLock. The onboarding page is
                // supplied only when sync exists, and the content lambda receives the lock
                // callback that chrome or MobileChrome gets.
                VaultGate(
                    vault = vaultNonNull,
                    biometrics = deps.biometrics,
                    securityLog = deps.securityLog,
                    idleLockMs = state.autoLock.idleMs,
                    onTearDown = onVaultLock,
                    onVaultReset = onVaultReset,
                    createPage = { error, onCreate, onPairingComplete ->
                        MobileCreateScreen(error, onCreate, deps.sync, onPairingComplete)
                    },
                    unlockPage = MobileDesignAppScreens.unlockScreen,
                    corruptedPage = MobileDesignAppScreens.corruptedScreen,
                    resetPage = MobileDesignAppScreens.resetScreen,
                    biometricOfferPage = MobileDesignAppScreens.biometricOfferScreen,
                    syncOnboardingPage = if (sync != null) {
                        { onDone -> SyncOnboardingScreen(sync, onDone) }
                    } else null,
                ) { onLock ->
                    if (chrome != null) chrome(onLock, rawSessions)
                    else MobileChrome(state, onLock, rawSessions, deps.credentials, onVaultUnlocked, ai, updates)
                }
            } ?: if (chrome != null) chrome(null, rawSessions)
            else MobileChrome(state, null, rawSessions, deps.credentials, onVaultUnlocked, ai, updates)
        }
    }
}

/**
 * Called by the SessionsController factory for each new SSH session, so every session gets its own
 * ConnectionController. The state object itself is captured, so terminalSettings reflects whatever
 * the settings are when it is invoked.
 */
private fun connectionController(
    transport: SshTransport,
    scope: kotlinx.coroutines.CoroutineScope,
    terminalHistoryStore: VaultTerminalHistoryStore?,
    state: MobileDesignState,
): ConnectionController = ConnectionController(
    transport = transport,
    scope = scope,
    historyStore = terminalHistoryStore,
    // Terminal settings are read at the moment of connection: scrollback, cursor
    // shape/blink and "write to clipboard".
    terminalSettings = {
        TerminalSessionPrefs(
            scrollbackLines = state.terminalScrollback,
            cursorStyle = state.terminalCursorStyle,
            allowServerClipboardWrite = state.allowServerClipboardWrite,
        )
    },
)
