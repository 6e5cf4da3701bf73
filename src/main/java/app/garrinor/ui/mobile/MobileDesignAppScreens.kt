/*
 * Wraps the vault gate screens (unlock, corrupted, reset and biometric offer) as function-typed
 * values, so a caller can hold and pass them without referring to the screens directly. Each
 * lambda only forwards its arguments to the matching screen composable.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.Composable

import app.garrinor.ui.vault.ResetScope
import app.garrinor.ui.vault.VaultGateError

/**
 * Each lambda only forwards its parameters to a screen, so none capture state and one shared
 * instance serves every call.
 */
@Suppress("unused")
internal object MobileDesignAppScreens {
  /**
   * Arguments pass positionally, so their order must match the MobileUnlockScreen parameter order.
   */
  internal val unlockScreen: @Composable (VaultGateError?, Boolean, (CharArray) -> Unit, () -> Unit, () -> Unit) -> Unit = @Composable { error: VaultGateError?, canBio: Boolean, onUnlock: (CharArray) -> Unit, onBio: () -> Unit, onForgot: () -> Unit ->
    MobileUnlockScreen(
    	error,
    	canBio,
    	onUnlock,
    	onBio,
    	onForgot)
  }

  /**
   * Takes only the reset callback and passes it by name, so parameter order does not matter here.
   */
  internal val corruptedScreen: @Composable (() -> Unit) -> Unit = @Composable { onReset: () -> Unit ->
    MobileCorruptedScreen(onReset = onReset)
  }

  /**
   * Both callbacks go by name; onConfirm receives the ResetScope the user picked.
   */
  internal val resetScreen: @Composable ((ResetScope) -> Unit, () -> Unit) -> Unit = @Composable { onConfirm: (ResetScope) -> Unit, onCancel: () -> Unit ->
    MobileResetScreen(
    	onConfirm = onConfirm,
    	onCancel = onCancel)
  }

  /**
   * Positional too; inFlight must stay first to line up with the MobileBiometricOfferScreen
   * parameters.
   */
  internal val biometricOfferScreen: @Composable (Boolean, () -> Unit, () -> Unit) -> Unit = @Composable { inFlight: Boolean, onEnable: () -> Unit, onSkip: () -> Unit ->
    MobileBiometricOfferScreen(
    	inFlight,
    	onEnable,
    	onSkip)
  }

}
