/*
 * Shows the known-hosts screen. It lists the SSH host keys that connects have recorded, each with
 * a status badge and a forget button, and shows any pending key mismatch with reject and accept.
 * Below that come the trusted CAs and a form to add one. Both controllers come from composition
 * locals and may be null. With no known-hosts controller the list shows the empty state, and with
 * no CA controller the CA section is left out. Every change is a controller call; the only local
 * state is the add form's fields and the result of its last attempt.
 */
package app.garrinor.ui.known

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.LocalKnownHosts
import app.garrinor.ui.app.LocalTrustedCas
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.Card
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.SectionHeader
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_ca_add
import app.garrinor.ui.generated.resources.lib_ca_empty
import app.garrinor.ui.generated.resources.lib_ca_error_duplicate
import app.garrinor.ui.generated.resources.lib_ca_error_hosts_invalid
import app.garrinor.ui.generated.resources.lib_ca_error_hosts_missing
import app.garrinor.ui.generated.resources.lib_ca_error_key
import app.garrinor.ui.generated.resources.lib_ca_error_not_stored
import app.garrinor.ui.generated.resources.lib_ca_field_hosts_hint
import app.garrinor.ui.generated.resources.lib_ca_field_key_hint
import app.garrinor.ui.generated.resources.lib_ca_field_label_hint
import app.garrinor.ui.generated.resources.lib_ca_remove
import app.garrinor.ui.generated.resources.lib_ca_section
import app.garrinor.ui.generated.resources.lib_ca_section_sub
import app.garrinor.ui.generated.resources.lib_known_accept_new_key
import app.garrinor.ui.generated.resources.lib_known_empty_desc
import app.garrinor.ui.generated.resources.lib_known_empty_title
import app.garrinor.ui.generated.resources.lib_known_forget_key
import app.garrinor.ui.generated.resources.lib_known_now_offered
import app.garrinor.ui.generated.resources.lib_known_previously_recorded
import app.garrinor.ui.generated.resources.lib_known_reject
import app.garrinor.ui.generated.resources.lib_known_status_changed
import app.garrinor.ui.generated.resources.lib_known_status_verified
import app.garrinor.ui.generated.resources.lib_known_subtitle
import app.garrinor.ui.generated.resources.lib_known_title
import app.garrinor.ui.host.ModalTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The known host keys (review, accept, reject, forget) and the trusted SSH CAs. */
@Composable
fun KnownHostsView() {
    // Null when no known-hosts controller is provided, so each use below goes through a null-safe
    // call.
    val controller = LocalKnownHosts.current
    // Connects record keys meanwhile, so the screen re-reads the store each time it opens.
    LaunchedEffect(controller) { controller?.refresh() }
    val cas = LocalTrustedCas.current
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg).verticalScroll(rememberScrollState())) {
        SectionHeader(stringResource(Res.string.lib_known_title), stringResource(Res.string.lib_known_subtitle))
        // Read on every composition, so the list follows whatever the controller holds after a
        // refresh or a button action.
        val entries = controller?.entries.orEmpty()
        // The empty state sits above the CA section, which still renders, so trusted CAs stay
        // reachable when no keys are recorded.
        if (entries.isEmpty()) {
            EmptyState("verified_user", stringResource(Res.string.lib_known_empty_title), hint = stringResource(Res.string.lib_known_empty_desc))
        }
        Column(Modifier.padding(horizontal = 22.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (entry in entries) {
                val host = entry.host
                // Any status other than Changed gets the verified label and the moss colour.
                val changed = entry.status == KnownHostStatus.Changed
                Card {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        Column(Modifier.weight(1f)) {
                            Txt("${host.host}:${host.port}", color = Garrinor.colors.text, fontSize = 13.sp)
                            // The second line joins the key type, a shortened fingerprint and the
                            // first-seen value, separated by two spaces.
                            Txt("${host.keyType}  ${shortFingerprint(host.fingerprint)}  ${host.firstSeen}", color = Garrinor.colors.faint, fontSize = 11.sp)
                        }
                        Badge(
                            stringResource(if (changed) Res.string.lib_known_status_changed else Res.string.lib_known_status_verified),
                            fg = if (changed) Garrinor.colors.sunset else Garrinor.colors.moss,
                        )
                        // Forget passes the whole host record to the controller.
                        GhostButton(stringResource(Res.string.lib_known_forget_key), { controller?.forget(host) })
                    }
                    // The mismatch block appears only when the controller reports a pending
                    // mismatch for this host. Inside it the controller is known to be non-null, so
                    // reject and accept call it directly.
                    controller?.mismatchOf(host)?.let { mismatch ->
                        Txt(stringResource(Res.string.lib_known_previously_recorded) + " " + mismatch.recordedFingerprint, color = Garrinor.colors.dim, fontSize = 11.sp)
                        Txt(stringResource(Res.string.lib_known_now_offered) + " " + mismatch.offeredFingerprint, color = Garrinor.colors.sunset, fontSize = 11.sp)
                        Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Reject and accept both hand the mismatch itself back to the
                            // controller.
                            GhostButton(stringResource(Res.string.lib_known_reject), { controller.reject(mismatch) })
                            PrimaryButton(stringResource(Res.string.lib_known_accept_new_key), { controller.accept(mismatch) })
                        }
                    }
                }
            }
        }
        // The CA section appears only when a trusted-CA controller is provided.
        if (cas != null) TrustedCaSection(cas)
    }
}

/** The trusted CAs with a remove button each, and the form that adds one. */
@Composable
private fun TrustedCaSection(cas: TrustedCaController) {
    // The form fields and the last result are remembered in composition, so they survive
    // recomposition but start empty again when the section is composed anew.
    var key by remember { mutableStateOf("") }
    var hosts by remember { mutableStateOf("") }
    var label by remember { mutableStateOf("") }
    // Null until the first add attempt; it selects the error line shown below.
    var result by remember { mutableStateOf<AddCaResult?>(null) }
    SectionHeader(stringResource(Res.string.lib_ca_section), stringResource(Res.string.lib_ca_section_sub))
    Column(Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty CA list shows a hint, and the add form below still renders.
        if (cas.authorities.isEmpty()) Txt(stringResource(Res.string.lib_ca_empty), color = Garrinor.colors.faint, fontSize = 12.sp)
        for (ca in cas.authorities) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Column(Modifier.weight(1f)) {
                    // A CA without a label is titled by its host pattern.
                    Txt(ca.label.ifBlank { ca.hostPattern }, color = Garrinor.colors.text, fontSize = 13.sp)
                    Txt("${ca.hostPattern}  ${ca.keyType}  ${shortFingerprint(ca.fingerprint)}", color = Garrinor.colors.faint, fontSize = 11.sp)
                }
                // A CA is removed by its id.
                GhostButton(stringResource(Res.string.lib_ca_remove), { cas.remove(ca.id) })
            }
        }
        // The key field is multi-line and monospace so that a pasted public key stays readable.
        ModalTextField(key, { key = it }, stringResource(Res.string.lib_ca_field_key_hint), singleLine = false, mono = true)
        ModalTextField(hosts, { hosts = it }, stringResource(Res.string.lib_ca_field_hosts_hint))
        ModalTextField(label, { label = it }, stringResource(Res.string.lib_ca_field_label_hint))
        // Maps each failed add result to its message, while Added or no attempt yet shows nothing.
        // The when has no else branch, so every AddCaResult case and null must be listed for it to
        // compile.
        val error = when (result) {
            AddCaResult.InvalidKey -> Res.string.lib_ca_error_key
            AddCaResult.NotStored -> Res.string.lib_ca_error_not_stored
            AddCaResult.Duplicate -> Res.string.lib_ca_error_duplicate
            AddCaResult.MissingPattern -> Res.string.lib_ca_error_hosts_missing
            AddCaResult.InvalidPattern -> Res.string.lib_ca_error_hosts_invalid
            is AddCaResult.Added, null -> null
        }
        if (error != null) Txt(stringResource(error), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
        // The button stays disabled while the key is blank. Hosts and label may be empty, and the
        // controller reports a missing pattern itself.
        PrimaryButton(stringResource(Res.string.lib_ca_add), {
            // Any result is kept, so a failure message stays on screen until the next attempt.
            val added = cas.add(key, hosts, label)
            result = added
            // The fields are cleared only on success; after a failure the input stays so it can be
            // corrected.
            if (added is AddCaResult.Added) {
                key = ""
                hosts = ""
                label = ""
            }
        }, enabled = key.isNotBlank())
    }
}
