package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * The body of a vault file: the vault's [meta] plus every [records] row.
 */
@Serializable
internal data class VaultFileBody(
    val meta: VaultMeta,
    val records: List<VaultRecord>,
)
