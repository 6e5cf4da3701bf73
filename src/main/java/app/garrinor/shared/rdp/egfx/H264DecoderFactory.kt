package app.garrinor.shared.rdp.egfx

/**
 * Opens [H264Decoder]s for the viewer.
 */
interface H264DecoderFactory {
    /** Whether the platform has anything that could decode at all. */
    val available: Boolean

    /** Opens a decoder sized for [width]x[height], or `null` when it cannot start. */
    fun open(width: Int, height: Int): H264Decoder?
}
