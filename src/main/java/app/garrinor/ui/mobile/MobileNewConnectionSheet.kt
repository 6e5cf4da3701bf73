/*
 * Shows a scrollable bottom sheet that lets the user create, edit or duplicate a saved connection.
 * A remembered NewConnectionFormState holds every field; the composable reads it to choose which
 * field groups to show, and the inputs write back into it. The Save button calls save(), which
 * commits any pending tag, stores a credential and then the host, clears the typed secrets and
 * closes the sheet. For container connections, browseRuntimes() checks the same form, resolves its
 * jump chain and hands an SSH target to a ContainerBrowseController that lives only while the
 * sheet is composed.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.host.capNotes
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.hasAiPolicy
import app.garrinor.shared.ssh.isRdp
import app.garrinor.shared.ssh.isVnc
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalFeatures
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalTestTransport
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.connection.ContainerBrowseController
import app.garrinor.ui.connection.ContainerBrowseProblem
import app.garrinor.ui.connection.JumpChainResolution
import app.garrinor.ui.connection.resolveJumpChain
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_duplicate_name
import app.garrinor.ui.generated.resources.conn_field_ai_policy_short
import app.garrinor.ui.generated.resources.conn_field_authentication
import app.garrinor.ui.generated.resources.conn_field_audio
import app.garrinor.ui.generated.resources.conn_field_baud
import app.garrinor.ui.generated.resources.conn_field_device
import app.garrinor.ui.generated.resources.conn_field_domain
import app.garrinor.ui.generated.resources.conn_field_group
import app.garrinor.ui.generated.resources.conn_field_host_address
import app.garrinor.ui.generated.resources.conn_field_image_quality
import app.garrinor.ui.generated.resources.conn_field_jump_host
import app.garrinor.ui.generated.resources.conn_field_keep_alive
import app.garrinor.ui.generated.resources.conn_field_name
import app.garrinor.ui.generated.resources.conn_field_port
import app.garrinor.ui.generated.resources.conn_field_protocol
import app.garrinor.ui.generated.resources.conn_field_tags
import app.garrinor.ui.generated.resources.conn_field_username
import app.garrinor.ui.generated.resources.conn_field_notes
import app.garrinor.ui.generated.resources.conn_save_changes
import app.garrinor.ui.generated.resources.conn_save_connection
import app.garrinor.ui.generated.resources.conn_subtitle_mobile
import app.garrinor.ui.generated.resources.conn_tag_add_placeholder
import app.garrinor.ui.generated.resources.conn_notes_placeholder
import app.garrinor.ui.generated.resources.conn_title_edit
import app.garrinor.ui.generated.resources.conn_title_edit_desktop
import app.garrinor.ui.generated.resources.conn_title_new
import app.garrinor.ui.generated.resources.conn_title_new_desktop
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.host.AuthPicker
import app.garrinor.ui.host.ContainerSection
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.JumpHostPicker
import app.garrinor.ui.host.KeepAlivePicker
import app.garrinor.ui.host.ProtocolPicker
import app.garrinor.ui.host.formSshAuth
import app.garrinor.ui.host.NewConnectionFormState
import app.garrinor.ui.host.RdpAudioSection
import app.garrinor.ui.host.RdpClipboardSection
import app.garrinor.ui.host.RdpQualitySection
import app.garrinor.ui.host.connectionTypesIn
import app.garrinor.ui.host.tagSuggestions
import app.garrinor.ui.secure.SecureScreen
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/** Bottom sheet form for creating, editing or duplicating a connection. */
@Composable
fun MobileNewConnectionSheet(state: MobileDesignState) {
    // Marks the screen secure while this sheet, which holds typed secrets, is composed.
    SecureScreen()

    // The host store may be null; the code below then saves nothing, and the Save button only
    // closes the sheet.
    val hosts = LocalHosts.current
    // May also be null. Every use goes through a safe call, so credential lookups and saves then
    // yield null.
    val credentialController = LocalCredentials.current
    val editingHost = state.editingHost
    val duplicatingHost = state.duplicatingHost
    // Hoist the suggested-copy label so the remember block stays composable-free.
    val duplicateName = duplicatingHost?.let {
        stringResource(Res.string.conn_duplicate_name, it.label)
    }
    val sheetSection = state.sheetSection
    // Selects the desktop variants of the title and the placeholder text for the name field.
    val isRemoteDesktop = sheetSection == HostSection.RemoteDesktops
    // The form is seeded from the host being edited, the host being duplicated, or the current
    // section, and re-seeded whenever one of those changes.
    val form = remember(editingHost, duplicatingHost, sheetSection) {
        // Editing wins over duplicating: if both hosts are set, the form is seeded from
        // editingHost and the duplicate label is not used.
        when {
            editingHost != null -> NewConnectionFormState.fromHost(editingHost)
            duplicatingHost != null -> NewConnectionFormState.duplicateOf(
                duplicatingHost,
                duplicateName.orEmpty(),
            )
            else -> NewConnectionFormState.forSection(sheetSection)
        }
    }
    // A duplicate counts as new, so it gets the "new" title and the "save connection" label.
    val isEditing = editingHost != null
    // Without a host store the save button only closes the sheet, so it is always shown enabled.
    val canSave = hosts == null || form.canSave
    // Guards against saving the same form twice.
    var saving by remember(editingHost, duplicatingHost) { mutableStateOf(false) }
    // Text typed into the tags field but not yet committed as a tag.
    var tagDraft by remember(editingHost, duplicatingHost) { mutableStateOf("") }
    // Shows the dialog for naming a new group.
    var isCreatingGroup by remember(editingHost, duplicatingHost) { mutableStateOf(false) }
    // The container browser is owned here and disposed when the sheet leaves composition; it is
    // null when no transport is provided.
    val containerFactory = LocalTestTransport.current
    // This scope is tied to the sheet's composition, so work the controller starts in it is
    // cancelled when the sheet leaves.
    val containerScope = rememberCoroutineScope()
    // A new controller is built only when the transport or the scope changes.
    val containerBrowser = remember(containerFactory, containerScope) {
        containerFactory?.let { ContainerBrowseController(it, containerScope) }
    }
    // Keyed on the controller, so a replaced controller is closed as well, not only the last one
    // on dispose.
    DisposableEffect(containerBrowser) {
        onDispose { containerBrowser?.close() }
    }
    // Any change to the fields that shape the container target invalidates the browser's results.
    LaunchedEffect(
        form.address, form.username, form.port,
        form.authMode, form.existingCredentialId, form.password, form.privateKeyPem,
        form.passphrase, form.jumpHostId, form.containerRuntime, form.containerNamespace,
    ) {
        // The effect also runs on first composition, so the browser is reset once when the sheet
        // opens. After that it runs again whenever any listed field changes value.
        containerBrowser?.reset()
    }

    // Called from the Save button. The steps run in order: the draft tag is folded in before
    // toDraft reads the tags, and the credential is resolved before the host draft that references
    // its id.
    fun save() {
        if (saving) return
        // With no host store, closing the sheet is the whole action. If the store exists but
        // form.canSave is false, nothing happens and saving stays false, so a later tap can retry.
        if (hosts == null) {
            state.closeSheet()
        } else if (form.canSave) {
            // Set before any work. It is never cleared here, because the sheet closes at the end
            // of this branch.
            saving = true
            // A typed-but-uncommitted tag is saved, not dropped.
            if (tagDraft.isNotBlank()) {
                form.addTag(tagDraft)
                // Clearing the draft keeps the tags field from showing the text as still pending.
                tagDraft = ""
            }
            // Mint a new credential record first so the host we then save can reference it.
            val credentialId = form.resolveCredentialId { draft -> credentialController?.save(draft) }
            // editingHost's id is passed when editing, so the draft refers to that host. A new or
            // duplicated connection passes null.
            hosts.save(form.toDraft(editingHostId = editingHost?.id, credentialId = credentialId))
            // The secrets are cleared only after hosts.save has read them through toDraft, so they
            // do not stay in the remembered form state.
            form.password = ""
            form.privateKeyPem = ""
            form.passphrase = ""
            state.closeSheet()
        }
    }

    // Probes the container runtimes on the target the form describes, reached through its jump chain.
    fun browseRuntimes() {
        // May be null when the form lacks usable SSH auth; that case is reported as an incomplete
        // form below.
        val auth = formSshAuth(form, credentialController)
        val jumpResolution = resolveJumpChain(
            jumpHostId = form.jumpHostId,
            editingHostId = editingHost?.id,
            findHost = { id -> hosts?.hosts?.firstOrNull { it.id == id } },
            findCredential = { credentialController?.find(it) },
        )
        // The completeness check runs before the jump check. Example: a blank address with an
        // unavailable jump host reports IncompleteForm, not ConnectionFailed.
        if (auth == null || form.address.isBlank() || form.username.isBlank() || form.portOrNull == null) {
            containerBrowser?.fail(ContainerBrowseProblem.IncompleteForm)
            return
        }
        // A jump chain that cannot be resolved is reported as a connection failure, without
        // attempting the load.
        if (jumpResolution is JumpChainResolution.Unavailable) {
            containerBrowser?.fail(ContainerBrowseProblem.ConnectionFailed)
            return
        }
        // Whitespace around the address and username is removed here, so " host " is sent as
        // "host". The blank checks above already rejected input that is only whitespace.
        containerBrowser?.load(
            SshTarget(
                form.address.trim(),
                form.portOrNull ?: 22,
                form.username.trim(),
                jump = (jumpResolution as JumpChainResolution.Resolved).jump,
            ),
            auth,
            form.containerSpec(),
        )
    }

    // The sheet takes up to 92% of the screen height. Scrolling comes before padding in the chain,
    // so the padding scrolls with the content.
    MobileBottomSheet(
        onDismiss = state::closeSheet,
        modifier = Modifier
            .fillMaxHeight(0.92f)
            .verticalScroll(rememberScrollState())
            .padding(start = 22.dp, end = 22.dp, bottom = 30.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Txt(
                text = stringResource(
                    when {
                        // Example: editing from the remote-desktops section picks
                        // conn_title_edit_desktop. Creating from that section picks
                        // conn_title_new_desktop.
                        isEditing && isRemoteDesktop -> Res.string.conn_title_edit_desktop
                        isEditing -> Res.string.conn_title_edit
                        isRemoteDesktop -> Res.string.conn_title_new_desktop
                        else -> Res.string.conn_title_new
                    },
                ),
                color = Garrinor.colors.text,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // Resolve the accessibility label in composition.
            val closeSheetLabel = stringResource(Res.string.shell_tip_close)
            // Passing a null indication removes the press ripple from the close icon.
            Sym(
                "close", 24.sp, Garrinor.colors.dim,
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() }, indication = null,
                        onClick = state::closeSheet,
                    ),
                // No visible label: describe the button for accessibility services.
                contentDescription = closeSheetLabel,
            )
        }
        Txt(
            stringResource(Res.string.conn_subtitle_mobile),
            modifier = Modifier.padding(top = 4.dp, bottom = 18.dp),
            color = Garrinor.colors.dim,
            fontSize = 12.5.sp,
            lineHeight = 18.sp,
        )

        MobileFormField(stringResource(Res.string.conn_field_name)) {
            MobileFormInput(
                value = form.name,
                onValueChange = { form.name = it },
                placeholder = if (isRemoteDesktop) "lab-desktop" else "prod-web-01",
            )
        }
        Spacer(Modifier.height(14.dp))

        // The protocol picker only shows when the section offers more than one connection type.
        val connectionTypes = remember(sheetSection) { connectionTypesIn(sheetSection) }
        // With one type, the form keeps the type it was seeded with and no picker is drawn. The
        // spacer after it is always drawn.
        if (connectionTypes.size > 1) {
            MobileFormField(stringResource(Res.string.conn_field_protocol)) {
                ProtocolPicker(form, connectionTypes)
            }
        }
        Spacer(Modifier.height(14.dp))

        // Serial swaps the address for a device path, with a picker of detected ports below it.
        val isSerial = form.connectionType == ConnectionType.SERIAL
        // Serial reuses form.address for the device path; only the label and placeholder change.
        MobileFormField(
            stringResource(if (isSerial) Res.string.conn_field_device else Res.string.conn_field_host_address),
        ) {
            MobileFormInput(
                form.address,
                { form.address = it },
                if (isSerial) "/dev/ttyUSB0 or COM3" else "192.168.1.45",
            )
        }
        if (isSerial) {
            // Drawn only for serial. It receives the form so that a picked port can fill the
            // address field.
            MobileSerialPortPicker(form)
        }
        Spacer(Modifier.height(14.dp))

        // The branches are checked in this order, so a type matching more than one flag gets the
        // first group that matches. Serial and any type matching no flag fall through to the final
        // branch.
        if (form.connectionType.usesSshAuth) {
            // Username and port share a row.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                MobileFormField(stringResource(Res.string.conn_field_username), Modifier.weight(1f)) {
                    MobileFormInput(form.username, { form.username = it }, "root")
                }
                MobileFormField(stringResource(Res.string.conn_field_port), Modifier.width(84.dp)) {
                    // The default-port flag is passed to the port input so it can show the value
                    // as the default for the current type.
                    MobileFormInput(form.port, { form.port = it }, "22", KeyboardType.Number, isDefaultPort = form.isDefaultPort())
                }
            }
            Spacer(Modifier.height(14.dp))

            // --- Authentication ---
            MobileFormField(stringResource(Res.string.conn_field_authentication)) {
                AuthPicker(form)
            }
            Spacer(Modifier.height(14.dp))

            // --- Jump Host ---
            MobileFormField(stringResource(Res.string.conn_field_jump_host)) {
                // Gets the saved hosts and the id of the host being edited. With no store, the
                // list is empty.
                JumpHostPicker(form, hosts?.hosts.orEmpty(), editingHost?.id)
            }
            Spacer(Modifier.height(14.dp))

            // Keep-alive is offered for SSH only.
            if (form.connectionType == ConnectionType.SSH) {
                MobileFormField(stringResource(Res.string.conn_field_keep_alive)) {
                    KeepAlivePicker(form)
                }
                Spacer(Modifier.height(14.dp))
            }
        } else if (form.connectionType.isRdp) {
            // --- RDP --- Username and port share a row; a domain field follows.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                MobileFormField(stringResource(Res.string.conn_field_username), Modifier.weight(1f)) {
                    MobileFormInput(form.username, { form.username = it }, "Administrator")
                }
                MobileFormField(stringResource(Res.string.conn_field_port), Modifier.width(84.dp)) {
                    MobileFormInput(form.port, { form.port = it }, "3389", KeyboardType.Number, isDefaultPort = form.isDefaultPort())
                }
            }
            Spacer(Modifier.height(14.dp))
            MobileFormField(stringResource(Res.string.conn_field_domain)) {
                MobileFormInput(form.domain, { form.domain = it }, "CORP")
            }
            Spacer(Modifier.height(14.dp))
            MobileFormField(stringResource(Res.string.conn_field_authentication)) {
                AuthPicker(form, rdpExtras = false)
            }
            Spacer(Modifier.height(14.dp))
            MobileFormField(stringResource(Res.string.conn_field_audio)) {
                // The audio field holds both the audio section and the clipboard section.
                RdpAudioSection(form)
                RdpClipboardSection(form)
            }
            Spacer(Modifier.height(14.dp))
            MobileFormField(stringResource(Res.string.conn_field_image_quality)) {
                RdpQualitySection(form)
            }
            Spacer(Modifier.height(14.dp))
        } else if (form.connectionType.isVnc) {
            // VNC has no username, so only the port field is shown.
            MobileFormField(stringResource(Res.string.conn_field_port), Modifier.width(120.dp)) {
                MobileFormInput(form.port, { form.port = it }, "5900", KeyboardType.Number, isDefaultPort = form.isDefaultPort())
            }
            Spacer(Modifier.height(14.dp))
            // --- VNC Authentication ---
            MobileFormField(stringResource(Res.string.conn_field_authentication)) {
                AuthPicker(form, rdpExtras = false)
            }
            Spacer(Modifier.height(14.dp))
        } else {
            // Other types get a single numeric field: the baud rate for serial, the port otherwise.
            val portLabel = stringResource(
                if (isSerial) Res.string.conn_field_baud else Res.string.conn_field_port,
            )
            MobileFormField(portLabel, Modifier.width(120.dp)) {
                // Example: serial shows the placeholder "9600" under the baud label. Any other
                // type in this branch shows "23" under the port label.
                MobileFormInput(form.port, { form.port = it }, if (isSerial) "9600" else "23", KeyboardType.Number, isDefaultPort = form.isDefaultPort())
            }
            Spacer(Modifier.height(14.dp))
        }

        if (form.connectionType == ConnectionType.CONTAINER) {
            // Gets the browser, which may be null, and browseRuntimes, which the section calls to
            // start a probe.
            ContainerSection(form, containerBrowser, ::browseRuntimes)
            Spacer(Modifier.height(14.dp))
        }

        MobileFormField(stringResource(Res.string.conn_field_group)) {
            // Creating a group only raises a flag; the dialog is drawn after the sheet.
            MobileGroupPicker(
                form = form,
                hosts = hosts?.hosts.orEmpty(),
                onCreateGroup = { isCreatingGroup = true },
            )
        }
        Spacer(Modifier.height(14.dp))
        // Tags, with suggestions drawn from the saved hosts' tags.
        MobileFormField(stringResource(Res.string.conn_field_tags)) {
            val savedHosts = hosts?.hosts.orEmpty()
            // Recomputed only when the saved hosts, the current tags or the draft change.
            val suggestions = remember(savedHosts, form.tags, tagDraft) {
                tagSuggestions(savedHosts, form.tags, tagDraft)
            }
            MobileTagsEditor(
                tags = form.tags,
                onRemove = { form.removeTag(it) },
                draft = tagDraft,
                onDraftChange = { value ->
                    if (',' in value) {
                        form.addTag(value)
                        tagDraft = ""
                    } else {
                        tagDraft = value
                    }
                },
                onCommitDraft = {
                    form.addTag(tagDraft)
                    tagDraft = ""
                },
                suggestions = suggestions,
                addPlaceholder = stringResource(Res.string.conn_tag_add_placeholder),
                onPickSuggestion = { suggestion ->
                    form.addTag(suggestion)
                    tagDraft = ""
                },
                suggestionsSurface = Garrinor.colors.surface2,
            )
        }
        Spacer(Modifier.height(14.dp))
        // Free-text host notes, capped in length.
        MobileFormField(stringResource(Res.string.conn_field_notes)) {
            MobileFormInput(
                value = form.notes,
                onValueChange = { form.notes = capNotes(it) },
                placeholder = stringResource(Res.string.conn_notes_placeholder),
                singleLine = false,
                minHeight = 80,
            )
        }
        // The AI policy selector shows for connection types that support it, when the AI feature is
        // enabled or an assistant is available.
        if (form.connectionType.hasAiPolicy) {
            // Read only for types that have an AI policy. Either the feature flag or a present
            // assistant is enough to show the selector.
            val showAiPolicy = LocalFeatures.current.ai || LocalAi.current != null
            if (showAiPolicy) {
                Spacer(Modifier.height(14.dp))
                MobileFormField(stringResource(Res.string.conn_field_ai_policy_short)) {
                    AiPolicyPills(form)
                }
            }
        }
        Spacer(Modifier.height(22.dp))
        // Save: dimmed while the form cannot save.
        val saveBg = if (canSave) Garrinor.colors.cyan else Garrinor.colors.cyan.copy(alpha = 0.4f)
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(saveBg)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = ::save)
                .testTag("form.save")
                .padding(15.dp),
            contentAlignment = Alignment.Center,
        ) {
            Txt(
                stringResource(if (isEditing) Res.string.conn_save_changes else Res.string.conn_save_connection),
                color = Garrinor.colors.ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    // Naming a new group assigns it to the form.
    if (isCreatingGroup) {
        // Drawn outside the sheet's content. The trimmed name becomes the form's group, and the
        // dialog closes on both create and dismiss.
        MobileGroupCreateDialog(
            onDismiss = { isCreatingGroup = false },
            onCreate = { name ->
                form.group = name.trim()
                isCreatingGroup = false
            },
        )
    }
}
