package app.garrinor.ui

import app.garrinor.shared.audio.AudioOutputs
import app.garrinor.shared.rdp.RdpTransport
import app.garrinor.shared.runbook.VaultRunbookRunStore
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.shared.vault.SecretFileReader
import app.garrinor.shared.vault.SecurityLog
import app.garrinor.shared.vault.SshCertificateInspector
import app.garrinor.shared.vault.SshKeyGenerator
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBiometrics
import app.garrinor.shared.vnc.VncTransport
import app.garrinor.ui.ai.LocalAiDeps
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.known.KnownHostsController
import app.garrinor.ui.known.TrustedCaController
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.runbook.RunbookRunner
import app.garrinor.ui.share.SessionShareController
import app.garrinor.ui.share.SharedSessionsController
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.teams.TeamsCoordinator
import app.garrinor.ui.tunnel.TunnelManager

/**
 * Everything the composition root hands to [app.garrinor.ui.mobile.MobileDesignApp]. Every field
 * defaults to `null`, so `AppDependencies()` runs the UI with no vault, transports or controllers.
 */
class AppDependencies(
    val vault: Vault? = null,
    val transport: SshTransport? = null,
    /** The transport the connection test uses; usually the same as [transport]. */
    val probeTransport: SshTransport? = null,
    val vncTransport: VncTransport? = null,
    val rdpTransport: RdpTransport? = null,
    val hosts: HostManagerController? = null,
    val credentials: CredentialManagerController? = null,
    val knownHosts: KnownHostsController? = null,
    val trustedCas: TrustedCaController? = null,
    val keyGenerator: SshKeyGenerator? = null,
    val certificateInspector: SshCertificateInspector? = null,
    val secretFiles: SecretFileReader? = null,
    val audioOutputs: AudioOutputs? = null,
    val tunnels: TunnelManager? = null,
    val snippets: SnippetManager? = null,
    val runbooks: RunbookManager? = null,
    val runbookRunner: RunbookRunner? = null,
    val runbookHistory: VaultRunbookRunStore? = null,
    val biometrics: VaultBiometrics? = null,
    val securityLog: SecurityLog? = null,
    val sync: SyncCoordinator? = null,
    val teams: TeamsCoordinator? = null,
    val sessionShare: SessionShareController? = null,
    val sharedSessions: SharedSessionsController? = null,
    val localAi: LocalAiDeps? = null,
)
