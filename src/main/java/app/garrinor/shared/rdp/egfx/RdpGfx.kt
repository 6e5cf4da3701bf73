/*
 * Turns the host's graphics-pipeline messages into pixels. handle decompresses each message with
 * one reused Zgfx instance, cuts it into commands by their 8-byte headers and dispatches each to
 * command, which changes the surfaces map, the cache map or the framebuffer size. Painting goes
 * through Surface.draw, so every rectangle written to a surface is also queued in that surface's
 * dirty list. endFrame copies the queued rectangles of mapped surfaces into the shared
 * framebuffer, emits them and returns the frame acknowledgement. Surfaces that are not yet mapped
 * still collect dirty rectangles, but endFrame drops them.
 */
package app.garrinor.shared.rdp.egfx

import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.rdp.InterleavedRle
import app.garrinor.shared.rdp.PlanarCodec
import app.garrinor.shared.rdp.RdpCodecs
import app.garrinor.shared.rdp.RdpImageBounds
import app.garrinor.shared.rdp.RdpReader
import app.garrinor.shared.rdp.RdpRect
import app.garrinor.shared.rdp.RdpUpdate
import app.garrinor.shared.rdp.RdpWriter

/**
 * The client side of the graphics pipeline (MS-RDPEGFX) on its dynamic channel: advertises
 * version 8.1 and 8 capabilities (AVC420 when [h264] can decode), keeps the host's surfaces
 * and bitmap cache, decodes wire-to-surface data (uncompressed and RemoteFX through [codecs],
 * planar, AVC420 through [h264]) and at each frame's end copies what changed on the surfaces
 * mapped to the output into [framebuffer], reports it through [emit] and acknowledges the frame.
 */
internal class RdpGfx(
    private val framebuffer: RemoteFramebuffer,
    private val codecs: RdpCodecs,
    private val h264: H264DecoderFactory?,
    private val emit: suspend (RdpUpdate) -> Unit,
) {
    /**
     * One host surface: its own pixel buffer, its top-left corner on the output once mapped, an
     * H.264 decoder opened on first use, and the rectangles painted since the last frame end. x
     * and y are read only while mapped is true.
     */
    private class Surface(val image: RemoteFramebuffer) {
        var x = 0
        var y = 0
        var mapped = false
        var decoder: H264Decoder? = null
        val dirty = ArrayList<RdpRect>()
    }

    private val zgfx = Zgfx()
    /**
     * Keyed by the host's 16-bit surface id.
     */
    private val surfaces = HashMap<Int, Surface>()
    /**
     * Keyed by the slot number sent in SURFACE_TO_CACHE. Each entry is its own buffer, independent
     * of the surface it came from.
     */
    private val cache = HashMap<Int, RemoteFramebuffer>()
    /**
     * Count of frames acknowledged so far. It is incremented before it is written, so the first
     * acknowledgement reports 1.
     */
    private var decoded = 0

    /** Sent when the channel opens. */
    fun capsAdvertise(): ByteArray {
        // Only the version 8.1 set can carry the AVC420 flag; the version 8 set always sends flags
        // 0. The body is a set count of 2, then each set as version, a 4-byte data length and 4
        // bytes of flags.
        val avc = h264?.available == true
        return pdu(
            CAPS_ADVERTISE,
            RdpWriter().u16le(2).u32le(CAPVERSION_81).u32le(4).u32le(if (avc) CAPS_FLAG_AVC420_ENABLED else 0)
                .u32le(CAPVERSION_8).u32le(4).u32le(0),
        )
    }

    /** Releases the surfaces' decoders when the channel or the session ends. */
    fun close() {
        // The cache map is not cleared here. A command that arrives after close finds no surface
        // and is ignored.
        surfaces.values.forEach { it.decoder?.close() }
        surfaces.clear()
    }

    /** One segmented message from the host; returns the replies. */
    suspend fun handle(message: ByteArray): List<ByteArray> {
        val r = RdpReader(zgfx.decompress(message))
        val replies = ArrayList<ByteArray>()
        // Each command header is 8 bytes: a 16-bit id, two flag bytes that are skipped, and a
        // 32-bit length that includes the header, so the body slice is length minus 8. Trailing
        // bytes shorter than a header are ignored.
        while (r.remaining >= 8) {
            val cmd = r.u16le()
            r.skip(2)
            // Only END_FRAME returns a PDU, so the list holds one acknowledgement for each frame
            // end in the message.
            command(cmd, r.sub(r.u32le() - 8))?.let { replies += it }
        }
        return replies
    }

    private suspend fun command(cmd: Int, r: RdpReader): ByteArray? {
        when (cmd) {
            WIRE_TO_SURFACE_1 -> wireToSurface(r)
            SOLID_FILL -> {
                // An unknown surface id or cache slot ends the command at once, with no reply.
                val surface = surfaces[r.u16le()] ?: return null
                // The colour arrives as blue, green, red, then a skipped byte, and alpha is forced
                // opaque. Example: bytes 0x10 0x20 0x30 give 0xFF302010.
                val argb = (0xFF shl 24) or r.u8() or (r.u8() shl 8) or (r.u8() shl 16)
                r.skip(1)
                repeat(r.u16le()) { surface.draw(rect(r)) { image.fill(it.x, it.y, it.width, it.height, argb) } }
            }
            SURFACE_TO_SURFACE -> {
                val source = surfaces[r.u16le()] ?: return null
                val target = surfaces[r.u16le()] ?: return null
                val from = rect(r)
                // The source pixels are copied out once, before any destination is written. Copies
                // that overlap on the same surface therefore read the original pixels. Parts of
                // the source rectangle outside the image come through as 0.
                val pixels = source.image.read(from)
                // Each destination is a top-left point; the width and height come from the source
                // rectangle.
                repeat(r.u16le()) { target.put(r.u16le(), r.u16le(), from.width, from.height, pixels) }
            }
            SURFACE_TO_CACHE -> {
                val surface = surfaces[r.u16le()] ?: return null
                r.skip(8)
                val slot = r.u16le()
                val from = rect(r)
                // The copy is sized to the rectangle, so later drawing on the surface does not
                // change it. A second store to the same slot replaces the entry.
                cache[slot] = RemoteFramebuffer(from.width, from.height).apply { put(0, 0, width, height, surface.image.read(from)) }
            }
            CACHE_TO_SURFACE -> {
                val entry = cache[r.u16le()] ?: return null
                val surface = surfaces[r.u16le()] ?: return null
                repeat(r.u16le()) { surface.put(r.u16le(), r.u16le(), entry.width, entry.height, entry.pixels) }
            }
            EVICT_CACHE_ENTRY -> cache.remove(r.u16le())
            CREATE_SURFACE -> {
                val id = r.u16le()
                val width = r.u16le()
                val height = r.u16le()
                RdpImageBounds.requireSize(width, height, "surface")
                // The size is checked before the buffer is allocated. Reusing an id replaces the
                // surface and closes the old one's decoder; the new surface starts unmapped with
                // no dirty rectangles.
                surfaces.put(id, Surface(RemoteFramebuffer(width, height)))?.decoder?.close()
            }
            // The removed surface's pending dirty rectangles are dropped with it.
            DELETE_SURFACE -> surfaces.remove(r.u16le())?.decoder?.close()
            MAP_SURFACE_TO_OUTPUT -> {
                val surface = surfaces[r.u16le()] ?: return null
                r.skip(2)
                surface.x = r.u32le()
                surface.y = r.u32le()
                surface.mapped = true
                // The whole surface is queued so the next endFrame copies all of it into the
                // framebuffer, including parts never drawn.
                surface.dirty += RdpRect(0, 0, surface.image.width, surface.image.height)
            }
            RESET_GRAPHICS -> {
                val width = r.u32le()
                val height = r.u32le()
                // A repeat of the current size neither resizes nor emits. In both cases the
                // surfaces and the cache are left as they are.
                if (width != framebuffer.width || height != framebuffer.height) {
                    RdpImageBounds.requireSize(width, height, "desktop")
                    framebuffer.resize(width, height)
                    emit(RdpUpdate.Resized(width, height))
                }
            }
            END_FRAME -> return endFrame(r.u32le())
        }
        return null
    }

    private fun wireToSurface(r: RdpReader) {
        val surface = surfaces[r.u16le()] ?: return
        val codec = r.u16le()
        r.skip(1)
        val dest = rect(r)
        // The bitmap length is the 32-bit field read just before the data.
        val data = r.sub(r.u32le())
        val px = when (codec) {
            CODEC_PLANAR -> InterleavedRle.flip(PlanarCodec.decompress(data.bytes(data.remaining), dest.width, dest.height), dest.width, dest.height)
            // AVC420 paints region by region itself, so it returns before the common draw below.
            CODEC_AVC420 -> return avc420(surface, data, dest)
            else -> codecs.decode(codec, data.bytes(data.remaining), dest.width, dest.height, 32) ?: return
        }
        // For CODEC_CAVIDEO, transparent source pixels are skipped and the surface keeps what it
        // held there; every other codec overwrites the whole rectangle. When codecs.decode returns
        // null the update is dropped and nothing is queued.
        surface.draw(dest) { image.put(it.x, it.y, it.width, it.height, px, skipTransparent = codec == CODEC_CAVIDEO) }
    }

    /** RFX_AVC420_BITMAP_STREAM: the updated regions, their quality values, then the H.264 picture of [dest]. */
    private fun avc420(surface: Surface, r: RdpReader, dest: RdpRect) {
        // A 32-bit region count, the regions, then 2 bytes of quality values per region, which are
        // skipped.
        val regions = List(r.u32le()) { rect(r) }
        r.skip(regions.size * 2)
        // Opened with the size of the first picture and then kept on the surface. Without a
        // factory, or when open gives null, the picture is dropped.
        val decoder = surface.decoder ?: h264?.open(dest.width, dest.height)?.also { surface.decoder = it } ?: return
        // A null frame leaves the surface unchanged.
        val frame = decoder.decode(r.bytes(r.remaining)) ?: return
        val px = frame.argb()
        for (region in regions) {
            val x = maxOf(region.x, dest.x)
            val y = maxOf(region.y, dest.y)
            // Each region is clipped to the decoded picture placed at dest. Example: dest at
            // (100,50), a 64x64 frame and region (90,60,40,10) give x=100, y=60,
            // w=min(130,164)-100=30, h=10, and a source offset of (60-50)*64+0=640.
            val w = minOf(region.x + region.width, dest.x + frame.width) - x
            val h = minOf(region.y + region.height, dest.y + frame.height) - y
            if (w > 0 && h > 0) surface.put(x, y, w, h, px, (y - dest.y) * frame.width + x - dest.x, frame.width)
        }
    }

    private suspend fun endFrame(frameId: Int): ByteArray {
        val rects = ArrayList<RdpRect>()
        for (surface in surfaces.values) {
            if (surface.mapped) for (d in surface.dirty) {
                // The source offset and stride point into the surface's full pixel array, so only
                // the dirty rectangle is copied.
                framebuffer.put(surface.x + d.x, surface.y + d.y, d.width, d.height, surface.image.pixels, d.y * surface.image.width + d.x, surface.image.width)
                rects += RdpRect(surface.x + d.x, surface.y + d.y, d.width, d.height)
            }
            // Unmapped surfaces are cleared as well, so drawing done before a map is not carried
            // over; the map itself queues the whole surface.
            surface.dirty.clear()
        }
        // Nothing is emitted for a frame with no mapped changes, but the acknowledgement is still
        // returned.
        if (rects.isNotEmpty()) emit(RdpUpdate.Frame(rects))
        // The first field is 0, followed by the frame id and the running count.
        return pdu(FRAME_ACKNOWLEDGE, RdpWriter().u32le(0).u32le(frameId).u32le(++decoded))
    }

    private inline fun Surface.draw(rect: RdpRect, paint: Surface.(RdpRect) -> Unit) {
        paint(rect)
        dirty += rect
    }

    /**
     * The defaults, offset 0 and stride w, mean src holds exactly the w by h rectangle, packed row
     * after row.
     */
    private fun Surface.put(x: Int, y: Int, w: Int, h: Int, src: IntArray, offset: Int = 0, stride: Int = w) =
        draw(RdpRect(x, y, w, h)) { image.put(x, y, w, h, src, offset, stride) }

    /** RDPGFX_RECT16: left, top, exclusive right and bottom. */
    private fun rect(r: RdpReader): RdpRect {
        val left = r.u16le()
        val top = r.u16le()
        // Example: left 10 and right 30 give width 20; equal edges give width 0.
        return RdpRect(left, top, r.u16le() - left, r.u16le() - top)
    }

    /** The pixels of [rect], those outside the image left 0. */
    private fun RemoteFramebuffer.read(rect: RdpRect): IntArray {
        val out = IntArray(rect.width * rect.height)
        for (row in 0 until rect.height) for (col in 0 until rect.width) {
            val x = rect.x + col
            val y = rect.y + row
            // Only the right and bottom edges are checked, since the corner comes from unsigned
            // 16-bit fields.
            if (x < width && y < height) out[row * rect.width + col] = pixels[y * width + x]
        }
        return out
    }

    /** I420 to ARGB with the BT.709 full-range matrix. */
    private fun YuvFrame.argb(): IntArray = IntArray(width * height) { i ->
        val row = i / width
        val col = i % width
        val luma = y[row * yStride + col].toInt() and 0xFF
        // The chroma planes are halved in both directions, so each 2x2 block of pixels shares one
        // U and one V sample.
        val cb = (u[row / 2 * uvStride + col / 2].toInt() and 0xFF) - 128
        val cr = (v[row / 2 * uvStride + col / 2].toInt() and 0xFF) - 128
        // Example: luma 100 and cr 50 give red 100 + (20150 shr 8) = 178. Results outside 0 to 255
        // are clamped.
        val red = (luma + (403 * cr shr 8)).coerceIn(0, 255)
        val green = (luma - (48 * cb + 120 * cr shr 8)).coerceIn(0, 255)
        val blue = (luma + (475 * cb shr 8)).coerceIn(0, 255)
        (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
    }

    private fun pdu(cmd: Int, body: RdpWriter): ByteArray {
        val b = body.toByteArray()
        // The same 8-byte header shape that handle parses: id, zero flags, and a length that
        // includes the header.
        return RdpWriter(b.size + 8).u16le(cmd).u16le(0).u32le(b.size + 8).bytes(b).toByteArray()
    }

    private companion object {
        const val WIRE_TO_SURFACE_1 = 0x0001
        const val SOLID_FILL = 0x0004
        const val SURFACE_TO_SURFACE = 0x0005
        const val SURFACE_TO_CACHE = 0x0006
        const val CACHE_TO_SURFACE = 0x0007
        const val EVICT_CACHE_ENTRY = 0x0008
        const val CREATE_SURFACE = 0x0009
        const val DELETE_SURFACE = 0x000A
        const val END_FRAME = 0x000C
        const val FRAME_ACKNOWLEDGE = 0x000D
        const val RESET_GRAPHICS = 0x000E
        const val MAP_SURFACE_TO_OUTPUT = 0x000F
        const val CAPS_ADVERTISE = 0x0012

        const val CAPVERSION_8 = 0x00080004
        const val CAPVERSION_81 = 0x00080105
        const val CAPS_FLAG_AVC420_ENABLED = 0x10

        const val CODEC_CAVIDEO = 0x0003
        const val CODEC_PLANAR = 0x000A
        const val CODEC_AVC420 = 0x000B
    }
}
