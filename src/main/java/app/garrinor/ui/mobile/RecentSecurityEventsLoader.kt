package app.garrinor.ui.mobile

import app.garrinor.shared.vault.SecurityEvent
import app.garrinor.ui.vault.VaultGateController

/**
 * Последние записи security-журнала (до 8).
 * `null` контроллер — покажется пустое состояние.
 */
internal fun loadRecentSecurityEvents(controller: VaultGateController?): List<SecurityEvent> =
    controller?.recentSecurityEvents(8) ?: emptyList()
