/*
 * Serializable message pairing role and content strings, both required when decoding.
 */
package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

@Serializable internal data class MsgWire(val role: String, val content: String)
