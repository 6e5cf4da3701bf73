package app.garrinor.ui.app

import app.garrinor.ui.host.HostSection
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.Tab

/** True for the app-level surfaces; false for terminal, Files, and monitor work. */
internal fun DesktopView.isAppLevel(): Boolean =
    this == DesktopView.Ports ||
        this == DesktopView.Snippets ||
        this == DesktopView.Runbooks ||
        this == DesktopView.Vault ||
        this == DesktopView.Known ||
        this == DesktopView.Teams

/** The [SessionView] for a per-session surface. Files and monitor map to their own
 *  views; everything else falls back to the terminal. */
internal fun DesktopView.asSessionView(): SessionView = when (this) {
    // Files keeps its own session view, so switching to it does not collapse into the terminal.
    DesktopView.Sftp -> SessionView.Sftp
    // Monitor likewise has a dedicated session view; any other surface reaching here, including
    // app-level ones, yields Terminal.
    DesktopView.Monitor -> SessionView.Monitor
    else -> SessionView.Terminal
}

/**
 * Map an open tab's [SessionView] back to the desktop surface it displays.
 * Vnc, Player and Runbook have no desktop surface of their own and fall back to
 * the terminal.
 */
internal fun SessionView.asDesktopView(): DesktopView = when (this) {
    // Inverse of asSessionView for Terminal, Sftp and Monitor, so mapping those three there and
    // back is lossless.
    SessionView.Terminal -> DesktopView.Terminal
    SessionView.Sftp -> DesktopView.Sftp
    SessionView.Monitor -> DesktopView.Monitor
    // Vnc has no desktop surface, so it lands on Terminal, and mapping back gives Terminal rather
    // than Vnc.
    SessionView.Vnc -> DesktopView.Terminal
    // Player and Runbook share this fallback; a new SessionView entry makes this `when` fail to
    // compile until it is mapped.
    SessionView.Player, SessionView.Runbook -> DesktopView.Terminal
}

/**
 * Picks the sidebar section to highlight for the work area: the caller's section when no tab is
 * open, otherwise derived from the active tab.
 */
internal fun workAreaSection(
    active: Tab?,
    section: HostSection,
): HostSection = when {
    // With no active tab, the passed section is kept unchanged.
    active == null -> section
    // A VNC tab wins over the caller's section, e.g. a RemoteDesktops tab stays highlighted even
    // if Terminal was passed in.
    active.isVnc -> HostSection.RemoteDesktops
    else -> HostSection.Terminal
}

/**
 * Immersive fullscreen may drop remote window chrome, but only for a desktop
 * session and never while an overlay is open.
 */
internal fun remoteChromeHidden(
    immersive: Boolean,
    desktopSession: Boolean,
    overlayOpen: Boolean,
): Boolean = immersive && desktopSession && !overlayOpen
