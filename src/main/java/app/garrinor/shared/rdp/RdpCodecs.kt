package app.garrinor.shared.rdp

/**
 * Dispatches decoding of surface data by codec id: uncompressed data is unpacked directly and
 * RemoteFX data goes to the configured [RemoteFxDecoder].
 */
class RdpCodecs(private val remoteFx: RemoteFxDecoder? = null) {
    /**
     * Decode one fragment to packed ARGB. Null means the codec is not supported or no decoder for
     * it is configured.
     */
    @Throws(RdpProtocolException::class)
    fun decode(
        codecId: Int,
        data: ByteArray,
        width: Int,
        height: Int,
        bitsPerPixel: Int,
    ): IntArray? {
        return when (codecId) {
            CODEC_ID_NONE -> {
                uncompressed(data, width, height, bitsPerPixel)
            }

            // RemoteFX
            3 -> {
                remoteFx?.decode(data, width, height)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Unpacks uncompressed 16, 24 or 32 bpp pixel data into ARGB. Stops when the data runs out,
     * leaving the remaining pixels zero.
     */
    private fun uncompressed(
        data: ByteArray,
        width: Int,
        height: Int,
        bitsPerPixel: Int,
    ): IntArray {
        // Rounds partial bytes up, so 15 bpp reads two bytes per pixel like 16 bpp.
        val bytesPerPixel = (bitsPerPixel + 7) / 8
        val pixels = IntArray(width * height)
        val reader = RdpReader(data)

        for (row in 0 until height) {
            for (column in 0 until width) {
                // Truncated data is not an error; pixels not yet written stay zero, which is
                // transparent black.
                if (reader.remaining < bytesPerPixel) return pixels
                val argb =
                    when (bytesPerPixel) {
                        // Little-endian RGB565.
                        2 -> {
                            InterleavedRle.rgb565ToArgb(reader.u16le())
                        }

                        // Byte order in memory is blue, green, red; for example bytes 0x10 0x20
                        // 0x30 give 0xFF302010.
                        3 -> {
                            val blue = reader.u8()
                            val green = reader.u8()
                            val red = reader.u8()
                            OPAQUE or (red shl 16) or (green shl 8) or blue
                        }

                        else -> {
                            // Four-byte pixels are read like three-byte ones and the fourth byte
                            // is dropped, so the result is always opaque.
                            val blue = reader.u8()
                            val green = reader.u8()
                            val red = reader.u8()
                            reader.u8()
                            OPAQUE or (red shl 16) or (green shl 8) or blue
                        }
                    }
                // Rows are stored top to bottom, width pixels each.
                pixels[row * width + column] = argb
            }
        }
        return pixels
    }

    private companion object {
        /** Codec id for uncompressed data. */
        const val CODEC_ID_NONE = 0

        /** Fully opaque alpha for uncompressed pixels. */
        const val OPAQUE = 0xFF shl 24
    }
}
