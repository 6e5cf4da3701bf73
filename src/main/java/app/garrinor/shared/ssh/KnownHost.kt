package app.garrinor.shared.ssh

import kotlinx.serialization.Serializable

/** One known-hosts entry. */
@Serializable
public data class KnownHost(
    val host: String,
    val port: Int,
    val keyType: String,
    val fingerprint: String,
    val firstSeen: String = "",
)
