/*
 * Serializable wrapper for a list of ModelWire entries, empty when the data field is missing.
 */
package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

@Serializable internal data class ModelsWire(val `data`: List<ModelWire> = emptyList())
