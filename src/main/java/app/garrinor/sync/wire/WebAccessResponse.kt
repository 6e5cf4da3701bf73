/*
 * Holds one kotlinx-serializable Boolean field, enabled, for encoding and decoding.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable data class WebAccessResponse(val enabled: Boolean)
