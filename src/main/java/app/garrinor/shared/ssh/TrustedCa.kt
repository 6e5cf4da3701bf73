package app.garrinor.shared.ssh

import kotlinx.serialization.Serializable

/**
 * An SSH certificate authority trusted to sign host keys for hosts matching [hostPattern]
 * (see [HostPattern]). [publicKey] is the CA key blob in base64, [keyType] its algorithm.
 */
@Serializable
data class TrustedCa(
    val id: String,
    val hostPattern: String,
    val keyType: String,
    val publicKey: String,
    val fingerprint: String,
    val label: String = "",
    val addedAt: String = "",
)
