package app.garrinor.ui.app

/**
 * The desktop's main-content surface.
 */
enum class DesktopView {
    /**
     * Session-bound surfaces; isAppLevel returns false for exactly these three.
     */
    Terminal, Sftp, Monitor,
    // App-level surfaces, not tied to a session.
    Ports, Snippets,
    /**
     * Every app-level entry must also be listed in isAppLevel, or it is treated as session work.
     */
    Runbooks, Vault, Known, Teams,
}
