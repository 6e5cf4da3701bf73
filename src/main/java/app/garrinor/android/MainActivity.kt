/*
 * Starts the Android app in a fixed order: vault crypto is initialised, blocking, before anything
 * can touch the vault, then the platform bridges, then one shared dependency graph around a single
 * FileVault in filesDir. Settings are read once from one-value files into a MobileDesignState
 * before the first frame, and PersistSettings writes later changes back to the same files. The UI
 * picks the desktop or mobile layout by window width. Both layouts get the same callbacks: these
 * reload the managers on unlock and, on a full reset, delete the files beside the vault and
 * recreate the activity.
 */
package app.garrinor.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.lifecycleScope
import app.garrinor.shared.ai.local.LocalModel
import app.garrinor.shared.ai.local.LocalModelStore
import app.garrinor.shared.ai.local.ModelDownloader
import app.garrinor.shared.ai.local.StandInLlmRuntime
import app.garrinor.shared.audio.AudioOutputs
import app.garrinor.shared.rdp.KnownHostsRdpCertificateVerifier
import app.garrinor.shared.rdp.TcpRdpTransport
import app.garrinor.shared.rdp.egfx.MediaCodecH264Decoders
import app.garrinor.shared.update.R2ReleaseClient
import app.garrinor.shared.host.Host
import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.VaultRunbookRunStore
import app.garrinor.shared.runbook.VaultRunbookStore
import app.garrinor.shared.share.ShareRelay
import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.VaultSnippetStore
import app.garrinor.shared.ssh.FileHostKeyMismatchStore
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.shared.ssh.HostKeyVerifier
import app.garrinor.shared.ssh.KeyFileResolver
import app.garrinor.shared.ssh.SshjCaKeyParser
import app.garrinor.shared.ssh.SshjTransport
import app.garrinor.shared.ssh.VaultKnownHostsStore
import app.garrinor.shared.ssh.VaultTrustedCaStore
import app.garrinor.shared.vault.ContentSecretFileReader
import app.garrinor.shared.vault.FileSecurityLog
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.SoftwareBiometricKeyStore
import app.garrinor.shared.vault.SshjCertificateInspector
import app.garrinor.shared.vault.SshjKeyGenerator
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.VaultBiometrics
import app.garrinor.shared.vnc.TcpVncTransport
import app.garrinor.ui.AppDependencies
import app.garrinor.ui.ai.LocalAiDeps
import app.garrinor.ui.app.AutoLock
import app.garrinor.ui.app.FeatureFlags
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.connection.KeyboardInteractivePromptController
import app.garrinor.ui.desktop.DesktopDesignApp
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.i18n.ProvideAppLocale
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.known.KnownHostsController
import app.garrinor.ui.known.TrustedCaController
import app.garrinor.ui.mobile.MobileDesignApp
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.runbook.RunbookRunner
import app.garrinor.ui.secure.WindowBridge
import app.garrinor.ui.sftp.SafBridge
import app.garrinor.ui.share.SessionShareController
import app.garrinor.ui.share.SharedSessionsController
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.teams.TeamsCoordinator
import app.garrinor.ui.terminal.TerminalCursorStyle
import app.garrinor.ui.terminal.TerminalFont
import app.garrinor.ui.terminal.TerminalThemes
import app.garrinor.ui.terminal.terminalFontDefaultForLocale
import app.garrinor.ui.theme.GarrinorTheme
import app.garrinor.ui.theme.ThemeMode
import app.garrinor.ui.tunnel.TunnelManager
import app.garrinor.ui.vault.AndroidLockContext
import app.garrinor.ui.vault.ResetScope
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okio.Path.Companion.toOkioPath

/**
 * The Android start: initialises vault crypto, installs the platform bridges, builds the app's
 * dependencies over the vault in the files dir, seeds [MobileDesignState] from the one-value
 * settings files there and shows [MobileDesignApp].
 */
class MainActivity : ComponentActivity() {
    /**
     * One prompt controller is shared: SshjTransport raises keyboard-interactive prompts on it and
     * the composed app shows them, so both must get this same instance.
     */
    private val keyboardInteractive = KeyboardInteractivePromptController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the main thread until crypto is ready; it must finish before
        // buildDependencies creates the FileVault below.
        runBlocking { prepareVaultCrypto() }
        WindowBridge.install(window)
        // The application context, not the activity, is stored, so it stays valid across
        // recreate() in eraseOutsideVault.
        AndroidLockContext.appContext = applicationContext
        SafBridge.install(this)
        // Built once per onCreate; a recreated activity builds a fresh graph over the same files.
        val deps = buildDependencies()
        // Read before setContent, so the first frame already uses the saved theme, language and
        // terminal settings.
        val state = readSettings(filesDir)
        // Trimmed, and null when the file is missing, so each start, including the one after an
        // erase, picks up the file's current content.
        R2ReleaseClient.feedUrl = filesDir.setting("update_feed_url")?.trim()
        setContent {
            // Composed first; its collectors skip the values just read, so starting the app
            // rewrites no file.
            PersistSettings(filesDir, state)
            val appDark = state.themeMode.isDark(isSystemInDarkTheme())
            // SideEffect runs after every successful recomposition, so the bar icons follow a
            // theme switch as well as a change in the system's dark mode.
            SideEffect { matchSystemBarIcons(this, appDark) }
            GarrinorTheme(state.themeMode) {
                ProvideAppLocale(state.uiLanguage) {
                    // A window at least 840 dp wide gets the desktop layout over the same dependencies.
                    if (LocalConfiguration.current.screenWidthDp >= 840) {
                        // Both layouts share the same state object, so crossing 840 dp on rotation
                        // or resize keeps the settings; onVaultReset erases outside the vault only
                        // for ResetScope.Everything.
                        DesktopDesignApp(
                            deps = deps,
                            keyboardInteractive = keyboardInteractive,
                            state = state,
                            features = FeatureFlags(ai = true),
                            onVaultUnlocked = { reloadAll(deps) },
                            onVaultReset = { if (it == ResetScope.Everything) eraseOutsideVault(deps) },
                        )
                    } else {
                        MobileDesignApp(
                            deps = deps,
                            keyboardInteractive = keyboardInteractive,
                            state = state,
                            features = FeatureFlags(ai = true),
                            onVaultUnlocked = { reloadAll(deps) },
                            onVaultReset = { if (it == ResetScope.Everything) eraseOutsideVault(deps) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires every store and controller around one FileVault and one IonspinVaultCrypto in
     * filesDir. Shared instances, such as the known hosts store, certificate inspector, audio
     * outputs and run history, are created once so each consumer sees the same data. The sync and
     * teams change callbacks are assigned only after all managers exist, since the lambdas capture
     * them.
     */
    private fun buildDependencies(): AppDependencies {
        val dir = filesDir.toOkioPath()
        // lifecycleScope is cancelled when the activity is destroyed, which ends the coroutines of
        // sync, teams, tunnels, runbooks and sharing with it.
        val scope = lifecycleScope
        val crypto = IonspinVaultCrypto()
        val vault = FileVault(dir, crypto)
        val trash = TrashStore(vault)
        // Random UUID strings, shared as the id source of runbooks and trusted CAs.
        val newId = { UUID.randomUUID().toString() }
        // One known-hosts store backs the SSH host key verifier, the known hosts controller and
        // the RDP certificate verifier, so a host trusted in one is seen by the others.
        val knownHostsStore = VaultKnownHostsStore(vault)
        // Mismatches live in a JSON file beside the vault, not in it, which is why
        // eraseOutsideVault lists this file.
        val mismatches = FileHostKeyMismatchStore(File(filesDir, "host_key_mismatches.json").toPath())
        val secretFiles = ContentSecretFileReader(applicationContext)
        val inspector = SshjCertificateInspector()
        val transport = SshjTransport(
            HostKeyVerifier(knownHostsStore, VaultTrustedCaStore(vault), mismatches),
            keyboardInteractive = keyboardInteractive,
            keyFiles = KeyFileResolver(secretFiles, inspector),
        )
        // Sync is created before teams, which is built on it.
        val sync = SyncCoordinator(vault, crypto, dir, scope)
        val teams = TeamsCoordinator(sync, vault, crypto, scope)
        // The managers list the records pulled from the teams beside the vault's own.
        val hosts = HostManagerController(vault, trash, shared = { teams.withShared(it, RecordType.HOST, Host.serializer(), Host::id) })
        val credentials = CredentialManagerController(vault, trash)
        val knownHosts = KnownHostsController(knownHostsStore, mismatches)
        // TunnelManager gets lookup functions instead of the managers themselves: HostFinder by
        // name, CredentialFinder by optional id.
        val tunnels = TunnelManager(
            vault, transport,
            HostFinder(hosts),
            CredentialFinder(credentials),
            scope, trash,
        )
        val snippets = SnippetManager(
            VaultSnippetStore(vault, trash) { teams.withShared(it, RecordType.SNIPPET, Snippet.serializer(), Snippet::id) },
        )
        val runbooks = RunbookManager(
            VaultRunbookStore(vault, trash) { teams.withShared(it, RecordType.RUNBOOK, Runbook.serializer(), Runbook::id) }, newId,
        )
        val runbookHistory = VaultRunbookRunStore(vault)
        sync.onTeamSignal = TeamSignalForwarder(teams)
        // A sync may change any record type, so all six managers reload; a team change, below,
        // reloads only the four whose lists merge team-shared records or resolve hosts.
        sync.onRecordsChanged = {
            reloadAllManagers(hosts, snippets, runbooks, tunnels, knownHosts, credentials)
        }
        teams.onRecordsChanged = { reloadManagersAfterTeamChange(hosts, snippets, runbooks, tunnels) }
        // Live sharing goes through the relay of the server sync uses at the time, so it needs a sync account.
        val relay = ShareRelay { sync.serverUrl.orEmpty() }
        // Recomputed on every call: only ACTIVE team memberships, as id-to-name pairs.
        val teamNames = { teams.teams.filter { it.status == TeamMemberStatus.ACTIVE }.map { it.id to it.name } }
        // Fetched on demand, so sharing always asks sync for the current session.
        val session: suspend () -> SyncSession? = { sync.session() }
        // Models sit under files/models, which eraseOutsideVault deletes.
        val models = LocalModelStore(dir / "models")
        val audioOutputs = AudioOutputs(applicationContext)
        return AppDependencies(
            vault = vault,
            transport = transport,
            probeTransport = transport,
            vncTransport = TcpVncTransport(),
            rdpTransport = TcpRdpTransport(KnownHostsRdpCertificateVerifier(knownHostsStore), audioOutputs = audioOutputs, h264 = MediaCodecH264Decoders()),
            hosts = hosts,
            credentials = credentials,
            knownHosts = knownHosts,
            trustedCas = TrustedCaController(VaultTrustedCaStore(vault), SshjCaKeyParser(), newId),
            keyGenerator = SshjKeyGenerator(),
            certificateInspector = inspector,
            secretFiles = secretFiles,
            audioOutputs = audioOutputs,
            tunnels = tunnels,
            snippets = snippets,
            runbooks = runbooks,
            runbookRunner = RunbookRunner(scope, RunbookRunRecorder(runbookHistory)),
            runbookHistory = runbookHistory,
            biometrics = VaultBiometrics(SoftwareBiometricKeyStore(dir / "biometrics"), dir / "biometric_key.bin"),
            securityLog = FileSecurityLog(dir / "security_log.json"),
            sync = sync,
            teams = teams,
            sessionShare = SessionShareController(relay, session, scope, teamNames),
            sharedSessions = SharedSessionsController(relay, session, scope, teamNames),
            localAi = LocalAiDeps(models, ModelDownloader(models), StandInLlmRuntime(), localModelCatalog(filesDir)),
        )
    }

    /**
     * After an unlock the managers read the now open vault (the first tunnel reload starts the
     * autostart tunnels) and sync reconnects.
     */
    private fun reloadAll(deps: AppDependencies) {
        // buildDependencies always sets these six, so the non-null assertions hold for deps built
        // in this class.
        reloadAllManagers(
            deps.hosts!!, deps.snippets!!, deps.runbooks!!, deps.tunnels!!, deps.knownHosts!!, deps.credentials!!,
        )
        // Launched rather than awaited, so the unlock callback returns before sync has
        // reconnected; deps without sync skip it.
        lifecycleScope.launch { deps.sync?.restoreSession() }
    }

    /**
     * "Erase everything" besides the vault: the sync sign-in and the files kept beside the vault
     * (the one-value settings, sync state, host key mismatches, biometric keys, local models); the
     * default locale goes back to the system's and the activity starts again, so the app runs with
     * the defaults as after a restart.
     */
    private fun eraseOutsideVault(deps: AppDependencies) {
        // Sync is disconnected before its state file is deleted below.
        deps.sync?.disconnect()
        // Names must match the files read by readSettings, File.setting and the stores built in
        // buildDependencies; a settings file left out of this list survives an erase.
        // deleteRecursively also removes the biometrics and models directories and passes over
        // missing entries without error.
        listOf(
            "auto_lock", "app_theme", "ui_language", "terminal_theme", "custom_terminal_theme", "terminal_font",
            "terminal_font_size", "terminal_cursor_style", "terminal_scrollback", "terminal_clipboard_write",
            "terminal_highlight_input", "terminal_highlight_output", "terminal_open_paths", "terminal_prod_warnings",
            "hide_system_bars", "teams_report_sessions", "collapsed_groups", "collapsed_snippet_tags", "update_feed_url",
            "sync_state.json", "host_key_mismatches.json", "biometrics", "models",
        ).forEach { File(filesDir, it).deleteRecursively() }
        // locales[0] is the first locale of the activity's resource configuration.
        Locale.setDefault(resources.configuration.locales[0])
        // recreate() runs onCreate again, so readSettings finds no files and every setting comes
        // back as its default.
        recreate()
    }
}

/** Reads one settings file of this dir; null when it is missing or unreadable. */
private fun File.setting(name: String): String? = runCatching { File(this, name).readText() }.getOrNull()

/** The on-device models offered, from the `local_models.json` file in [dir]; none without it or when it can't be read. */
private fun localModelCatalog(dir: File): List<LocalModel> =
    dir.setting("local_models.json")?.let { runCatching { Json.decodeFromString<List<LocalModel>>(it) }.getOrNull() }.orEmpty()

/** The mobile state seeded from the one-value settings files in [dir]; a missing file keeps the default. */
internal fun readSettings(dir: File): MobileDesignState {
    // toBooleanStrictOrNull accepts only an exact lowercase true or false after trimming, so a
    // file holding true and a newline counts as true, while yes or TRUE falls back to the default.
    fun flag(name: String, default: Boolean) = dir.setting(name)?.trim()?.toBooleanStrictOrNull() ?: default
    // One default instance supplies the fallbacks for flags and numbers; the fromId lookups
    // receive null for a missing file.
    val defaults = MobileDesignState()
    // Only the terminal font falls back to a locale-based default rather than the state default;
    // numbers parse after trimming, so a file holding 14 and a newline gives 14, and abc gives the
    // default.
    return MobileDesignState(
        autoLock = AutoLock.fromId(dir.setting("auto_lock")),
        themeMode = ThemeMode.fromId(dir.setting("app_theme")),
        uiLanguage = UiLanguage.fromId(dir.setting("ui_language")),
        terminalTheme = TerminalThemes.fromId(dir.setting("terminal_theme")),
        customTerminalTheme = flag("custom_terminal_theme", defaults.customTerminalTheme),
        terminalFont = dir.setting("terminal_font")?.let { TerminalFont.fromId(it) } ?: terminalFontDefaultForLocale(),
        terminalFontSize = dir.setting("terminal_font_size")?.trim()?.toIntOrNull() ?: defaults.terminalFontSize,
        terminalCursorStyle = TerminalCursorStyle.fromId(dir.setting("terminal_cursor_style")),
        terminalScrollback = dir.setting("terminal_scrollback")?.trim()?.toIntOrNull() ?: defaults.terminalScrollback,
        allowServerClipboardWrite = flag("terminal_clipboard_write", defaults.allowServerClipboardWrite),
        highlightCommandLine = flag("terminal_highlight_input", defaults.highlightCommandLine),
        highlightOutput = flag("terminal_highlight_output", defaults.highlightOutput),
        openFilePathsInSftp = flag("terminal_open_paths", defaults.openFilePathsInSftp),
        confirmProductionWarnings = flag("terminal_prod_warnings", defaults.confirmProductionWarnings),
        hideSessionSystemBars = flag("hide_system_bars", defaults.hideSessionSystemBars),
        reportTeamSessions = flag("teams_report_sessions", defaults.reportTeamSessions),
        collapsedGroups = MobileDesignState.parseCollapsedSnapshot(dir.setting("collapsed_groups")),
        collapsedSnippetTags = MobileDesignState.parseCollapsedSnapshot(dir.setting("collapsed_snippet_tags")),
    )
}

/** Writes each setting of [state] back to its file in [dir] whenever it changes. */
@Composable
private fun PersistSettings(dir: File, state: MobileDesignState) {
    // Each line starts its own collector and writes the form readSettings parses back: an id for
    // enum-like values, the raw value for flags and numbers.
    Persist({ state.autoLock }) { writeAutoLockFile(dir, it.id) }
    Persist({ state.themeMode }) { writeThemeMode(dir, it.id) }
    Persist({ state.uiLanguage }) { writeUiLanguage(dir, it.id) }
    Persist({ state.terminalTheme }) { writeTerminalTheme(dir, it.id) }
    Persist({ state.customTerminalTheme }) { writeCustomTerminalThemeFile(dir, it) }
    Persist({ state.terminalFont }) { writeTerminalFont(dir, it.id) }
    Persist({ state.terminalFontSize }) { writeTerminalFontSize(dir, it) }
    Persist({ state.terminalCursorStyle }) { writeTerminalCursorStyle(dir, it.id) }
    Persist({ state.terminalScrollback }) { writeTerminalScrollback(dir, it) }
    Persist({ state.allowServerClipboardWrite }) { writeClipboardWriteFile(dir, it) }
    Persist({ state.highlightCommandLine }) { writeHighlightInput(dir, it) }
    Persist({ state.highlightOutput }) { writeHighlightOutput(dir, it) }
    Persist({ state.openFilePathsInSftp }) { writeOpenFilePaths(dir, it) }
    Persist({ state.confirmProductionWarnings }) { writeProdWarnings(dir, it) }
    Persist({ state.hideSessionSystemBars }) { writeHideSystemBars(dir, it) }
    Persist({ state.reportTeamSessions }) { writeReportTeamSessions(dir, it) }
    Persist({ state.collapsedGroups }) { writeCollapsedGroupsFile(dir, MobileDesignState.collapsedSnapshot(it)) }
    // The snippet tags are read from snippetLibrary.collapsedTags and written as the snapshot
    // string that readSettings hands to parseCollapsedSnapshot.
    Persist({ state.snippetLibrary.collapsedTags }) {
        writeSnippetCollapsedTags(dir, MobileDesignState.collapsedSnapshot(it))
    }
}

/** Calls [write] with each later value of [read]; the seeded first value is not written back. */
@Composable
private fun <T> Persist(read: () -> T, write: (T) -> Unit) {
    // LaunchedEffect(Unit) starts once and is not restarted by recomposition; snapshotFlow emits
    // the current value first and then only changed values, so drop(1) skips the seeded value.
    // Example: autoLock going A to B to B writes B once.
    LaunchedEffect(Unit) { snapshotFlow(read).drop(1).collect { write(it) } }
}
