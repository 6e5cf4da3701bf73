package app.garrinor.ui.terminal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.TerminalPos
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Pixel -> cell mapping. */
private fun cellAt(metrics: TerminalMetrics, x: Float, y: Float): TerminalPos =
  cellAtOffset(x, y, metrics)

/**
 * Pixel -> cell, clamped onto the live grid. The column may equal the row's length for a point in
 * the trailing half-cell after the last glyph.
 */
internal fun posAt(
  state: TerminalScreenState,
  metrics: TerminalMetrics,
  x: Float,
  y: Float,
): TerminalPos {
  val raw = cellAt(metrics, x, y)
  val rows = state.screen
  // An empty screen returns the raw cell unclamped, because coerceIn(0, -1) on rows.lastIndex
  // would throw.
  if (rows.isEmpty()) return raw
  val row = raw.row.coerceIn(0, rows.lastIndex)
  // The upper bound is size, not lastIndex, so a click past the last glyph lands one past the
  // row's end.
  val col = raw.col.coerceIn(0, rows[row].size)
  return TerminalPos(row, col)
}

/** Whether the cell under [pos] carries a usable link (OSC 8, then auto-detected). */
private fun TerminalScreenState.linkUnderPos(pos: TerminalPos): Boolean {
  val rows = screen
  val uri =
    rows.getOrNull(pos.row)?.getOrNull(pos.col)?.hyperlink ?: linkAt(rows, pos.row, pos.col)
  return uri != null && isSafeLinkUri(uri)
}

/**
 * The recognised file-path run under [pos], or `null`. Only a session that can open the path
 * ([onOpen] non-null) has one to hover.
 */
internal fun filePathUnderPos(
  onOpen: ((String) -> Unit)?,
  state: TerminalScreenState,
  pos: TerminalPos,
): TextLinkSpan? {
  if (onOpen == null) return null
  val cells = state.screen.getOrNull(pos.row) ?: return null
  return filePathSpanAt(cells, pos.col)
}

/**
 * Refresh the link affordances for [pos]. [hovered] receives the recognised file-path run (or null)
 * on [pos]'s row; [active] is set when either a usable hyperlink or a file path is under the
 * pointer. A hyperlink takes precedence over a file path, and [enabled] false clears both.
 */
internal fun updateHoverAffordance(
  state: TerminalScreenState,
  onOpenPath: ((String) -> Unit)?,
  hoveredPath: MutableState<HoveredPath?>,
  linkHover: MutableState<Boolean>,
  pos: TerminalPos,
  ctrlHeld: Boolean,
) {
  val isLink = ctrlHeld && state.linkUnderPos(pos)
  // The file path is looked up only when there is no link, which gives the hyperlink precedence
  // and skips a needless scan.
  val span = if (ctrlHeld && !isLink) filePathUnderPos(onOpenPath, state, pos) else null
  hoveredPath.value = span?.let { HoveredPath(pos.row, it) }
  linkHover.value = isLink || span != null
}

/**
 * Shared mouse-report pipeline: pixel -> cell (plus the pixel position clamped at zero) ->
 * state.reportMouse, returning its result.
 */
internal fun reportMouseAt(
  state: TerminalScreenState,
  metrics: TerminalMetrics,
  button: MouseButton?,
  type: MouseEventType,
  x: Float,
  y: Float,
  modShift: Boolean = false,
  modAlt: Boolean = false,
  modCtrl: Boolean = false,
): Boolean =
  state.reportMouse(
    button = button,
    type = type,
    pos = posAt(state, metrics, x, y),
    modShift = modShift,
    modAlt = modAlt,
    modCtrl = modCtrl,
    pixelX = x.toInt().coerceAtLeast(0),
    pixelY = y.toInt().coerceAtLeast(0),
  )

/**
 * Copy the selection to the system clipboard. The text is snapshotted on the caller's thread and
 * the copy counter advances right away; the platform write runs off the main thread, and when it
 * does not take the text, the text goes to [clipboard] as a plain-text entry.
 */
internal fun copySelection(
  state: TerminalScreenState,
  scope: CoroutineScope,
  copies: MutableState<Int>,
  clipboard: Clipboard,
) {
  // The snapshot is taken before launching, so a selection change while the write is pending does
  // not alter what is copied.
  val text = state.selectedText() ?: return
  // The counter advances before the write runs, so it counts copies even when the platform write
  // later fails.
  copies.value++
  scope.launch {
    try {
      val written = withContext(Dispatchers.Default) { writeSystemClipboardDirect(text) }
      if (!written) clipboard.setClipEntry(plainTextClipEntry(text))
    } catch (cancellation: CancellationException) {
      // CancellationException is an Exception, so it must be rethrown here or the catch below
      // would swallow cancellation and the coroutine would not stop.
      throw cancellation
    } catch (e: Exception) {
      // Best-effort copy: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/** Read the system clipboard as text, or `null`. */
private suspend fun fetchClipboardText(clipboard: Clipboard): String? =
  fetchSystemClipboardText(clipboard)

/** Paste the system clipboard into the session. */
internal fun pasteFromClipboard(scope: CoroutineScope, clipboard: Clipboard, state: TerminalScreenState) {
  scope.launch {
    try {
      // A null clipboard result pastes nothing.
      val text = fetchClipboardText(clipboard) ?: return@launch
      state.paste(text)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort paste: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/**
 * Paste for middle-click: prefer the system PRIMARY selection (read off the main thread), falling
 * back to the in-app primary selection, then to the system clipboard. Blank selections are skipped.
 */
internal fun pastePrimaryOrClipboard(scope: CoroutineScope, state: TerminalScreenState, clipboard: Clipboard) {
  scope.launch {
    try {
      val systemPrimary =
        withContext(Dispatchers.Default) { loadPrimarySelection() }?.takeUnless { it.isBlank() }
      val text =
        systemPrimary
          ?: state.primarySelection?.takeUnless { it.isBlank() }
          ?: fetchClipboardText(clipboard)
          ?: return@launch
      state.paste(text)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort paste: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/**
 * Publishes the in-app primary selection: snapshot on the caller's thread, then the write runs on
 * [Dispatchers.Default] inside one launch.
 */
internal fun publishPrimary(state: TerminalScreenState, scope: CoroutineScope) {
  val text = state.capturePrimarySelection() ?: return
  scope.launch {
    try {
      withContext(Dispatchers.Default) { publishPrimaryText(text) }
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort publish: never let a clipboard failure crash the coroutine scope.
    }
  }
}
