/*
 * Holds the remote screen as one ARGB int array that protocol decoders draw into through fill, put
 * and copy, each clipped to the current size. Every row offset is row times width. resize swaps in
 * a new blank array instead of changing the old one.
 */
package app.garrinor.shared.graphics

/**
 * The remote screen as packed ARGB (`0xAARRGGBB`), row-major, [width] pixels a row. The protocol
 * reader patches it; the UI copies from [pixels]. Every write is clipped to the current size.
 */
class RemoteFramebuffer(width: Int, height: Int) {
    @Volatile var width: Int = width
        private set

    @Volatile var height: Int = height
        private set

    /** Replaced by [resize], so a reader takes one reference per copy. */
    @Volatile var pixels: IntArray = IntArray(width * height)
        private set

    /** Starts a blank buffer of the new size. */
    fun resize(width: Int, height: Int) {
        pixels = IntArray(width * height)
        this.width = width
        this.height = height
    }

    /** Fills a rectangle with one colour. */
    fun fill(x: Int, y: Int, w: Int, h: Int, argb: Int) {
        val r = clip(x, y, w, h) ?: return
        // Taking pixels into a local keeps every row of this call on the same array.
        val p = pixels
        for (row in r.y until r.y + r.height) {
            val start = row * width + r.x
            p.fill(argb, start, start + r.width)
        }
    }

    /**
     * Copies [w]x[h] pixels from [src] (rows of [stride], starting at [offset]) to ([x], [y]);
     * with [skipTransparent], pixels whose alpha is 0 leave the framebuffer as it was.
     */
    fun put(x: Int, y: Int, w: Int, h: Int, src: IntArray, offset: Int = 0, stride: Int = w, skipTransparent: Boolean = false) {
        val r = clip(x, y, w, h) ?: return
        val p = pixels
        for (row in 0 until r.height) {
            // from skips as far into src as clipping moved the origin. For example, x=-2 and w=5
            // clip to r.x=0 with width 3, so each row starts 2 pixels into src.
            val from = offset + (r.y - y + row) * stride + (r.x - x)
            val to = (r.y + row) * width + r.x
            if (!skipTransparent) {
                System.arraycopy(src, from, p, to, r.width)
            } else {
                // Alpha is the top byte, and ushr 24 isolates it. For example, 0x00FF0000 is
                // skipped and 0x80FF0000 is written.
                for (i in 0 until r.width) if (src[from + i] ushr 24 != 0) p[to + i] = src[from + i]
            }
        }
    }

    /** Copies a rectangle inside the framebuffer (VNC CopyRect, RDP screen blit); overlap is safe. */
    fun copy(srcX: Int, srcY: Int, x: Int, y: Int, w: Int, h: Int) {
        // All source pixels are read into moved before any are written, which is what makes
        // overlapping rectangles safe. Source pixels outside the buffer stay 0.
        val moved = IntArray(w * h)
        val p = pixels
        val fbWidth = width
        for (row in 0 until h) {
            val sy = srcY + row
            if (sy < 0 || sy >= height) continue
            for (col in 0 until w) {
                val sx = srcX + col
                if (sx in 0 until fbWidth) moved[row * w + col] = p[sy * fbWidth + sx]
            }
        }
        put(x, y, w, h, moved)
    }

    private fun clip(x: Int, y: Int, w: Int, h: Int): RemoteRect? {
        val x0 = x.coerceAtLeast(0)
        val y0 = y.coerceAtLeast(0)
        val x1 = (x + w).coerceAtMost(width)
        val y1 = (y + h).coerceAtMost(height)
        // For example, x=-5 and w=3 give x0=0 and x1=-2, an empty rectangle, so the result is null
        // and nothing is drawn.
        return if (x1 <= x0 || y1 <= y0) null else RemoteRect(x0, y0, x1 - x0, y1 - y0)
    }
}
