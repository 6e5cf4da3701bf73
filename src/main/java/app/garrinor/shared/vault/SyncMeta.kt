package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * Per-device, unencrypted vault facts: the id this device stamps on the records it writes, and
 * the vault version — the floor a newly written record's version starts above, advanced by
 * [Vault.reset] past every version the old vault held.
 */
@Serializable
data class SyncMeta(
    val deviceId: String,
    val vaultVersion: Long = 0,
)
