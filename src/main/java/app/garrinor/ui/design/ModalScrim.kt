package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import app.garrinor.ui.theme.Garrinor

/**
 * The shared scaffolding for every Garrinor modal and overlay. It draws a full-size scrim
 * behind its [content], consumes clicks on the scrim, and closes the overlay when Escape
 * is pressed (and on a scrim click if [dismissOnScrimClick] is set).
 *
 * @param onDismiss invoked on Escape, or when the scrim is clicked and [dismissOnScrimClick] is true.
 * @param scrimColor the scrim's fill colour.
 * @param contentAlignment where [content] sits within the full-size scrim. Defaults to
 *   [Alignment.Center].
 * @param dismissOnScrimClick when true a click on the scrim calls [onDismiss]. When false
 *   the scrim only consumes its clicks.
 * @param content the overlay surface, drawn above the scrim.
 */
@Composable
fun ModalScrim(
    onDismiss: () -> Unit,
    scrimColor: Color = Garrinor.colors.modalScrim,
    contentAlignment: Alignment = Alignment.Center,
    dismissOnScrimClick: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // Interaction source for the scrim's own clicks, which are drawn without indication.
    val scrimSource = remember { MutableInteractionSource() }
    // This scrim's id on the [ModalPresence] stack, or -1 before it has registered.
    val presence = rememberModalPresence()
    // Used to move keyboard focus into the overlay.
    val requester = remember { FocusRequester() }
    // Whether focus is anywhere within this scrim's subtree.
    val focusedSubtree = remember { mutableStateOf(false) }
    // The Box is both the click target and the focus target, so scrim clicks stop there and the
    // overlay can own keyboard focus.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColor)
            .clickable(
                interactionSource = scrimSource,
                indication = null,
                onClick = { if (dismissOnScrimClick) onDismiss() },
            )
            // Track whether focus is inside this subtree.
            .onFocusChanged { focusedSubtree.value = it.hasFocus }
            .focusRequester(requester)
            // Escape dismisses the overlay. Focused content inside this box sees the key
            // first and can consume it to handle Escape itself.
            .onKeyEvent {
                // Only KeyDown is matched, so one Escape press dismisses once rather than again on
                // KeyUp.
                if (it.type == KeyEventType.KeyDown && it.key == Key.Escape) {
                    onDismiss()
                    true
                } else {
                    // Returning false lets other keys keep propagating to enclosing handlers.
                    false
                }
            }
            .focusable(),
        contentAlignment = contentAlignment,
        content = content,
    )
    // Only the topmost overlay takes keyboard focus.
    val isTop = presence != -1 && ModalPresence.isTop(presence)
    // Move keyboard focus into the topmost overlay once it is composed, unless focus is
    // already somewhere inside its subtree.
    LaunchedEffect(focusedSubtree.value, isTop) {
        // Nothing to do below the top, or when this overlay's subtree already has focus.
        if (focusedSubtree.value || !isTop) return@LaunchedEffect
        // Wait one frame before requesting focus.
        withFrameNanos { }
        // Focus may have arrived inside the subtree during the frame wait, so the flag is checked
        // again before taking focus.
        if (!focusedSubtree.value) {
            // requestFocus can throw when the node is not yet attached to the focus tree, so a
            // failure is swallowed and the effect reruns on the next change of focus or top
            // status.
            runCatching { requester.requestFocus() }
        }
    }
}

/**
 * Register this composition on the [ModalPresence] stack for as long as it is displayed,
 * yielding its stable id (or `-1` before that effect first runs).
 */
@Composable
fun rememberModalPresence(): Int {
    // The id is kept in state so that the first composition, which returns -1, is followed by a
    // recomposition carrying the real id.
    val id = remember { mutableStateOf(-1) }
    // The Unit key means the overlay registers exactly once per composition and unregisters only
    // when it leaves it, so recompositions never push duplicate entries.
    DisposableEffect(Unit) {
        val tag = ModalPresence.opened()
        id.value = tag
        onDispose { ModalPresence.closed(tag) }
    }
    return id.value
}

/**
 * Swallow clicks on an overlay's surface so they don't reach an enclosing [ModalScrim]
 * beneath it.
 */
@Composable
fun Modifier.consumeClicks(): Modifier {
    // Remembered so the same interaction source survives recomposition instead of being recreated
    // each time.
    val source = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = source,
        indication = null,
        onClick = { /* swallow */ },
    )
}
