package app.garrinor.ui.sync

/** A pairing code shown on this device for a new one to enter, valid until [expiresAt] (epoch ms). */
data class PairingOffer(val code: String, val expiresAt: Long)
