/*
 * Parses the server side of a SOCKS5 CONNECT handshake from a client stream and writes the method
 * and reply bytes. A caller runs accept first. On a non-null target it opens the onward connection
 * and then answers with replySuccess or replyFailure, because accept never sends the final reply
 * for a good request. Reads block, and a stream that ends early makes DataInputStream throw
 * EOFException.
 */
package app.garrinor.shared.ssh

import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress

/** The server side of a SOCKS5 (RFC 1928) handshake, no authentication, CONNECT only. */
internal object Socks5 {
    /** Where a client asked to connect. */
    data class Target(val host: String, val port: Int)

    private const val VERSION = 5
    private const val NO_AUTH = 0
    private const val NO_ACCEPTABLE = 0xFF
    private const val CONNECT = 1
    private const val COMMAND_NOT_SUPPORTED = 7
    private const val ADDRESS_NOT_SUPPORTED = 8

    /**
     * Reads the greeting and the request and returns the CONNECT target; null (after replying
     * with the reason where the protocol has one) for anything else.
     */
    fun accept(input: InputStream, out: OutputStream): Target? {
        val inp = DataInputStream(input)
        if (inp.readUnsignedByte() != VERSION) return null
        // The greeting's method count sizes the array, and readFully blocks until every method
        // byte has arrived.
        val methods = ByteArray(inp.readUnsignedByte()).also { inp.readFully(it) }
        if (methods.none { it.toInt() == NO_AUTH }) {
            out.write(byteArrayOf(VERSION.toByte(), NO_ACCEPTABLE.toByte()))
            out.flush()
            return null
        }
        out.write(byteArrayOf(VERSION.toByte(), NO_AUTH.toByte()))
        out.flush()
        if (inp.readUnsignedByte() != VERSION) return null
        val command = inp.readUnsignedByte()
        inp.readUnsignedByte() // reserved
        // The address type decides how many bytes follow: four for IPv4, one length byte and then
        // that many name bytes, or sixteen for IPv6.
        val host = when (inp.readUnsignedByte()) {
            1 -> InetAddress.getByAddress(ByteArray(4).also { inp.readFully(it) }).hostAddress
            3 -> String(ByteArray(inp.readUnsignedByte()).also { inp.readFully(it) }, Charsets.US_ASCII)
            4 -> InetAddress.getByAddress(ByteArray(16).also { inp.readFully(it) }).hostAddress
            else -> {
                replyFailure(out, ADDRESS_NOT_SUPPORTED)
                return null
            }
        }
        // The port is read before the command is checked, so the whole request has been consumed
        // when a failure reply is written.
        val port = inp.readUnsignedShort()
        if (command != CONNECT) {
            replyFailure(out, COMMAND_NOT_SUPPORTED)
            return null
        }
        return Target(host, port)
    }

    fun replySuccess(out: OutputStream) = reply(out, 0)

    fun replyFailure(out: OutputStream, code: Int) = reply(out, code)

    /** A reply with an all-zero IPv4 bound address; clients don't use it for CONNECT. */
    private fun reply(out: OutputStream, code: Int) {
        out.write(byteArrayOf(VERSION.toByte(), code.toByte(), 0, 1, 0, 0, 0, 0, 0, 0))
        out.flush()
    }
}
