/*
 * Renders the sync settings section. SyncSection checks whether a SyncCoordinator is provided
 * through LocalSync. Without one, it draws a static placeholder account card and two toggles that
 * do nothing. With one, it hands off to LiveSyncSection, which collects the coordinator's status
 * flow to choose which cards to show. The per-type toggles write through the coordinator, while
 * web access and linked devices appear only while the status is Online. LinkedDevices loads the
 * device list in a keyed effect, reloads it after each revoke by bumping a counter, and DeviceRow
 * asks for confirmation before calling its revoke callback.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.sync.RemoteDevice
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_cancel
import app.garrinor.ui.generated.resources.settings_confirm
import app.garrinor.ui.generated.resources.settings_device_sub_current
import app.garrinor.ui.generated.resources.settings_device_sub_other
import app.garrinor.ui.generated.resources.settings_devices_load_failed
import app.garrinor.ui.generated.resources.settings_disconnect
import app.garrinor.ui.generated.resources.settings_hosts_groups
import app.garrinor.ui.generated.resources.settings_link_device
import app.garrinor.ui.generated.resources.settings_linked_devices
import app.garrinor.ui.generated.resources.settings_loading_devices
import app.garrinor.ui.generated.resources.settings_only_this_device
import app.garrinor.ui.generated.resources.settings_reconnect
import app.garrinor.ui.generated.resources.settings_revoke
import app.garrinor.ui.generated.resources.settings_set_up_sync
import app.garrinor.ui.generated.resources.settings_snippets
import app.garrinor.ui.generated.resources.settings_sync_connected
import app.garrinor.ui.generated.resources.settings_sync_error
import app.garrinor.ui.generated.resources.settings_sync_now
import app.garrinor.ui.generated.resources.settings_sync_pushed_pulled
import app.garrinor.ui.generated.resources.settings_sync_syncing
import app.garrinor.ui.generated.resources.settings_sync_syncing_desc
import app.garrinor.ui.generated.resources.settings_this_device
import app.garrinor.ui.generated.resources.settings_what_syncs
import app.garrinor.ui.generated.resources.web_access_label
import app.garrinor.ui.sync.AccountIdentityBlock
import app.garrinor.ui.sync.AccountCardModel
import app.garrinor.ui.sync.accountCardModelLocalized
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.sync.WebAccessCard
import app.garrinor.ui.sync.syncFailureText
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Sync section: account card, "What syncs" toggles, web access, linked devices. */
@Composable
fun SyncSection(state: DesktopDesignState) {
    // A null LocalSync takes the early return below, so LiveSyncSection is only ever called with a
    // non-null coordinator.
    val coordinator = LocalSync.current
    if (coordinator == null) {
        // The model is built with no status, and a null coordinator rules out AccountCard's
        // disconnect branch, so only a reconnect or set-up button can appear here.
        AccountCard(accountCardModelLocalized(null), coordinator = null, state = state)
        WhatSyncsHeader()
        // Placeholder toggles: both start on and their onChange is empty, so flipping them writes
        // no setting anywhere.
        SettingToggleRow(stringResource(Res.string.settings_hosts_groups), sub = "", initial = true, onChange = {})
        SettingToggleRow(stringResource(Res.string.settings_snippets), sub = "", initial = true, onChange = {})
        HLine()
        return
    }
    LiveSyncSection(coordinator, state)
}

/**
 * Picks the top cards from the current SyncStatus, then always shows the what-syncs toggles, and
 * adds web access and linked devices only for Online. Busy and Failed each replace the account
 * card with a single status card, so the account card and identity block appear only in the
 * remaining states.
 */
@Composable
private fun LiveSyncSection(coordinator: SyncCoordinator, state: DesktopDesignState) {
    // collectAsState recomposes this function on each status emission; binding the value to s in
    // the when lets the Failed and Online branches smart-cast it.
    val status by coordinator.status.collectAsState()
    when (val s = status) {
        // Sync in progress.
        SyncStatus.Busy -> SyncStatusCard(
            icon = "sync",
            iconColor = Garrinor.colors.cyanBright,
            title = stringResource(Res.string.settings_sync_syncing),
            subtitle = stringResource(Res.string.settings_sync_syncing_desc),
            action = {},
        )
        is SyncStatus.Failed -> SyncStatusCard(
            icon = "cloud_off",
            iconColor = Garrinor.colors.sunset,
            title = stringResource(Res.string.settings_sync_error),
            subtitle = syncFailureText(s),
            action = {
                GhostButton(stringResource(Res.string.settings_reconnect), onClick = state::reconnect, icon = "cloud_sync")
            },
        )
        else -> {
            // savedConfig may be null when nothing has been saved, in which case a null server URL
            // goes into the model alongside the status.
            val savedConfig = coordinator.savedConfig
            val account = accountCardModelLocalized(status, linkedServerUrl = savedConfig?.serverUrl)
            AccountCard(account, coordinator = coordinator, state = state)
            // Last sync result, with a manual sync action.
            val online = s as? SyncStatus.Online
            // Only Online carries push and pull counts, so other statuses reaching this branch
            // show the account card with no status card under it.
            if (online != null) {
                SyncStatusCard(
                    icon = "cloud_done",
                    iconColor = Garrinor.colors.moss,
                    title = stringResource(Res.string.settings_sync_connected),
                    subtitle = stringResource(Res.string.settings_sync_pushed_pulled, online.lastPushed, online.lastPulled),
                    modifier = Modifier.padding(top = 12.dp),
                    action = {
                        GhostButton(stringResource(Res.string.settings_sync_now), onClick = { coordinator.syncNow() })
                    },
                )
            }
            // connected is read from the model rather than from s, so the identity block follows
            // whatever accountCardModelLocalized decided for this status.
            if (account.connected) {
                AccountIdentityBlock(account.title, modifier = Modifier.padding(top = 12.dp))
            }
        }
    }

    WhatSyncsHeader()
    // Shown regardless of the connection state.
    WhatSyncsToggles(coordinator)

    // This is checked again outside the when, so web access and linked devices appear and
    // disappear with each status emission.
    if (status is SyncStatus.Online) {
        SectionLabel(stringResource(Res.string.web_access_label), padTop = 18.dp, padBottom = 10.dp)
        WebAccessCard(coordinator)

        LinkedDevices(coordinator, onLink = state::openPairing)
    }
}

/**
 * LaunchedEffect keyed on Unit runs refreshSyncSettings once when the toggles enter composition,
 * not on later recompositions; it runs again only if this composable leaves and re-enters
 * composition.
 */
@Composable
private fun WhatSyncsToggles(coordinator: SyncCoordinator) {
    // Per-type sync switches, read from and written through the coordinator.
    val settings by coordinator.syncSettings.collectAsState()
    LaunchedEffect(Unit) { coordinator.refreshSyncSettings() }
    SettingToggleRow(
        stringResource(Res.string.settings_hosts_groups),
        sub = "",
        initial = settings.syncHosts,
        onChange = {
            val current = coordinator.syncSettings.value
            coordinator.setSyncSettings(current.copy(syncHosts = !current.syncHosts))
        },
    )
    SettingToggleRow(
        stringResource(Res.string.settings_snippets),
        sub = "",
        initial = settings.syncSnippets,
        onChange = {
            val current = coordinator.syncSettings.value
            coordinator.setSyncSettings(current.copy(syncSnippets = !current.syncSnippets))
        },
    )
    HLine()
}

/**
 * Shared by the placeholder and live paths, so both draw the same divider and label above the
 * toggles.
 */
@Composable
private fun WhatSyncsHeader() {
    HLine(modifier = Modifier.padding(top = 16.dp))
    SectionLabel(stringResource(Res.string.settings_what_syncs), padTop = 18.dp, padBottom = 6.dp)
}

/**
 * Shows an initials avatar, title and subtitle from the model, and one trailing action. The when
 * is checked in order: disconnect needs both a connected model and a coordinator. Otherwise a
 * linked model gets Reconnect and anything else gets Set up sync, and both of those open the setup
 * flow.
 */
@Composable
private fun AccountCard(model: AccountCardModel, coordinator: SyncCoordinator?, state: DesktopDesignState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(9.dp))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(40.dp).clip(CircleShape).background(Garrinor.colors.cyan),
            contentAlignment = Alignment.Center,
        ) {
            Txt(model.initials, color = Garrinor.colors.ink, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        // weight(1f) gives the text column the leftover width, which keeps the trailing button
        // pinned to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Txt(model.title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Txt(model.subtitle, color = Garrinor.colors.faint, fontSize = 11.5.sp)
        }
        when {
            model.connected && coordinator != null -> GhostButton(
                text = stringResource(Res.string.settings_disconnect),
                onClick = { coordinator.disconnect() },
                textColor = Garrinor.colors.sunset,
                borderColor = Garrinor.colors.sunset.copy(alpha = 0.4f),
            )
            model.linked -> app.garrinor.ui.design.PrimaryButton(stringResource(Res.string.settings_reconnect), onClick = state::openSyncSetup, icon = "cloud_sync")
            else -> app.garrinor.ui.design.PrimaryButton(stringResource(Res.string.settings_set_up_sync), onClick = state::openSyncSetup, icon = "cloud_sync")
        }
    }
}

/**
 * Uses the same rounded, bordered frame as AccountCard so the cards line up. The caller's modifier
 * is applied before the frame, so its top padding sits outside the border. action is drawn last,
 * and an empty lambda, as for Busy, leaves just the icon and text.
 */
@Composable
private fun SyncStatusCard(
    icon: String,
    iconColor: Color,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    action: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(9.dp))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, 20.sp, iconColor)
        Column(modifier = Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Txt(subtitle, color = Garrinor.colors.faint, fontSize = 11.5.sp, modifier = Modifier.padding(top = 2.dp))
        }
        action()
    }
}

@Composable
private fun LinkedDevices(coordinator: SyncCoordinator, onLink: () -> Unit) {
    val scope = rememberCoroutineScope()
    var devices by remember { mutableStateOf<List<RemoteDevice>>(emptyList()) }
    // loading starts true so the first frame shows the loading text, not the empty-list message.
    var loading by remember { mutableStateOf(true) }
    // Bump to re-run the load after a revoke so the list reflects the change.
    var refresh by remember { mutableStateOf(0) }

    // Keyed on coordinator and refresh, so a change to either cancels the running load and starts
    // a new one. The finally clears loading even if listDevices throws or the load is cancelled.
    // On a throw, devices keeps its previous value, which is empty on the first load.
    LaunchedEffect(coordinator, refresh) {
        loading = true
        // Revoked devices are hidden.
        try {
            // sortedByDescending on a Boolean puts the current device first because true sorts
            // above false. For example, laptop, desktop (current), phone becomes desktop, laptop,
            // phone, and the rest keep their order because the sort is stable.
            devices = coordinator.listDevices()
                .filter { !it.revoked }
                .sortedByDescending { it.current }
        } finally {
            loading = false
        }
    }

    SectionLabel(stringResource(Res.string.settings_linked_devices), padTop = 18.dp, padBottom = 10.dp)
    when {
        loading -> Txt(stringResource(Res.string.settings_loading_devices), color = Garrinor.colors.faint, fontSize = 11.5.sp, modifier = Modifier.padding(vertical = 4.dp))
        // An empty list after loading shows the load-failed text, whether listDevices threw on the
        // first load or returned no unrevoked devices.
        devices.isEmpty() -> Txt(stringResource(Res.string.settings_devices_load_failed), color = Garrinor.colors.amber, fontSize = 11.5.sp, modifier = Modifier.padding(vertical = 4.dp))
        // Only this device is listed.
        devices.size == 1 && devices.first().current -> Txt(
            stringResource(Res.string.settings_only_this_device),
            color = Garrinor.colors.faint,
            fontSize = 11.5.sp,
            modifier = Modifier.padding(vertical = 4.dp),
        )
        else -> devices.forEach { d ->
            DeviceRow(
                icon = "devices",
                name = d.name,
                sub = if (d.current) stringResource(Res.string.settings_device_sub_current) else stringResource(Res.string.settings_device_sub_other),
                thisDevice = d.current,
                onRevoke = if (!d.current && !d.revoked) {
                    {
                        // The scope comes from rememberCoroutineScope, so a revoke still in flight
                        // is cancelled if this section leaves composition. refresh is bumped only
                        // after revokeDevice returns; if it throws, no reload happens.
                        scope.launch {
                            coordinator.revokeDevice(d.id)
                            refresh++
                        }
                    }
                } else {
                    // The current device never gets a revoke callback, so DeviceRow draws no
                    // button for it.
                    null
                },
            )
        }
    }
    // Offer to pair more devices.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), contentAlignment = Alignment.Center) {
        // The pairing button is drawn after the list in every case, including while loading and
        // after a failed load.
        GhostButton(stringResource(Res.string.settings_link_device), onClick = onLink, icon = "qr_code")
    }
}

/**
 * confirming is remembered for this row's place in the composition and starts false, so each row
 * shows the plain Revoke chip until it is tapped.
 */
@Composable
private fun DeviceRow(
    icon: String,
    name: String,
    sub: String,
    onRevoke: (() -> Unit)? = null,
    thisDevice: Boolean = false,
) {
    // Two-step revoke: the first tap swaps the button for a confirm/cancel pair.
    var confirming by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, 18.sp, Garrinor.colors.dim)
        Column(modifier = Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Txt(name, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                if (thisDevice) Txt(stringResource(Res.string.settings_this_device), color = Garrinor.colors.moss, fontSize = 10.sp)
            }
            Txt(sub, color = Garrinor.colors.faint, fontSize = 11.sp, modifier = Modifier.padding(top = 2.dp))
        }
        // Without onRevoke, no chip is shown at all, and confirming can never become true.
        if (onRevoke != null) {
            if (confirming) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    // confirming is reset before onRevoke runs, so the row falls back to the
                    // single Revoke chip while the revoke and reload proceed.
                    ChipButton(stringResource(Res.string.settings_confirm), color = Garrinor.colors.sunset, onClick = { confirming = false; onRevoke() })
                    // Cancel only resets confirming; onRevoke is never called on this path.
                    ChipButton(stringResource(Res.string.settings_cancel), color = Garrinor.colors.dim, onClick = { confirming = false })
                }
            } else {
                ChipButton(stringResource(Res.string.settings_revoke), color = Garrinor.colors.dim, onClick = { confirming = true })
            }
        }
    }
}
