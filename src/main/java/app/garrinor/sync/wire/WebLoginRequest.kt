/*
 * Pairs an account id and password string in one kotlinx-serializable payload.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable data class WebLoginRequest(val accountId: String, val password: String)
