package app.garrinor.ui.settings

import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.ui.vault.VaultGateController

/**
 * Toggle biometric unlock: disable it when it is currently on, otherwise enable it behind the
 * two prompts, then report [onToggled].
 */
internal suspend fun toggleBiometric(controller: VaultGateController, enablePrompt: BiometricPrompt, verifyPrompt: BiometricPrompt, onToggled: () -> Unit) {
    // The current state decides the direction, so each call flips it once.
    if (controller.biometricEnabled) controller.disableBiometric()
    else controller.enableBiometric(enablePrompt, verifyPrompt)
    // Reported after either branch completes, enable or disable alike.
    onToggled()
}
