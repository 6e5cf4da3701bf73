/*
 * Serializable holder for optional content text, which decodes to null when the field is absent.
 */
package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

@Serializable internal data class DeltaWire(val content: String? = null)
