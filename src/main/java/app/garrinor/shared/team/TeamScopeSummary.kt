package app.garrinor.shared.team

/** A scope of a team with its [keyEpoch] and the caller's sealed scope-key [envelope], if granted. */
class TeamScopeSummary(
    val scopeId: String,
    val keyEpoch: Long,
    val envelope: ByteArray?,
)
