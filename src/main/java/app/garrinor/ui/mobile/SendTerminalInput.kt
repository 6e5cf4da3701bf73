package app.garrinor.ui.mobile

import app.garrinor.ui.terminal.TerminalScreenState

/** Sendet Eingabe-Bytes als geteilte Eingabe an das Terminal. */
fun sendTerminalInput(terminal: TerminalScreenState, bytes: ByteArray) {
    // All input bytes go through the shared-input path of the terminal.
    terminal.sendSharedInput(bytes)
}
