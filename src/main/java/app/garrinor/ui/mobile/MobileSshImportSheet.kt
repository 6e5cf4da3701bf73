/*
 * Shows a bottom sheet where the user picks which hosts from a parsed SSH config to import. One
 * piece of state drives it: a set of selected host aliases, which starts with every alias in the
 * parse result. The select-all row, each host row, the import button's enabled look and its count
 * label all read that set, and the select-all row and host rows write it. Tapping import hands the
 * candidates and the chosen aliases to the hosts controller and then closes the sheet through the
 * design state.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.ssh.SshConfigParseResult
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_import_button
import app.garrinor.ui.generated.resources.conn_import_empty
import app.garrinor.ui.generated.resources.conn_import_keys_note
import app.garrinor.ui.generated.resources.conn_import_select_all
import app.garrinor.ui.generated.resources.conn_import_skipped
import app.garrinor.ui.generated.resources.conn_import_subtitle
import app.garrinor.ui.generated.resources.conn_import_title
import app.garrinor.ui.host.SshImportCheck
import app.garrinor.ui.host.localOsUserName
import app.garrinor.ui.host.sshImportHostSummary
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

@Composable
fun MobileSshImportSheet(state: MobileDesignState, result: SshConfigParseResult) {
    val hosts = LocalHosts.current
    val credentials = LocalCredentials.current
    // Remembered with no key, so the OS user name is looked up once while this sheet stays in the
    // composition.
    val osUser = remember { localOsUserName() }
    // Keyed on result, so a new parse result resets the selection to all of its aliases. Selection
    // is tracked by alias, so hosts that share an alias share one entry.
    val selected = remember(result) { mutableStateOf(result.hosts.map { it.alias }.toSet()) }
    // The isNotEmpty guard keeps an empty host list from counting as all selected. For example,
    // with 3 hosts and 3 aliases selected this is true, and with 2 of 3 it is false.
    val allSelected = result.hosts.isNotEmpty() && selected.value.size == result.hosts.size
    // Dismissing the sheet goes through the same closeSshImport call the import button uses. The
    // sheet is capped at 85% of the available height.
    MobileBottomSheet(
        onDismiss = state::closeSshImport,
        modifier = Modifier.fillMaxHeight(0.85f).padding(start = 22.dp, end = 22.dp, bottom = 30.dp),
    ) {
        Txt(
            stringResource(Res.string.conn_import_title),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Garrinor.colors.text,
        )
        Txt(
            stringResource(Res.string.conn_import_subtitle),
            fontSize = 13.sp, color = Garrinor.colors.dim, lineHeight = 18.sp,
            modifier = Modifier.padding(top = 6.dp),
        )
        Spacer(Modifier.height(14.dp))

        // The import button below is drawn in both branches. With no hosts the selection set is
        // empty, so the button stays disabled.
        if (result.hosts.isEmpty()) {
            // Empty state: the parsed file has no hosts to import.
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                Txt(stringResource(Res.string.conn_import_empty), fontSize = 14.sp, color = Garrinor.colors.dim)
            }
        } else {
            // indication = null removes the visual press feedback. The Suppress annotation
            // silences the deprecation warning raised by this clickable call.
            @Suppress("DEPRECATION")
            val toggleAll = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Any partial selection becomes a full one. For example, with 2 of 3 hosts
                // selected, one tap selects all 3, and a second tap clears them all.
                selected.value = if (allSelected) emptySet() else result.hosts.map { it.alias }.toSet()
            }.padding(vertical = 10.dp)
            Row(toggleAll, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                SshImportCheck(allSelected, size = 20.sp)
                Txt(stringResource(Res.string.conn_import_select_all), fontSize = 13.sp, fontWeight = FontWeight.Medium, color = Garrinor.colors.dim)
            }

            // weight(1f) gives the list the height left over by the header, note and button, so a
            // long host list scrolls while those parts stay in place.
            Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                result.hosts.forEach { host ->
                    val on = host.alias in selected.value
                    @Suppress("DEPRECATION")
                    val rowMod = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (on) Garrinor.colors.cyan10 else Color.Transparent)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // A new set is assigned instead of changing the old one in place,
                            // which gives the state a new value and triggers recomposition.
                            selected.value = if (on) selected.value - host.alias else selected.value + host.alias
                        }
                        .padding(horizontal = 4.dp, vertical = 11.dp)
                    Row(rowMod, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        SshImportCheck(on, size = 20.sp)
                        Column(Modifier.weight(1f)) {
                            Txt(host.alias, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = Garrinor.colors.text)
                            // The summary is cut to a single line with an ellipsis so every row
                            // keeps the same height.
                            Txt(sshImportHostSummary(host), fontSize = 12.sp, color = Garrinor.colors.faint, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }

            // Only a generic skipped notice appears when there are warnings. The individual
            // warning entries are not shown.
            if (result.warnings.isNotEmpty()) {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
                ) {
                    Sym("info", fontSize = 15.sp, color = Garrinor.colors.faint)
                    Txt(stringResource(Res.string.conn_import_skipped), fontSize = 12.sp, color = Garrinor.colors.faint)
                }
            }
        }

        // Shown only when some host references an identity file.
        if (result.hosts.any { !it.identityFile.isNullOrBlank() }) {
            Spacer(Modifier.height(12.dp))
            Txt(
                stringResource(Res.string.conn_import_keys_note),
                fontSize = 11.5.sp, color = Garrinor.colors.faint, lineHeight = 16.sp,
            )
        }

        Spacer(Modifier.height(16.dp))
        // When nothing is selected, the button is drawn at 40% alpha and its clickable is disabled
        // through enabled = canImport.
        val canImport = selected.value.isNotEmpty()
        @Suppress("DEPRECATION")
        val importBtn = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (canImport) Garrinor.colors.cyan else Garrinor.colors.cyan.copy(alpha = 0.4f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = canImport) {
                // The controllers may be absent.
                hosts?.importSshConfig(
                    candidates = result.hosts,
                    selectedAliases = selected.value,
                    osUser = osUser,
                    existingVaultHostLabels = credentials?.credentials?.map { it.label }?.toSet() ?: emptySet(),
                    createVaultHost = { credentials?.importCredentials(it) },
                )
                // importSshConfig receives all candidates together with the selected aliases. It
                // also gets the labels already stored in the credentials controller, or an empty
                // set when that controller is null, plus a callback that passes new vault hosts to
                // importCredentials. The sheet closes after this call even when hosts is null, in
                // which case the tap only dismisses it.
                state.closeSshImport()
            }
            .padding(15.dp)
        Box(importBtn, contentAlignment = Alignment.Center) {
            // The selected count is formatted into the button label, so it updates with every
            // toggle.
            Txt(stringResource(Res.string.conn_import_button, selected.value.size), color = Garrinor.colors.ink, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
