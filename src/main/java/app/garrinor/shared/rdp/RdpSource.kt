/*
 * Inbound half of a connection; callers read each PDU by exact byte counts.
 */
package app.garrinor.shared.rdp

/** Byte source of an RDP connection; EOF before [length] bytes throws [java.io.IOException]. */
fun interface RdpSource {
    suspend fun readFully(bytes: ByteArray, offset: Int, length: Int)
}
