package app.garrinor.shared.ssh

/**
 * A host presented a key that differs from the recorded one: kept for review on the known-hosts
 * screen. [observedAt] is when it was seen (empty if unknown).
 */
data class HostKeyMismatch(
    val host: String,
    val port: Int,
    val keyType: String,
    val recordedFingerprint: String,
    val offeredFingerprint: String,
    val observedAt: String = "",
)
