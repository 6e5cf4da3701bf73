/*
 * Names each kind of security event that SecurityEvent and SecurityLog record.
 */
package app.garrinor.shared.vault

/** The moments worth remembering. */
enum class SecurityEventType {
    VaultCreated,
    MasterPasswordChanged,
    BiometricEnabled,
    BiometricDisabled,
    UnlockedBiometric,
    DevicePaired,
}
