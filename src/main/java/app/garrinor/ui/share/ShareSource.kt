package app.garrinor.ui.share

import app.garrinor.shared.share.ShareFrame
import app.garrinor.shared.terminal.TerminalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The shell I/O and geometry a live terminal exposes for sharing: output chunks
 * ([onGridChanged]), the screen as output for a watcher who joins late ([rawPty]), the current
 * window geometry, the session state, and shell-bound input ([toShell]; without it watchers only
 * watch).
 */
public class ShareSource(
    public val onGridChanged: Flow<ByteArray>,
    public val rawPty: () -> ByteArray,
    public val currentSize: () -> ShareFrame.Resize,
    public val connectionState: StateFlow<TerminalState>,
    public val toShell: (suspend (ByteArray) -> Unit)? = null,
)
