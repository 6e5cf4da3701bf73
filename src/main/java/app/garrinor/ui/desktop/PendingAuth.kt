package app.garrinor.ui.desktop

import app.garrinor.shared.host.Host

/**
 * A deferred connection waiting on authentication before it can proceed.
 * Carries the destination so the connect can be resumed afterwards.
 */
internal sealed interface PendingAuth {
    /**
     * Every variant carries the host to authenticate against, so the prompt can be shown before
     * knowing which kind of connect resumes.
     */
    val host: Host

    /** Open a fresh tab on [host]. */
    data class NewTab(override val host: Host) : PendingAuth

    /** Open pane [paneId] in tab [tabId] onto [host]. */
    data class Pane(override val host: Host, val tabId: String?, val paneId: String) : PendingAuth

    /** Run [line] on [host]. */
    data class Snippet(override val host: Host, val line: String) : PendingAuth
}
