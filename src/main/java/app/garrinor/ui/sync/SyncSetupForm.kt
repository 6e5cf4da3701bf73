/*
 * Collects the server URL, account, master password and a keep-connected flag, then starts
 * `sync.connect` in the given scope. The form reads the coordinator's status flow to decide four
 * things: whether it is busy, whether to show a failure, whether to swap itself for the
 * password-replace confirmation, and when to call `onConnected`. A local `started` flag ties the
 * reported status to a connect started from this form. The fields are prefilled from the saved
 * config, but the password never is.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_connect
import app.garrinor.ui.generated.resources.sync_connecting
import app.garrinor.ui.generated.resources.sync_connecting_sub
import app.garrinor.ui.generated.resources.sync_field_account
import app.garrinor.ui.generated.resources.sync_field_master_password
import app.garrinor.ui.generated.resources.sync_field_server_url
import app.garrinor.ui.generated.resources.sync_insecure_url_warning
import app.garrinor.ui.generated.resources.sync_keep_connected
import app.garrinor.ui.generated.resources.sync_keep_connected_sub
import app.garrinor.ui.generated.resources.sync_placeholder_account
import app.garrinor.ui.generated.resources.sync_placeholder_master_password
import app.garrinor.ui.generated.resources.sync_placeholder_server_url
import app.garrinor.ui.generated.resources.sync_zero_knowledge
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The create-or-sign-in form shared by [SyncSetupDialog] and [SyncOnboardingScreen]: server URL,
 * account, master password and "keep connected". [onConnected] runs once a connect started here
 * has brought sync online; a password replace is asked inline. The connect runs in [scope], which
 * must outlive the form where a screen replaces it while sync is busy.
 */
@Composable
internal fun SyncSetupForm(sync: SyncCoordinator, scope: CoroutineScope = rememberCoroutineScope(), onConnected: () -> Unit) {
    val status by sync.status.collectAsState()
    // The saved config is read once for each coordinator. Later changes to it do not refill the
    // fields.
    val saved = remember(sync) { sync.savedConfig }
    var serverUrl by remember { mutableStateOf(saved?.serverUrl.orEmpty()) }
    var account by remember { mutableStateOf(saved?.accountId.orEmpty()) }
    var password by remember { mutableStateOf("") }
    // With no saved config, "keep connected" starts on.
    var keepConnected by remember { mutableStateOf(saved?.keepConnected ?: true) }
    // The status may already be Online or Failed when the form opens. Without this flag,
    // `onConnected` would fire at once or an old failure would show. It becomes true only when
    // Connect is pressed.
    var started by remember { mutableStateOf(false) }

    // The effect re-runs on every status change and when `started` flips, so Online is caught
    // whichever of the two arrives last.
    LaunchedEffect(status, started) {
        if (started && status is SyncStatus.Online) onConnected()
    }

    val busy = status == SyncStatus.Busy
    val current = status
    // The confirmation replaces the whole form while the status asks for it. The field states are
    // remembered above this return, so they are kept when the form comes back.
    if (current is SyncStatus.NeedsPasswordReplaceConfirm) {
        PasswordReplaceConfirm(sync, current.accountId)
        return
    }
    Column(Modifier.fillMaxWidth()) {
        SyncFormField(stringResource(Res.string.sync_field_server_url)) {
            SyncTextField(
                serverUrl, stringResource(Res.string.sync_placeholder_server_url), { serverUrl = it },
                keyboardType = KeyboardType.Uri, leadingMark = "dns", mono = true,
            )
        }
        if (serverUrl.trim().startsWith("http://")) {
            Txt(stringResource(Res.string.sync_insecure_url_warning), Modifier.padding(top = 6.dp), Garrinor.colors.amber, 11.5.sp)
        }
        SyncFormField(stringResource(Res.string.sync_field_account)) {
            SyncTextField(account, stringResource(Res.string.sync_placeholder_account), { account = it }, leadingMark = "person")
        }
        SyncFormField(stringResource(Res.string.sync_field_master_password)) {
            SyncTextField(
                password, stringResource(Res.string.sync_placeholder_master_password), { password = it },
                keyboardType = KeyboardType.Password, secret = true, leadingMark = "key",
            )
        }
        ToggleRow(
            stringResource(Res.string.sync_keep_connected),
            keepConnected,
            { keepConnected = !keepConnected },
            Modifier.padding(top = 14.dp),
            subtitle = stringResource(Res.string.sync_keep_connected_sub),
        )
        Txt(stringResource(Res.string.sync_zero_knowledge), Modifier.padding(top = 12.dp), Garrinor.colors.faint, 11.5.sp, lineHeight = 16.sp)
        when (current) {
            // The busy text shows for any Busy status. A failure shows only after this form has
            // started a connect.
            SyncStatus.Busy -> Txt(
                "${stringResource(Res.string.sync_connecting)} ${stringResource(Res.string.sync_connecting_sub)}",
                Modifier.padding(top = 12.dp), Garrinor.colors.cyanBright, 12.sp,
            )
            is SyncStatus.Failed -> if (started) {
                Txt(syncFailureText(current), Modifier.padding(top = 12.dp), Garrinor.colors.sunset, 12.sp)
            }
            else -> Unit
        }
        // The password is copied into a char array and the field is cleared before the launch.
        // Because the field is then empty, the button stays disabled until the password is typed
        // again. The finally block overwrites the copy with spaces whether `connect` returns,
        // throws or is cancelled.
        PrimaryButton(
            stringResource(Res.string.sync_connect),
            onClick = {
                val typed = password.toCharArray()
                password = ""
                started = true
                scope.launch {
                    try {
                        sync.connect(serverUrl, account, typed, keepConnected)
                    } finally {
                        typed.fill(' ')
                    }
                }
            },
            modifier = Modifier.padding(top = 16.dp),
            enabled = !busy && serverUrl.isNotBlank() && account.isNotBlank() && password.isNotEmpty(),
            icon = "cloud_sync",
        )
    }
}
