package app.garrinor.shared.vnc

/** Byte source from the SSH channel's output. */
public interface VncSource {
    /**
     * Fills [dst] from [offset] for [len] bytes. EOF before [len] bytes throws
     * [IOException][java.io.IOException] — RFB has no partial messages.
     */
    public suspend fun readFully(dst: ByteArray, offset: Int, len: Int)
}
