/*
 * Renders one side of the two-pane file manager around a FilePaneController: a header whose path
 * turns into an entry field when tapped, an optional filter field, a failure line and the listing.
 * The jumping and filtering flags are remembered per controller, so switching the controller
 * resets them. Mark mode and filter toggles are pushed through LaunchedEffects. The body follows
 * the pane's Loading, Error or Loaded state, and the loaded list gets a ".." row everywhere except
 * the root.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.ui.app.LocalSftpPrefs
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.files.FilePaneController
import app.garrinor.ui.files.FilePaneState
import app.garrinor.ui.files.PathJumpField
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_err_illegal_name
import app.garrinor.ui.generated.resources.ftail_err_local_io
import app.garrinor.ui.generated.resources.ftail_err_open_source
import app.garrinor.ui.generated.resources.ftail_err_open_target
import app.garrinor.ui.generated.resources.ftail_err_sftp
import app.garrinor.ui.generated.resources.ftail_err_too_large
import app.garrinor.ui.generated.resources.sftp_error
import app.garrinor.ui.generated.resources.sftp_filter_hint
import app.garrinor.ui.generated.resources.sftp_loading
import app.garrinor.ui.host.ModalTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * One live pane: a header with [title] and the path (tap it to type a path), the name filter
 * (shown and hidden by each new [filterRequest]), and the listing of [pane]. Whether the pane has
 * marked rows goes to [onLocalMarkMode] or [onRemoteMarkMode], by side.
 */
@Composable
internal fun LivePane(
    pane: FilePaneController,
    icon: String,
    iconTint: Color,
    title: String,
    remote: Boolean,
    mono: FontFamily,
    listState: LazyListState,
    active: Boolean,
    onActivate: () -> Unit,
    onLocalMarkMode: (Boolean) -> Unit,
    onRemoteMarkMode: (Boolean) -> Unit,
    filterRequest: Int,
    onFilterRequestHandled: () -> Unit,
    onReturnFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val prefs = LocalSftpPrefs.current
    // Keyed on pane, so a new controller starts with the path field and the filter closed.
    var jumping by remember(pane) { mutableStateOf(false) }
    var filtering by remember(pane) { mutableStateOf(false) }
    val marking = pane.selection.isNotEmpty()
    // The effect reruns only when marking flips, so the side's callback hears each transition once
    // rather than on every recomposition. remote picks which callback.
    LaunchedEffect(marking) { if (remote) onRemoteMarkMode(marking) else onLocalMarkMode(marking) }
    // filterRequest works as a trigger: only a change to a positive value toggles the filter, and
    // zero does nothing. For example, going from 0 to 1 opens the filter and 1 to 2 closes it.
    // Hiding the filter also clears it, so the listing is not left filtered with no field on
    // screen. onFilterRequestHandled tells the caller the request was used.
    LaunchedEffect(filterRequest) {
        if (filterRequest > 0) {
            filtering = !filtering
            if (!filtering) pane.filter = ""
            onFilterRequestHandled()
        }
    }
    // The active pane uses the bg colour and the inactive one the surface colour.
    Column(modifier.fillMaxHeight().background(if (active) Garrinor.colors.bg else Garrinor.colors.surface)) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onActivate).padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym(icon, 15.sp, iconTint)
            Txt(title, color = Garrinor.colors.text, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            if (jumping) {
                // Commit closes the field, loads the trimmed target unless it is blank, and
                // returns focus either way; cancel only closes the field and returns focus.
                PathJumpField(
                    pane.path.orEmpty(), mono, 11.sp,
                    onCommit = { target ->
                        jumping = false
                        if (target.isNotBlank()) pane.load(target.trim())
                        onReturnFocus()
                    },
                    onCancel = { jumping = false; onReturnFocus() },
                    modifier = Modifier.weight(1f),
                ) { inner -> inner() }
            } else {
                Txt(
                    pane.path.orEmpty(),
                    Modifier.weight(1f).clickable { onActivate(); jumping = true },
                    Garrinor.colors.faint, 11.sp, fontFamily = mono, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (filtering) {
            Box(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                ModalTextField(pane.filter, { pane.filter = it }, stringResource(Res.string.sftp_filter_hint), icon = "filter_list", mono = true)
            }
        }
        HLine()
        // This failure is read apart from the pane state, so it can show above a listing that is
        // still loaded.
        pane.failure?.let {
            Txt(fileBrowserFailureText(it), Modifier.padding(horizontal = 10.dp, vertical = 4.dp), Garrinor.colors.sunset, 11.sp)
        }
        when (val state = pane.state) {
            FilePaneState.Loading -> PaneNotice("sync", stringResource(Res.string.sftp_loading), null, Garrinor.colors.faint)
            is FilePaneState.Error -> PaneNotice(
                "error", stringResource(Res.string.sftp_error), fileBrowserFailureText(state.failure), Garrinor.colors.sunset,
            )
            is FilePaneState.Loaded -> {
                val entries = pane.entries
                LazyColumn(Modifier.fillMaxSize(), state = listState) {
                    // Only a path of exactly "/" hides the ".." row; tapping it activates the pane
                    // and goes up a level.
                    if (pane.path != "/") item(key = "..") {
                        Row(
                            Modifier.fillMaxWidth().clickable { onActivate(); pane.goUp() }.padding(horizontal = 10.dp, vertical = 3.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Sym("arrow_upward", 14.sp, Garrinor.colors.faint)
                            Txt("..", color = Garrinor.colors.dim, fontSize = 12.sp, fontFamily = mono)
                        }
                    }
                    // Rows are keyed by path, so they keep their identity when the listing is
                    // filtered or reordered. LazyColumn rejects duplicate keys, so paths must be
                    // unique within a listing.
                    items(entries.size, key = { entries[it].path }) { index ->
                        LivePaneItem(
                            index, entries, onActivate, pane, prefs.showPermissions, prefs.showModified,
                            listState, entries, active, mono,
                        )
                    }
                }
            }
        }
    }
}

/** Localised text of a failed listing or file operation. */
@Composable
private fun fileBrowserFailureText(failure: FileBrowserFailure): String = stringResource(
    when (failure) {
        // The when has no else, so each failure kind must map to its own localised message here.
        FileBrowserFailure.Sftp -> Res.string.ftail_err_sftp
        FileBrowserFailure.LocalIo -> Res.string.ftail_err_local_io
        FileBrowserFailure.OpenSource -> Res.string.ftail_err_open_source
        FileBrowserFailure.OpenTarget -> Res.string.ftail_err_open_target
        FileBrowserFailure.IllegalName -> Res.string.ftail_err_illegal_name
        FileBrowserFailure.TooLarge -> Res.string.ftail_err_too_large
    },
)
