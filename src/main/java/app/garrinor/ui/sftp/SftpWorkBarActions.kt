/*
 * Lays out four icon buttons in the work bar's row. A single enabled flag gates them all,
 * localActive picks the transfer button's icon and tooltip, and the caller decides what each
 * callback does.
 */
package app.garrinor.ui.sftp

import androidx.compose.runtime.Composable
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_create_directory
import app.garrinor.ui.generated.resources.sftp_tip_download
import app.garrinor.ui.generated.resources.sftp_tip_filter_toggle
import app.garrinor.ui.generated.resources.sftp_tip_refresh
import app.garrinor.ui.generated.resources.sftp_tip_upload
import org.jetbrains.compose.resources.stringResource

/**
 * The work bar's buttons: refresh, new folder, show or hide the active pane's filter, and copy to
 * the other side (upload from the local pane, download from the remote one).
 */
@Composable
fun SftpWorkBarActions(
    localActive: Boolean,
    enabled: Boolean,
    onRefresh: () -> Unit,
    onNewFolder: () -> Unit,
    onToggleFilter: () -> Unit,
    onTransfer: () -> Unit,
) {
    IconBtn("refresh", onRefresh, enabled = enabled, tooltip = stringResource(Res.string.sftp_tip_refresh))
    IconBtn("create_new_folder", onNewFolder, enabled = enabled, tooltip = stringResource(Res.string.sftp_create_directory))
    IconBtn("filter_list", onToggleFilter, enabled = enabled, tooltip = stringResource(Res.string.sftp_tip_filter_toggle))
    // One onTransfer serves both directions. The icon follows the active pane: upload when the
    // local pane is active, download otherwise.
    IconBtn(
        if (localActive) "upload" else "download", onTransfer, enabled = enabled,
        tooltip = stringResource(if (localActive) Res.string.sftp_tip_upload else Res.string.sftp_tip_download),
    )
}
