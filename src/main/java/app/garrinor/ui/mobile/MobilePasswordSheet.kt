/*
 * A bottom sheet that offers two ways to log in to a host: a typed password or a saved credential.
 * The password lives in local state keyed by the host id. Both the keyboard's Go action and the
 * Connect button pass that same text to onConnect. Tapping a listed credential hands that
 * credential to onPickSecret instead. Closing the sheet is left to onDismiss and the caller.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.Credential
import app.garrinor.ui.connection.connectionSubtitle
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_password_host_placeholder
import app.garrinor.ui.generated.resources.shell_use_saved_secret
import app.garrinor.ui.generated.resources.term_password_label
import app.garrinor.ui.secure.SecureScreen
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Asks how to log in to [host] when no saved secret does it: a typed password ([onConnect]) or
 * one of the saved [secrets] that fit it ([onPickSecret]).
 */
@Composable
fun MobilePasswordSheet(
    host: Host,
    onDismiss: () -> Unit,
    onConnect: (String) -> Unit,
    secrets: List<Credential>,
    onPickSecret: (Credential) -> Unit,
) {
    // SecureScreen is called before the sheet content on every composition, so it lasts exactly as
    // long as this sheet is shown.
    SecureScreen()
    // The state is keyed on host.id, so opening the sheet for another host starts with an empty
    // field instead of the previous host's password.
    var password by remember(host.id) { mutableStateOf("") }
    MobileBottomSheet(onDismiss, Modifier.padding(start = 22.dp, end = 22.dp, bottom = 30.dp)) {
        Txt(host.label, color = Garrinor.colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Txt(connectionSubtitle(host), Modifier.padding(top = 4.dp, bottom = 18.dp), Garrinor.colors.dim, 12.5.sp)
        MobileFormField(stringResource(Res.string.term_password_label)) {
            // secure = true marks this as a password input. The Go action sends the current text
            // exactly like the Connect button does, and an empty field is passed on as "" without
            // any check here.
            MobileFormInput(
                password, { password = it }, stringResource(Res.string.shell_password_host_placeholder),
                imeAction = ImeAction.Go, onSubmit = { onConnect(password) }, secure = true,
            )
        }
        Spacer(Modifier.height(16.dp))
        MobileSheetButton(
            stringResource(Res.string.shell_connect), { onConnect(password) },
            Modifier.fillMaxWidth().testTag("form.connect"), glyph = "login",
        )
        // The saved-secret heading and its rows appear only when at least one fitting credential
        // was passed in.
        if (secrets.isNotEmpty()) {
            Txt(stringResource(Res.string.shell_use_saved_secret), Modifier.padding(top = 22.dp, bottom = 8.dp), Garrinor.colors.dim, 12.sp)
            // Each row passes its own credential to onPickSecret. The typed password is ignored on
            // this path.
            secrets.forEach { secret ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Garrinor.colors.card)
                        .clickable { onPickSecret(secret) }.padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Sym("key", 18.sp, Garrinor.colors.cyanBright)
                    Txt(secret.label, color = Garrinor.colors.text, fontSize = 14.sp)
                }
                // A gap follows every row, including the last one.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
