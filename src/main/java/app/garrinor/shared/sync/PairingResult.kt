package app.garrinor.shared.sync

/** The outcome of claiming a pairing code. */
sealed interface PairingResult {
    /** The code is known but not approved yet; claim again later. */
    data object Pending : PairingResult

    /**
     * The device joined [accountId]: [encryptedDataKey] is the DataKey sealed to this device and
     * [session] is its live session.
     */
    class Paired(
        val accountId: String,
        val encryptedDataKey: ByteArray,
        val session: SyncSession,
    ) : PairingResult
}
