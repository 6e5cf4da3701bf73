package app.garrinor.shared.team

import kotlinx.serialization.Serializable

/**
 * A stored team identity: the key-agreement key pair and the signature key pair, as strings.
 * The signature halves default to empty when absent.
 */
@Serializable
data class TeamIdentityEntry(
    val publicKey: String,
    val secretKey: String,
    val signPublicKey: String = "",
    val signSecretKey: String = "",
)
