/*
 * Frames slow-path bodies: controlPdu puts the 6-byte Share Control header (total length including
 * itself, type, sender) before a body, and dataPdu builds the 12-byte Share Data header, whose
 * length field is the payload size plus 4, then wraps that as a DATA control PDU. A 10-byte
 * payload ends as 28 bytes.
 */
package app.garrinor.shared.rdp

/** Share Control / Share Data headers (MS-RDPBCGR 2.2.8.1.1.1) around slow-path PDUs. */
object RdpShare {
    /** PDUTYPE values, already or-ed with the protocol version 0x10. */
    const val DEMAND_ACTIVE = 0x11
    const val CONFIRM_ACTIVE = 0x13
    const val DEACTIVATE_ALL = 0x16
    const val DATA = 0x17

    /** A Share Control PDU of [pduType] from [userId]. */
    fun controlPdu(pduType: Int, userId: Int, body: ByteArray): ByteArray =
        RdpWriter(6 + body.size).u16le(6 + body.size).u16le(pduType).u16le(userId).bytes(body).toByteArray()

    /** A Share Data PDU: [pduType2] with [payload], uncompressed, on stream 1 (low priority). */
    fun dataPdu(shareId: Int, userId: Int, pduType2: Int, payload: ByteArray): ByteArray =
        controlPdu(
            DATA, userId,
            RdpWriter(12 + payload.size)
                .u32le(shareId).u8(0).u8(1).u16le(payload.size + 4).u8(pduType2).u8(0).u16le(0)
                .bytes(payload).toByteArray(),
        )
}
