/*
 * Serializable wire body carrying a single string field, wrappedDataKey.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class KeysResponse(val wrappedDataKey: String)
