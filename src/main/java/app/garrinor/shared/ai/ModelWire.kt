/*
 * Serializable record carrying one required id string, so decoding fails without it.
 */
package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

@Serializable internal data class ModelWire(val id: String)
