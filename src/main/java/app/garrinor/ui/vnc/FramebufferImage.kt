package app.garrinor.ui.vnc

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.garrinor.shared.graphics.RemoteRect

/**
 * 32-битный ARGB-буфер кадра (см. [writeRects]); его [Bitmap] отдаётся наружу как [ImageBitmap].
 */
class FramebufferImage(width: Int, height: Int) {

    /**
     * Volatile so a reader on another thread sees a bitmap swapped in by resize; each read may
     * observe a different bitmap, so callers take one snapshot where consistency matters.
     */
    @Volatile private var bmp: Bitmap = createBitmap(width, height)

    private fun createBitmap(w: Int, h: Int): Bitmap =
        Bitmap.createBitmap(w.coerceAtLeast(1), h.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

    fun resize(width: Int, height: Int) {
        // Replaces the bitmap without copying old pixels; the new one starts blank until
        // writeRects fills it.
        bmp = createBitmap(width, height)
    }

    /**
     * Записать [rects] из row-major буфера [src] (строка `srcWidth`) в нужные области
     * этого битмапа. Координаты и размеры клипаются по текущему размеру битмапа (`bmp.width`/
     * `bmp.height`) и по [srcWidth]; пустые после клипа прямоугольники пропускаются.
     */
    fun writeRects(
        rects: List<RemoteRect>,
        src: IntArray,
        srcWidth: Int,
    ) {
        // Sizes are read once so every rect in this call is clipped against the same bounds.
        val width = bmp.width
        val height = bmp.height
        for (rect in rects) {
            val x = rect.x.coerceIn(0, width)
            val y = rect.y.coerceIn(0, height)
            // Also bounded by srcWidth - x so a row never reads past its source line; e.g. x=100,
            // srcWidth=120 caps w at 20.
            val w = minOf(rect.width, width - x, srcWidth - x)
            val h = minOf(rect.height, height - y)
            if (w <= 0 || h <= 0) continue
            // Source offset assumes src uses the bitmap's own coordinates: pixel (x, y) sits at y
            // * srcWidth + x.
            bmp.setPixels(src, y * srcWidth + x, srcWidth, x, y, w, h)
        }
    }

    val bitmap: ImageBitmap
        get() = bmp.asImageBitmap()
}
