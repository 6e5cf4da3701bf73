package app.garrinor.shared.vnc

/** Byte sink to the SSH channel's input. */
public interface VncSink {
    /** Writes all [bytes]. */
    public suspend fun write(bytes: ByteArray)
}
