/*
 * Compose side panels for the tunnel screen: a create/edit form, a per-tunnel autostart list and a
 * listening-port scan. All three render inside SidePanel with a PanelHeader, read tunnels and scan
 * results from TunnelManager, and write back through manager.save, with scan forwards also passing
 * the saved result to manager.activate. Host pickers only offer hosts whose connection type uses
 * SSH auth, and a null HostManagerController yields an empty picker. The editor's inputs live in a
 * TunnelFormState remembered per tunnel id, while the services panel keeps its chosen host in its
 * own remembered state.
 */
package app.garrinor.ui.tunnel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.FormField
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.labelUppercase
import app.garrinor.ui.forward.humanRate
import app.garrinor.ui.forward.rateFraction
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_autostart
import app.garrinor.ui.generated.resources.ports_autostart_hint
import app.garrinor.ui.generated.resources.ports_autostart_switch
import app.garrinor.ui.generated.resources.ports_changes_apply_after_restart
import app.garrinor.ui.generated.resources.ports_already_forwarded
import app.garrinor.ui.generated.resources.ports_field_autostart
import app.garrinor.ui.generated.resources.ports_field_bind_address
import app.garrinor.ui.generated.resources.ports_field_destination
import app.garrinor.ui.generated.resources.ports_field_live_throughput
import app.garrinor.ui.generated.resources.ports_field_name
import app.garrinor.ui.generated.resources.ports_field_port
import app.garrinor.ui.generated.resources.ports_field_type
import app.garrinor.ui.generated.resources.ports_field_via_host
import app.garrinor.ui.generated.resources.ports_forward
import app.garrinor.ui.generated.resources.ports_new_tunnel
import app.garrinor.ui.generated.resources.ports_no_services
import app.garrinor.ui.generated.resources.ports_no_tunnels_yet
import app.garrinor.ui.generated.resources.ports_open_in_browser
import app.garrinor.ui.generated.resources.ports_ph_web_tunnel
import app.garrinor.ui.generated.resources.ports_pick_host_to_scan
import app.garrinor.ui.generated.resources.ports_remove
import app.garrinor.ui.generated.resources.ports_save
import app.garrinor.ui.generated.resources.ports_scan
import app.garrinor.ui.generated.resources.ports_scanning
import app.garrinor.ui.generated.resources.ports_select_host
import app.garrinor.ui.generated.resources.ports_service_port
import app.garrinor.ui.generated.resources.ports_services_hint
import app.garrinor.ui.generated.resources.ports_services_title
import app.garrinor.ui.generated.resources.ports_services_unsupported
import app.garrinor.ui.generated.resources.ports_socks_hint
import app.garrinor.ui.generated.resources.ports_tunnel_detail
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.theme.Garrinor

/** Width of the side panels. */
private val PANEL_WIDTH = 308.dp

/**
 * Side panel for creating or editing a tunnel. [existing] is the tunnel being
 * edited, or null for a brand-new one; the form is seeded from it via
 * [TunnelFormState.fromEntry] and keyed by its id so switching rows re-seeds.
 * Save hands the form's draft to [TunnelManager.save] and passes the result to [onSaved].
 */
@Composable
fun TunnelEditor(
    manager: TunnelManager,
    hosts: HostManagerController?,
    mono: FontFamily,
    existing: TunnelEntry?,
    onSaved: (String) -> Unit,
    onRequestRemove: () -> Unit,
    onClose: () -> Unit,
) {
    // The state is keyed only on the id, so picking another row or switching to a new tunnel (key
    // null) re-seeds the form. Recompositions for the same tunnel, such as live status or rate
    // changes, keep the values the user has typed.
    val state = remember(existing?.id) { TunnelFormState.fromEntry(existing) }
    // The draft is read once per composition; a null draft disables Save below, and the click
    // handler checks for null again before saving.
    val draft = state.draft
    val (badgeColor, badgeBg) = badgeColors(state.direction)
    // With no host controller the list is empty, so the picker has nothing to offer and the label
    // falls back to the placeholder.
    val sshHosts = hosts?.hosts?.filter { it.connectionType.usesSshAuth } ?: emptyList()
    // If state.hostId matches none of the SSH hosts, for example a host that was removed or is not
    // SSH, the placeholder text is shown even though the form still holds that id.
    val selectedHost = sshHosts.firstOrNull { it.id == state.hostId }?.label
        ?: stringResource(Res.string.ports_select_host)

    SidePanel {
        PanelHeader(
            title = stringResource(if (existing == null) Res.string.ports_new_tunnel else Res.string.ports_tunnel_detail),
            onClose = onClose,
            leading = { Badge(badgeLabel(state.direction), badgeColor, badgeBg, Modifier, 4, 10.sp) },
        )
        // An empty Box with bottom padding acts as a fixed vertical spacer, here 10 dp; the same
        // pattern separates every section below.
        Box(Modifier.padding(bottom = 10.dp))

        FormField(stringResource(Res.string.ports_field_name), 0.dp) {
            EditField(state.label, { state.label = it }, stringResource(Res.string.ports_ph_web_tunnel), mono)
        }
        Box(Modifier.padding(bottom = 12.dp))

        FormField(stringResource(Res.string.ports_field_type), 0.dp) {
            TypePicker(state.direction) { state.direction = it }
        }
        Box(Modifier.padding(bottom = 12.dp))

        FormField(stringResource(Res.string.ports_field_via_host), 0.dp) {
            HostPicker(
                value = selectedHost,
                hosts = sshHosts.map { it.id to it.label },
                onPick = { state.hostId = it },
            )
        }
        Box(Modifier.padding(bottom = 12.dp))

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) {
                FormField(stringResource(Res.string.ports_field_bind_address), 0.dp) {
                    EditField(state.bindHost, { state.bindHost = it }, "127.0.0.1", mono, muted = state.isDefaultBindHost)
                }
            }
            Column(Modifier.width(70.dp)) {
                FormField(stringResource(Res.string.ports_field_port), 0.dp) {
                    EditField(
                        state.bindPort,
                        { state.bindPort = it },
                        "0",
                        mono,
                        keyboard = KeyboardType.Number,
                    )
                }
            }
        }
        // The warning is given the raw bind-host text for every tunnel type, so it also shows for
        // dynamic tunnels.
        BindExposureWarning(state.bindHost)

        // Dynamic tunnels have no fixed destination, so the destination host and port fields are
        // replaced by the SOCKS hint. Whatever was typed in them stays in the form state.
        if (!state.isDynamic) {
            Box(Modifier.padding(bottom = 12.dp))
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    FormField(stringResource(Res.string.ports_field_destination), 0.dp) { EditField(state.destHost, { state.destHost = it }, "10.0.0.5", mono) }
                }
                Column(Modifier.width(70.dp)) {
                    FormField(stringResource(Res.string.ports_field_port), 0.dp) {
                        EditField(
                            state.destPort,
                            { state.destPort = it },
                            "80",
                            mono,
                            keyboard = KeyboardType.Number,
                        )
                    }
                }
            }
        } else {
            Box(Modifier.padding(bottom = 4.dp))
            Txt(
                stringResource(Res.string.ports_socks_hint),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                color = Garrinor.colors.faint,
            )
        }

        Box(Modifier.padding(bottom = 14.dp))
        ToggleRow(
            label = stringResource(Res.string.ports_field_autostart),
            on = state.autostart,
            onToggle = { state.autostart = !state.autostart },
        )

        // This section reads the saved entry passed in, not the form, so the URL and throughput
        // reflect the running tunnel rather than unsaved edits. It shows only while that tunnel's
        // status is Active.
        if (existing != null && existing.status is TunnelStatus.Active) {
            // tunnelBrowserUrl can return null, in which case the button is left out and only the
            // throughput block remains.
            val openUrl = tunnelBrowserUrl(existing)
            if (openUrl != null) {
                Box(Modifier.padding(bottom = 14.dp))
                val uri = LocalUriHandler.current
                // runCatching absorbs any exception from openUri, for example when no handler can
                // open the URL, so the click does nothing instead of crashing.
                GhostButton(
                    stringResource(Res.string.ports_open_in_browser),
                    onClick = { runCatching { uri.openUri(openUrl) } },
                    leadingIcon = "open_in_new",
                    color = Garrinor.colors.cyanBright,
                    border = Garrinor.colors.cyan20,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Box(Modifier.padding(bottom = 16.dp))
            FieldLabel(stringResource(Res.string.ports_field_live_throughput).labelUppercase(), 0.dp)
            // The up and down rows are each fed the same rate twice: rateFraction gives the bar
            // fill and humanRate gives the text beside it.
            ThroughputRow("arrow_upward", Garrinor.colors.cyanBright, rateFraction(existing.upRate), humanRate(existing.upRate), mono)
            Box(Modifier.padding(bottom = 8.dp))
            ThroughputRow("arrow_downward", Garrinor.colors.moss, rateFraction(existing.downRate), humanRate(existing.downRate), mono)
            Box(Modifier.padding(bottom = 10.dp))
            Txt(
                stringResource(Res.string.ports_changes_apply_after_restart),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                color = Garrinor.colors.faint,
            )
        }

        Box(Modifier.padding(bottom = 18.dp))
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PrimaryButton(
                stringResource(Res.string.ports_save),
                onClick = {
                    draft?.let { onSaved(manager.save(it)) }
                },
                modifier = Modifier.weight(1f).testTag("form.save"),
                enabled = draft != null,
            )
            // Remove is offered only when editing a saved tunnel. The panel just reports the
            // request through onRequestRemove and leaves the removal itself to the caller.
            if (existing != null) {
                GhostButton(
                    stringResource(Res.string.ports_remove),
                    onClick = onRequestRemove,
                    color = Garrinor.colors.sunset,
                    border = Garrinor.colors.sunset.copy(alpha = 0.3f),
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Side panel listing every saved tunnel with a per-tunnel autostart switch.
 * Flipping a switch saves the tunnel immediately.
 */
@Composable
fun AutostartPanel(
    manager: TunnelManager,
    hostLabel: (String) -> String,
    onClose: () -> Unit,
) {
    SidePanel {
        PanelHeader(
            title = stringResource(Res.string.ports_autostart),
            onClose = onClose,
            leading = {},
        )
        Txt(
            stringResource(Res.string.ports_autostart_hint),
            modifier = Modifier.padding(bottom = 14.dp),
            fontSize = 11.sp,
            lineHeight = 15.sp,
            color = Garrinor.colors.faint,
        )
        // With no tunnels the panel shows a note and returns from the SidePanel content lambda, so
        // the list Column is never composed.
        if (manager.tunnels.isEmpty()) {
            Txt(stringResource(Res.string.ports_no_tunnels_yet), fontSize = 11.5.sp, color = Garrinor.colors.faint)
            return@SidePanel
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.fillMaxWidth()) {
            for (entry in manager.tunnels) {
                // The callback turns the captured entry's tunnel into a draft, inverts the
                // autostart flag it read from that entry, and saves at once. The trailing Unit
                // gives the lambda the () -> Unit type ToggleRow expects and discards save's
                // return value.
                val onToggle = remember(entry.id, manager) {
                    { manager.save(entry.tunnel.toDraft().copy(autostart = !entry.tunnel.autostart)); Unit }
                }
                // Tunnels that bind beyond loopback get an amber subtitle, which flags exposure in
                // the list without opening the editor.
                val bindsBeyond = bindsBeyondLoopback(entry.tunnel.bindHost)
                ToggleRow(
                    label = entry.tunnel.label,
                    on = entry.tunnel.autostart,
                    onToggle = onToggle,
                    modifier = boxedRow(),
                    subtitle = "${hostLabel(entry.tunnel.hostId)} · ${entry.tunnel.bindHost}:${entry.tunnel.bindPort}",
                    subtitleColor = if (bindsBeyond) Garrinor.colors.amber else Garrinor.colors.faint,
                    contentDescription = stringResource(Res.string.ports_autostart_switch, entry.tunnel.label),
                )
            }
        }
    }
}

/**
 * Side panel for the listening-ports scan: pick a host, scan, then forward any
 * discovered port as a local tunnel that is saved and activated right away.
 */
@Composable
fun ServicesPanel(
    manager: TunnelManager,
    hosts: HostManagerController?,
    mono: FontFamily,
    onClose: () -> Unit,
) {
    // The services object holds both the scan state and the id of the last scanned host, and the
    // panel reads both below.
    val services = manager.services
    val sshHosts = hosts?.hosts?.filter { it.connectionType.usesSshAuth } ?: emptyList()
    // Default to the last scanned host, else the first SSH host.
    val selection = remember { mutableStateOf(services.scannedHostId ?: sshHosts.firstOrNull()?.id) }
    // selection is remembered without keys, so its initial choice is made only on first
    // composition. Later scans or host-list changes do not move it; only the picker does.
    val selected = selection.value
    val selectedHost = sshHosts.firstOrNull { it.id == selected }?.label
        ?: stringResource(Res.string.ports_select_host)

    SidePanel {
        PanelHeader(title = stringResource(Res.string.ports_services_title), onClose = onClose, leading = {})
        Txt(stringResource(Res.string.ports_services_hint),
            modifier = Modifier.padding(bottom = 14.dp),
            fontSize = 11.sp,
            lineHeight = 15.sp,
            color = Garrinor.colors.faint,
        )

        FormField(stringResource(Res.string.ports_field_via_host), 0.dp) {
            HostPicker(
                value = selectedHost,
                hosts = sshHosts.map { it.id to it.label },
                onPick = { selection.value = it },
            )
        }
        Box(Modifier.padding(bottom = 12.dp))
        // Scanning needs a chosen host: the button is disabled while the selection is null, and
        // the click handler checks for null again.
        PrimaryButton(stringResource(Res.string.ports_scan),
            onClick = { selection.value?.let { services.scan(it) } },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = "radar",
            enabled = selection.value != null,
        )
        Box(Modifier.padding(bottom = 14.dp))

        // The subject is bound to scanState so that the Failed and Ready branches can use their
        // payloads, the failure text and the service list.
        when (val scanState = services.state) {
            ServiceScanState.Idle ->
                ScanNote(stringResource(Res.string.ports_pick_host_to_scan), Garrinor.colors.faint)
            ServiceScanState.Scanning ->
                ScanNote(stringResource(Res.string.ports_scanning), Garrinor.colors.amber)
            ServiceScanState.Unsupported ->
                ScanNote(stringResource(Res.string.ports_services_unsupported), Garrinor.colors.dim)
            is ServiceScanState.Failed ->
                ScanNote(serviceScanFailureText(scanState), Garrinor.colors.sunset)
            is ServiceScanState.Ready -> {
                // Rows and forwards use the host that was actually scanned, not the picker's
                // current choice, so changing the picker after a scan does not redirect new
                // tunnels.
                val hostId = services.scannedHostId
                // A Ready state with no recorded host id is treated like an empty result, because
                // a forward could not say which host to tunnel through.
                if (scanState.services.isEmpty() || hostId == null) {
                    ScanNote(stringResource(Res.string.ports_no_services), Garrinor.colors.faint)
                } else {
                    // Ports that a saved tunnel through the scanned host already forwards.
                    val forwarded = forwardedPorts(manager.tunnels.map { it.tunnel }, hostId)
                    // forwarded is a set of port numbers; each row checks membership, so a port
                    // already forwarded through this host shows a status instead of the Forward
                    // action.
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.fillMaxWidth()) {
                        // A forward builds a draft from the service, the scanned host and the
                        // row's default label, saves it, and activates the id that save returns.
                        // The new tunnel therefore starts without a trip through the editor.
                        for (service in scanState.services) ServiceRow(
                            service, mono,
                            forwarded = service.port in forwarded,
                            onForward = { label ->
                                val draft = serviceTunnelDraft(service, hostId, label)
                                manager.activate(manager.save(draft))
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Single line of status text for the scan area, with the colour chosen per scan state by the
 * caller.
 */
@Composable
private fun ScanNote(text: String, color: Color) {
    Txt(text, fontSize = 11.5.sp, lineHeight = 16.sp, color = color)
}

/**
 * One scanned port: the number sits in a fixed 46 dp monospace column so rows line up, and a
 * weighted label fills the middle.
 */
@Composable
private fun ServiceRow(service: ListeningService, mono: FontFamily, forwarded: Boolean, onForward: (String) -> Unit) {
    // stringResource is composable and cannot run inside the clickable lambda, so the default
    // tunnel name (formatted with the port) is resolved here during composition and passed to
    // onForward on click.
    val defaultLabel = stringResource(Res.string.ports_service_port, service.port)
    Row(
        modifier = boxedRow(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Txt(service.port.toString(), fontSize = 12.5.sp, fontFamily = mono, color = Garrinor.colors.textBright, modifier = Modifier.width(46.dp))
        Txt(
            serviceLabel(service),
            fontSize = 11.5.sp, color = Garrinor.colors.dim, modifier = Modifier.weight(1f),
        )
        if (forwarded) {
            Txt(stringResource(Res.string.ports_already_forwarded), fontSize = 10.5.sp, color = Garrinor.colors.moss)
        } else {
            // Only un-forwarded ports get this clickable text. The padding is applied after
            // clickable, so it enlarges the tap area along with the text.
            Txt(
                stringResource(Res.string.ports_forward),
                fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold, color = Garrinor.colors.cyanBright,
                modifier = Modifier.clickable { onForward(defaultLabel) }.padding(horizontal = 4.dp, vertical = 2.dp),
            )
        }
    }
}

// ── Panel chrome ──────────────────────────────────────────────────────────────

@Composable
private fun SidePanel(content: @Composable ColumnScope.() -> Unit) {
    // The panel has a fixed width and fills the height. The background is set before
    // verticalScroll so it fills the viewport, and the padding comes after so it scrolls with the
    // content; content runs in a ColumnScope, which lets callers use weight.
    Column(
        modifier = Modifier
            .width(PANEL_WIDTH)
            .fillMaxHeight()
            .background(Garrinor.colors.surface2)
            .verticalScroll(rememberScrollState())
            .padding(start = 20.dp, end = 20.dp, top = 18.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

@Composable
private fun PanelHeader(title: String, onClose: () -> Unit, leading: @Composable () -> Unit) {
    // SpaceBetween pushes the close icon to the far right. Callers with no badge pass an empty
    // leading lambda, which leaves only the title on the left.
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            leading()
            Txt(title, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Garrinor.colors.text)
        }
        // The close glyph carries the localized close text as its content description, since it
        // has no visible label.
        Sym("close", 16.sp, Garrinor.colors.faint, Modifier.clickable(onClick = onClose), stringResource(Res.string.shell_tip_close))
    }
}

/** Bordered row container shared by service rows and the autostart list. */
@Composable
private fun boxedRow(): Modifier = Modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(7.dp))
    .background(Garrinor.colors.bg)
    .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(7.dp))
    .padding(horizontal = 10.dp, vertical = 8.dp)
