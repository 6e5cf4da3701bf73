/*
 * Returns the controller's lastPasswordChangeAt result, or null when no controller is given.
 */
package app.garrinor.ui.settings

import app.garrinor.ui.vault.VaultGateController

fun loadLastPasswordChange(controller: VaultGateController?): String? = controller?.lastPasswordChangeAt()
