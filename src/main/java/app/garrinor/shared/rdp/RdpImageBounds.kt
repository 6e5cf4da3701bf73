/*
 * Checks an image size, throwing RdpProtocolException when either side falls outside 1..16384 or
 * the area exceeds MAX_PIXELS.
 */
package app.garrinor.shared.rdp

object RdpImageBounds {

    const val MAX_DIMENSION = 16384

    /**
     * 64 shl 20 is 67,108,864 pixels.
     */
    const val MAX_PIXELS = 64 shl 20

    @Throws(RdpProtocolException::class)
    fun requireSize(width: Int, height: Int, what: String) {
        if (width <= 0 || height <= 0 || width > MAX_DIMENSION || height > MAX_DIMENSION) {
            throw RdpProtocolException("$what of ${width}x$height")
        }

        // Long math keeps the product exact; 8192x8192 equals the limit and passes.
        if (width.toLong() * height.toLong() > MAX_PIXELS) {
            throw RdpProtocolException("$what of ${width}x$height")
        }
    }
}
