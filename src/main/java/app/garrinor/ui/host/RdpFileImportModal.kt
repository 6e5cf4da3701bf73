/*
 * Shows a confirmation modal for a parsed RDP import result and lets the user adopt its host or
 * back out. The hosts controller comes from the LocalHosts composition local, and the open or
 * closed state lives in DesktopDesignState. The body depends on whether the result has a host:
 * either an empty-state message, or the host summary followed by any warnings. The scrim, the
 * header close icon, Cancel and Confirm all end by calling state.closeRdpImport, while only
 * Confirm also imports the host and switches the section.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.rdp.RdpFileHost
import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_cancel
import app.garrinor.ui.generated.resources.conn_rdp_import_button
import app.garrinor.ui.generated.resources.conn_rdp_import_empty
import app.garrinor.ui.generated.resources.conn_rdp_import_farm
import app.garrinor.ui.generated.resources.conn_rdp_import_subtitle
import app.garrinor.ui.generated.resources.conn_rdp_import_title
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Summary of a parsed `.RDP` file: the adopted host, its farm line when present,
 * and any import warnings. On Confirm the host is handed to the hosts controller
 * and the Remote-desktops section is shown. A null `host` means the file carried
 * no usable connection target, and the modal says so.
 */
@Composable
fun RdpFileImportModal(state: DesktopDesignState, result: RdpFileImportResult) {
    // The controller may be null. Confirm is disabled in that case, and the lambda still guards
    // the call with a safe call.
    val controller = LocalHosts.current
    // Copying the host into a local val is what lets the `host != null` checks smart-cast, both in
    // the body and inside the Confirm lambda.
    val host = result.host
    // The same close reference is passed here, to the header icon and to Cancel, so every
    // dismissal goes through one state method.
    ModalScrim(state::closeRdpImport) {
        // Padding comes before clip and background, so the 20dp acts as a margin outside the
        // rounded card. With the 460dp width cap, the visible card is therefore at most 420dp
        // wide.
        Column(
            modifier = Modifier
                .widthIn(max = 460.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks(),
        ) {
            // Header.
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 26.dp, top = 22.dp, end = 26.dp, bottom = 14.dp),
            ) {
                Column {
                    Txt(stringResource(Res.string.conn_rdp_import_title), fill = Garrinor.colors.text, size = 18.sp, weight = FontWeight.SemiBold, ls = (-0.2).sp)
                    Txt(
                        stringResource(Res.string.conn_rdp_import_subtitle),
                        fill = Garrinor.colors.dim,
                        size = 12.5.sp,
                        lh = 18.sp,
                        mx = Modifier.padding(top = 6.dp),
                    )
                }
                // The icon shares the header Box with the title column and is placed in its
                // top-right corner, drawn over that column's area.
                IconBtn("close", state::closeRdpImport, Modifier.align(Alignment.TopEnd), tip = stringResource(Res.string.shell_tip_close))
            }
            HLine()

            // With no host, only the empty message is shown. Any warnings in the result are not
            // displayed on this path.
            if (host == null) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Txt(stringResource(Res.string.conn_rdp_import_empty), fill = Garrinor.colors.dim, size = 13.sp)
                }
            } else {
                // Adopted host: label, target, and a farm line only when the file
                // carried one.
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 14.dp)) {
                    Txt(host.label, fill = Garrinor.colors.text, size = 13.5.sp, weight = FontWeight.Medium)
                    // The summary is forced onto one line and ellipsized, so a long target string
                    // cannot push the layout taller.
                    Txt(
                        rdpImportSummary(host),
                        fill = Garrinor.colors.faint,
                        size = 11.5.sp,
                        mx = Modifier.padding(top = 3.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // A farm value that is empty or only whitespace counts as absent, so no farm
                    // line is rendered.
                    if (host.loadBalanceInfo.isNotBlank()) {
                        // The farm value is inserted as a format argument into the localized
                        // string.
                        val farm = stringResource(Res.string.conn_rdp_import_farm, host.loadBalanceInfo)
                        Txt(farm, fill = Garrinor.colors.faint, size = 11.sp, mx = Modifier.padding(top = 3.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                // Warnings appear only under an adopted host, behind their own divider, one row
                // per warning in list order.
                if (result.warnings.isNotEmpty()) {
                    HLine()
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        for (warning in result.warnings) {
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Sym("warning", 14.sp, Garrinor.colors.sunset)
                                // Unlike the host lines, warning text has no line limit and wraps
                                // across as many lines as it needs.
                                Txt(rdpImportWarningText(warning), fill = Garrinor.colors.sunset, size = 11.5.sp, lh = 16.sp)
                            }
                        }
                    }
                }
            }
            HLine()

            // Footer: Cancel / Import-RDP-file. Confirm adopts the host via the
            // hosts controller and shows the Remote-desktops list, then closes;
            // without a host or a controller the Confirm button is disabled.
            Row(
                modifier = Modifier.fillMaxWidth().background(Garrinor.colors.shade15).padding(horizontal = 26.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted spacer takes up all the free width, which pushes Cancel and Confirm
                // to the right edge of the footer.
                Spacer(Modifier.weight(1f))
                // The test tags match the form convention, so UI tests can find Cancel as
                // "form.cancel" and Confirm as "form.save".
                CancelButton(stringResource(Res.string.conn_cancel), state::closeRdpImport, Modifier.testTag("form.cancel"))
                PrimaryButton(
                    text = stringResource(Res.string.conn_rdp_import_button),
                    onClick = {
                        if (host != null) {
                            // The import runs before the section switch and the close. If the
                            // controller were somehow null here, the host would be silently
                            // skipped, but the section switch and the close would still happen.
                            controller?.importRdpFile(host)
                            // The section switches only when there was a host to import. The close
                            // below runs on every click.
                            state.showSection(HostSection.RemoteDesktops)
                        }
                        state.closeRdpImport()
                    },
                    modifier = Modifier.testTag("form.save"),
                    glyph = "download",
                    enabled = host != null && controller != null,
                )
            }
        }
    }
}
