package app.garrinor.ui.share

import app.garrinor.shared.share.ShareFrame
import app.garrinor.shared.terminal.TerminalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The shell I/O and geometry a live terminal exposes for sharing: output chunks,
 * shell-bound input, the current window geometry and the session state.
 */
public class ShareSource(
    public val output: Flow<ByteArray>,
    public val toShell: suspend (ByteArray) -> Unit,
    public val geometry: () -> ShareFrame.Resize,
    public val sessionState: StateFlow<TerminalState>,
)
