package app.garrinor.ui.mobile

import app.garrinor.ui.vault.VaultGateController

/**
 * Время последней смены мастер-пароля (`lastPasswordChangeAt`);
 * `null`, если контроллера нет.
 */
internal fun loadLastPasswordChange(controller: VaultGateController?): String? =
    controller?.lastPasswordChangeAt()
