/*
 * Closed set of requests to a terminal session, one class per action, each carrying only its own
 * arguments; being sealed lets a `when` over commands cover every variant.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.terminal.CursorShape
import kotlinx.coroutines.CompletableDeferred

/** Commands sent to the terminal session. */
internal sealed interface TerminalCommand {
    class Feed(val chunk: ByteArray) : TerminalCommand
    class Resize(val size: PtySize) : TerminalCommand
    class SetMaxScrollback(val lines: Int) : TerminalCommand
    class StartRecording(
        val title: String?,
        val startedAtMillis: Long,
        val columns: Int,
        val rows: Int,
    ) : TerminalCommand
    /**
     * Carries a deferred so the sender can await the recording's result, a String or null.
     */
    class StopRecording(val cast: CompletableDeferred<String?>) : TerminalCommand
    class SetClipboardWriteEnabled(val enabled: Boolean) : TerminalCommand
    class SetCursorDefault(val shape: CursorShape, val blink: Boolean) : TerminalCommand
    class ExpectStep(val token: String?, val hiddenEcho: List<String>) : TerminalCommand
}
