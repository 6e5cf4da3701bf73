package app.garrinor.ui.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import app.garrinor.ui.app.LocalSessionShare
import app.garrinor.ui.share.SessionShareController
import app.garrinor.ui.share.ShareUiState

import kotlinx.coroutines.delay

/** Delay before a typing hint is expired; also passed as the age to expire it by. */
private const val TYPING_HINT_TICK_MS = 2_000L

/**
 * Drives the collaborator-typing hint and returns what to overlay on the grid, or null when there is
 * nothing to show: no share controller, no live share, a pane other than the shared one, or nobody
 * typing.
 *
 * The effect re-keys on [typingBy]'s changes; once [TYPING_HINT_TICK_MS] has passed the hint is
 * expired through [SessionShareController.expireTypingHint].
 */
@Composable
internal fun rememberTypingHint(paneId: String): (@Composable (Modifier) -> Unit)? {
    // These early returns run before LaunchedEffect, so the effect only exists while this pane is
    // the live shared one.
    val controller = LocalSessionShare.current ?: return null
    val live = controller.state as? ShareUiState.Live ?: return null
    if (controller.sharedPaneId != paneId) return null
    val typingBy = live.typingBy
    // Keyed on typingBy: a new typist restarts the delay, so the hint lasts two seconds after the
    // latest change.
    LaunchedEffect(typingBy) {
        if (typingBy == null) return@LaunchedEffect
        delay(TYPING_HINT_TICK_MS)
        // The same constant is the age threshold, so the hint that started this delay is old
        // enough to expire.
        controller.expireTypingHint(TYPING_HINT_TICK_MS)
    }
    // Checked after the effect so the effect is still composed with a null key.
    if (typingBy == null) return null
    return { modifier -> CollaboratorCaret(typingBy, modifier) }
}
