package app.garrinor.ui.design

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Per-instance text-field state that keeps the editor's selection and composition across
 * recompositions (see [textFieldValue]).
 *
 * Create with `remember { FieldDraft() }` inside the composable that renders the field
 * so one draft per visible field survives recomposition.
 *
 * @param masked Whether the field's text is masked; masked fields never get select-all on focus.
 * @param singleLine Whether the field is single-line; only single-line fields get select-all on
 *   focus or a caret at the end when focused without history.
 */
class FieldDraft(
    private val masked: Boolean = false,
    private val singleLine: Boolean = true,
) {
    /**
     * The model: [anchor] is the text the editor last reported, with its [selection] and
     * [composition]; [lastCurrent] is the externally owned text seen at that report, and
     * [emitted] tells whether that report was passed on as a text change.
     */
    private var anchor: String? by mutableStateOf(null)
    private var selection: TextRange? by mutableStateOf(null)
    private var composition: TextRange? by mutableStateOf(null)
    private var lastCurrent: String? by mutableStateOf(null)
    private var emitted: Boolean by mutableStateOf(false)

    /**
     * Caret offset captured when a press-driven focus grab selects all text; a collapsed report
     * at this offset that arrives right after is dropped by [accept].
     */
    private var gestureCaret: Int? = null

    /**
     * Read by [textFieldValue] only while no report has been recorded.
     */
    internal var focused: Boolean by mutableStateOf(false)

    /**
     * See [gestureCaret].
     */
    internal var pressed: Boolean = false

    /**
     * Build the [TextFieldValue] to render for [text], re-deriving the selection
     * from the model rather than from the `text` string alone so a cursor placement
     * survives the recomposition it triggers.
     */
    fun textFieldValue(text: String): TextFieldValue =
        if (anchor == text) {
            // The editor reported [text] itself, so the stored selection and composition apply.
            TextFieldValue(
                text = text,
                selection = selection ?: TextRange(text.length),
                composition = composition,
            )
        } else if (anchor != null) {
            // The text changed from outside the editor: place a fresh caret by the rule below.
            TextFieldValue(text, TextRange(caretIn(text)))
        } else if (focused && singleLine) {
            // Focused without history, a single-line field shows its caret at the end, e.g. offset
            // 5 for "hello".
            TextFieldValue(text, TextRange(text.length))
        } else {
            // Unfocused or multi-line fields without history keep the default selection of
            // [TextFieldValue].
            TextFieldValue(text)
        }

    /** The caret rule for a change this instance's editor did not originate. */
    private fun caretIn(text: String): Int =
        if (emitted && text.length <= (anchor?.length ?: 0)) {
            // The text did not grow past what the editor last reported: keep the reported caret
            // end, clamped to the new text.
            (selection?.end ?: text.length).coerceAtMost(text.length)
        } else {
            // Grown or unemitted text puts the caret after the last character.
            text.length
        }

    /**
     * Fold the editor's report into the model and call [onText] when it carries a text change.
     */
    fun accept(
        next: TextFieldValue,
        current: String,
        onText: (String) -> Unit,
    ) {
        // The captured caret only applies to the first report after the focus grab.
        val gestureCaret = this.gestureCaret
        // Cleared before the early return so a stale capture cannot drop a later report.
        this.gestureCaret = null

        // A collapsed report of unchanged text at the caret captured on a press-driven focus
        // grab would undo the select-all; drop it.
        if (next.text == anchor && next.selection.collapsed) {
            val end = next.selection.end
            if (gestureCaret != null && end == gestureCaret) {
                return
            }
        }

        // When the external text changed since the last report, it becomes the baseline, so it
        // isn't mistaken for an edit and mirrored back.
        val previous = if (lastCurrent != current) current else (anchor ?: current)
        // Remember the external text seen now so the next report can tell whether it moved
        // underneath the editor.
        lastCurrent = current
        anchor = next.text
        selection = next.selection
        composition = next.composition

        // The report is an edit only if it differs from the baseline; a report that merely echoes
        // the new external text is not passed on.
        val originated = next.text != previous
        // Also emit when the editor's text disagrees with the external text, so an unsynced report
        // still reaches the owner; [caretIn] later relies on this flag.
        emitted = originated || next.text != current
        if (emitted) onText(next.text)
    }

    fun focusGained(
        text: String,
        selectAll: Boolean,
    ) {
        // Select-all on focus applies only to unmasked single-line fields.
        if (selectAll && !masked && singleLine) {
            // An empty field has nothing to select.
            if (text.isEmpty()) return
            // On a press, remember where the editor's caret would land so its echo can be dropped.
            gestureCaret = if (pressed) (if (anchor == text) selection?.end else 0) else null
            // Recording [text] as the anchor makes [textFieldValue] render the full selection on
            // the next pass.
            anchor = text
            selection = TextRange(0, text.length)
            // The select-all is not a text change, so [caretIn] must not treat it as an emitted
            // report.
            emitted = false
            composition = null
        }
    }

    fun focusLost() {
        // Clearing the anchor makes the next render fall through to the focus-based branches of
        // [textFieldValue].
        anchor = null
        lastCurrent = null
        emitted = false
        gestureCaret = null
        selection = null
        composition = null
    }
}

@Composable
fun rememberFieldDraft(
    text: String,
    selectAllOnFocus: Boolean = false,
    masked: Boolean = false,
    singleLine: Boolean = true,
): FieldDraft {
    // A new draft is made when masked or singleLine changes, which drops any focus and selection
    // tracking.
    val draft = remember(masked, singleLine) { FieldDraft(masked, singleLine) }
    // Reseed the selection when focus arrives, drop the tracking when it leaves.
    LaunchedEffect(draft.focused) {
        if (draft.focused) {
            draft.focusGained(text, selectAllOnFocus)
        } else {
            draft.focusLost()
        }
    }
    return draft
}

/** Selects all on focus only while [text] is still the value it was seeded with for [keys]. */
@Composable
fun rememberSeededDraft(text: String, vararg keys: Any?): FieldDraft {
    // The seed is refreshed only when a key changes; once the user edits the text, select-all on
    // focus stops.
    val seed = remember(*keys) { text }
    return rememberFieldDraft(text, selectAllOnFocus = text == seed && text.isNotEmpty())
}

/** Feeds the field's real compose focus and pointer press state into [draft]. */
fun Modifier.fieldFocus(draft: FieldDraft): Modifier =
    onFocusChanged { draft.focused = it.isFocused }
        .pointerInput(draft) {
            try {
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        // Read on the Initial pass so the press state is seen before child or
                        // parent handlers consume the event.
                        draft.pressed = event.changes.any { it.pressed }
                    }
                }
            } finally {
                // Clears a press left over when the gesture coroutine is cancelled, so the draft
                // never stays stuck pressed.
                draft.pressed = false
            }
        }
