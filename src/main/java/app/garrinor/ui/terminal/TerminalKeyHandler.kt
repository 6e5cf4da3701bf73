package app.garrinor.ui.terminal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.TextToolbar
import app.garrinor.shared.terminal.TerminalPos
import kotlinx.coroutines.CoroutineScope

// Key handler for the terminal surface: hover affordance, reverse search,
// suggestion cycling, clipboard chords and terminal key mapping.
internal class TerminalKeyHandler(
    private val closed: Boolean,
    private val imeInput: Boolean,
    private val state: TerminalScreenState,
    private val textToolbar: TextToolbar,
    private val hoverPos: MutableState<TerminalPos?>,
    private val onOpenPath: ((String) -> Unit)?,
    private val hoveredPath: MutableState<HoveredPath?>,
    private val linkHover: MutableState<Boolean>,
    private val clipboardScope: CoroutineScope,
    private val copiedNonce: MutableState<Int>,
    private val clipboard: Clipboard,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Refresh the Ctrl+click hover affordance from the current
        // modifier state.
        hoverPos.value?.let { p ->
            updateHoverAffordance(
                state,
                onOpenPath,
                hoveredPath,
                linkHover,
                p,
                event.isCtrlPressed,
            )
        }
        // The hover affordance above is refreshed for every event type, including key-up, so
        // releasing Ctrl clears it before this filter applies.
        if (event.type != KeyEventType.KeyDown || closed) return false
        // Printable soft-keyboard keys belong to the IME input while it
        // is active; consume them here without mapping.
        if (isImeOwnedPrintable(imeInput, event.isCtrlPressed, event.isAltPressed, event.utf16CodePoint) &&
            isSoftKeyboardEvent(event)
        ) return true
        // While reverse search is open, keys drive the search instead of
        // the shell; printable chars accumulate the query.
        if (state.reverseSearch.query != null) {
            when {
                event.key == Key.Escape -> state.reverseSearch.close()
                event.key == Key.Enter -> state.reverseSearch.accept()
                (event.isCtrlPressed && event.key == Key.R) ||
                    event.key == Key.DirectionUp ->
                    state.reverseSearch.next()
                event.key == Key.DirectionDown -> state.reverseSearch.prev()
                event.key == Key.Delete -> state.reverseSearch.deleteSelected()
                event.key == Key.Backspace -> state.reverseSearch.backspace()
                // Only BMP code points from space upward are appended, excluding control
                // characters and any Ctrl or Alt chord.
                event.utf16CodePoint in 0x20..0xFFFF && !event.isCtrlPressed && !event.isAltPressed ->
                    state.reverseSearch.append(
                        event.utf16CodePoint.toChar().toString(),
                    )
                // Other keys are swallowed.
            }
            // Every key is consumed while reverse search is open, so nothing reaches the shell or
            // the chords below.
            return true
        }
        // Ctrl+Shift+F opens the find bar.
        if (event.isCtrlPressed && event.isShiftPressed && event.key == Key.F) {
            state.search.open()
            return true
        }
        // Ctrl+R opens reverse search.
        if (event.isCtrlPressed && event.key == Key.R) {
            state.reverseSearch.open()
            return true
        }
        // Shift+Tab cycles suggestions while one is shown.
        if (event.isShiftPressed && event.key == Key.Tab &&
            (state.hasSuggestion || state.suggestionTail != null)
        ) {
            state.cycleSuggestion()
            return true
        }
        // Copy/paste key chords.
        val clipChord = clipboardChord(
            event.isCtrlPressed,
            event.isShiftPressed,
            event.isAltPressed,
            isInsertKey(event),
            event.key,
        )
        // Clipboard chords are tested before mapTerminalKey, so a matching chord is never sent to
        // the terminal as a control code.
        if (clipChord != null) {
            when (clipChord) {
                ClipboardChord.Copy ->
                    copySelection(state, clipboardScope, copiedNonce, clipboard)
                ClipboardChord.Paste ->
                    pasteFromClipboard(clipboardScope, clipboard, state)
            }
            return true
        }
        val code = mapTerminalKey(
            event.key,
            event.isCtrlPressed,
            event.utf16CodePoint,
            event.isAltPressed,
            event.isShiftPressed,
            state.applicationCursorKeys,
            state.applicationKeypad,
        )
        if (code != null) {
            // Drop selection on any actual input typed into the
            // terminal.
            state.clearSelection()
            textToolbar.hide()
            // Tab accepts an active suggestion instead of sending a
            // literal tab.
            if (code == "\t" && state.hasSuggestion) {
                state.acceptSuggestion()
            } else {
                state.typeInput(code)
            }
            return true
        }
        // Returning false leaves unmapped keys to other handlers.
        return false
    }
}
