/*
 * Shows the sync settings screen, or a local-only note when no sync coordinator is provided.
 * LiveSync collects the coordinator's status and switches between a busy line, a password-replace
 * confirmation, the signed-in account view and the setup form. The account view adds sync toggles,
 * web access, the device list and disconnect, and a local flag layers the pairing dialog on top.
 * When the coordinator reports a pending biometric reset, a re-enroll button is shown above
 * whatever status view is current.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.sync.RemoteDevice
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.ui.app.LocalSecurityLog
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.app.LocalVaultBiometrics
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.more_sync
import app.garrinor.ui.generated.resources.more_sync_local_only
import app.garrinor.ui.generated.resources.settings_cancel
import app.garrinor.ui.generated.resources.settings_disconnect
import app.garrinor.ui.generated.resources.settings_hosts_groups
import app.garrinor.ui.generated.resources.settings_link_device
import app.garrinor.ui.generated.resources.settings_linked_devices
import app.garrinor.ui.generated.resources.settings_revoke
import app.garrinor.ui.generated.resources.settings_security_biometric
import app.garrinor.ui.generated.resources.settings_security_biometric_recheck
import app.garrinor.ui.generated.resources.settings_snippets
import app.garrinor.ui.generated.resources.settings_sync_now
import app.garrinor.ui.generated.resources.settings_sync_pushed_pulled
import app.garrinor.ui.generated.resources.settings_sync_syncing
import app.garrinor.ui.generated.resources.settings_this_device
import app.garrinor.ui.generated.resources.settings_what_syncs
import app.garrinor.ui.generated.resources.web_access_label
import app.garrinor.ui.settings.SectionLabel
import app.garrinor.ui.settings.SettingToggleRow
import app.garrinor.ui.sync.AccountIdentityBlock
import app.garrinor.ui.sync.PairingShowDialog
import app.garrinor.ui.sync.PasswordReplaceConfirm
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncSetupForm
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.sync.WebAccessCard
import app.garrinor.ui.sync.syncFailureText
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.VaultGateController
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Sync: set up or sign in, then the account, Sync now, what syncs, web access, linked devices
 * (link one, revoke one) and disconnect; a biometric key reset after a sync is re-enrolled here.
 */
@Composable
internal fun MobileSyncScreen(state: MobileDesignState) {
    val sync = LocalSync.current
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        MobilePushHeader(stringResource(Res.string.more_sync), state::pop)
        // weight(1f) gives the scrolling body all the height left under the header, so the header
        // stays fixed while the body scrolls.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
            if (sync == null) {
                Txt(stringResource(Res.string.more_sync_local_only), color = Garrinor.colors.dim, fontSize = 13.sp)
            } else {
                LiveSync(sync)
            }
            Spacer(Modifier.height(60.dp))
        }
    }
}

/**
 * Renders the live sync views from the coordinator's flows and recomposes whenever the status or
 * the biometric-reset flag emits.
 */
@Composable
private fun LiveSync(sync: SyncCoordinator) {
    val scope = rememberCoroutineScope()
    val status by sync.status.collectAsState()
    val biometricReset by sync.biometricResetPending.collectAsState()
    var pairing by remember { mutableStateOf(false) }
    // Placed ahead of the status branch, so the re-enroll button appears in every status,
    // including busy and setup.
    if (biometricReset) BiometricReenroll(sync)
    when (val s = status) {
        SyncStatus.Busy -> Txt(stringResource(Res.string.settings_sync_syncing), color = Garrinor.colors.cyanBright, fontSize = 13.sp)
        is SyncStatus.NeedsPasswordReplaceConfirm -> PasswordReplaceConfirm(sync, s.accountId)
        is SyncStatus.Online -> {
            AccountIdentityBlock(s.accountId)
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the pushed/pulled text take the row's free width, pushing the Sync
                // now button to the end.
                Txt(stringResource(Res.string.settings_sync_pushed_pulled, s.lastPushed, s.lastPulled), Modifier.weight(1f), Garrinor.colors.dim, 12.sp)
                GhostButton(stringResource(Res.string.settings_sync_now), onClick = { sync.syncNow() }, icon = "sync")
            }
            SectionLabel(stringResource(Res.string.settings_what_syncs))
            val settings by sync.syncSettings.collectAsState()
            // Keyed on Unit, this refresh runs once each time the Online view enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { sync.refreshSyncSettings() }
            SettingToggleRow(stringResource(Res.string.settings_hosts_groups), "", settings.syncHosts) {
                // Each toggle copies the coordinator's current settings value at click time, not
                // the collected snapshot, and changes only its own flag.
                sync.setSyncSettings(sync.syncSettings.value.copy(syncHosts = it))
            }
            SettingToggleRow(stringResource(Res.string.settings_snippets), "", settings.syncSnippets) {
                sync.setSyncSettings(sync.syncSettings.value.copy(syncSnippets = it))
            }
            SectionLabel(stringResource(Res.string.web_access_label))
            WebAccessCard(sync)
            LinkedDevices(sync) { pairing = true }
            Spacer(Modifier.height(16.dp))
            // Disconnect is launched in this composable's coroutine scope rather than run directly
            // in the click handler.
            MobileSheetButton(stringResource(Res.string.settings_disconnect), { scope.launch { sync.disconnect() } }, Modifier.fillMaxWidth(), glyph = "cloud_off", primary = false, destructive = true)
        }
        else -> {
            (s as? SyncStatus.Failed)?.let { Txt(syncFailureText(it), Modifier.padding(bottom = 10.dp), Garrinor.colors.sunset, 12.5.sp) }
            // Failed and every other status end here: a failure first shows its message in the
            // warning colour, then comes the setup form, whose completion callback is empty.
            SyncSetupForm(sync, scope) {}
        }
    }
    // The pairing dialog sits outside the status branch, so once opened it stays until its own
    // dismiss callback clears the flag.
    if (pairing) PairingShowDialog(sync) { pairing = false }
}

/** The account's devices; another device can be revoked, a new one linked ([onLink]). */
@Composable
private fun LinkedDevices(sync: SyncCoordinator, onLink: () -> Unit) {
    val scope = rememberCoroutineScope()
    // A counter whose changes re-run the device load below; it is handed to revokeDeviceAndReload
    // with each revoke.
    val reload = remember { mutableStateOf(0) }
    var devices by remember { mutableStateOf<List<RemoteDevice>>(emptyList()) }
    // The list stays empty until the first load finishes, and revoked devices are dropped so only
    // active links appear.
    LaunchedEffect(reload.value) { devices = sync.listDevices().filter { !it.revoked } }
    SectionLabel(stringResource(Res.string.settings_linked_devices))
    devices.forEach { device ->
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Txt(device.name, Modifier.weight(1f), Garrinor.colors.text, 13.sp, FontWeight.Medium)
            // The current device gets a label instead of a revoke button, so this screen cannot
            // revoke the device it runs on.
            if (device.current) {
                Txt(stringResource(Res.string.settings_this_device), color = Garrinor.colors.moss, fontSize = 11.sp)
            } else {
                GhostButton(stringResource(Res.string.settings_revoke), onClick = { scope.launch { revokeDeviceAndReload(sync, device, reload) } })
            }
        }
    }
    GhostButton(stringResource(Res.string.settings_link_device), onClick = onLink, modifier = Modifier.padding(top = 8.dp), icon = "qr_code")
}

/** After a sync replaced the vault key, biometric unlock is enrolled again under the new one. */
@Composable
private fun BiometricReenroll(sync: SyncCoordinator) {
    // Without a vault nothing is drawn, not even the button.
    val vault = LocalVault.current ?: return
    val biometrics = LocalVaultBiometrics.current
    val log = LocalSecurityLog.current
    // Rebuilt only when the vault, biometrics or security log change, so the controller survives
    // recompositions.
    val controller = remember(vault, biometrics, log) { VaultGateController(vault, biometrics, securityLog = log) }
    val scope = rememberCoroutineScope()
    // The prompt's title and cancel text are read from resources on each composition.
    val prompt = BiometricPrompt(stringResource(Res.string.settings_security_biometric), stringResource(Res.string.settings_cancel))
    // The click launches reenrollBiometric in this composable's coroutine scope, passing the
    // controller, the localized prompt and the coordinator.
    GhostButton(
        stringResource(Res.string.settings_security_biometric_recheck),
        onClick = { scope.launch { reenrollBiometric(controller, prompt, sync) } },
        modifier = Modifier.padding(bottom = 12.dp), icon = "fingerprint",
    )
}
