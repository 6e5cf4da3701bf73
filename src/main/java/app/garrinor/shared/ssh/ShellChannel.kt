/*
 * Defines the terminal byte stream that terminal sessions use: callers loop on read until it
 * returns -1, send keystrokes with write, pass size changes to resize, then read exitCode and
 * close.
 */
package app.garrinor.shared.ssh

/**
 * An interactive terminal byte stream: a PTY shell over SSH, or the channel of another connection
 * type (Telnet, Serial, a local shell). Reads return the terminal output; writes carry the keys.
 */
interface ShellChannel {
    /** Reads output into [buffer]; the count read, or -1 once the shell has ended. */
    suspend fun read(buffer: ByteArray): Int

    suspend fun write(bytes: ByteArray)

    /** Tells the remote side the terminal's new size; a no-op where there is no PTY. */
    suspend fun resize(size: PtySize)

    /** The shell's exit status once it has ended and one was reported, else null. */
    val exitCode: Int?

    /** Ends the shell; a no-op when already closed. */
    suspend fun close()
}
