package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** One rekey envelope addressed to one [accountId]. */
@Serializable
data class RekeyEnvelopeDto(
    val accountId: String,
    val envelope: String,
)
