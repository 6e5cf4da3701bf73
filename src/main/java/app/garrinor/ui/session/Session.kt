package app.garrinor.ui.session

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.remote.RemoteDesktopController
import app.garrinor.ui.terminal.CastPlayback
import app.garrinor.ui.terminal.TerminalScreenState

/**
 * A single open session — one tab. Each session owns its own [controller], so
 * sessions are independent of each other.
 *
 * A session starts **blank** ([hostId] == null, [controller] in its Form state)
 * until [bind] fills in the host identity.
 *
 * A tab runs SSH (default), VNC, or the Player, picked by which engine is
 * present: a VNC tab owns [vncController], a Player tab owns [playback]; both
 * keep the inert [controller]. [isVnc] / [status] report whichever engine is live.
 */
class Session(
    /** Stable id of this session. */
    val id: String,
    hostId: String?,
    title: String,
    subtitle: String,
    /** This session's own connection engine. The source of truth for status. */
    val controller: ConnectionController,
    /** A VNC client engine, non-null when (and only when) this is a VNC tab. */
    val vncController: RemoteDesktopController? = null,
    /** A cast playback, non-null when (and only when) this is a Player tab. */
    val playback: CastPlayback? = null,
) {
    /**
     * Compose state, so readers of the tab label and of the blank check recompose when bind()
     * stamps a new identity; only bind() may write these.
     */
    var hostId by mutableStateOf(hostId)
        private set
    var title by mutableStateOf(title)
        private set
    var subtitle by mutableStateOf(subtitle)
        private set

    /** True for a VNC tab (its surface is the remote screen, not a terminal). */
    val isVnc: Boolean get() = vncController != null

    /** True for a Player tab (a cast replay, not a live connection). */
    val isPlayer: Boolean get() = playback != null

    /**
     * Engine-neutral status, so callers treat SSH and VNC uniformly
     * (reading `uiState` live).
     */
    val status: SessionStatus
        get() = if (isVnc) vncController?.uiState.asSessionStatus()
        else controller.uiState.asSessionStatus()

    /** Blank = no host bound yet and no engine started (connect prompt). */
    val isBlank: Boolean
        get() = hostId == null && vncController == null && playback == null &&
            controller.uiState is ConnectionUiState.Form

    /**
     * Bind this blank session to a host by stamping its identity.
     * Fails if the session is not blank.
     */
    internal fun bind(hostId: String?, title: String, subtitle: String) {
        // Runs before any field is written, so a rejected call leaves the identity untouched; a
        // session with an engine or a started connection can never be rebound.
        check(isBlank) { "bind() on a non-blank session: connection already started" }
        // A null host id is accepted, which leaves hostId null while title and subtitle still
        // change.
        this.hostId = hostId
        this.title = title
        this.subtitle = subtitle
    }

    /** What the plaque/tab trailing text shows: the stored title. */
    val displayTitle: String get() = title

    /** The live terminal title of a `Connected` or `Disconnected` session when it is non-blank, else `null`. */
    val liveTitle: String?
        get() = when (val ui = controller.uiState) {
            is ConnectionUiState.Connected ->
                ui.terminal.title.takeIf { it.isNotBlank() }
            is ConnectionUiState.Disconnected ->
                ui.terminal.title.takeIf { it.isNotBlank() }
            else -> null
        }

    /** The terminal state of a `Connected` or `Disconnected` session;
     *  `null` in any other state. */
    val liveTerminal: TerminalScreenState?
        get() = when (val ui = controller.uiState) {
            is ConnectionUiState.Connected -> ui.terminal
            is ConnectionUiState.Disconnected -> ui.terminal
            else -> null
        }

    /** The title to draw for this session in the plaque / tab label: the
     *  effective live title when [showLiveTitle] is set, else the stored title. */
    fun tabTitle(showLiveTitle: Boolean): String =
        if (showLiveTitle) effectiveTabTitle(liveTitle, displayTitle)
        else displayTitle

    /** Tear down this session's engine(s). */
    internal fun teardown() {
        // The SSH controller is always disconnected, even for VNC and Player tabs that only carry
        // it inert; the optional engines are then stopped if present.
        controller.disconnect()
        vncController?.disconnect()
        playback?.stop()
    }
}
