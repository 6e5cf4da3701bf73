/*
 * Shows a one-line path field that takes focus as soon as it is composed and reports its outcome
 * only through the two callbacks. The field keeps its own text and selection in remembered state.
 * Keys are intercepted before the text field sees them, and the soft keyboard's Go action commits
 * as well.
 */
package app.garrinor.ui.files

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.garrinor.ui.theme.Garrinor

/**
 * Path entry: a single focused text field seeded with [path] and fully
 * selected, so typing replaces it. Enter commits the typed path, Esc and
 * focus-loss cancel. The [decoration] slot wraps the inner text field.
 */
@androidx.compose.runtime.Composable
fun PathJumpField(
    path: String,
    mono: androidx.compose.ui.text.font.FontFamily,
    textSize: androidx.compose.ui.unit.TextUnit,
    onCommit: (String) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    decoration: @androidx.compose.runtime.Composable (inner: @androidx.compose.runtime.Composable () -> Unit) -> Unit,
) {
    // The selection for "/sdcard" is TextRange(0, 7). With no key, remember ignores later changes
    // to path, so a new argument does not reset text the user is editing.
    var value by remember { mutableStateOf(TextFieldValue(path, TextRange(0, path.length))) }
    val requester = remember { FocusRequester() }
    // This runs once, after the first composition has attached the requester through
    // focusRequester below.
    androidx.compose.runtime.LaunchedEffect(Unit) { requester.requestFocus() }
    // Seen focus at least once; avoids cancelling before focus lands on first
    // composition.
    var focusedBefore by remember { mutableStateOf(false) }

    BasicTextField(
        value = value,
        onValueChange = { value = it },
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged {
                // Focus changes only set the flag or cancel and never commit, so leaving the field
                // discards the typed text.
                if (it.isFocused) focusedBefore = true
                else if (focusedBefore) onCancel()
            }
            .onPreviewKeyEvent { e ->
                if (e.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Returning true consumes the KeyDown, so the text field never inserts a line
                // break or handles Esc itself. The matching KeyUp passes through.
                when (e.key) {
                    // Passes value.text untrimmed, so an empty or unchanged path is committed too.
                    Key.Enter, Key.NumPadEnter -> { onCommit(value.text); true }
                    Key.Escape -> { onCancel(); true }
                    else -> false
                }
            },
        textStyle = androidx.compose.ui.text.TextStyle(
            color = Garrinor.colors.text,
            fontSize = textSize,
            fontFamily = mono,
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onCommit(value.text) }),
        singleLine = true,
        cursorBrush = androidx.compose.ui.graphics.SolidColor(Garrinor.colors.cyan),
        decorationBox = { inner -> decoration(inner) },
    )
}
