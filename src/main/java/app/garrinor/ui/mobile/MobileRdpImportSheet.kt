/*
 * Shows the result of reading a .rdp file in a bottom sheet and lets the user save it. A null host
 * means nothing usable was read: the sheet then shows an empty note and any warnings, with no save
 * button. When there is a host, the button adds it through LocalHosts, closes the sheet with
 * MobileDesignState and switches to the Desktops tab. Dismissing the sheet and saving both end
 * with closeRdpImport.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileTab
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_rdp_import_empty
import app.garrinor.ui.generated.resources.conn_rdp_import_farm
import app.garrinor.ui.generated.resources.conn_rdp_import_subtitle
import app.garrinor.ui.generated.resources.conn_rdp_import_title
import app.garrinor.ui.generated.resources.conn_rdp_import_button
import app.garrinor.ui.host.rdpImportSummary
import app.garrinor.ui.host.rdpImportWarningText
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The host adopted from a `.rdp` file with its warnings; importing saves it to the hosts. */
@Composable
fun MobileRdpImportSheet(state: MobileDesignState, result: RdpFileImportResult) {
    // LocalHosts may be null. The save button then still closes the sheet and switches tabs, but
    // adds nothing.
    val hosts = LocalHosts.current
    val host = result.host
    MobileBottomSheet(state::closeRdpImport, Modifier.padding(start = 22.dp, end = 22.dp, bottom = 30.dp)) {
        Txt(stringResource(Res.string.conn_rdp_import_title), color = Garrinor.colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Txt(stringResource(Res.string.conn_rdp_import_subtitle), Modifier.padding(top = 6.dp, bottom = 16.dp), Garrinor.colors.dim, 13.sp, lineHeight = 18.sp)
        if (host == null) {
            Txt(stringResource(Res.string.conn_rdp_import_empty), color = Garrinor.colors.dim, fontSize = 14.sp)
        } else {
            Txt(host.label, color = Garrinor.colors.text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Txt(rdpImportSummary(host), Modifier.padding(top = 3.dp), Garrinor.colors.faint, 12.sp)
            // The farm line appears only when loadBalanceInfo holds non-blank text.
            if (host.loadBalanceInfo.isNotBlank()) {
                Txt(stringResource(Res.string.conn_rdp_import_farm, host.loadBalanceInfo), Modifier.padding(top = 3.dp), Garrinor.colors.faint, 12.sp)
            }
        }
        // Warnings are listed whether or not a host was read.
        result.warnings.forEach { warning ->
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Sym("warning", 15.sp, Garrinor.colors.sunset)
                Txt(rdpImportWarningText(warning), color = Garrinor.colors.sunset, fontSize = 12.sp)
            }
        }
        // Returning from the sheet lambda ends the content after the warnings, so there is no save
        // button without a host. It also lets host be used as non-null inside the button's click
        // handler.
        if (host == null) return@MobileBottomSheet
        Spacer(Modifier.height(18.dp))
        MobileSheetButton(
            stringResource(Res.string.conn_rdp_import_button),
            {
                // The host is saved first, then the sheet is closed, then the Desktops tab is
                // selected.
                hosts?.importRdpFile(host)
                state.closeRdpImport()
                state.select(MobileTab.Desktops)
            },
            Modifier.fillMaxWidth().testTag("form.save"),
            glyph = "download",
        )
    }
}
