package app.garrinor.ui.vnc

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Trackpad-style cursor for viewing an oversized remote framebuffer on a
 * phone. The cursor travels in remote pixels and is steered by relative
 * motion ([moveBy]); [panToReveal] gives the pan that keeps it on the glass,
 * and [onDesktopSize] re-clamps it when the desktop is resized.
 *
 * [pixel] is the whole remote pixel to hand to the session as the pointer
 * coordinate.
 *
 * @param desktop  Initial framebuffer size, so the cursor starts centred.
 */
class VncTrackpad(desktop: IntSize) {
    /**
     * Kept mutable so onDesktopSize can swap it; clamp always reads the latest size.
     */
    private var desktop: IntSize = desktop

    /** The cursor in remote pixels, possibly fractional. */
    var position: Offset by mutableStateOf(
        Offset(
            desktop.width / 2f,
            desktop.height / 2f,
        ),
    )
        private set

    /** The sendable remote pixel: [position] truncated to whole pixels. */
    val pixel: IntOffset
        get() = IntOffset(position.x.toInt(), position.y.toInt())

    /**
     * One relative move, clamped to the framebuffer: the view-pixel [delta]
     * is mapped to remote pixels by dividing by [scale]. A non-positive
     * scale (nothing painted) ignores the move.
     */
    fun moveBy(delta: Offset, scale: Float) {
        // Dividing by zero or a negative scale would send the cursor to infinity or backwards.
        if (scale <= 0f) return
        // Fractional position accumulates small drags, e.g. ten moves of 0.3 remote px add up to 3
        // px instead of being lost to truncation.
        position = clamp(position + delta / scale)
    }

    /** Adopts a new desktop size and re-clamps the cursor into it. */
    fun onDesktopSize(size: IntSize) {
        desktop = size
        // Without re-clamping, a shrink from 1920 to 1280 wide could leave the cursor at x = 1500,
        // outside the new framebuffer.
        position = clamp(position)
    }

    /** Where the cursor's [pixel] lands on the canvas for the given [geom]. */
    fun canvasPosition(geom: FitGeometry): Offset = Offset(
        x = geom.offsetX + pixel.x * geom.scale,
        y = geom.offsetY + pixel.y * geom.scale,
    )

    /**
     * The pan that keeps the cursor on the glass: once it comes within
     * [margin] device px of an edge, the pan brings it back to that margin.
     * A canvas narrower than two margins never pans.
     */
    fun panToReveal(cursor: Offset, canvas: IntSize, margin: Float): Offset = Offset(
        x = panAxis(cursor.x, canvas.width.toFloat(), margin),
        y = panAxis(cursor.y, canvas.height.toFloat(), margin),
    )

    private fun clamp(at: Offset): Offset {
        val w = desktop.width
        val h = desktop.height
        // The upper bound is the last pixel, size minus one; an empty desktop (0 wide) clamps to 0
        // rather than -1.
        return Offset(
            x = at.x.coerceIn(0f, (w - 1).coerceAtLeast(0).toFloat()),
            y = at.y.coerceIn(0f, (h - 1).coerceAtLeast(0).toFloat()),
        )
    }

    /** One axis of [panToReveal]: 0 while the cursor stays clear of both edges. */
    private fun panAxis(at: Float, extent: Float, margin: Float): Float = when {
        // Both margins would overlap here, so either branch would fight the other; no pan is
        // returned.
        extent < 2f * margin -> 0f
        // Positive pan: with margin 40 and cursor at 10, the pan is 30, moving it right to 40.
        at < margin -> margin - at
        // Negative pan: with extent 1000, margin 40 and cursor at 990, the pan is -30, bringing it
        // to 960.
        at > extent - margin -> (extent - margin) - at
        else -> 0f
    }
}
