package app.garrinor.shared.rdp.egfx

import android.media.MediaCodecList
import android.media.MediaFormat

/**
 * Production factory backed by android.media MediaCodec.
 */
class MediaCodecH264Decoders(
    private val trace: (String) -> Unit = h264Trace,
) : H264DecoderFactory {

    /**
     * Probed once and cached: asks the regular codec list whether any
     * decoder handles AVC.
     */
    override val available: Boolean by lazy {
        val format = MediaFormat.createVideoFormat(MIME, PROBE_SIZE, PROBE_SIZE)
        // Any exception from the codec list query counts as no decoder, so a failing probe
        // switches H.264 off instead of failing the viewer.
        val codec = runCatching {
            MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format)
        }.getOrNull()
        // This runs once, on first read of available, so the trace appears only once per factory.
        trace(
            if (codec != null) "H.264 through $codec"
            else "no $MIME decoder on this device, H.264 stays off",
        )
        codec != null
    }

    // A decoder that fails to start is traced and reported as null.
    override fun open(width: Int, height: Int): H264Decoder? =
        runCatching { MediaCodecH264Decoder(width, height, trace) }
            .onFailure { trace("no decoder started for ${width}x$height: $it") }
            .getOrNull()

    /**
     * MIME is shared by the probe, the trace text and the decoder.
     */
    private companion object {
        const val MIME = "video/avc"

        // Only sizes the availability probe.
        const val PROBE_SIZE = 640
    }
}
