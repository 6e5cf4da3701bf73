/*
 * Gives each SessionStatus its theme colour: moss for live, amber for connecting, sunset for
 * failed and faint for idle.
 */
package app.garrinor.ui.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.garrinor.ui.theme.Garrinor

/** The colour of a session's status dot. */
@Composable
fun sessionDotColor(status: SessionStatus): Color = when (status) {
    SessionStatus.Live -> Garrinor.colors.moss
    SessionStatus.Connecting -> Garrinor.colors.amber
    SessionStatus.Failed -> Garrinor.colors.sunset
    SessionStatus.Idle -> Garrinor.colors.faint
}
