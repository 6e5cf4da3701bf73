package app.garrinor.ui.sync

import app.garrinor.shared.vault.VaultCrypto

/**
 * Local changes within this window are pushed as one sync.
 */
private const val PUSH_DEBOUNCE_MS = 1_500L

/**
 * Retry delays rise from the minimum and are capped at the maximum.
 */
private const val SYNC_RETRY_MIN_MS = 5_000L

private const val SYNC_RETRY_MAX_MS = 60_000L

private const val WATCH_RETRY_MIN_MS = 1_000L

private const val WATCH_RETRY_MAX_MS = 60_000L

/** A fresh opaque device id: a random salt, hex-encoded. */
private fun randomDeviceId(crypto: VaultCrypto): String = crypto.newSalt().toHex()
