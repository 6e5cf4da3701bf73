package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.host.pickAndParseSshConfig

/**
 * Pick and parse an SSH config, handing the parsed result to the design state.
 * Cancelling the picker does nothing.
 */
internal suspend fun importSshConfig(state: DesktopDesignState) {
    // A null result from the picker skips beginSshImport entirely.
    pickAndParseSshConfig()?.let(state::beginSshImport)
}
