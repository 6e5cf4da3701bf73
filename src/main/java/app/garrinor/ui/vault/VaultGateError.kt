/*
 * Lists the failures the vault gate can report, from password validation to the biometric path.
 */
package app.garrinor.ui.vault

/** Why the last create or unlock attempt at the vault gate failed. */
enum class VaultGateError {
    WrongPassword,

    /** The new master password is shorter than [MIN_MASTER_PASSWORD_LENGTH]. */
    PasswordTooShort,
    /**
     * Returned by create when masterPasswordIssue reports Blank.
     */
    PasswordBlank,

    /** The biometric prompt failed; the key is still enrolled. */
    BiometricFailed,

    /** Biometrics can't be used right now (e.g. locked out after failures). */
    BiometricLockedOut,

    /** The biometric key was invalidated (enrolment changed); biometric unlock was turned off. */
    BiometricReset,
    BiometricUnsupported,
}
