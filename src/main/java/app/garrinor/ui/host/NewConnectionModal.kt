/*
 * Shows the add, edit and duplicate connection dialog as one composable. It holds a remembered
 * form state, two probe controllers and the save path. The form is built once for each editHost,
 * duplicateOf and section key, and every field writes straight into it, so each recomposition
 * reads its current values. Which fields appear depends on form.connectionType: SSH-auth types get
 * username, authentication and jump host; RDP adds domain and media options; containers get a
 * browse section; serial relabels the address and port slots. The footer's Test and the container
 * Browse both build an SshTarget from the trimmed address, the parsed port and the resolved jump
 * chain. Save flushes a pending tag, resolves the credential, saves the draft, selects it, blanks
 * the secret fields and closes the modal.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.host.capNotes
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.hasAiPolicy
import app.garrinor.shared.ssh.hasConnectionTest
import app.garrinor.shared.ssh.isRdp
import app.garrinor.shared.ssh.isVnc
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.ui.ai.POLICY_OPTIONS
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalFeatures
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalTestTransport
import app.garrinor.ui.connection.ConnectionTestController
import app.garrinor.ui.connection.ConnectionTestProblem
import app.garrinor.ui.connection.ConnectionTestStatus
import app.garrinor.ui.connection.ContainerBrowseController
import app.garrinor.ui.connection.ContainerBrowseProblem
import app.garrinor.ui.connection.JumpChainResolution
import app.garrinor.ui.connection.resolveJumpChain
import app.garrinor.ui.design.AnchoredDropdown
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_cancel
import app.garrinor.ui.generated.resources.conn_duplicate_name
import app.garrinor.ui.generated.resources.conn_field_audio
import app.garrinor.ui.generated.resources.conn_field_authentication
import app.garrinor.ui.generated.resources.conn_field_ai_policy
import app.garrinor.ui.generated.resources.conn_field_baud
import app.garrinor.ui.generated.resources.conn_field_clipboard
import app.garrinor.ui.generated.resources.conn_field_device
import app.garrinor.ui.generated.resources.conn_field_domain
import app.garrinor.ui.generated.resources.conn_field_group
import app.garrinor.ui.generated.resources.conn_field_host_address
import app.garrinor.ui.generated.resources.conn_field_image_quality
import app.garrinor.ui.generated.resources.conn_field_jump_host
import app.garrinor.ui.generated.resources.conn_field_keep_alive
import app.garrinor.ui.generated.resources.conn_field_name
import app.garrinor.ui.generated.resources.conn_field_notes
import app.garrinor.ui.generated.resources.conn_field_port
import app.garrinor.ui.generated.resources.conn_field_protocol
import app.garrinor.ui.generated.resources.conn_field_tags
import app.garrinor.ui.generated.resources.conn_field_username
import app.garrinor.ui.generated.resources.conn_footer_encrypted
import app.garrinor.ui.generated.resources.conn_notes_placeholder
import app.garrinor.ui.generated.resources.conn_save
import app.garrinor.ui.generated.resources.conn_save_changes
import app.garrinor.ui.generated.resources.conn_subtitle_edit
import app.garrinor.ui.generated.resources.conn_subtitle_new
import app.garrinor.ui.generated.resources.conn_subtitle_new_desktop
import app.garrinor.ui.generated.resources.conn_telnet_plaintext_warning
import app.garrinor.ui.generated.resources.conn_test
import app.garrinor.ui.generated.resources.conn_title_edit
import app.garrinor.ui.generated.resources.conn_title_edit_desktop
import app.garrinor.ui.generated.resources.conn_title_new
import app.garrinor.ui.generated.resources.conn_title_new_desktop
import app.garrinor.ui.generated.resources.conn_vnc_plaintext_warning
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * «New connection» modal — add, edit or duplicate a connection.
 *
 * The form is seeded from [editHost] (edit), from [duplicateOf] (duplicate,
 * with a derived name) or from the defaults of [DesktopDesignState.modalSection].
 * On the Remote Desktops section the title and subtitle use the desktop wording.
 *
 * Where the connection type supports it, a [ConnectionTestController] runs a
 * live SSH probe; its [ConnectionTestStatus] is shown in the footer beside the
 * action buttons.
 */
@Composable
fun NewConnectionModal(
    state: DesktopDesignState,
    /**
     * The saved host to edit. `null` for the New and Duplicate flows.
     * When set, the form is seeded via [NewConnectionFormState.fromHost]
     * and the saved draft keeps the host's id.
     */
    editHost: Host? = null,
    /**
     * The host a **Duplicate** action starts from. `null` for the New and
     * Edit flows. When set (and [editHost] is not), the form is seeded from
     * this host and saved as a new record, with no id in the draft.
     */
    duplicateOf: Host? = null,
) {
    // The host controller comes from a composition local and may be null. With no controller, the
    // host list is empty for the group, jump-host and tag pickers and for the jump-chain lookup,
    // and Save just closes the modal.
    val hostController = LocalHosts.current
    val hosts = hostController?.hosts ?: emptyList()
    // May also be null. In that case an EXISTING credential can never pass the test check below,
    // and the jump-chain credential lookup always returns null.
    val credentialController = LocalCredentials.current
    // Name pre-fill for a duplicate, resolved at the call site so the
    // form-state factory below stays a pure function.
    val duplicateBaseName = duplicateOf?.let { stringResource(Res.string.conn_duplicate_name, it.label) }
    // The section the modal was opened for. It keys the form remember, picks the default form,
    // chooses the desktop wording and decides which protocol variants the picker offers.
    val defaultSection = state.modalSection
    // Keyed on editHost, duplicateOf and section, so opening the modal for another host or section
    // builds a new form, while typing never rebuilds it. Edit wins over duplicate when both are
    // passed, because its branch is tested first.
    val form = remember(editHost, duplicateOf, defaultSection) {
        when {
            editHost != null -> NewConnectionFormState.fromHost(editHost)
            // duplicateBaseName was resolved above from this same duplicateOf, so in this branch
            // it is always present and the fallback is never used.
            duplicateOf != null -> NewConnectionFormState.duplicateOf(
                source = duplicateOf,
                nameFallback = duplicateBaseName ?: "",
            )
            else -> NewConnectionFormState.forSection(defaultSection)
        }
    }
    // Guards against a second save while one is in flight.
    var isSaving by remember(editHost, duplicateOf) { mutableStateOf(false) }
    // Text typed into the tag input but not yet committed as a tag.
    var pendingNewTagDraft by remember(editHost, duplicateOf) { mutableStateOf("") }

    // Live SSH test probe. The controller is the modal-scoped state holder.
    val testTransport = LocalTestTransport.current
    // A scope tied to this composition. Both controllers receive it, so any work they launch in it
    // is cancelled once the modal leaves composition.
    val testScope = rememberCoroutineScope()
    // The connection test applies only where the connection type has one.
    val supportsConnectionTest = form.connectionType.hasConnectionTest
    // Rebuilt when the transport, the scope or test support changes. For example, switching from a
    // type with a test to one without drops the controller to null, and switching back creates a
    // fresh controller rather than reusing the earlier one.
    val testController = remember(testTransport, testScope, supportsConnectionTest) {
        if (supportsConnectionTest && testTransport != null) {
            ConnectionTestController(transport = testTransport, scope = testScope)
        } else {
            null
        }
    }
    // Keyed on the controller instance, so the old controller is closed each time remember swaps
    // it for a new one or for null, and again when the modal leaves composition.
    DisposableEffect(testController) {
        onDispose { testController?.close() }
    }

    // One-shot container catalogue browse. Hoisted here (like `testController`)
    // so a finished probe survives switching off the container protocol and back.
    val browseController = remember(testTransport, testScope) {
        // Not keyed on the connection type, so it exists whenever a transport is present, even
        // while the form shows a type with no container section.
        testTransport?.let { ContainerBrowseController(transport = it, scope = testScope) }
    }
    DisposableEffect(browseController) {
        onDispose { browseController?.close() }
    }

    // Whether the form holds enough credentials to try a connection.
    // INTERACTIVE has no client-side credential to check.
    val canTestConnection = when (form.authMode) {
        // A password counts even if it is only whitespace, while a key must contain at least one
        // non-blank character.
        AuthMode.NEW_PASSWORD -> form.password.isNotEmpty()
        AuthMode.NEW_KEY -> form.privateKeyPem.isNotBlank()
        // Counts only when the credential controller lists an entry with the selected id. With no
        // controller the left side is null, and the comparison with true makes the result false.
        AuthMode.EXISTING -> credentialController?.credentials?.any { it.id == form.existingCredentialId } == true
        // ASK never allows a test, so the Test button stays dimmed for that mode.
        AuthMode.ASK -> false
        AuthMode.INTERACTIVE -> true
    }
    // All five must hold: a controller exists (the type has a test and a transport is present),
    // the credentials check passes, address and username are non-blank, and portOrNull is not
    // null. If any fails, Test dims but stays clickable.
    val connectionTestEnabled = testController != null &&
        canTestConnection &&
        form.address.isNotBlank() &&
        form.username.isNotBlank() &&
        form.portOrNull != null

    // When any credential/target input changes, the test result and any
    // browsed catalogue are reset so the footer never reports a result that
    // no longer matches the form.
    LaunchedEffect(
        form.address, form.username, form.port, form.authMode, form.existingCredentialId,
        form.password, form.privateKeyPem, form.passphrase, form.jumpHostId,
    ) {
        // LaunchedEffect runs once on first composition and again after any key change, so every
        // keystroke in these fields, including the password, clears the shown test result and the
        // browsed container list.
        testController?.reset()
        browseController?.reset() // a new source invalidates a browsed catalogue
    }

    // A different source (runtime / scope) is a different container set —
    // invalidate any previously browsed list.
    LaunchedEffect(form.containerRuntime, form.containerNamespace) {
        // Runtime and namespace only matter to the browse, so the connection test result is left
        // as it is here.
        browseController?.reset()
    }

    // Resolve the jump-host chain used by the connection test and the container browse.
    val resolution = resolveJumpChain(
        jumpHostId = form.jumpHostId,
        selfId = editHost?.id,
        findHost = { id -> hosts.firstOrNull { it.id == id } },
        findCredential = { id -> credentialController?.find(id) },
    )

    // The jump-chain resolution above is recomputed on each recomposition from the current hosts
    // and credentials, and the click handlers below capture that value. selfId is the edited
    // host's id, or null for new and duplicate forms. Dismissing the scrim closes without saving,
    // so unsaved edits are discarded.
    ModalScrim(onDismiss = { state.closeModal() }) {
        // The RDP flow reuses this modal; only the title pair and the name
        // placeholder change with the section.
        val isRdp = defaultSection == HostSection.RemoteDesktops

        // The card caps width at 560 dp and height at 720 dp. Its children stack as header,
        // scrollable body, divider and footer, and the body's weight with fill = false lets it
        // shrink so the footer stays in view.
        Column(
            modifier = Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .heightIn(max = 720.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks(),
        ) {
            // Header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp, top = 22.dp, end = 26.dp, bottom = 14.dp),
            ) {
                Column(modifier = Modifier) {
                    // Edit takes precedence over the section in this choice: an edited host on
                    // Remote Desktops shows the desktop edit title, and a new one there shows the
                    // desktop new title.
                    Txt(
                        stringResource(
                            when {
                                editHost != null && isRdp -> Res.string.conn_title_edit_desktop
                                editHost != null -> Res.string.conn_title_edit
                                isRdp -> Res.string.conn_title_new_desktop
                                else -> Res.string.conn_title_new
                            },
                        ),
                        color = Garrinor.colors.text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = (-0.2).sp,
                    )
                    // Unlike the title, the subtitle has no desktop edit variant, so every edit
                    // shows the plain edit subtitle, whatever the section.
                    Txt(
                        when {
                            editHost != null -> stringResource(Res.string.conn_subtitle_edit)
                            isRdp -> stringResource(Res.string.conn_subtitle_new_desktop)
                            else -> stringResource(Res.string.conn_subtitle_new)
                        },
                        modifier = Modifier.padding(top = 6.dp),
                        color = Garrinor.colors.dim,
                        fontSize = 12.5.sp,
                        lineHeight = 18.sp,
                    )
                }
                // Does the same as Cancel and the scrim: the modal closes with no save.
                IconBtn(
                    name = "close",
                    onClick = { state.closeModal() },
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentDescription = stringResource(Res.string.shell_tip_close),
                )
            }

            // Body — the form scrolls between the header and footer so a long
            // form does not push the footer's action buttons off-screen.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 26.dp, top = 6.dp, end = 26.dp, bottom = 22.dp),
            ) {
                // Name + protocol.
                Field(stringResource(Res.string.conn_field_name)) {
                    // Name is stored exactly as typed. Only the placeholder depends on the
                    // section.
                    ModalTextField(
                        value = form.name,
                        onValueChange = { form.name = it },
                        placeholder = if (isRdp) "e.g. lab-desktop" else "e.g. prod-web-01",
                    )
                }
                Spacer14()

                // Protocol picker — only when the section carries more than one variant.
                val protocolVariants = remember(defaultSection) { connectionTypesIn(defaultSection) }
                // With a single variant the picker is hidden, and the type stays whatever the form
                // was seeded with.
                if (protocolVariants.size > 1) {
                    Field(stringResource(Res.string.conn_field_protocol)) {
                        ProtocolPicker(
                            form = form,
                            variants = protocolVariants,
                        )
                    }
                }

                // Telnet and VNC each get a sunset-tinted warning line. The two blocks differ only
                // in their string, and at most one shows because the type holds a single value.
                if (form.connectionType == ConnectionType.TELNET) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Sym(name = "warning", size = 14.sp, tint = Garrinor.colors.sunset)
                        Txt(
                            stringResource(Res.string.conn_telnet_plaintext_warning),
                            color = Garrinor.colors.sunset,
                            fontSize = 11.5.sp,
                            lineHeight = 15.sp,
                        )
                    }
                }
                if (form.connectionType == ConnectionType.VNC) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Sym(name = "warning", size = 14.sp, tint = Garrinor.colors.sunset)
                        Txt(
                            stringResource(Res.string.conn_vnc_plaintext_warning),
                            color = Garrinor.colors.sunset,
                            fontSize = 11.5.sp,
                            lineHeight = 15.sp,
                        )
                    }
                }
                Spacer14()

                // Host + Port — Host flex, Port fixed 110 dp. For SERIAL the
                // address slot is relabelled `Device` and the port slot `Baud`.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // For serial, the labels and the placeholder change and SerialDeviceField
                    // replaces the address input. The port box still writes form.port, so a baud
                    // rate is kept in the same field as a network port.
                    val isSerial = form.connectionType == ConnectionType.SERIAL
                    Field(
                        label = stringResource(
                            if (isSerial) Res.string.conn_field_device else Res.string.conn_field_host_address,
                        ),
                        modifier = Modifier.weight(1f),
                    ) {
                        if (isSerial) {
                            SerialDeviceField(form = form)
                        } else {
                            ModalTextField(
                                value = form.address,
                                onValueChange = { form.address = it },
                                placeholder = "192.168.1.45 or example.com",
                                icon = "dns",
                            )
                        }
                    }
                    Field(
                        label = stringResource(
                            if (isSerial) Res.string.conn_field_baud else Res.string.conn_field_port,
                        ),
                        modifier = Modifier.width(110.dp),
                    ) {
                        // Numeric keyboard only; the text is not filtered here. muted is
                        // recomputed from form.isDefaultPort() on each recomposition, so it
                        // follows both the typed value and the connection type.
                        ModalTextField(
                            value = form.port,
                            onValueChange = { form.port = it },
                            placeholder = if (isSerial) "9600" else "22",
                            keyboardType = KeyboardType.Number,
                            muted = form.isDefaultPort(),
                        )
                    }
                }

                // SSH-auth sections: Username + Authentication.
                if (form.connectionType.usesSshAuth) {
                    // The SSH-auth and RDP blocks both edit form.username, so a name typed under
                    // one type is still in the form after switching to the other.
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_username)) {
                        ModalTextField(
                            value = form.username,
                            onValueChange = { form.username = it },
                            placeholder = "root or username",
                            icon = "person",
                        )
                    }
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_authentication)) {
                        // The only picker call that leaves rdpExtras at its default; the VNC and
                        // RDP calls below pass false.
                        AuthPicker(form = form)
                    }
                }

                // VNC gets just the authentication picker, with no username or jump-host fields.
                if (form.connectionType.isVnc) {
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_authentication)) {
                        AuthPicker(form = form, rdpExtras = false)
                    }
                }

                // RDP-only: Username + Domain, authentication, audio,
                // clipboard and image quality.
                if (form.connectionType.isRdp) {
                    Spacer14()
                    // Username and Domain share the row with equal weight. Domain is stored in
                    // form.domain, which only this block edits.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Field(
                            stringResource(Res.string.conn_field_username),
                            modifier = Modifier.weight(1f),
                        ) {
                            ModalTextField(
                                value = form.username,
                                onValueChange = { form.username = it },
                                placeholder = "Administrator",
                                icon = "person",
                            )
                        }
                        Field(
                            stringResource(Res.string.conn_field_domain),
                            modifier = Modifier.weight(1f),
                        ) {
                            ModalTextField(
                                value = form.domain,
                                onValueChange = { form.domain = it },
                                placeholder = "CORP",
                                icon = "domain",
                            )
                        }
                    }
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_authentication)) {
                        // RDP's authentication uses the same picker with rdpExtras = false. Audio,
                        // clipboard and image quality follow, each editing the form through its
                        // own section composable.
                        AuthPicker(form = form, rdpExtras = false)
                    }
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_audio)) {
                        RdpAudioSection(form = form)
                    }
                    Field(stringResource(Res.string.conn_field_clipboard)) {
                        RdpClipboardSection(form = form)
                    }
                    Spacer14()
                    Field(stringResource(Res.string.conn_field_image_quality)) {
                        RdpQualitySection(form = form)
                    }
                }

                // Container section; its browse lists the catalogue over SSH.
                if (form.connectionType == ConnectionType.CONTAINER) {
                    // Browse checks in three stages. Missing auth, address, username or port fails
                    // with IncompleteForm. An unavailable jump chain fails with ConnectionFailed,
                    // with no detail, unlike the test. Otherwise it loads the catalogue. Auth and
                    // the container spec are read when the button is clicked, not at composition.
                    ContainerSection(
                        form = form,
                        browseController = browseController,
                        onBrowse = {
                            val auth = formSshAuth(form, credentialController)
                            val jump = (resolution as? JumpChainResolution.Resolved)?.jump
                            if (auth == null ||
                                form.address.isBlank() ||
                                form.username.isBlank() ||
                                form.portOrNull == null
                            ) {
                                browseController?.fail(ContainerBrowseProblem.IncompleteForm)
                            } else if (resolution is JumpChainResolution.Unavailable) {
                                browseController?.fail(ContainerBrowseProblem.ConnectionFailed)
                            } else {
                                // Address and username are trimmed. The port fallback of 22 is
                                // never reached here, because the check above already failed the
                                // browse when portOrNull was null.
                                browseController?.load(
                                    SshTarget(
                                        host = form.address.trim(),
                                        port = form.portOrNull ?: 22,
                                        username = form.username.trim(),
                                        jump = jump,
                                    ),
                                    auth,
                                    form.containerSpec(),
                                )
                            }
                        },
                    )
                }

                Spacer14()
                Field(stringResource(Res.string.conn_field_group)) {
                    // The picker receives the full host list along with the form.
                    GroupPicker(form = form, hosts = hosts)
                }

                // SSH-auth jump host; keep-alive only for plain SSH.
                if (form.connectionType.usesSshAuth) {
                    Spacer14()
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Field(
                            stringResource(Res.string.conn_field_jump_host),
                            modifier = Modifier.weight(1f),
                        ) {
                            // excludeId is the edited host's id, or null for new and duplicate
                            // forms. The same id is passed as selfId to the jump-chain resolution
                            // above.
                            JumpHostPicker(
                                form = form,
                                hosts = hosts,
                                excludeId = editHost?.id,
                            )
                        }
                        // Keep-alive appears only for plain SSH. For other SSH-auth types the jump
                        // picker is alone in the row.
                        if (form.connectionType == ConnectionType.SSH) {
                            Field(
                                stringResource(Res.string.conn_field_keep_alive),
                                modifier = Modifier.weight(1f),
                            ) {
                                KeepAlivePicker(form = form)
                            }
                        }
                    }
                }

                // Tags — removable pills plus an input with a suggestion dropdown.
                Spacer14()
                Field(stringResource(Res.string.conn_field_tags)) {
                    // suggestionsOpen follows the tag input's focus through its fourth callback.
                    // The dropdown also needs a non-empty suggestion list, so focusing the input
                    // with nothing to suggest shows nothing.
                    var suggestionsOpen by remember(editHost, duplicateOf) { mutableStateOf(false) }
                    // A click anywhere in the pill frame requests this focus, so the whole box
                    // acts as one input field.
                    val tagFocus = remember { FocusRequester() }
                    // Recomputed only when the hosts, the committed tags or the draft text change,
                    // not on every recomposition.
                    val suggestions = remember(hosts, form.tags, pendingNewTagDraft) {
                        tagSuggestions(hosts, form.tags, pendingNewTagDraft)
                    }
                    AnchoredDropdown(
                        expanded = suggestionsOpen && suggestions.isNotEmpty(),
                        onDismiss = { suggestionsOpen = false },
                        focusable = false,
                        anchor = {
                            val frame = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(7.dp))
                                .background(Garrinor.colors.bg)
                                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(7.dp))
                            FlowRow(
                                modifier = frame
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                    ) { tagFocus.requestFocus() }
                                    .padding(horizontal = 10.dp, vertical = 7.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // key(tag) ties each pill's composition to its tag text, so
                                // removing one tag does not move remembered state onto the pills
                                // after it.
                                for (tag in form.tags) {
                                    key(tag) {
                                        RemovableTagPill(tag) { form.removeTag(tag) }
                                    }
                                }
                                // Any comma hands the whole text, comma included, to form.addTag
                                // and clears the draft. For example, typing "web," passes "web,"
                                // and any splitting or trimming is left to addTag.
                                TagInput(
                                    pendingNewTagDraft,
                                    { v ->
                                        // A comma commits the typed text as a tag.
                                        if (v.contains(',')) {
                                            form.addTag(v)
                                            pendingNewTagDraft = ""
                                        } else {
                                            pendingNewTagDraft = v
                                        }
                                    },
                                    {
                                        // The third callback commits the draft as it stands, even
                                        // when it is empty or blank, and then clears it.
                                        form.addTag(pendingNewTagDraft)
                                        pendingNewTagDraft = ""
                                    },
                                    { focused -> suggestionsOpen = focused },
                                    Modifier.focusRequester(tagFocus),
                                )
                            }
                        },
                        menu = { width ->
                            SuggestionMenu(width) {
                                for (tag in suggestions) {
                                    key(tag) {
                                        // Choosing a suggestion adds the full tag and clears the
                                        // draft, so the partial text typed to find it is dropped.
                                        SuggestionRow("#$tag") {
                                            form.addTag(tag)
                                            pendingNewTagDraft = ""
                                        }
                                    }
                                }
                            }
                        },
                    )
                }

                // Notes — optional, capped.
                Spacer14()
                Field(stringResource(Res.string.conn_field_notes)) {
                    val notes = form.notes
                    // Each change is passed through capNotes before it is stored, and the field
                    // always shows the stored value, so text pasted beyond the cap appears already
                    // shortened. maxLines only limits how many lines are displayed.
                    ModalTextField(
                        value = notes,
                        onValueChange = { form.notes = capNotes(it) },
                        placeholder = stringResource(Res.string.conn_notes_placeholder),
                        singleLine = false,
                        maxLines = 64,
                    )
                }

                // AI access policy — only for connection types that carry one, and
                // only when AI is enabled or an assistant is present.
                if (form.connectionType.hasAiPolicy) {
                    // The policy section shows when the AI feature flag is on, or when an
                    // assistant is provided even with the flag off.
                    val aiControllerVisible =
                        LocalFeatures.current.ai || LocalAi.current != null
                    if (aiControllerVisible) {
                        Spacer14()
                        Field(stringResource(Res.string.conn_field_ai_policy)) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // One row per POLICY_OPTIONS entry. The highlighted row is the one
                                // whose policy equals form.aiPolicy, and clicking a row writes its
                                // policy straight into the form.
                                for (option in POLICY_OPTIONS) {
                                    PolicyRow(
                                        opt = option,
                                        selected = form.aiPolicy == option.policy,
                                        onClick = { form.aiPolicy = option.policy },
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Separates the scrolling body from the fixed footer.
            HLine()
            // Footer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Garrinor.colors.shade15)
                    .padding(horizontal = 26.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no controller the status counts as Idle, so types with no test always
                    // show the encrypted notice. Any other status replaces that notice with
                    // TestStatusLabel.
                    val testStatus = testController?.status ?: ConnectionTestStatus.Idle
                    if (testStatus == ConnectionTestStatus.Idle) {
                        Sym(name = "shield_lock", size = 14.sp, tint = Garrinor.colors.moss)
                        Txt(
                            stringResource(Res.string.conn_footer_encrypted),
                            color = Garrinor.colors.faint,
                            fontSize = 11.sp,
                        )
                    } else {
                        TestStatusLabel(status = testStatus)
                    }
                }
                // Closes without saving and leaves the form's fields as they are.
                CancelButton(
                    label = stringResource(Res.string.conn_cancel),
                    onClick = { state.closeModal() },
                    modifier = Modifier.testTag("form.cancel"),
                )
                // The Test button exists only for types with a test. It stays clickable when
                // disabled: its colours dim, and a click with testEnabled false or no auth reports
                // IncompleteForm through the controller.
                if (supportsConnectionTest) {
                    // Copied into a local so that the click handler and both colours read the same
                    // value from this composition.
                    val testEnabled = connectionTestEnabled
                    GhostButton(
                        label = stringResource(Res.string.conn_test),
                        onClick = {
                            val auth = formSshAuth(form, credentialController)
                            if (!testEnabled || auth == null) {
                                testController?.fail(ConnectionTestProblem.IncompleteForm)
                            } else {
                                // Unlike the browse, a jump-chain problem is passed on inside
                                // ConnectionTestProblem.Jump, so the footer can show why the chain
                                // failed.
                                when (resolution) {
                                    is JumpChainResolution.Resolved -> {
                                        // Trimmed address and username. The port falls back to 22
                                        // only if portOrNull is null at click time, which
                                        // testEnabled normally rules out.
                                        testController?.test(
                                            SshTarget(
                                                host = form.address.trim(),
                                                port = form.portOrNull ?: 22,
                                                username = form.username.trim(),
                                                jump = resolution.jump,
                                            ),
                                            auth,
                                        )
                                    }
                                    is JumpChainResolution.Unavailable -> {
                                        testController?.fail(
                                            ConnectionTestProblem.Jump(resolution.problem),
                                        )
                                    }
                                }
                            }
                        },
                        textColor = if (testEnabled) Garrinor.colors.text else Garrinor.colors.faint,
                        lineColor = if (testEnabled) Garrinor.colors.lineStrong else Garrinor.colors.line,
                    )
                }
                val isEdit = editHost != null
                // Enabled whenever there is no host controller, so Save then acts as a close. With
                // a controller it follows form.canSave, and the click repeats that check before
                // saving.
                PrimaryButton(
                    text = stringResource(if (isEdit) Res.string.conn_save_changes else Res.string.conn_save),
                    onClick = {
                        if (!isSaving) {
                            // isSaving drops repeat clicks. It is set before any save call and not
                            // cleared here, because the save path ends by closing the modal.
                            if (hostController == null) {
                                state.closeModal()
                            } else if (form.canSave) {
                                // Flush a pending tag draft before reading form state.
                                if (pendingNewTagDraft.isNotBlank()) {
                                    // The draft is flushed first so that toDraft includes a tag
                                    // the user typed but never committed.
                                    form.addTag(pendingNewTagDraft)
                                    pendingNewTagDraft = ""
                                }
                                isSaving = true
                                // resolveCredentialId receives a saver. Whenever it calls that
                                // saver, the credential draft is saved through the credential
                                // controller, and the result passes back to it, or null when there
                                // is no credential controller.
                                val credentialId = form.resolveCredentialId { draft ->
                                    credentialController?.save(draft)
                                }
                                // editingHostId is the edited host's id for Edit and null for New
                                // and Duplicate, and credentialId is whatever the previous step
                                // resolved.
                                val saved = hostController.save(
                                    form.toDraft(
                                        editingHostId = editHost?.id,
                                        credentialId = credentialId,
                                    ),
                                )
                                // The returned host is selected before the secret fields are
                                // blanked and the modal closes.
                                state.selectHost(saved)
                                // Scrub the in-memory `password` / `privateKeyPem` / `passphrase` fields.
                                form.password = ""
                                form.privateKeyPem = ""
                                form.passphrase = ""
                                state.closeModal()
                            }
                        }
                    },
                    enabled = hostController == null || form.canSave,
                    modifier = Modifier.testTag("form.save"),
                )
            }
        }
    }
}
