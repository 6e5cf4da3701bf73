/*
 * Runs the graphics pipeline against a live shadow host with H.264 decoding, with Robolectric
 * standing in for a device. installDecoder registers a JCodec-backed decoder with ShadowMediaCodec
 * and lists it in ShadowMediaCodecList, so MediaCodecH264Decoders finds an AVC decoder. It must
 * run before that class is created. The test waits for the first colour at the screen centre,
 * changes the root colour and waits again, which passes only if decoding carries on across frames.
 */
package app.garrinor.shared.rdp.egfx

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import app.garrinor.shared.rdp.FreeRdpShadowServer
import app.garrinor.shared.rdp.RdpCertificateOffer
import app.garrinor.shared.rdp.RdpCertificateVerifier
import app.garrinor.shared.rdp.RdpCredentials
import app.garrinor.shared.rdp.RdpRemoteDesktop
import app.garrinor.shared.rdp.RdpTarget
import app.garrinor.shared.rdp.TcpRdpTransport
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jcodec.codecs.h264.H264Decoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** The graphics pipeline with H.264, decoded through MediaCodec, here a JCodec decoder behind Robolectric's codec shadow. */
@RunWith(RobolectricTestRunner::class)
class RdpGraphicsPipelineTest {
    /**
     * The decoder's picture, the output buffer size and the session size all use these, so decoded
     * frames match the requested desktop.
     */
    private val width = 320
    private val height = 240

    private fun installDecoder() {
        // Every call of the codec callback shares one decoder and one picture, so decoder state
        // persists from frame to frame.
        val jcodec = H264Decoder()
        val picture = Picture.create(width, height, ColorSpace.YUV420J)
        ShadowMediaCodec.addDecoder(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(1 shl 20, width * height * 3 / 2) { input, output ->
                val frame = jcodec.decodeFrame(input, picture.data) ?: return@CodecConfig
                // JCodec's 8-bit planes hold values offset by -128. Adding 128 restores 0..255,
                // and the planes are written in the order Y, U, V.
                for (plane in 0..2) output.put(ByteArray(frame.getPlaneData(plane).size) { (frame.getPlaneData(plane)[it] + 128).toByte() })
            },
        )
        // The format's size is 16x16, but the maximum width and height of 4096 let the decoder
        // take the 320x240 stream.
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16).apply {
            setInteger(MediaFormat.KEY_MAX_WIDTH, 4096)
            setInteger(MediaFormat.KEY_MAX_HEIGHT, 4096)
        }
        // Advertises the decoder as flexible YUV 4:2:0, High profile at level 5.1, so a capability
        // check for AVC finds it.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("jcodec.avc").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
                    .build(),
            ).build(),
        )
    }

    @Test
    fun theDesktopArrivesAsH264Frames() {
        installDecoder()
        // Created after installDecoder, so available sees the shadow codec.
        val decoders = MediaCodecH264Decoders()
        assertTrue(decoders.available)
        FreeRdpShadowServer("alice", "s3cret").use { server ->
            server.x("xsetroot", "-solid", "#336699")
            val accept = object : RdpCertificateVerifier {
                override fun verify(offer: RdpCertificateOffer) = true
            }
            val desktop = runBlocking {
                RdpRemoteDesktop(
                    TcpRdpTransport(accept, h264 = decoders)
                        .connect(RdpTarget("127.0.0.1", server.port, width, height), RdpCredentials(server.user, "s3cret")),
                )
            }
            // The same check as the other suite, with a tolerance of 4 per channel, at the centre
            // pixel (160, 120).
            fun awaitPixel(argb: Int) = runBlocking {
                withTimeout(15_000) {
                    while ((0..16 step 8).maxOf { abs((desktop.framebuffer.pixels[120 * width + 160] shr it and 0xFF) - (argb shr it and 0xFF)) } > 4) {
                        desktop.updates.first()
                    }
                }
            }
            awaitPixel(0xFF336699.toInt())
            // The next picture is predicted from the first, so the decoder's state carried over.
            server.x("xsetroot", "-solid", "#996633")
            awaitPixel(0xFF996633.toInt())
            runBlocking { desktop.close() }
        }
    }
}
