package app.garrinor.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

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
