/*
 * Outbound half of a connection; each write carries one complete PDU.
 */
package app.garrinor.shared.rdp

/** Byte sink of an RDP connection: writes one whole PDU. */
fun interface RdpSink {
    suspend fun write(bytes: ByteArray)
}
