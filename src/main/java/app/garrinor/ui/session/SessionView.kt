package app.garrinor.ui.session

/**
 * The workspace view a tab renders: the terminal, a tool panel
 * (SFTP / Monitor / Runbook), a remote surface (VNC) or a cast replay (Player).
 */
enum class SessionView {
    /** The session's terminal. */
    Terminal,
    /** The session's SFTP file browser. */
    Sftp,
    /** The session's host monitor. */
    Monitor,
    /** A VNC tab's remote screen. */
    Vnc,
    /** A Player tab's cast replay. */
    Player,
    /** The runbook view. */
    Runbook,
}
