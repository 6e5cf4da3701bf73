/*
 * Shows the login dialog for a host that has no usable saved secret. It offers a typed password,
 * or a pick from the credentials the caller passes. The typed password goes out through
 * onConnectWithPassword, a chosen credential through onConnectWithCredential, and cancel through
 * onDismiss.
 */
package app.garrinor.ui.connection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.Credential
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_select_credential
import app.garrinor.ui.generated.resources.conn_cancel
import app.garrinor.ui.generated.resources.term_connect
import app.garrinor.ui.generated.resources.term_password_label
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Asks how to log in to [host] when no saved secret does it: a typed password, or one of the
 * saved [credentials] that fit the host.
 */
@Composable
fun DesktopPasswordDialog(
    host: Host,
    onDismiss: () -> Unit,
    onConnectWithPassword: (String) -> Unit,
    credentials: List<Credential>,
    onConnectWithCredential: (Credential) -> Unit,
) {
    // Remembered per host id, so opening the dialog for another host starts from an empty field.
    var password by remember(host.id) { mutableStateOf("") }
    // One action shared by Enter in the field and the Connect button. It sends the password
    // exactly as typed, empty included.
    val connect = { onConnectWithPassword(password) }
    DialogSurface(onDismiss) {
        Txt(host.label, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Txt(connectionSubtitle(host), Modifier.padding(top = 4.dp), color = Garrinor.colors.dim, fontSize = 12.sp)
        Txt(stringResource(Res.string.term_password_label), Modifier.padding(top = 14.dp, bottom = 5.dp), color = Garrinor.colors.dim, fontSize = 12.sp)
        // Masked input with no placeholder; Enter connects.
        SecretField(password, { password = it }, "", echo = false, onDone = connect)
        // The credential section appears only when the caller passed at least one credential.
        if (credentials.isNotEmpty()) {
            Txt(
                stringResource(Res.string.conn_auth_select_credential),
                Modifier.padding(top = 14.dp, bottom = 5.dp), color = Garrinor.colors.dim, fontSize = 12.sp,
            )
            // Each credential gets one row that shows its label with a key symbol.
            credentials.forEach { credential ->
                Row(
                    Modifier.fillMaxWidth().clickable { onConnectWithCredential(credential) }.padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Sym("key", size = 15.sp, color = Garrinor.colors.cyan)
                    Txt(credential.label, color = Garrinor.colors.text, fontSize = 13.sp)
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            // Cancel and a dismiss of the surface both end in onDismiss.
            CancelButton(stringResource(Res.string.conn_cancel), onDismiss)
            PrimaryButton(stringResource(Res.string.term_connect), onClick = connect)
        }
    }
}
