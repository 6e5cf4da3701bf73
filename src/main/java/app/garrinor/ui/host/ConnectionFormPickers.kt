/*
 * Builds the pickers of the connection form. Each composable reads a field of
 * NewConnectionFormState and writes the user's choice straight back to it, so the form state is
 * the only state they share and recomposition shows the new value. Most choices use ChoiceChips or
 * DropdownField, where a null option stands for none. formSshAuth, which is not composable, turns
 * the form's authentication choice into an SshAuth for a test or a container browse.
 * ContainerSection also shows the status of an optional ContainerBrowseController and lets a
 * browsed entry fill in the container name.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.container.ContainerRuntime
import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpImageQuality
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.connection.ContainerBrowseController
import app.garrinor.ui.connection.ContainerBrowseProblem
import app.garrinor.ui.connection.ContainerBrowseStatus
import app.garrinor.ui.connection.toSshAuth
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.DropdownField
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_ask
import app.garrinor.ui.generated.resources.conn_auth_existing_saved
import app.garrinor.ui.generated.resources.conn_auth_interactive
import app.garrinor.ui.generated.resources.conn_auth_key_option
import app.garrinor.ui.generated.resources.conn_auth_passphrase_placeholder
import app.garrinor.ui.generated.resources.conn_auth_password_option
import app.garrinor.ui.generated.resources.conn_auth_password_placeholder
import app.garrinor.ui.generated.resources.conn_auth_private_key
import app.garrinor.ui.generated.resources.conn_auth_select_credential
import app.garrinor.ui.generated.resources.conn_clipboard_share
import app.garrinor.ui.generated.resources.conn_clipboard_share_desc
import app.garrinor.ui.generated.resources.conn_container_browse
import app.garrinor.ui.generated.resources.conn_container_empty
import app.garrinor.ui.generated.resources.conn_container_err_auth
import app.garrinor.ui.generated.resources.conn_container_err_command
import app.garrinor.ui.generated.resources.conn_container_err_connection
import app.garrinor.ui.generated.resources.conn_container_err_host_key
import app.garrinor.ui.generated.resources.conn_container_incomplete
import app.garrinor.ui.generated.resources.conn_container_loading
import app.garrinor.ui.generated.resources.conn_field_container
import app.garrinor.ui.generated.resources.conn_field_container_shell
import app.garrinor.ui.generated.resources.conn_field_namespace
import app.garrinor.ui.generated.resources.conn_field_pod
import app.garrinor.ui.generated.resources.conn_field_pod_container
import app.garrinor.ui.generated.resources.conn_group_none
import app.garrinor.ui.generated.resources.conn_image_quality_high_desc
import app.garrinor.ui.generated.resources.conn_image_quality_low_desc
import app.garrinor.ui.generated.resources.conn_image_quality_medium_desc
import app.garrinor.ui.generated.resources.conn_jump_none
import app.garrinor.ui.generated.resources.conn_protocol_container
import app.garrinor.ui.generated.resources.conn_protocol_local
import app.garrinor.ui.generated.resources.conn_protocol_mosh
import app.garrinor.ui.generated.resources.conn_protocol_rdp
import app.garrinor.ui.generated.resources.conn_protocol_serial
import app.garrinor.ui.generated.resources.conn_protocol_ssh
import app.garrinor.ui.generated.resources.conn_protocol_telnet
import app.garrinor.ui.generated.resources.conn_protocol_vnc
import app.garrinor.ui.generated.resources.conn_runtime_docker
import app.garrinor.ui.generated.resources.conn_runtime_kubernetes
import app.garrinor.ui.generated.resources.vnc_quality_high
import app.garrinor.ui.generated.resources.vnc_quality_low
import app.garrinor.ui.generated.resources.vnc_quality_medium
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** A row of choice chips; the [selected] one is lit. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> ChoiceChips(options: List<T>, selected: T, label: @Composable (T) -> String, onPick: (T) -> Unit) {
    // Chips wrap onto new lines, with 6 dp between them both across and down.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (option in options) {
            // Equality with selected decides the lit colour, so a selected value outside options
            // lights no chip; picking only reports through onPick and leaves the state to the
            // caller.
            ChipButton(
                label(option),
                if (option == selected) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                onClick = { onPick(option) },
            )
        }
    }
}

/** The protocol chips of a section ([variants]). */
@Composable
fun ProtocolPicker(form: NewConnectionFormState, variants: List<ConnectionType>) {
    // The section decides which protocols appear; picking one writes connectionType directly, and
    // no other field is reset here.
    ChoiceChips(variants, form.connectionType, { protocolLabel(it) }) { form.connectionType = it }
}

/** The shown name of a protocol. */
@Composable
fun protocolLabel(type: ConnectionType): String = stringResource(
    when (type) {
        // The when has no else branch, so a new ConnectionType must be given a label string here
        // before this compiles.
        ConnectionType.SSH -> Res.string.conn_protocol_ssh
        ConnectionType.MOSH -> Res.string.conn_protocol_mosh
        ConnectionType.TELNET -> Res.string.conn_protocol_telnet
        ConnectionType.SERIAL -> Res.string.conn_protocol_serial
        ConnectionType.VNC -> Res.string.conn_protocol_vnc
        ConnectionType.LOCAL -> Res.string.conn_protocol_local
        ConnectionType.CONTAINER -> Res.string.conn_protocol_container
        ConnectionType.RDP -> Res.string.conn_protocol_rdp
    },
)

/**
 * The authentication choice and its fields. [rdpExtras] false (VNC, RDP) offers only a password,
 * a saved secret or asking at connect time.
 */
@Composable
fun AuthPicker(form: NewConnectionFormState, rdpExtras: Boolean = true) {
    // With rdpExtras true every AuthMode is offered in declaration order; otherwise the key and
    // keyboard-interactive modes are left out.
    val modes = if (rdpExtras) AuthMode.entries else listOf(AuthMode.NEW_PASSWORD, AuthMode.EXISTING, AuthMode.ASK)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ChoiceChips(modes, form.authMode, { authModeLabel(it) }) { form.authMode = it }
        // The fields shown follow form.authMode alone, so switching modes keeps whatever was typed
        // into the other mode's fields.
        when (form.authMode) {
            AuthMode.NEW_PASSWORD -> ModalTextField(
                form.password, { form.password = it }, stringResource(Res.string.conn_auth_password_placeholder), masked = true,
            )
            AuthMode.NEW_KEY -> {
                ModalTextField(
                    form.privateKeyPem, { form.privateKeyPem = it }, stringResource(Res.string.conn_auth_private_key),
                    singleLine = false, mono = true, minHeightDp = 90,
                )
                // Key and passphrase stay as typed; formSshAuth builds the SshAuth from them
                // later.
                ModalTextField(
                    form.passphrase, { form.passphrase = it }, stringResource(Res.string.conn_auth_passphrase_placeholder), masked = true,
                )
            }
            AuthMode.EXISTING -> {
                // Without a credentials provider in the composition the list is empty, and only
                // the none entry is offered.
                val credentials = LocalCredentials.current?.credentials.orEmpty()
                val none = stringResource(Res.string.conn_auth_select_credential)
                // The leading null option stands for no credential and shows the select prompt; an
                // id that is no longer in the list also falls back to that label.
                DropdownField(
                    value = form.existingCredentialId,
                    options = listOf<String?>(null) + credentials.map { it.id },
                    labelOf = { id -> credentials.firstOrNull { it.id == id }?.label ?: none },
                    onValueChange = { form.existingCredentialId = it },
                )
            }
            // Nothing to type now: these modes gather their input at connect time.
            AuthMode.ASK, AuthMode.INTERACTIVE -> Unit
        }
    }
}

/**
 * Label of each mode's chip; the when covers every AuthMode.
 */
@Composable
private fun authModeLabel(mode: AuthMode): String = stringResource(
    when (mode) {
        AuthMode.NEW_PASSWORD -> Res.string.conn_auth_password_option
        AuthMode.NEW_KEY -> Res.string.conn_auth_key_option
        AuthMode.EXISTING -> Res.string.conn_auth_existing_saved
        AuthMode.ASK -> Res.string.conn_auth_ask
        AuthMode.INTERACTIVE -> Res.string.conn_auth_interactive
    },
)

/** The SSH auth the form describes for a test or a browse; null when asked at connect time. */
fun formSshAuth(form: NewConnectionFormState, credentials: CredentialManagerController?): SshAuth? = when (form.authMode) {
    // The password is passed on exactly as typed, including when it is empty.
    AuthMode.NEW_PASSWORD -> SshAuth.Password(form.password)
    // An empty passphrase is passed as null.
    AuthMode.NEW_KEY -> SshAuth.PublicKey(form.privateKeyPem, form.passphrase.ifEmpty { null })
    // Null when no credential is picked, no manager is given, or the id is not found, which
    // callers cannot tell apart from ASK.
    AuthMode.EXISTING -> form.existingCredentialId?.let { credentials?.find(it) }?.toSshAuth()
    // Interactive carries no data; the challenges come at connect time.
    AuthMode.INTERACTIVE -> SshAuth.Interactive
    AuthMode.ASK -> null
}

/** The folder the host is filed under: typed, blank for none. */
@Composable
fun GroupPicker(form: NewConnectionFormState, hosts: List<Host>) {
    // Groups used by saved hosts plus the form's own group, with duplicates removed, so a group
    // that no host uses yet stays selectable.
    val groups = (hosts.mapNotNull { it.group } + listOfNotNull(form.group)).distinct()
    val none = stringResource(Res.string.conn_group_none)
    // The null option is the none entry; every other label is the group name as is.
    DropdownField(
        value = form.group,
        options = listOf<String?>(null) + groups,
        labelOf = { it ?: none },
        onValueChange = { form.group = it },
    )
}

/** The SSH host to jump through: any saved SSH host but [excludeId] itself. */
@Composable
fun JumpHostPicker(form: NewConnectionFormState, hosts: List<Host>, excludeId: String?) {
    // Only SSH hosts can be jump targets, and the host being edited is excluded so it cannot jump
    // through itself; with excludeId null, as for a new host, every SSH host is offered.
    val candidates = hosts.filter { it.connectionType == ConnectionType.SSH && it.id != excludeId }
    val none = stringResource(Res.string.conn_jump_none)
    // A saved jumpHostId that is no longer a candidate shows the none label.
    DropdownField(
        value = form.jumpHostId,
        options = listOf<String?>(null) + candidates.map { it.id },
        labelOf = { id -> candidates.firstOrNull { it.id == id }?.label ?: none },
        onValueChange = { form.jumpHostId = it },
    )
}

/** The keep-alive interval chips. */
@Composable
fun KeepAlivePicker(form: NewConnectionFormState) {
    // The current value lights a chip only when it is one of KEEP_ALIVE_OPTIONS.
    ChoiceChips(KEEP_ALIVE_OPTIONS, form.keepAliveSeconds, { keepAliveLabel(it) }) { form.keepAliveSeconds = it }
}

/** RDP clipboard sharing on/off. */
@Composable
fun RdpClipboardSection(form: NewConnectionFormState) {
    // Each toggle flips rdpClipboard from its current form value.
    ToggleRow(
        label = stringResource(Res.string.conn_clipboard_share),
        on = form.rdpClipboard,
        onToggle = { form.rdpClipboard = !form.rdpClipboard },
        subtitle = stringResource(Res.string.conn_clipboard_share_desc),
    )
}

/** RDP colour depth chips with the chosen one's description. */
@Composable
fun RdpQualitySection(form: NewConnectionFormState) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The RDP levels reuse the VNC quality labels; the text below describes whichever level is
        // selected.
        ChoiceChips(RdpImageQuality.entries, form.rdpQuality, {
            stringResource(
                when (it) {
                    RdpImageQuality.Low -> Res.string.vnc_quality_low
                    RdpImageQuality.Medium -> Res.string.vnc_quality_medium
                    RdpImageQuality.High -> Res.string.vnc_quality_high
                },
            )
        }) { form.rdpQuality = it }
        Txt(
            stringResource(
                when (form.rdpQuality) {
                    RdpImageQuality.Low -> Res.string.conn_image_quality_low_desc
                    RdpImageQuality.Medium -> Res.string.conn_image_quality_medium_desc
                    RdpImageQuality.High -> Res.string.conn_image_quality_high_desc
                },
            ),
            color = Garrinor.colors.dim,
            fontSize = 11.sp,
        )
    }
}

/**
 * Container runtime, Kubernetes namespace, the container (pod, its container) and shell to open,
 * and a browse of what runs on the host; picking a browsed entry fills the name.
 */
@Composable
internal fun ContainerSection(
    form: NewConnectionFormState,
    browseController: ContainerBrowseController?,
    onBrowse: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(top = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Any runtime other than DOCKER is labelled as Kubernetes.
        ChoiceChips(ContainerRuntime.entries, form.containerRuntime, {
            stringResource(if (it == ContainerRuntime.DOCKER) Res.string.conn_runtime_docker else Res.string.conn_runtime_kubernetes)
        }) { form.containerRuntime = it }
        // Kubernetes adds the namespace and pod-container fields; switching back to Docker hides
        // them but leaves their values in the form.
        val kubernetes = form.containerRuntime == ContainerRuntime.KUBERNETES
        if (kubernetes) {
            ModalTextField(form.containerNamespace, { form.containerNamespace = it }, stringResource(Res.string.conn_field_namespace))
        }
        // The same containerName field holds a Docker container or a Kubernetes pod name, labelled
        // to match.
        ModalTextField(
            form.containerName, { form.containerName = it },
            stringResource(if (kubernetes) Res.string.conn_field_pod else Res.string.conn_field_container),
        )
        if (kubernetes) {
            ModalTextField(form.containerPodContainer, { form.containerPodContainer = it }, stringResource(Res.string.conn_field_pod_container))
        }
        // The shell field is shown for both runtimes.
        ModalTextField(form.containerShell, { form.containerShell = it }, stringResource(Res.string.conn_field_container_shell))
        // The browse button and its status appear only when a controller is given; what onBrowse
        // does is left to the caller.
        if (browseController != null) {
            GhostButton(stringResource(Res.string.conn_container_browse), onBrowse)
            // Idle shows nothing; Loading, an empty Loaded and each Failure problem each show one
            // line, failures in the storm colour.
            when (val status = browseController.status) {
                ContainerBrowseStatus.Loading -> Txt(stringResource(Res.string.conn_container_loading), color = Garrinor.colors.dim, fontSize = 11.5.sp)
                is ContainerBrowseStatus.Loaded -> if (status.entries.isEmpty()) {
                    Txt(stringResource(Res.string.conn_container_empty), color = Garrinor.colors.dim, fontSize = 11.5.sp)
                } else {
                    // Each entry is one clickable line of name, image and status; clicking sets
                    // only containerName, not the namespace or shell.
                    status.entries.forEach { entry ->
                        Txt(
                            "${entry.name}  ${entry.image}  ${entry.status}",
                            Modifier.clickable { form.containerName = entry.name },
                            color = Garrinor.colors.text, fontSize = 11.5.sp,
                        )
                    }
                }
                is ContainerBrowseStatus.Failure -> Txt(
                    stringResource(
                        when (status.problem) {
                            ContainerBrowseProblem.IncompleteForm -> Res.string.conn_container_incomplete
                            ContainerBrowseProblem.ConnectionFailed -> Res.string.conn_container_err_connection
                            is ContainerBrowseProblem.HostKeyRejected -> Res.string.conn_container_err_host_key
                            ContainerBrowseProblem.AuthenticationFailed -> Res.string.conn_container_err_auth
                            ContainerBrowseProblem.CommandFailed -> Res.string.conn_container_err_command
                        },
                    ),
                    color = Garrinor.colors.storm,
                    fontSize = 11.5.sp,
                )
                ContainerBrowseStatus.Idle -> Unit
            }
        }
    }
}
