/*
 * Serializable wire body that wraps a list of DeviceDto entries under "devices".
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class DevicesResponse(val devices: List<DeviceDto>)
