/*
 * Works out where a remote desktop is drawn on a canvas and maps canvas touches back to remote
 * pixels. fitGeometry picks the largest scale that fits both sides and multiplies in the user
 * zoom. It then centres the image and adds the pan. FitGeometry carries the resulting scale and
 * top-left corner, both for drawing and for toFramebuffer hit tests. framebufferFilterQuality
 * chooses the filter from that same scale.
 */
package app.garrinor.ui.vnc

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.unit.IntOffset
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Where the remote framebuffer lands on the canvas: drawn at [scale] canvas px per remote pixel
 * with its top-left corner at ([offsetX], [offsetY]). A [scale] of 0 means nothing is drawn.
 */
data class FitGeometry(
    val scale: Float,
    val offsetX: Float,
    val offsetY: Float,
    val framebufferWidth: Int,
    val framebufferHeight: Int,
) {
    /** Drawn width in canvas px. */
    val dstWidth: Int get() = (framebufferWidth * scale).roundToInt()

    /** Drawn height in canvas px. */
    val dstHeight: Int get() = (framebufferHeight * scale).roundToInt()

    /** The remote pixel under canvas point ([x], [y]); null outside the drawn image. */
    fun toFramebuffer(x: Float, y: Float): IntOffset? {
        // Guards the degenerate geometry, whose zero scale would divide by zero.
        if (scale <= 0f) return null
        val fx = (x - offsetX) / scale
        val fy = (y - offsetY) / scale
        // The right and bottom edges are exclusive: with a width of 800, an fx of 800.0 falls
        // outside.
        if (fx < 0f || fy < 0f || fx >= framebufferWidth || fy >= framebufferHeight) return null
        return IntOffset(fx.toInt(), fy.toInt())
    }
}

/**
 * Fits a [framebufferWidth]x[framebufferHeight] desktop into the canvas, keeping its aspect and
 * centring it, then applies the user's zoom ([scale], 1 = fit) and pan ([panX], [panY] canvas px).
 */
fun fitGeometry(
    canvasWidth: Float,
    canvasHeight: Float,
    framebufferWidth: Int,
    framebufferHeight: Int,
    scale: Float = 1f,
    panX: Float = 0f,
    panY: Float = 0f,
): FitGeometry {
    // Any non-positive size gives scale 0 while still carrying the framebuffer size.
    if (canvasWidth <= 0f || canvasHeight <= 0f || framebufferWidth <= 0 || framebufferHeight <= 0) {
        return FitGeometry(0f, 0f, 0f, framebufferWidth, framebufferHeight)
    }
    // A 1000x500 canvas and an 800x600 desktop give min(1.25, 0.833) = 0.833, so the image is
    // about 667x500 with offsetX about 167 and offsetY 0 before the pan is added.
    val s = min(canvasWidth / framebufferWidth, canvasHeight / framebufferHeight) * scale
    return FitGeometry(
        scale = s,
        offsetX = (canvasWidth - framebufferWidth * s) / 2f + panX,
        offsetY = (canvasHeight - framebufferHeight * s) / 2f + panY,
        framebufferWidth = framebufferWidth,
        framebufferHeight = framebufferHeight,
    )
}

/** [fitGeometry] for a canvas measured in whole pixels. */
fun fitGeometry(
    canvasWidth: Int,
    canvasHeight: Int,
    framebufferWidth: Int,
    framebufferHeight: Int,
    scale: Float = 1f,
    panX: Float = 0f,
    panY: Float = 0f,
): FitGeometry = fitGeometry(
    canvasWidth.toFloat(), canvasHeight.toFloat(), framebufferWidth, framebufferHeight, scale, panX, panY,
)

/** Crisp pixels when the desktop is drawn at or above its size, smoothing when it is shrunk. */
fun framebufferFilterQuality(scale: Float): FilterQuality =
    if (scale >= 1f) FilterQuality.None else FilterQuality.Low
