package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * Vault-wide metadata, stored inside the vault file body: the format
 * version, the salt and the wrapped data key.
 */
@Serializable
internal data class VaultMeta(
    val formatVersion: Int,
    val salt: ByteArray,
    val wrappedDataKey: ByteArray,
)
