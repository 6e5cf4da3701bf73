/*
 * Walks the blocks of a surface-bits message, remembering the context block's entropy choice and
 * the latest region's rectangles, and renders each tileset into one ARGB array. Each tile's three
 * components pass through component in shared buffers and are colour-converted only where the tile
 * meets a rectangle. The entropy flag lives in the instance, so one stream's messages must go
 * through one decoder, in order.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.rdp.rfx.BitReader

/**
 * RemoteFX (MS-RDPRFX) for surface bits: keeps the context (entropy coder) across messages and
 * decodes each TILESET — RLGR1/RLGR3 entropy, LL3 differential, dequantisation, the 3-level
 * inverse 5/3 DWT and YCbCr to RGB — into 64x64 tiles clipped to the region's rectangles.
 * [decode] returns packed ARGB for the whole surface-bits area; pixels no rectangle covers stay
 * 0 (transparent) so the caller leaves them alone.
 */
class RemoteFxDecoder {
    /**
     * Set by a context block; used by tilesets whose own entropy field is 0.
     */
    private var rlgr3 = false

    fun decode(data: ByteArray, width: Int, height: Int): IntArray? {
        RdpImageBounds.requireSize(width, height, "RemoteFX surface")
        val out = IntArray(width * height)
        val rects = ArrayList<RdpRect>()
        val r = RdpReader(data)
        var drew = false
        // Each block has a u16 type and a u32 length counting this 6-byte header; a length past
        // the data is cut to what remains, and unknown types are ignored.
        while (r.remaining >= 6) {
            val type = r.u16le()
            val length = r.u32le()
            if (length < 6) throw RdpProtocolException("RemoteFX block of $length bytes")
            val block = r.sub(minOf(length - 6, r.remaining))
            when (type) {
                WBT_CONTEXT -> {
                    block.skip(5)
                    rlgr3 = (block.u16le() shr 9 and 0x0F) == CLW_ENTROPY_RLGR3
                }
                WBT_REGION -> {
                    block.skip(3)
                    // A new region replaces the earlier rectangles.
                    rects.clear()
                    repeat(block.u16le()) { rects += RdpRect(block.u16le(), block.u16le(), block.u16le(), block.u16le()) }
                }
                WBT_EXTENSION -> {
                    block.skip(2)
                    if (block.u16le() == CBT_TILESET) {
                        tileset(block, out, width, height, rects)
                        drew = true
                    }
                }
            }
        }
        return if (drew) out else null
    }

    private fun tileset(r: RdpReader, out: IntArray, width: Int, height: Int, rects: List<RdpRect>) {
        r.skip(2)
        val properties = r.u16le()
        // The tileset's entropy field in bits 10-13 wins; only 0 defers to the context.
        val rlgr3 = (properties shr 10 and 0x0F) == CLW_ENTROPY_RLGR3 || (properties shr 10 and 0x0F) == 0 && this.rlgr3
        val quantCount = r.u8()
        r.skip(1)
        val tiles = r.u16le()
        r.skip(4)
        // Each quantiser packs 10 four-bit values in 5 bytes, low nibble first: byte 0x96 yields 6
        // then 9.
        val quants = List(quantCount) { val b = r.bytes(5); IntArray(10) { i -> (b[i / 2].toInt() shr (4 * (i % 2))) and 0x0F } }
        // Reused for every tile; each tile overwrites all 4,096 entries.
        val y = IntArray(4096)
        val cb = IntArray(4096)
        val cr = IntArray(4096)
        val scratch = IntArray(4096)
        repeat(tiles) {
            r.skip(2)
            val tile = r.sub(r.u32le() - 6)
            val qy = quants.getOrNull(tile.u8())
            val qcb = quants.getOrNull(tile.u8())
            val qcr = quants.getOrNull(tile.u8())
            if (qy == null || qcb == null || qcr == null) throw RdpProtocolException("RemoteFX tile names a missing quantiser")
            val tx = tile.u16le() * 64
            val ty = tile.u16le() * 64
            val yLen = tile.u16le()
            val cbLen = tile.u16le()
            val crLen = tile.u16le()
            component(tile.bytes(yLen), qy, rlgr3, y, scratch)
            component(tile.bytes(cbLen), qcb, rlgr3, cb, scratch)
            component(tile.bytes(crLen), qcr, rlgr3, cr, scratch)
            // Writes only the overlap of tile, rectangle and surface; tile positions are in
            // 64-pixel units.
            for (rect in rects) {
                val x0 = maxOf(tx, rect.x)
                val y0 = maxOf(ty, rect.y)
                val x1 = minOf(tx + 64, rect.x + rect.width, width)
                val y1 = minOf(ty + 64, rect.y + rect.height, height)
                for (py in y0 until y1) for (px in x0 until x1) {
                    val i = (py - ty) * 64 + (px - tx)
                    // Samples carry 5 fractional bits around 0: y=cb=cr=0 gives (0+4096)/32 = 128
                    // grey; results are clamped to 0-255, and alpha is opaque.
                    val luma = (y[i] + 4096).toDouble()
                    val red = ((luma + 1.402525 * cr[i]) / 32).toInt().coerceIn(0, 255)
                    val green = ((luma - 0.343730 * cb[i] - 0.714401 * cr[i]) / 32).toInt().coerceIn(0, 255)
                    val blue = ((luma + 1.769905 * cb[i]) / 32).toInt().coerceIn(0, 255)
                    out[py * width + px] = (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
                }
            }
        }
    }

    /** One 64x64 component: entropy decode, LL3 differential, dequantise, inverse DWT. */
    private fun component(data: ByteArray, quant: IntArray, rlgr3: Boolean, buf: IntArray, scratch: IntArray) {
        rlgr(BitReader(data), rlgr3, buf)
        // LL3, the last 64 entries, holds deltas after its first value, so a running sum restores
        // it: 5, 2, -1 become 5, 7, 6.
        for (i in 4033 until 4096) buf[i] += buf[i - 1]
        // Quantiser q scales a band by 2^(q-1), so q=6 turns 3 into 96; q of 1 or less leaves the
        // band as is.
        for ((offset, size, q) in BANDS) {
            val shift = quant[q] - 1
            if (shift > 0) for (i in offset until offset + size) buf[i] = buf[i] shl shift
        }
        // Coarsest level first; each level writes its (2·size)² result exactly where the next
        // level reads LL: 8→16 at 3840, 16→32 at 3072, 32→64 at 0.
        idwt(buf, 3840, 8, scratch)
        idwt(buf, 3072, 16, scratch)
        idwt(buf, 0, 32, scratch)
    }

    /** Adaptive run-length / Golomb-Rice decoding (MS-RDPRFX 3.1.8.1.7); a short stream leaves zeros. */
    private fun rlgr(bits: BitReader, rlgr3: Boolean, out: IntArray) {
        // Entries never reached stay 0, including those skipped by runs and those after the stream
        // ends.
        out.fill(0)
        // k and kr are kp and krp shifted right by LSGR, so they adapt in eighths.
        var k = 1
        var kp = k shl LSGR
        var kr = 1
        var krp = kr shl LSGR
        var n = 0
        fun gr(): Int? {
            val ones = bits.countPrefix(1) ?: return null
            val code = (ones shl kr) or bits.readBits(kr)
            // No leading ones lowers krp by 2; two or more raise it by their count.
            if (ones == 0) krp = maxOf(krp - 2, 0) else if (ones > 1) krp = minOf(krp + ones, KPMAX)
            kr = krp shr LSGR
            return code
        }
        // Even codes map to halves and odd codes to negatives: 4 gives 2, 3 gives -2.
        fun value(code: Int) = if (code and 1 != 0) -((code + 1) shr 1) else code shr 1
        while (n < out.size) {
            // Run mode: each 0 bit adds 2^k zeros and raises k; a 1 bit ends the run, and k more
            // bits add the rest. A sign bit follows, then a magnitude one above a GR code. With
            // k=1, bits 0,1,1 mean 3 zeros before the value.
            if (k != 0) {
                var run = 0
                while (true) {
                    if (bits.remaining <= 0) return
                    if (bits.readBit() == 1) break
                    run += 1 shl k
                    kp = minOf(kp + UP_GR, KPMAX)
                    k = kp shr LSGR
                }
                run += bits.readBits(k)
                val negative = bits.readBit() == 1
                val magnitude = (gr() ?: return) + 1
                kp = maxOf(kp - DN_GR, 0)
                k = kp shr LSGR
                n = minOf(n + run, out.size)
                if (n < out.size) out[n++] = if (negative) -magnitude else magnitude
            } else if (!rlgr3) {
                // RLGR1: one value per code; code 0 raises kp, and any other code lowers it.
                val code = gr() ?: return
                kp = if (code == 0) minOf(kp + UQ_GR, KPMAX) else maxOf(kp - DQ_GR, 0)
                k = kp shr LSGR
                out[n++] = value(code)
            } else {
                // RLGR3 splits one code into two values: the first is read in as many bits as the
                // code has, the second is the rest. Code 5 with bits 2 gives 2 and 3, mapped to 1
                // and -2.
                val code = gr() ?: return
                val width = 32 - Integer.numberOfLeadingZeros(code)
                val first = bits.readBits(width)
                val second = code - first
                if (first != 0 && second != 0) kp = maxOf(kp - 2 * DQ_GR, 0)
                else if (first == 0 && second == 0) kp = minOf(kp + 2 * UQ_GR, KPMAX)
                k = kp shr LSGR
                out[n++] = value(first)
                if (n < out.size) out[n++] = value(second)
            }
        }
    }

    /** Inverse 5/3 lifting of one level: HL, LH, HH, LL sub-bands of [size]² at [at] become one (2·size)² band. */
    private fun idwt(buf: IntArray, at: Int, size: Int, tmp: IntArray) {
        // Sub-bands lie in the order HL, LH, HH, LL, size² entries each, filling exactly the
        // (2·size)² area the result overwrites.
        val total = size * 2
        val hl = at
        val lh = at + size * size
        val hh = at + size * size * 2
        val ll = at + size * size * 3
        val hBase = size * total
        // Horizontal pass into tmp: LL/HL rows fill the top half and LH/HH rows the bottom half
        // from hBase. Even outputs subtract the rounded mean of neighbouring high values; odd
        // outputs add twice their high value to the mean of the neighbouring evens. At the edges
        // only the one neighbour present is used.
        for (row in 0 until size) {
            val s = row * size
            val l = row * total
            val h = hBase + row * total
            tmp[l] = buf[ll + s] - ((buf[hl + s] * 2 + 1) shr 1)
            tmp[h] = buf[lh + s] - ((buf[hh + s] * 2 + 1) shr 1)
            for (i in 1 until size) {
                tmp[l + 2 * i] = buf[ll + s + i] - ((buf[hl + s + i - 1] + buf[hl + s + i] + 1) shr 1)
                tmp[h + 2 * i] = buf[lh + s + i] - ((buf[hh + s + i - 1] + buf[hh + s + i] + 1) shr 1)
            }
            for (i in 0 until size - 1) {
                tmp[l + 2 * i + 1] = (buf[hl + s + i] shl 1) + ((tmp[l + 2 * i] + tmp[l + 2 * i + 2]) shr 1)
                tmp[h + 2 * i + 1] = (buf[hh + s + i] shl 1) + ((tmp[h + 2 * i] + tmp[h + 2 * i + 2]) shr 1)
            }
            tmp[l + total - 1] = (buf[hl + s + size - 1] shl 1) + tmp[l + total - 2]
            tmp[h + total - 1] = (buf[hh + s + size - 1] shl 1) + tmp[h + total - 2]
        }
        // Vertical pass back into buf; row 2i is written before row 2i-1 reads it.
        for (x in 0 until total) {
            fun lo(i: Int) = tmp[i * total + x]
            fun hi(i: Int) = tmp[hBase + i * total + x]
            fun dst(row: Int) = at + row * total + x
            buf[dst(0)] = lo(0) - ((hi(0) * 2 + 1) shr 1)
            for (i in 1 until size) {
                buf[dst(2 * i)] = lo(i) - ((hi(i - 1) + hi(i) + 1) shr 1)
                buf[dst(2 * i - 1)] = (hi(i - 1) shl 1) + ((buf[dst(2 * i - 2)] + buf[dst(2 * i)]) shr 1)
            }
            buf[dst(total - 1)] = (hi(size - 1) shl 1) + buf[dst(total - 2)]
        }
    }

    private companion object {
        const val WBT_CONTEXT = 0xCCC3
        const val WBT_REGION = 0xCCC6
        const val WBT_EXTENSION = 0xCCC7
        const val CBT_TILESET = 0xCAC2
        const val CLW_ENTROPY_RLGR3 = 0x04
        const val KPMAX = 80
        const val LSGR = 3
        const val UP_GR = 4
        const val DN_GR = 6
        const val UQ_GR = 3
        const val DQ_GR = 3

        /** Sub-band offset, size and quantiser index (LL3 LH3 HL3 HH3 LH2 HL2 HH2 LH1 HL1 HH1). */
        val BANDS = listOf(
            Triple(0, 1024, 8), Triple(1024, 1024, 7), Triple(2048, 1024, 9),
            Triple(3072, 256, 5), Triple(3328, 256, 4), Triple(3584, 256, 6),
            Triple(3840, 64, 2), Triple(3904, 64, 1), Triple(3968, 64, 3), Triple(4032, 64, 0),
        )
    }
}
