/*
 * Three outcomes a Vault.unlock call can report: success, wrong password, or corrupted.
 */
package app.garrinor.shared.vault

/** Result of [Vault.unlock]. */
sealed interface UnlockResult {
    data object Success : UnlockResult
    data object WrongPassword : UnlockResult
    data object Corrupted : UnlockResult
}
