/*
 * Wraps an optional password, which defaults to null when absent from decoded input.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable data class WebPasswordRequest(val password: String? = null)
