package app.garrinor.shared.rdp.egfx

import app.garrinor.shared.rdp.RdpProtocolException

/**
 * Turns one H.264 access unit into a [YuvFrame], platform-neutral so the
 * EGFX path holds no android.media type. Implementations hold decoder state
 * across frames: AVC P-frames reference previous output, so feeding them out
 * of order corrupts everything after.
 */
interface H264Decoder {
    /** One access unit in, one frame out. */
    @Throws(RdpProtocolException::class)
    fun decode(accessUnit: ByteArray): YuvFrame?

    /** Releases native decoder resources. */
    fun close()
}
