package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * A record of one security-relevant moment in the vault — password changed, biometrics enabled,
 * a device paired.
 *
 * It records WHEN something security-relevant HAPPENED, with an optional free-form [detail].
 * It must hold no secrets: no password, no key material. Timestamps are ISO-8601 UTC strings.
 */
@Serializable
data class SecurityEvent(
    val type: SecurityEventType,
    val at: String,
    val detail: String? = null,
)
