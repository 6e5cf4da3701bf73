/*
 * Scrolls a chip row by a wheel delta times 64, so a delta of 1.5 moves 96 pixels.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

internal suspend fun chipScrollBy(chipScroll: ScrollState, delta: Float) =
    chipScroll.scrollBy(delta * 64f)
