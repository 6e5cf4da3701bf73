package app.garrinor.ui.vault

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.vault.UnlockResult
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_lock_title
import app.garrinor.ui.generated.resources.shell_master_password
import app.garrinor.ui.generated.resources.shell_unlock
import app.garrinor.ui.generated.resources.shell_unlock_subtitle_desktop
import app.garrinor.ui.generated.resources.vault_password_mismatch_retry
import app.garrinor.ui.host.ModalTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The desktop lock screen drawn over the chrome while [state] is locked: the master password
 * unlocks the provided vault (any password when there is none) and then the state.
 */
@Composable
fun LockScreen(state: DesktopDesignState) {
    val vault = LocalVault.current
    var password by remember { mutableStateOf("") }
    var wrong by remember { mutableStateOf(false) }
    val submit = {
        val ok = vault == null || vault.isUnlocked || vault.unlock(password.toCharArray()) == UnlockResult.Success
        password = ""
        wrong = !ok
        if (ok) state.unlock()
    }
    Box(Modifier.fillMaxSize().background(Garrinor.colors.bg), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 360.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Sym("lock", 36.sp, Garrinor.colors.cyan)
            Txt(stringResource(Res.string.shell_lock_title), color = Garrinor.colors.textBright, fontSize = 18.sp)
            Txt(stringResource(Res.string.shell_unlock_subtitle_desktop), color = Garrinor.colors.dim, fontSize = 12.5.sp)
            ModalTextField(password, { password = it }, stringResource(Res.string.shell_master_password), masked = true)
            if (wrong) Txt(stringResource(Res.string.vault_password_mismatch_retry), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
            PrimaryButton(stringResource(Res.string.shell_unlock), submit, enabled = password.isNotEmpty() || vault == null)
        }
    }
}
