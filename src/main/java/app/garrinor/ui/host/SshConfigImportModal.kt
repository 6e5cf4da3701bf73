/*
 * Shows a modal listing the hosts found in a parsed ssh config, lets the user tick any subset, and
 * passes the ticked aliases to the host store for import. The selection is one set of aliases held
 * in Compose state and keyed on the parse result. The select-all row, every host row and the
 * Import button all read or write that set, and the button's count and enabled flag follow its
 * size. The scrim, the close icon, Cancel and a finished import all end in state.closeSshImport.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ssh.SshConfigParseResult
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_cancel
import app.garrinor.ui.generated.resources.conn_import_button
import app.garrinor.ui.generated.resources.conn_import_empty
import app.garrinor.ui.generated.resources.conn_import_keys_note
import app.garrinor.ui.generated.resources.conn_import_select_all
import app.garrinor.ui.generated.resources.conn_import_skipped
import app.garrinor.ui.generated.resources.conn_import_subtitle
import app.garrinor.ui.generated.resources.conn_import_title
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Lets the user pick which parsed ssh config hosts to bulk-import. */
@Composable
fun SshConfigImportModal(state: DesktopDesignState, result: SshConfigParseResult) {
    // Both providers are read with safe calls below, so when either is null the import click skips
    // that part and still closes the modal.
    val hosts = LocalHosts.current
    val creds = LocalCredentials.current
    // Computed once while the modal stays in composition and passed unchanged to importSshConfig
    // on every click.
    val osUser = remember { localOsUserName() }
    // Keyed on result, so a new parse result throws away the old selection and starts again with
    // every alias ticked. Aliases are stored in a set, so hosts that share an alias share one
    // entry.
    val selected = remember(result) { mutableStateOf(result.hosts.map { it.alias }.toSet()) }
    // Recomputed on each recomposition by comparing sizes: with 4 hosts and 4 aliases ticked it is
    // true, with 3 ticked it is false. The isNotEmpty guard keeps an empty list from counting as
    // all selected.
    val allSelected = result.hosts.isNotEmpty() && selected.value.size == result.hosts.size

    ModalScrim(onDismiss = state::closeSshImport) {
        // clip comes before background and border, so both take the rounded 12dp shape. The height
        // cap is what makes the host list below scroll.
        Column(
            modifier = Modifier
                .widthIn(max = 520.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .heightIn(max = 680.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks(),
        ) {
            // The Box stacks the title column and the close button, and the button is pinned to
            // the top-right corner over the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp, top = 22.dp, end = 26.dp, bottom = 14.dp),
            ) {
                Column {
                    Txt(
                        stringResource(Res.string.conn_import_title),
                        color = Garrinor.colors.text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = (-0.2).sp,
                    )
                    Txt(
                        stringResource(Res.string.conn_import_subtitle),
                        modifier = Modifier.padding(top = 6.dp),
                        color = Garrinor.colors.dim,
                        fontSize = 12.5.sp,
                        lineHeight = 18.sp,
                    )
                }
                IconBtn(
                    "close",
                    onClick = state::closeSshImport,
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentDescription = stringResource(Res.string.shell_tip_close),
                )
            }
            HLine()

            // With no hosts, only this message shows. The footer below still renders, with Import
            // disabled because the selection is empty.
            if (result.hosts.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Txt(stringResource(Res.string.conn_import_empty), color = Garrinor.colors.dim, fontSize = 13.sp)
                }
            } else {
                // Select-all header.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // If every host is ticked, this clears the set. Otherwise it selects
                            // everything, so a partial pick such as 2 of 5 becomes 5 of 5 rather
                            // than 0.
                            selected.value =
                                if (allSelected) emptySet() else result.hosts.map { it.alias }.toSet()
                        }
                        .padding(horizontal = 26.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reflects only the all-selected flag, so a partial selection shows this box
                    // unchecked.
                    SshImportCheck(allSelected)
                    Txt(
                        stringResource(Res.string.conn_import_select_all),
                        color = Garrinor.colors.dim,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                HLine()

                // weight with fill = false lets the list stay as short as its rows, yet shrink and
                // scroll once the card reaches its 680dp cap.
                Column(
                    modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                ) {
                    result.hosts.forEach { host ->
                        val picked = host.alias in selected.value
                        // picked is captured from the current composition. This is correct because
                        // each change to the set recomposes and rebuilds the lambda. For hosts
                        // sharing an alias, toggling one row toggles them all.
                        val toggle = { selected.value = if (picked) selected.value - host.alias else selected.value + host.alias }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = toggle)
                                .background(if (picked) Garrinor.colors.cyan10 else Color.Transparent)
                                .padding(horizontal = 26.dp, vertical = 9.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Row background and checkbox both follow picked, so the highlight and
                            // the tick always agree.
                            SshImportCheck(picked)
                            Column(modifier = Modifier.weight(1f)) {
                                Txt(
                                    host.alias,
                                    color = Garrinor.colors.text,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                                // The summary is cut to one line with an ellipsis, so long host
                                // details never change the row height.
                                Txt(
                                    sshImportHostSummary(host),
                                    color = Garrinor.colors.faint,
                                    fontSize = 11.5.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }

                // Surface entries that were skipped at parse.
                if (result.warnings.isNotEmpty()) {
                    HLine()
                    // Shows one generic notice whenever the parse produced any warnings. The
                    // warning texts and their count are not displayed.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Sym("info", 14.sp, Garrinor.colors.faint)
                        Txt(
                            stringResource(Res.string.conn_import_skipped),
                            color = Garrinor.colors.faint,
                            fontSize = 11.5.sp,
                        )
                    }
                }
            }
            HLine()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Garrinor.colors.shade15)
                    .padding(horizontal = 26.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Checks every parsed host, not only the selected ones, so the note can appear
                // even when none of the hosts with an identity file are ticked.
                if (result.hosts.any { !it.identityFile.isNullOrBlank() }) {
                    Txt(
                        stringResource(Res.string.conn_import_keys_note),
                        modifier = Modifier.weight(1f),
                        color = Garrinor.colors.faint,
                        fontSize = 11.sp,
                    )
                } else {
                    // Keeps the two buttons pushed to the right edge when the note is absent.
                    Spacer(Modifier.weight(1f))
                }
                CancelButton(stringResource(Res.string.conn_cancel), state::closeSshImport, Modifier.testTag("form.cancel"))
                // Passes the full host list together with the selected alias set, rather than a
                // filtered list, along with the OS user name and the labels already in the vault
                // (an empty set when no credentials provider exists). The trailing lambda hands
                // whatever importSshConfig gives it to importCredentials. closeSshImport runs
                // right after the call returns. The label is formatted with the current selection
                // size, and the button is disabled at zero.
                PrimaryButton(
                    stringResource(Res.string.conn_import_button, selected.value.size),
                    onClick = {
                        hosts?.importSshConfig(
                            result.hosts,
                            selected.value,
                            osUser,
                            existingVaultHostLabels = creds?.credentials?.map { it.label }?.toSet().orEmpty(),
                        ) { creds?.importCredentials(it) }
                        state.closeSshImport()
                    },
                    modifier = Modifier.testTag("form.save"),
                    leadingIcon = "download",
                    enabled = selected.value.isNotEmpty(),
                )
            }
        }
    }
}
