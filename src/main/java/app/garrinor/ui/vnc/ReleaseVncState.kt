/*
 * Ends remote immersive mode on the shared DesktopDesignState when the remote screen goes away.
 */
package app.garrinor.ui.vnc

import app.garrinor.ui.app.DesktopDesignState

/** Undoes what a live remote screen set on [state] when it leaves: remote immersive mode ends. */
internal fun releaseVncState(state: DesktopDesignState) {
    state.exitRemoteImmersive()
}
