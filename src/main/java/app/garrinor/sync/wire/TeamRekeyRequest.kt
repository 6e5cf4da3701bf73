package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Team rekey request body. */
@Serializable
public data class TeamRekeyRequest(
    /** Epoch number for the new epoch. */
    val newEpoch: Long,
    /** Sealed epoch envelopes. */
    val envelopes: List<RekeyEnvelopeDto>,
)
