/*
 * Shows one saved host on its own page: the field rows, then buttons to connect, open Files, edit,
 * duplicate and delete. The host is looked up by state.detailHostId in the hosts controller from
 * composition locals, and a missing host gives a not-found message instead. hostDetailRows builds
 * the label and value pairs, dropping fields that are empty. Delete goes through a confirm dialog
 * drawn over the page, which removes the host and pops back.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalOpenSftp
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.connection.jumpRouteLabel
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_field_group
import app.garrinor.ui.generated.resources.conn_field_notes
import app.garrinor.ui.generated.resources.conn_field_port
import app.garrinor.ui.generated.resources.conn_field_protocol
import app.garrinor.ui.generated.resources.conn_field_tags
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_delete_host
import app.garrinor.ui.generated.resources.shell_details
import app.garrinor.ui.generated.resources.shell_duplicate_host
import app.garrinor.ui.generated.resources.shell_edit_host
import app.garrinor.ui.generated.resources.shell_host_not_found
import app.garrinor.ui.generated.resources.shell_quick_sftp
import app.garrinor.ui.generated.resources.term_info_address
import app.garrinor.ui.generated.resources.term_info_jump
import app.garrinor.ui.generated.resources.term_info_user
import app.garrinor.ui.host.DesktopDeleteHostDialog
import app.garrinor.ui.host.ProdBadge
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.host.protocolLabel
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The rows the detail page lists for [host]; empty values are left out. */
@Composable
private fun hostDetailRows(host: Host, jump: String?): List<HostDetailRow> = listOfNotNull(
    HostDetailRow(stringResource(Res.string.conn_field_protocol), protocolLabel(host.connectionType), mono = false),
    HostDetailRow(stringResource(Res.string.term_info_address), host.address, mono = true),
    HostDetailRow(stringResource(Res.string.conn_field_port), host.port.toString(), mono = true),
    host.username.takeIf { it.isNotBlank() }?.let { HostDetailRow(stringResource(Res.string.term_info_user), it, mono = true) },
    jump?.let { HostDetailRow(stringResource(Res.string.term_info_jump), it, mono = true) },
    host.group?.let { HostDetailRow(stringResource(Res.string.conn_field_group), it, mono = false) },
    host.tags.takeIf { it.isNotEmpty() }?.let { tags -> HostDetailRow(stringResource(Res.string.conn_field_tags), tags.joinToString(" ") { "#$it" }, mono = false) },
    host.notes?.takeIf { it.isNotBlank() }?.let { HostDetailRow(stringResource(Res.string.conn_field_notes), it, mono = false) },
)

/** A saved host: its details, connect and Files, edit, duplicate and delete (after a confirm). */
@Composable
internal fun MobileHostDetailScreen(state: MobileDesignState) {
    // Hosts, connect and Files handlers all come from composition locals provided higher in the
    // tree, so this screen needs only the navigation state.
    val hosts = LocalHosts.current
    // Null when no id is set, when there is no hosts controller, or when no saved host has that
    // id.
    val host = state.detailHostId?.let { id -> hosts?.hosts?.firstOrNull { it.id == id } }
    val connect = LocalConnectHost.current
    val openFiles = LocalOpenSftp.current
    // Kept in remember so the confirm dialog stays open across recompositions until it is
    // cancelled or confirmed.
    var confirmDelete by remember { mutableStateOf(false) }
    // The page fills the screen on the app background, with the header above the scrolling body.
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        // Falls back to a generic title when the host is missing; the back arrow pops this page.
        MobilePushHeader(host?.label ?: stringResource(Res.string.shell_details), state::pop)
        // A missing host shows only the header and a not-found message.
        if (host == null) {
            // Plain dim text; the page offers no actions for a missing host.
            Txt(stringResource(Res.string.shell_host_not_found), Modifier.padding(22.dp), Garrinor.colors.dim, 14.sp)
            // Returns from the Column lambda only, so the delete-dialog check after the Column
            // still runs, and it fails because host is null.
            return@Column
        }
        // weight(1f) gives the scrolling body all the height left under the header, so long notes
        // scroll instead of pushing the buttons off screen.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
            // The production badge shows above the details only for hosts that isProdHost flags.
            if (isProdHost(host)) ProdBadge()
            // Read once here and used for the value of every row marked mono.
            val mono = LocalFonts.current.mono
            // The lookup lets the jump label resolve a jump host id against the saved hosts; with
            // no controller, each lookup yields null.
            val jump = jumpRouteLabel(host) { id -> hosts?.find(id) }
            // Padding before and after the clip gives 10dp of space outside the card and 14dp
            // inside it.
            Column(Modifier.fillMaxWidth().padding(vertical = 10.dp).clip(RoundedCornerShape(13.dp)).background(Garrinor.colors.card).padding(14.dp)) {
                // Rows are rebuilt on every composition from the current host, so edits show
                // without extra state.
                hostDetailRows(host, jump).forEach { row ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Labels take 35% of the row width and values 65%.
                        Txt(row.label, Modifier.weight(0.35f), Garrinor.colors.faint, 12.5.sp)
                        // Mono rows (address, port, user, jump) use the monospace font; the rest
                        // keep the default.
                        Txt(row.value, Modifier.weight(0.65f), Garrinor.colors.text, 13.sp, fontFamily = if (row.mono) mono else null)
                    }
                }
            }
            // Fixed gaps set the spacing between the action buttons.
            Spacer(Modifier.height(8.dp))
            // The test tag lets UI tests find the connect button.
            MobileSheetButton(stringResource(Res.string.shell_connect), { connect(host) }, Modifier.fillMaxWidth().testTag("host.connect"), glyph = "terminal")
            // Files opens only for connection types that use SSH authentication.
            if (host.connectionType.usesSshAuth) {
                // The spacer sits inside the check, so hosts without Files leave no extra gap.
                Spacer(Modifier.height(10.dp))
                // Secondary style keeps Connect as the only primary button.
                MobileSheetButton(stringResource(Res.string.shell_quick_sftp), { openFiles(host) }, Modifier.fillMaxWidth(), glyph = "folder", primary = false)
            }
            // Gap before the edit button, which is always shown.
            Spacer(Modifier.height(10.dp))
            // Edit and duplicate hand the host to the navigation state, which opens the connection
            // form.
            MobileSheetButton(stringResource(Res.string.shell_edit_host), { state.openEditConn(host) }, Modifier.fillMaxWidth(), glyph = "edit", primary = false)
            // Gap before the duplicate button.
            Spacer(Modifier.height(10.dp))
            // Duplicate opens a form from this host without changing the saved host.
            MobileSheetButton(stringResource(Res.string.shell_duplicate_host), { state.openDuplicateConn(host) }, Modifier.fillMaxWidth(), glyph = "content_copy", primary = false)
            // Delete needs the hosts controller, so the button is hidden when there is none.
            if (hosts != null) {
                // Gap before the destructive button.
                Spacer(Modifier.height(10.dp))
                // Only raises the confirm flag; nothing is removed until the dialog confirms.
                MobileSheetButton(stringResource(Res.string.shell_delete_host), { confirmDelete = true }, Modifier.fillMaxWidth(), glyph = "delete", primary = false, destructive = true)
            }
            // Trailing space so the last button can scroll clear of the screen bottom.
            Spacer(Modifier.height(40.dp))
        }
    }
    // Drawn after the Column so the dialog sits over the page; all three conditions are checked
    // again here because the early return does not cover this part.
    if (confirmDelete && host != null && hosts != null) {
        // Cancel only clears the flag and leaves the host untouched.
        DesktopDeleteHostDialog(host, onCancel = { confirmDelete = false }) {
            // The flag is cleared first so the dialog is gone before the host is removed.
            confirmDelete = false
            // Removes the host by id through the controller.
            hosts.delete(host.id)
            // Popping leaves this page instead of showing a host that was just deleted.
            state.pop()
        }
    }
}
