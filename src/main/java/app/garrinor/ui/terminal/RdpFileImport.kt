package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.host.pickAndParseRdpFile

/**
 * Pick and parse a `.rdp` file, handing the parsed result to the design state.
 * Cancelling the picker does nothing.
 */
internal suspend fun importRdpFile(state: DesktopDesignState) {
    // A null result from the picker skips beginRdpImport entirely.
    pickAndParseRdpFile()?.let(state::beginRdpImport)
}
