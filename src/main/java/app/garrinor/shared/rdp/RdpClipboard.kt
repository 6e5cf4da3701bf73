/*
 * Handles one clipboard PDU per call: handle reads its 8-byte header, acts on the message type and
 * returns the replies, and text from the host reaches onText within that same call. Between calls
 * it keeps only two things: longNames, learned from the host's capabilities and used both to read
 * and to write format lists, and localText, which is read when the host asks for data.
 */
package app.garrinor.shared.rdp

/**
 * Text clipboard over the `cliprdr` static channel (MS-RDPECLIP): answers the host's Monitor
 * Ready with capabilities and a format list, fetches CF_UNICODETEXT whenever the host announces
 * it, and serves [localText] when the host asks. [handle] takes one reassembled clipboard PDU and
 * returns the PDUs to send back.
 */
internal class RdpClipboard {
    /**
     * Null means there is nothing to offer, so formatList announces no formats and data requests
     * get a failure response.
     */
    @Volatile var localText: String? = null
    private var longNames = false

    fun handle(pdu: ByteArray, onText: (String) -> Unit): List<ByteArray> {
        val r = RdpReader(pdu)
        val type = r.u16le()
        val flags = r.u16le()
        // The body is capped at the bytes actually present, so an oversized dataLen does not make
        // sub throw.
        val body = r.sub(minOf(r.u32le(), r.remaining))
        return when (type) {
            CB_CLIP_CAPS -> {
                body.skip(4)
                // Only a first capability set of type 1 is read; six bytes of length and version
                // sit before its flags.
                if (body.u16le() == 1) { body.skip(6); longNames = body.u32le() and CB_USE_LONG_FORMAT_NAMES != 0 }
                emptyList()
            }
            CB_MONITOR_READY -> listOf(
                message(CB_CLIP_CAPS, 0, RdpWriter(16).u16le(1).u16le(0).u16le(1).u16le(12).u32le(2).u32le(CB_USE_LONG_FORMAT_NAMES).toByteArray()),
                formatList(),
            )
            CB_FORMAT_LIST -> {
                val ids = ArrayList<Int>()
                while (body.remaining >= 4) {
                    ids += body.u32le()
                    // Long names are NUL-terminated UTF-16; short names take a fixed 32 bytes.
                    if (longNames) { while (body.remaining >= 2 && body.u16le() != 0) Unit } else body.skip(minOf(32, body.remaining))
                }
                listOfNotNull(
                    message(CB_FORMAT_LIST_RESPONSE, CB_RESPONSE_OK, ByteArray(0)),
                    if (CF_UNICODETEXT in ids) message(CB_FORMAT_DATA_REQUEST, 0, RdpWriter(4).u32le(CF_UNICODETEXT).toByteArray()) else null,
                )
            }
            CB_FORMAT_DATA_REQUEST -> {
                val text = localText
                listOf(
                    if (body.u32le() == CF_UNICODETEXT && text != null) {
                        // Folding line ends to LF first keeps CRLF from doubling: "a\r\nb" and
                        // "a\nb" both go out as "a\r\nb".
                        message(CB_FORMAT_DATA_RESPONSE, CB_RESPONSE_OK, RdpWriter().utf16(text.replace("\r\n", "\n").replace("\n", "\r\n"), terminated = true).toByteArray())
                    } else {
                        message(CB_FORMAT_DATA_RESPONSE, CB_RESPONSE_FAIL, ByteArray(0))
                    },
                )
            }
            CB_FORMAT_DATA_RESPONSE -> {
                if (flags and CB_RESPONSE_OK != 0) {
                    // The text ends at the first NUL and CRLF becomes LF; a failed response
                    // reports nothing.
                    onText(String(body.bytes(body.remaining), Charsets.UTF_16LE).substringBefore('\u0000').replace("\r\n", "\n"))
                }
                emptyList()
            }
            else -> emptyList()
        }
    }

    /** Format List announcing CF_UNICODETEXT when there is local text, else an empty list. */
    fun formatList(): ByteArray {
        if (localText == null) return message(CB_FORMAT_LIST, 0, ByteArray(0))
        // An entry is 6 bytes with long names (the id and an empty name) and 36 bytes without them
        // (the id and 32 zero bytes).
        val entry = if (longNames) RdpWriter(6).u32le(CF_UNICODETEXT).u16le(0) else RdpWriter(36).u32le(CF_UNICODETEXT).zeros(32)
        return message(CB_FORMAT_LIST, 0, entry.toByteArray())
    }

    private fun message(type: Int, flags: Int, body: ByteArray): ByteArray =
        RdpWriter(body.size + 8).u16le(type).u16le(flags).u32le(body.size).bytes(body).toByteArray()

    private companion object {
        const val CB_MONITOR_READY = 1
        const val CB_FORMAT_LIST = 2
        const val CB_FORMAT_LIST_RESPONSE = 3
        const val CB_FORMAT_DATA_REQUEST = 4
        const val CB_FORMAT_DATA_RESPONSE = 5
        const val CB_CLIP_CAPS = 7
        const val CB_RESPONSE_OK = 1
        const val CB_RESPONSE_FAIL = 2
        const val CB_USE_LONG_FORMAT_NAMES = 2
        const val CF_UNICODETEXT = 13
    }
}
