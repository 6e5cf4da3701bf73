package app.garrinor.ui.app

import androidx.compose.runtime.staticCompositionLocalOf

import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.sync.SyncCoordinator

/**
 * Compose capabilities that the composition root threads down to the screens.
 * Exposed as CompositionLocals so the large desktop/mobile content regions read
 * an optional capability without widening their parameter lists.
 */
/** Optional features compiled into this build, forwarded to the panels that gate
 *  them. Defaults keep every feature off. */
val LocalFeatures =
    staticCompositionLocalOf { FeatureFlags() }

/** Typed local-SFTP path memory. */
internal val LocalSftpPrefs = staticCompositionLocalOf { SftpPrefs() }

/**
 * Host-manager controller from the composition root. Defaults to `null`, so previews and tests
 * read no host list; a reader must handle the absent case rather than assume one is always
 * supplied.
 */
val LocalHosts = staticCompositionLocalOf<HostManagerController?> { null }

/** The composition root's saved SSH-key plus stored-certificate/identity controller.
 *  `null` in previews/tests. */
val LocalCredentials = staticCompositionLocalOf<CredentialManagerController?> { null }

/** Platform SSH key-pair generator used by the Keys manager. `null` where it is not
 *  supplied, so previews disable generation instead of crashing. */
val LocalSshKeyGenerator = staticCompositionLocalOf<app.garrinor.shared.vault.SshKeyGenerator?> { null }

/** Platform SSH certificate inspector used by the Keys manager's certificate
 *  surface. `null` where it is not supplied. */
val LocalSshCertificateInspector =
    staticCompositionLocalOf<app.garrinor.shared.vault.SshCertificateInspector?> { null }

/** Platform file picker/reader for the Keys manager's secret import flow. `null`
 *  where the platform reader is not supplied. */
val LocalSecretFileReader =
    staticCompositionLocalOf<app.garrinor.shared.vault.SecretFileReader?> { null }

/** Optional audio output picker for settings. `null` in preview/test hosts and on
 *  platforms that do not supply one. */
val LocalAudioOutputs = staticCompositionLocalOf<app.garrinor.shared.audio.AudioOutputs?> { null }

/** The composition root's persistent saved-session controller. `null` in
 *  previews/tests. */
val LocalSessions = staticCompositionLocalOf<app.garrinor.ui.session.SessionsController?> { null }

/** The known-hosts controller backing the sidebar "Known" trust list. Null in
 *  previews/tests. */
val LocalKnownHosts = staticCompositionLocalOf<app.garrinor.ui.known.KnownHostsController?> { null }

/** The Trusted CAs trust-list controller. Mirrors [LocalKnownHosts]. Null in
 *  previews/tests. */
val LocalTrustedCas =
    staticCompositionLocalOf<app.garrinor.ui.known.TrustedCaController?> { null }

/** Connect to a host. The shared fallback deliberately does nothing. */
val LocalConnectHost = staticCompositionLocalOf<(app.garrinor.shared.host.Host) -> Unit> { { _ -> } }

/** Raise the app's terminal surface. The fallback does nothing. */
val LocalShowTerminal = staticCompositionLocalOf { {} }

/** The composition root's [app.garrinor.ui.connection.KeyboardInteractivePromptController],
 *  which answers the transport's `keyboard-interactive` (RFC 4256) prompts with a
 *  modal. `null` in previews/tests, where the controller is absent. */
val LocalKeyboardInteractive =
    staticCompositionLocalOf<app.garrinor.ui.connection.KeyboardInteractivePromptController?> { null }

/** How a sidebar host click connects; defaults to [HostClickConnectMode.DEFAULT]. */
internal val LocalHostClickConnectMode =
    staticCompositionLocalOf { HostClickConnectMode.DEFAULT }

/**
 * Connect a host into a pane; the second argument is a `String` passed through unchanged. The
 * fallback ignores both arguments, so a call outside the wired root opens nothing and does not
 * throw.
 */
val LocalConnectPane = staticCompositionLocalOf<(app.garrinor.shared.host.Host, String) -> Unit> { { _, _ -> } }

/** Optional host transport used by the editor's Test action. Null until composition
 *  wiring supplies it. */
val LocalTestTransport =
    staticCompositionLocalOf<app.garrinor.shared.ssh.SshTransport?> { null }

/** Open the SFTP surface for a host. The fallback does nothing. */
val LocalOpenSftp = staticCompositionLocalOf<(app.garrinor.shared.host.Host) -> Unit> { { _ -> } }

/** SSH port-forward manager backing the Ports surface. `null` in previews/tests and
 *  until wired; the Ports surface then shows an empty state. */
val LocalTunnels =
    staticCompositionLocalOf<app.garrinor.ui.tunnel.TunnelManager?> { null }

/** App-level saved-snippet controller. `null` in previews/tests and until the
 *  composition root wires it, where the surface stays empty. */
val LocalSnippets =
    staticCompositionLocalOf<app.garrinor.ui.snippet.SnippetManager?> { null }

/** App-level saved-runbook controller. `null` in previews/tests and until wired;
 *  the surface stays empty. */
val LocalRunbooks =
    staticCompositionLocalOf<app.garrinor.ui.runbook.RunbookManager?> { null }

/** Runbook execution controller. `null` in previews/tests and until wired. */
val LocalRunbookRunner =
    staticCompositionLocalOf<app.garrinor.ui.runbook.RunbookRunner?> { null }

/** Vault-backed runbook run history. `null` in previews/tests and until the
 *  composition root wires it; the list falls back to its empty state. */
val LocalRunbookHistory =
    staticCompositionLocalOf<app.garrinor.shared.runbook.VaultRunbookRunStore?> { null }

/** Vault-backed terminal-output history. `null` in previews/tests and until the
 *  composition root wires it; the list falls back to its empty state. */
val LocalTerminalHistory =
    staticCompositionLocalOf<app.garrinor.shared.terminal.TerminalHistoryStore?> { null }

/** Run a snippet on a host. No-op default keeps previews/tests green. */
val LocalRunSnippetOnHost =
    staticCompositionLocalOf<(app.garrinor.shared.host.Host, String) -> Unit> { { _, _ -> } }

/** App-scoped vault handle, or null in previews/tests. */
val LocalVault = staticCompositionLocalOf<app.garrinor.shared.vault.Vault?> { null }

/** Vault crypto boundary. Null in previews/tests and hosts without vault wiring. */
val LocalVaultCrypto = staticCompositionLocalOf<app.garrinor.shared.vault.VaultCrypto?> { null }

/** Platform biometric gate for the vault. Null = no biometric support on this
 *  platform. */
val LocalVaultBiometrics = staticCompositionLocalOf<app.garrinor.shared.vault.VaultBiometrics?> { null }

/** App-scoped security-audit log. Null in previews/tests and when no audit store
 *  was wired. */
val LocalSecurityLog = staticCompositionLocalOf<app.garrinor.shared.vault.SecurityLog?> { null }

/** Encrypted-vault sync coordinator, or null in previews/tests or off a persistence
 *  path. */
val LocalSync = staticCompositionLocalOf<SyncCoordinator?> { null }

/** Team Vault member controller. `null` in previews/tests and until wired. */
val LocalTeams = staticCompositionLocalOf<app.garrinor.ui.teams.TeamsCoordinator?> { null }

/** Session-share controller. `null` in previews/tests and until wired — then the
 *  share action is absent. */
val LocalSessionShare = staticCompositionLocalOf<app.garrinor.ui.share.SessionShareController?> { null }

/** Read-only view over live sessions shared to this device's team. `null` in
 *  previews/tests and until wired. */
val LocalSharedSessions = staticCompositionLocalOf<app.garrinor.ui.share.SharedSessionsController?> { null }

/**
 * Update-notice controller. `null` by default, so any surface reading it must tolerate its absence
 * in previews, tests and unwired hosts.
 */
val LocalUpdates = staticCompositionLocalOf<app.garrinor.ui.update.UpdateNoticeController?> { null }

/** The AI assistant controller, or `null` where the build does not include it; surfaces
 *  read this before showing any AI control. */
val LocalAi = staticCompositionLocalOf<app.garrinor.ui.ai.AiAssistantController?> { null }
