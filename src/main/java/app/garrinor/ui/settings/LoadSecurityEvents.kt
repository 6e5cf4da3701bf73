package app.garrinor.ui.settings

import app.garrinor.shared.vault.SecurityEvent
import app.garrinor.ui.vault.VaultGateController

/**
 * The newest 8 security events, or an empty list when there is no controller or it returns
 * none.
 */
internal fun loadSecurityEvents(controller: VaultGateController?): List<SecurityEvent> =
    controller?.recentSecurityEvents(8) ?: emptyList()
