/*
 * Maps the app's quality settings onto the RFB pixel depth and ZRLE compression level.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteDesktopQuality

/**
 * Rendering quality as RFB can express it: the pixel format's bits per pixel (8 = BGR233,
 * 16 = RGB565, 32 = true colour) and the ZRLE compression level pseudo-encoding.
 */
enum class VncQuality(val bitsPerPixel: Int, val compressLevel: Int) {
    /**
     * Low pairs the fewest bits per pixel with the highest compression level; High does the
     * reverse.
     */
    Low(8, 9),
    Medium(16, 6),
    High(32, 1),
    ;

    companion object {
        /** Auto takes full colour; the server's ZRLE keeps it compact. */
        fun of(quality: RemoteDesktopQuality): VncQuality =
            when (quality) {
                RemoteDesktopQuality.Low -> Low
                RemoteDesktopQuality.Medium -> Medium
                RemoteDesktopQuality.Auto, RemoteDesktopQuality.High -> High
            }
    }
}
