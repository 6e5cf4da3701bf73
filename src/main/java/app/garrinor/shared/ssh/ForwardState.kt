/*
 * Shared bookkeeping that forward handlers update as they open sockets and move bytes.
 */
package app.garrinor.shared.ssh

import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** The live sockets and channels of a forward, closed with it, and its byte counters. */
internal class ForwardState {
    /**
     * Concurrent set, because handler threads add and remove entries while closeAll may run.
     */
    val live: MutableSet<Closeable> = ConcurrentHashMap.newKeySet()
    val up = AtomicLong()
    val down = AtomicLong()

    /** Closes everything still live; errors are ignored so each one gets closed. */
    fun closeAll() {
        // Works on a snapshot so that closing doesn't iterate a changing set; a close that throws
        // doesn't stop the rest.
        live.toList().forEach { runCatching { it.close() } }
        live.clear()
    }
}
