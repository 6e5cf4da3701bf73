/*
 * Drives a bottom sheet's drag-to-dismiss from one shared Animatable offset: the handle's gesture
 * writes the offset and the sheet modifier reads it, so both must come from the same instance.
 * Every drag step, release and cancel launches its own coroutine in scope to move the offset.
 */
package app.garrinor.ui.mobile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag-to-dismiss of a bottom sheet: [handle] drags the panel down (at most [dragLimitPx]) and
 * [sheet] moves it by the drag. Released past [thresholdPx] the panel slides [clearPx] further
 * and [onDismiss] runs; short of it the panel springs back.
 */
class SheetDrag(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val thresholdPx: Float,
    private val dragLimitPx: Float,
    private val clearPx: Float,
    private val onDismiss: () -> Unit,
) {
    /** Moves the panel by the current drag offset. */
    val sheet: Modifier = Modifier.offset { IntOffset(0, offsetY.value.roundToInt()) }

    /** The drag gesture of the handle. */
    val handle: Modifier = Modifier.pointerInput(this) {
        // Each drag step is clamped to 0..dragLimitPx, so the panel never rises above its rest
        // position; with a limit of 300 px, a drag totalling 350 px holds at 300.
        detectVerticalDragGestures(
            onDragEnd = {
                scope.launch {
                    if (offsetY.value > thresholdPx) {
                        offsetY.animateTo(offsetY.value + clearPx)
                        onDismiss()
                        // Snapping back to 0 after onDismiss leaves the offset at rest, so the
                        // next time the sheet is shown it starts in place rather than off screen.
                        offsetY.snapTo(0f)
                    } else {
                        offsetY.animateTo(0f)
                    }
                }
            },
            onDragCancel = { scope.launch { offsetY.animateTo(0f) } },
        ) { change, dy ->
            change.consume()
            scope.launch { offsetY.snapTo((offsetY.value + dy).coerceIn(0f, dragLimitPx)) }
        }
    }
}
