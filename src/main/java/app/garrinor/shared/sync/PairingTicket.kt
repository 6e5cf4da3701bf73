package app.garrinor.shared.sync

/** An enrollment ticket: the [code] the new device enters, valid until [expiresAt] (epoch ms). */
data class PairingTicket(
    val code: String,
    val expiresAt: Long,
)
