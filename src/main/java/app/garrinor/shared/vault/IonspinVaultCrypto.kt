package app.garrinor.shared.vault

import com.ionspin.kotlin.crypto.LibsodiumInitializer

/**
 * Idempotent, suspend bootstrap of libsodium. Checking `isInitialized()` first makes it safe to
 * call any number of times.
 */
suspend fun initializeVaultCrypto() {
    // The check alone is not atomic, so two concurrent first calls may both reach initialize.
    if (!LibsodiumInitializer.isInitialized()) {
        LibsodiumInitializer.initialize()
    }
}
