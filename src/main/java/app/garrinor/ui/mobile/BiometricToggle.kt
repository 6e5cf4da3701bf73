package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState

import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.ui.vault.VaultGateController

/**
 * Переключает биометрию в [controller] и триггерит рекомпозицию (через [reload]
 * — счётчик), чтобы экран перечитал актуальный `biometricEnabled`.
 */
internal suspend fun toggleBiometric(
    controller: VaultGateController,
    enablePrompt: BiometricPrompt,
    verifyPrompt: BiometricPrompt,
    reload: MutableState<Int>,
) {
    if (controller.biometricEnabled) {
        controller.disableBiometric()
    } else {
        controller.enableBiometric(enablePrompt, verifyPrompt)
    }
    // Bumping the counter is the only signal the screen gets to re-read biometricEnabled; it runs
    // after either branch completes, so a thrown enable or disable skips it.
    reload.value++
}
