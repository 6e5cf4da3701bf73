package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/** When a credential was last used to connect and last copied; ISO-8601 UTC, null if never. */
@Serializable
data class CredentialUsage(
    val lastUsedAt: String? = null,
    val lastCopiedAt: String? = null,
)
