/*
 * Suspends until the vault crypto library is initialised; MainActivity blocks on this at start.
 */
package app.garrinor.android

import app.garrinor.shared.vault.initializeVaultCrypto

/**
 * Vault crypto must be initialized before any vault read or write.
 */
internal suspend fun prepareVaultCrypto() {
    initializeVaultCrypto()
}
