package app.garrinor.ui.mobile

import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.vault.VaultGateController

/**
 * Re-enables biometric unlock with the given prompt, then acknowledges the
 * pending biometric reset on the sync coordinator.
 */
internal suspend fun reenrollBiometric(
  controller: VaultGateController,
  prompt: BiometricPrompt,
  sync: SyncCoordinator,
) {
  // If enabling throws, the next line never runs, so the pending biometric reset stays
  // unacknowledged.
  controller.enableBiometric(prompt)
  sync.acknowledgeBiometricReset()
}
