/*
 * Declares the handle for a running port forward: its listening port and byte counters are read
 * live, and closing it ends the forward.
 */
package app.garrinor.shared.ssh

import java.io.Closeable

/**
 * A running port forward. [boundPort] is the port actually listened on (the requested one, or the
 * one picked for port 0); [bytesUp] and [bytesDown] count the bytes carried towards and from the
 * destination. Closing it stops listening and drops its connections.
 */
interface PortForward : Closeable {
    val boundPort: Int
    val bytesUp: Long
    val bytesDown: Long
}
