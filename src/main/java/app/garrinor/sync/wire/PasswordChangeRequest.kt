package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Replaces the account's SRP [salt]/[verifier] (hex) and its wrapped DataKey (Base64). */
@Serializable
data class PasswordChangeRequest(
    val salt: String,
    val verifier: String,
    val wrappedDataKey: String,
)
