package app.garrinor.ui.mobile

import androidx.compose.runtime.Composable

import app.garrinor.ui.vault.ResetScope
import app.garrinor.ui.vault.VaultGateError

/**
 * Each lambda only forwards its parameters to a screen, so none capture state and one shared
 * instance serves every call.
 */
@Suppress("unused")
internal object `ComposableSingletons$MobileDesignAppKt` {
  /**
   * Arguments pass positionally, so their order must match the MobileUnlockScreen parameter order.
   */
  internal val `lambda$943706390`: @Composable (VaultGateError?, Boolean, (CharArray) -> Unit, () -> Unit, () -> Unit) -> Unit = @Composable { error: VaultGateError?, canBio: Boolean, onUnlock: (CharArray) -> Unit, onBio: () -> Unit, onForgot: () -> Unit ->
    MobileUnlockScreen(
    	error,
    	canBio,
    	onUnlock,
    	onBio,
    	onForgot)
  }

  internal val `lambda$1473872595`: @Composable (() -> Unit) -> Unit = @Composable { onReset: () -> Unit ->
    MobileCorruptedScreen(onReset = onReset)
  }

  internal val `lambda$-863839519`: @Composable ((ResetScope) -> Unit, () -> Unit) -> Unit = @Composable { onConfirm: (ResetScope) -> Unit, onCancel: () -> Unit ->
    MobileResetScreen(
    	onConfirm = onConfirm,
    	onCancel = onCancel)
  }

  /**
   * Positional too; inFlight must stay first to line up with the MobileBiometricOfferScreen
   * parameters.
   */
  internal val `lambda$954280957`: @Composable (Boolean, () -> Unit, () -> Unit) -> Unit = @Composable { inFlight: Boolean, onEnable: () -> Unit, onSkip: () -> Unit ->
    MobileBiometricOfferScreen(
    	inFlight,
    	onEnable,
    	onSkip)
  }

}
