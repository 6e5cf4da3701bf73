/*
 * Keeps refused host keys for the user to review; HostKeyVerifier writes here when a recorded key
 * changes.
 */
package app.garrinor.shared.ssh

/** Pending host-key mismatches, one per host, port and key type. */
interface HostKeyMismatchStore {
    /**
     * Every pending mismatch, at most one per host, port and key type.
     */
    fun all(): List<HostKeyMismatch>

    /** Records [mismatch], replacing an earlier one for the same host, port and key type. */
    fun record(mismatch: HostKeyMismatch)

    /** Drops the mismatch for this host, port and key type, if any. */
    fun clear(host: String, port: Int, keyType: String)
}
