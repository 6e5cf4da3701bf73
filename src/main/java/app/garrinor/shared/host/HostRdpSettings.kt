package app.garrinor.shared.host

import app.garrinor.shared.rdp.RdpImageQuality
import kotlinx.serialization.Serializable

/** The RDP options a [Host] keeps: load-balance info (farm), audio output device, clipboard. */
@Serializable
data class HostRdpSettings(
    val loadBalanceInfo: String = "",
    val audioOutput: Boolean = false,
    /** Chosen output device; empty = the system default. */
    val audioOutputDeviceId: String = "",
    val clipboard: Boolean = true,
    /** Colour depth to ask for; null = [RdpImageQuality.DEFAULT]. */
    val quality: RdpImageQuality? = null,
)
