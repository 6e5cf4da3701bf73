/*
 * Decodes H.264 access units into I420 pictures, using the platform AVC decoder run synchronously.
 * The codec is created, configured for the fixed width and height, and started at construction.
 * decode then queues one access unit and returns at most one finished picture. That picture is
 * copied out through frame, which reads its memory layout from the latest output format the codec
 * reported. close stops and releases the codec.
 */
package app.garrinor.shared.rdp.egfx

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import app.garrinor.shared.rdp.RdpProtocolException

/**
 * [H264Decoder] over a synchronous android.media [MediaCodec] AVC decoder producing YUV 4:2:0
 * byte buffers. Each access unit is queued and the next ready output picture, if any, is copied
 * out as an I420 [YuvFrame] (semi-planar output is de-interleaved).
 */
class MediaCodecH264Decoder(
    private val width: Int,
    private val height: Int,
    private val trace: (String) -> Unit,
) : H264Decoder {
    private val codec: MediaCodec = MediaCodec.createDecoderByType(MIME)
    /**
     * Replaced whenever the codec reports an output format change; frame reads stride, slice
     * height and colour layout from it.
     */
    private var format: MediaFormat
    /**
     * Presentation time in microseconds, stepped by a fixed amount per queued unit so that times
     * only increase.
     */
    private var timestamp = 0L

    init {
        val input = MediaFormat.createVideoFormat(MIME, width, height)
        // Flexible YUV 4:2:0 lets the codec choose planar or semi-planar output, and frame handles
        // both.
        input.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
        codec.configure(input, null, null, 0)
        codec.start()
        format = codec.outputFormat
        trace("decoder ${codec.name} started for ${width}x$height")
    }

    override fun decode(accessUnit: ByteArray): YuvFrame? {
        try {
            // Waits up to TIMEOUT_US microseconds, 10 ms. With no free buffer the call fails
            // instead of dropping the unit.
            val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
            if (inIndex < 0) throw RdpProtocolException("H.264 decoder has no free input buffer")
            codec.getInputBuffer(inIndex)!!.apply { clear(); put(accessUnit) }
            codec.queueInputBuffer(inIndex, 0, accessUnit.size, timestamp, 0)
            timestamp += 16_666
            val info = MediaCodec.BufferInfo()
            // A format change is recorded and the loop asks again. Any other negative index, such
            // as no output ready yet, yields null, so a picture that finishes later is returned by
            // a later decode call.
            while (true) {
                val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                when {
                    outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> format = codec.outputFormat
                    outIndex < 0 -> return null
                    else -> return try { frame(codec.getOutputBuffer(outIndex)!!, info) } finally { codec.releaseOutputBuffer(outIndex, false) }
                }
            }
        } catch (e: IllegalStateException) {
            // Codec state errors are rethrown as RdpProtocolException carrying the codec's
            // message.
            throw RdpProtocolException("H.264 decoder failed: ${e.message}")
        }
    }

    private fun frame(buffer: java.nio.ByteBuffer, info: MediaCodec.BufferInfo): YuvFrame {
        // Stride and slice height fall back to the picture size when the format omits them.
        val stride = format.getIntegerOr(MediaFormat.KEY_STRIDE, width)
        val sliceHeight = format.getIntegerOr(MediaFormat.KEY_SLICE_HEIGHT, height)
        val colorFormat = format.getIntegerOr(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
        val data = ByteArray(info.size)
        buffer.position(info.offset)
        buffer.get(data)
        val y = ByteArray(width * height)
        // Copies each luma row out of its stride-wide source row into a tightly packed row of
        // width bytes.
        for (row in 0 until height) System.arraycopy(data, row * stride, y, row * width, width)
        // Chroma planes are half size, rounded up, so a 101-pixel width gives 51 chroma columns.
        val cw = (width + 1) / 2
        val chh = (height + 1) / 2
        val u = ByteArray(cw * chh)
        val v = ByteArray(cw * chh)
        // Chroma starts after the padded luma plane: stride 2048 with slice height 1088 puts it at
        // offset 2,228,224.
        val chroma = stride * sliceHeight
        val semiPlanar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
        for (row in 0 until chh) for (col in 0 until cw) {
            if (semiPlanar) {
                // Semi-planar rows hold interleaved U,V pairs at the full stride.
                val o = chroma + row * stride + col * 2
                u[row * cw + col] = data[o]
                v[row * cw + col] = data[o + 1]
            } else {
                u[row * cw + col] = data[chroma + row * (stride / 2) + col]
                // Planar rows use half the stride, and V follows a U plane of (stride / 2) *
                // (sliceHeight / 2) bytes.
                v[row * cw + col] = data[chroma + (stride / 2) * (sliceHeight / 2) + row * (stride / 2) + col]
            }
        }
        // The output planes are packed, so each stride equals its plane width.
        return YuvFrame(width, height, y, u, v, width, cw)
    }

    private fun MediaFormat.getIntegerOr(key: String, default: Int): Int =
        if (containsKey(key)) getInteger(key) else default

    override fun close() {
        // A failing stop is ignored so that release always runs.
        runCatching { codec.stop() }
        codec.release()
    }

    private companion object {
        const val MIME = "video/avc"
        const val TIMEOUT_US = 10_000L
    }
}
