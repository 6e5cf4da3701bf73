/*
 * Failure causes carried by SyncStatus.Failed and by the Failed results of password and web-access
 * changes.
 */
package app.garrinor.ui.sync

/**
 * Why the last sync attempt failed.
 */
enum class SyncFailureReason {
    /**
     * Only Network failures are retried automatically when the probe sees the server come back.
     */
    VaultLocked, Unauthorized, AccountNotFound, AccountExists, PairingCodeExpired, Network, Protocol,
    ConnectFailed, PairingCodeMalformed, PairingCodeInvalid, WrongDevicePassword, LocalVaultCorrupted,
    PairingFailed, VaultRekeyFailed, AccountKeyNotAdopted, SaveSettingsFailed, SyncFailed, RevokeFailed, Rejected,
    RegistrationRefusedSignInFailed, TooManyRequests, ServerError, ReconcileRequired,
}
