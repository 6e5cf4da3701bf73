/*
 * Renders the vault screen: a category sidebar, a header with per-category creation buttons, a
 * scrollable list of credentials and a detail panel for the selected one, plus the dialogs for
 * creating, editing, deleting, export errors, password confirmation and help. VaultView shows the
 * live screen when a credentials controller is provided through composition locals, and a mock
 * screen otherwise. LiveVaultView keeps all screen state in remembered variables and passes
 * callbacks down. Children only report events back up. New secrets are saved through the
 * controller, whose returned id becomes the selection, and the category switches to where the
 * secret belongs. Copying and exporting private secrets go through a remembered
 * SecretCopyAuthorizer, whose prompt state drives the password dialog.
 */
package app.garrinor.ui.vault

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.CredentialUsage
import app.garrinor.shared.vault.SshCertificateInspector
import app.garrinor.shared.vault.SshKeyGenerator
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSecretFileReader
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.LocalSshCertificateInspector
import app.garrinor.ui.app.LocalSshKeyGenerator
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.app.LocalVaultBiometrics
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.HelpDialog
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.SIDEBAR_WIDTH
import app.garrinor.ui.design.SectionHeader
import app.garrinor.ui.design.SidebarSectionTitle
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.VLine
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vault_add_password
import app.garrinor.ui.generated.resources.vault_badge_expired
import app.garrinor.ui.generated.resources.vault_e2e_description
import app.garrinor.ui.generated.resources.vault_e2e_encrypted
import app.garrinor.ui.generated.resources.vault_empty_certificates_hint
import app.garrinor.ui.generated.resources.vault_empty_certificates_title
import app.garrinor.ui.generated.resources.vault_empty_passwords_hint
import app.garrinor.ui.generated.resources.vault_empty_passwords_title
import app.garrinor.ui.generated.resources.vault_empty_ssh_hint
import app.garrinor.ui.generated.resources.vault_empty_ssh_title
import app.garrinor.ui.generated.resources.vault_export_dismiss
import app.garrinor.ui.generated.resources.vault_export_failed_message
import app.garrinor.ui.generated.resources.vault_export_failed_title
import app.garrinor.ui.generated.resources.vault_generate_key
import app.garrinor.ui.generated.resources.vault_header_summary
import app.garrinor.ui.generated.resources.vault_import_certificate
import app.garrinor.ui.generated.resources.vault_item_count
import app.garrinor.ui.generated.resources.vault_link_key_file
import app.garrinor.ui.generated.resources.vault_sidebar_header
import app.garrinor.ui.generated.resources.vault_title
import app.garrinor.ui.generated.resources.vtail_bio_copy_cancel
import app.garrinor.ui.generated.resources.vtail_bio_copy_subtitle
import app.garrinor.ui.generated.resources.vtail_bio_copy_title
import app.garrinor.ui.generated.resources.vtail_bio_export_subtitle
import app.garrinor.ui.host.HostDraft
import app.garrinor.ui.identity.CredentialDraft
import app.garrinor.ui.identity.CredentialKind
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** Ширина правой панели секрета. */
val DETAIL_PANEL_WIDTH = 400.dp

/**
 * Picks live or mock content only by whether LocalCredentials holds a controller; no other local
 * affects this choice.
 */
@Composable
fun VaultView() {
    val controller = LocalCredentials.current
    if (controller == null) {
        MockVaultView()
    } else {
        LiveVaultView(controller)
    }
}

/**
 * Combines the controller's credentials with optional hosts, snippets, key generator, certificate
 * inspector, file reader, vault, biometrics and sync locals. A missing optional local hides only
 * the feature that needs it. For example, a null generator removes both the Generate button and
 * the generate dialog.
 */
@Composable
private fun LiveVaultView(controller: CredentialManagerController) {
    val mono = LocalFonts.current.mono
    val hostsController = LocalHosts.current
    // Without a hosts controller this list is empty, so rows show no host usage and deletion finds
    // no hosts to unbind.
    val hosts = hostsController?.hosts ?: emptyList()
    // Snippets are unwrapped to their inner snippet values; later they are matched to credentials
    // by credential label, not by id.
    val snippets = LocalSnippets.current?.snippets?.map { it.snippet } ?: emptyList()
    val keyGenerator = LocalSshKeyGenerator.current
    val certInspector = LocalSshCertificateInspector.current
    val scope = rememberCoroutineScope()
    val credentials = controller.credentials
    // Копирование секрета авторизуется через SecretCopyAuthorizer — биометрией
    // либо вводом мастер-пароля.
    val vault = LocalVault.current
    val vaultBiometrics = LocalVaultBiometrics.current
    // The prompt strings are read from resources on every recomposition; the copy prompt serves
    // copying, and the export prompt below differs only in its subtitle.
    val copyPrompt = BiometricPrompt(
        stringResource(Res.string.vtail_bio_copy_title),
        stringResource(Res.string.vtail_bio_copy_cancel),
        stringResource(Res.string.vtail_bio_copy_subtitle),
    )
    // copy replaces only the subtitle, so title and cancel text stay shared between copy and
    // export prompts.
    val exportPrompt = copyPrompt.copy(subtitle = stringResource(Res.string.vtail_bio_export_subtitle))
    // Keyed on vault, biometrics and scope, so the authorizer and its prompt, error and verifying
    // state survive recompositions but are rebuilt when any key changes; the prompts are not keys,
    // so changed prompt texts keep the existing authorizer.
    val copyAuthorizer = remember(vault, vaultBiometrics, scope) {
        SecretCopyAuthorizer(vault, vaultBiometrics, scope, copyPrompt, exportPrompt)
    }
    // Ошибка скачивания ключа показывается диалогом.
    var exportError by remember { mutableStateOf(false) }

    // The screen opens on SSH keys; choosing another category in the sidebar also resets
    // selectedId to null.
    var category by remember { mutableStateOf(VaultCategoryKind.SSH_KEYS) }
    // Null means nothing was picked explicitly; the selection then falls back to the first item of
    // the current category.
    var selectedId by remember { mutableStateOf<String?>(null) }
    // Создание: ключ генерируется, пароль/сертификат/key-file берётся в мастере;
    // редактирование меняет только метаданные (имя/заметку).
    var showGenerateKey by remember { mutableStateOf(false) }
    var showAddPassword by remember { mutableStateOf(false) }
    var showHelp by remember { mutableStateOf(false) }
    // Кнопка «Привязать ключ-файл» показывается только при наличии ридера файлов.
    val secretFileReader = LocalSecretFileReader.current
    var showImportCert by remember { mutableStateOf(false) }
    var showLinkKeyFile by remember { mutableStateOf(false) }
    // Each holds the credential whose dialog is open, and null closes that dialog, so at most one
    // edit target and one delete target exist at a time.
    var editing by remember { mutableStateOf<Credential?>(null) }
    var deleting by remember { mutableStateOf<Credential?>(null) }

    // Recomputed from the controller's current list on every recomposition, so saves and deletes
    // show up without extra state.
    val filtered = VaultPresentation.credentialsIn(category, credentials)
    // Falls back to the first filtered item when selectedId is null or names a credential outside
    // this category. For example, selectedId "a" with filtered [b, c] shows b. An empty category
    // gives null, and the detail panel is hidden.
    val selected = filtered.firstOrNull { it.id == selectedId } ?: filtered.firstOrNull()
    // Status is collected only when a sync local exists; a missing sync local and a Disabled
    // status both make syncEnabled false for the detail panel.
    val syncStatus = LocalSync.current?.status?.collectAsState()?.value
    val syncEnabled = syncStatus != null && syncStatus !is SyncStatus.Disabled

    Box(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxSize()) {
            VaultSidebar(active = category, credentials = credentials, onSelect = {
                category = it
                selectedId = null
            })
            // The divider separates the sidebar from the main column that takes the rest of the
            // width.
            VLine(Garrinor.colors.line)
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Garrinor.colors.bg),
            ) {
                // itemCount is the size of the whole credential list, not of the current category,
                // so the summary stays the same when switching categories.
                VaultHeader(
                    category = category,
                    itemCount = credentials.size,
                    canGenerate = keyGenerator != null,
                    canImportCert = certInspector != null,
                    canLinkFile = secretFileReader != null,
                    onGenerate = { showGenerateKey = true },
                    onAddPassword = { showAddPassword = true },
                    onImportCert = { showImportCert = true },
                    onLinkKeyFile = { showLinkKeyFile = true },
                    onHelp = { showHelp = true },
                )
                // The list and the detail panel share this weighted row; the list takes the
                // remaining width, and the panel is added beside it only when a credential is
                // selected.
                Row(Modifier.weight(1f).fillMaxWidth()) {
                    if (filtered.isEmpty()) {
                        // Shown instead of the list when the current category has no credentials;
                        // it takes the same weighted width as the list would.
                        VaultEmptyCategory(category = category, modifier = Modifier.weight(1f).fillMaxHeight())
                    } else {
                        Column(
                            Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState()),
                        ) {
                            // Each row scans all hosts by credential id and all snippets by
                            // credential label, so the work grows with the number of rows times
                            // hosts plus snippets.
                            filtered.forEach { cred ->
                                LiveSecretRow(
                                    credential = cred,
                                    selected = cred.id == selected?.id,
                                    generator = keyGenerator,
                                    inspector = certInspector,
                                    usage = controller.usageOf(cred.id),
                                    usedBy = VaultPresentation.usedByLabel(
                                        hostLabels = VaultPresentation.hostsUsing(cred.id, hosts)
                                            .map { it.label },
                                        snippetCount = VaultPresentation.snippetsUsing(cred.label, snippets)
                                            .size,
                                    ),
                                    mono = mono,
                                    onClick = { selectedId = cred.id },
                                )
                            }
                        }
                    }
                    // The detail panel receives the same hosts-by-id and snippets-by-label lookups
                    // as the row, turned into lists instead of one label string.
                    if (selected != null) {
                        VLine(Garrinor.colors.line)
                        LiveSecretDetail(
                            credential = selected,
                            generator = keyGenerator,
                            inspector = certInspector,
                            usage = controller.usageOf(selected.id),
                            syncAvailable = syncEnabled,
                            hosts = VaultPresentation.hostsUsing(selected.id, hosts),
                            snippets = VaultPresentation.snippetsUsing(selected.label, snippets)
                                .map { it.label },
                            family = mono,
                            onCopyPublic = { copyTextToClipboard(it) },
                            // Копирование секрета — только после авторизации владельца;
                            // публичный ключ копируется без запроса.
                            onCopySecret = { pwd ->
                                copyAuthorizer.authorize {
                                    // The copy is recorded before the clipboard write, and both
                                    // run inside the block handed to authorize, so nothing is
                                    // recorded or copied unless the authorizer runs that block.
                                    controller.recordCopied(selected.id)
                                    copyPasswordToClipboard(pwd)
                                }
                            },
                            // Исход скачивания, о котором стоит сообщить, показывается диалогом.
                            onDownloadSecret = { export ->
                                exportPrivateKey(copyAuthorizer, export, scope) {
                                    // The flag is assigned on every outcome: an outcome not worth
                                    // reporting sets it to false and so also closes an earlier
                                    // error notice.
                                    exportError = it.worthReporting
                                }
                            },
                            onDownloadPublic = { export ->
                                exportPublic(export, scope) {
                                    // Public-key export is not routed through the authorizer,
                                    // unlike the private-key export above, but it reports errors
                                    // through the same flag.
                                    exportError = it.worthReporting
                                }
                            },
                            onEdit = { editing = selected },
                            onDelete = { deleting = selected },
                        )
                    }
                }
            }
        }

        // Needs both the flag and a generator; the dialog closes and the category switches to SSH
        // keys before generation starts.
        if (showGenerateKey && keyGenerator != null) {
            GenerateKeyDialog(
                onDismiss = { showGenerateKey = false },
                onGenerate = { name, notes, type ->
                    showGenerateKey = false
                    category = VaultCategoryKind.SSH_KEYS
                    scope.launch {
                        // Generation runs in the remembered coroutine scope after the dialog is
                        // gone, and the name doubles as the key comment. The new key is saved and
                        // selected only once generate returns.
                        val privateKey = keyGenerator.generate(type, comment = name)
                        // The id returned by save becomes the selection, so the fresh key is
                        // highlighted in the SSH keys category chosen before launching.
                        selectedId = controller.save(
                            CredentialDraft(
                                name = name,
                                kind = CredentialKind.PRIVATE_KEY,
                                privateKeyPem = privateKey.privateKeyPem,
                                notes = notes,
                            ),
                        )
                    }
                },
            )
        }
        // Unlike key generation, the password is saved synchronously inside the callback;
        // selection, category switch and dialog closing all happen in the same event.
        if (showAddPassword) {
            AddPasswordDialog(
                onDismiss = { showAddPassword = false },
                onSave = { name, notes, password ->
                    selectedId = controller.save(
                        CredentialDraft(name = name, kind = CredentialKind.PASSWORD, password = password, notes = notes),
                    )
                    category = VaultCategoryKind.PASSWORDS
                    showAddPassword = false
                },
            )
        }
        // The dialog needs the inspector to parse the certificate; the PEM and the parsed
        // certificate are stored together in one CERTIFICATE credential.
        if (showImportCert && certInspector != null) {
            ImportCertificateDialog(
                inspector = certInspector,
                onDismiss = { showImportCert = false },
                onImport = { name, notes, pem, cert ->
                    selectedId = controller.save(
                        CredentialDraft(
                            name = name,
                            kind = CredentialKind.CERTIFICATE,
                            privateKeyPem = pem,
                            certificate = cert,
                            notes = notes,
                        ),
                    )
                    category = VaultCategoryKind.CERTIFICATES
                    showImportCert = false
                },
            )
        }
        // Gated only by its flag; the button that sets it is offered only when a secret file
        // reader is present, so the dialog is reachable only in that case.
        if (showLinkKeyFile) {
            // Ключ-файл с привязанным сертификатом попадает в категорию сертификатов.
            LinkKeyFileDialog(
                onDismiss = { showLinkKeyFile = false },
                onLink = { name, notes, keyRef, certRef ->
                    selectedId = controller.save(
                        CredentialDraft(
                            name = name,
                            kind = CredentialKind.KEY_FILE,
                            keyFileRef = keyRef,
                            certificateRef = certRef.orEmpty(),
                            notes = notes,
                        ),
                    )
                    category =
                        if (certRef == null) VaultCategoryKind.SSH_KEYS else VaultCategoryKind.CERTIFICATES
                    showLinkKeyFile = false
                },
            )
        }
        // The dialog is seeded with the current label and notes; both save and dismiss clear
        // editing, so it closes even when the write is skipped.
        editing?.let { cred ->
            EditSecretDialog(
                initialLabel = cred.label,
                initialNotes = cred.notes,
                onDismiss = { editing = null },
                onSave = { newLabel, notes ->
                    // Правка зашифрованного хранилища — только разблокированного.
                    if (vault != null && vault.isUnlocked) controller.edit(cred.id, newLabel, notes)
                    editing = null
                },
            )
        }
        // usedBy is computed from the current hosts list, so the confirmation shows how many hosts
        // will lose their binding.
        deleting?.let { cred ->
            val usedBy = VaultPresentation.hostsUsing(cred.id, hosts)
            DeleteSecretDialog(
                label = cred.label,
                hostCount = usedBy.size,
                onDismiss = { deleting = null },
                onConfirm = {
                    if (hostsController != null) {
                        // Хосты, ссылающиеся на секрет, сначала отвязываются от него.
                        usedBy.forEach { hostsController.save(it.unbindCredential()) }
                        // The controller deletes the credential only after every referencing host
                        // has been saved without it, and all of this runs only when a hosts
                        // controller exists.
                        controller.delete(cred.id)
                        // Selection is cleared only if this credential was the explicit choice;
                        // otherwise the fallback picks the first remaining item of the category.
                        if (selectedId == cred.id) selectedId = null
                    }
                    deleting = null
                },
            )
        }
        // The notice stays until it is confirmed or a later export outcome resets the flag.
        if (exportError) {
            // Сбой записи при сохранении ключа — сообщить.
            NoticeDialog(
                title = stringResource(Res.string.vault_export_failed_title),
                message = stringResource(Res.string.vault_export_failed_message),
                confirmText = stringResource(Res.string.vault_export_dismiss),
                onConfirm = { exportError = false },
            )
        }
        // The password dialog is driven entirely by authorizer state (visibility, error,
        // verifying, access), and its dismiss and confirm go straight back to the authorizer.
        if (copyAuthorizer.passwordPromptVisible) {
            PasswordConfirmDialog(
                error = copyAuthorizer.passwordError,
                verifying = copyAuthorizer.verifying,
                access = copyAuthorizer.access,
                onDismiss = { copyAuthorizer.dismiss() },
                onConfirm = { copyAuthorizer.submitPassword(it) },
            )
        }
        // Help content comes from the vault help builders; closing the dialog just clears the
        // flag.
        if (showHelp) {
            HelpDialog(vaultHelpTitle(), vaultHelpSections(), emptyList(), { showHelp = false })
        }
    }
}

/** Копия хоста без привязки к секрету. */
fun Host.unbindCredential(): HostDraft =
    HostDraft(
        id, label, address, port, username, group, null,
        connectionType, jumpHostId, tags, notes, aiPolicy, keepAliveSeconds, rdp,
    )

/** Список категорий сейфа. */
@Composable
private fun VaultSidebar(
    active: VaultCategoryKind,
    credentials: List<Credential>,
    onSelect: (VaultCategoryKind) -> Unit,
) {
    // Each category count is computed from the full credential list, so the counts do not depend
    // on which category is active.
    val colors = Garrinor.colors
    Column(
        Modifier
            .width(SIDEBAR_WIDTH)
            .fillMaxHeight()
            .background(colors.surface2)
            .padding(horizontal = 8.dp, vertical = 14.dp),
    ) {
        SidebarSectionTitle(
            stringResource(Res.string.vault_sidebar_header),
            Modifier.padding(start = 10.dp, bottom = 10.dp),
        )
        // Rows follow the order of VaultPresentation.sidebarCategories, and a tap only reports the
        // category; the parent updates the state.
        for (category in VaultPresentation.sidebarCategories) {
            VaultCategoryRow(
                icon = category.icon,
                label = category.title(),
                count = VaultPresentation.count(category, credentials).toString(),
                active = category == active,
                onClick = { onSelect(category) },
            )
        }
        // The weighted spacer takes the free height, pushing the encryption banner to the bottom
        // of the sidebar.
        Spacer(Modifier.weight(1f))
        // Баннер о сквозном шифровании.
        Column(
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(colors.moss.copy(alpha = 0.06f))
                .border(1.dp, colors.moss.copy(alpha = 0.16f), RoundedCornerShape(8.dp))
                .padding(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Sym("lock", 15.sp, colors.moss)
                Txt(
                    stringResource(Res.string.vault_e2e_encrypted),
                    color = colors.moss,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Txt(
                stringResource(Res.string.vault_e2e_description),
                modifier = Modifier.padding(top = 4.dp),
                color = colors.dim,
                fontSize = 11.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

/**
 * The count is passed as a ready string, so callers choose its format; active controls both the
 * highlight and the text colour.
 */
@Composable
fun VaultCategoryRow(
    icon: String,
    label: String,
    count: String,
    active: Boolean,
    onClick: () -> Unit,
) {
    val colors = Garrinor.colors
    // Clip comes before background and clickable, so the highlight and ripple follow the rounded
    // corners; padding comes after clickable, so the padded area is clickable too.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(if (active) colors.cyan10 else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and label share the active or dim colour, while the count stays faint in both
        // states.
        val color = if (active) colors.cyanBright else colors.dim
        Sym(icon, 16.sp, color)
        Txt(label, color = color, fontSize = 12.5.sp, modifier = Modifier.weight(1f))
        Txt(count, color = colors.faint, fontSize = 10.sp)
    }
}

/**
 * The header shows a fixed title and a count summary, and offers creation buttons that depend on
 * the category and on which optional services exist.
 */
@Composable
private fun VaultHeader(
    category: VaultCategoryKind,
    itemCount: Int,
    canGenerate: Boolean,
    canImportCert: Boolean,
    canLinkFile: Boolean,
    onGenerate: () -> Unit,
    onAddPassword: () -> Unit,
    onImportCert: () -> Unit,
    onLinkKeyFile: () -> Unit,
    onHelp: (() -> Unit)? = null,
) {
    // itemCount is used both to pick the plural form and as its format argument; for example, 3
    // selects the form for three and inserts "3" into the summary.
    SectionHeader(
        title = stringResource(Res.string.vault_title),
        sub = stringResource(
            Res.string.vault_header_summary,
            pluralStringResource(Res.plurals.vault_item_count, itemCount, itemCount),
        ),
        onHelp = onHelp,
    ) {
        // Кнопки показываются только при доступных генераторе, инспекторе или ридере файлов.
        when (category) {
            // Свои действия на категорию: ключ генерируется или подключается внешним
            // key-файлом; сертификат импортируется или подключается key-файлом.
            VaultCategoryKind.SSH_KEYS -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The ghost link button comes before the primary action; either may be absent,
                // leaving an empty row when neither service exists.
                if (canLinkFile) GhostButton(
                    text = stringResource(Res.string.vault_link_key_file),
                    onClick = onLinkKeyFile,
                )
                // Generation is offered only when a key generator is available, matching the gate
                // on the generate dialog.
                if (canGenerate) PrimaryButton(
                    text = stringResource(Res.string.vault_generate_key),
                    icon = "add",
                    onClick = onGenerate,
                )
            }
            // Adding a password needs no optional service, so this button is always shown on the
            // passwords category.
            VaultCategoryKind.PASSWORDS -> PrimaryButton(
                text = stringResource(Res.string.vault_add_password),
                icon = "add",
                onClick = onAddPassword,
            )
            VaultCategoryKind.CERTIFICATES -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same link action appears here because a key file with a certificate is
                // stored under certificates.
                if (canLinkFile) GhostButton(
                    text = stringResource(Res.string.vault_link_key_file),
                    onClick = onLinkKeyFile,
                )
                // Import is offered only when a certificate inspector is available, matching the
                // gate on the import dialog.
                if (canImportCert) PrimaryButton(
                    text = stringResource(Res.string.vault_import_certificate),
                    icon = "add",
                    onClick = onImportCert,
                )
            }
        }
    }
}

/** Строка реального секрета в списке средней колонки. */
@Composable
private fun LiveSecretRow(
    credential: Credential,
    selected: Boolean,
    generator: SshKeyGenerator?,
    inspector: SshCertificateInspector?,
    usage: CredentialUsage,
    usedBy: String,
    mono: FontFamily,
    onClick: () -> Unit,
) {
    // The row gets its icon and colour from the secret kind, and its meta line from details
    // derived with the optional generator and inspector.
    val secret = credential.secret
    val style = VaultPresentation.secretStyle(secret, Garrinor.colors)
    val keyInfo = rememberKeyInfo(credential, generator)
    val certInfo = rememberCertInfo(credential, inspector)
    // Состояние key-файла — только для секретов-ссылок; показывается бейджами строки.
    val fileState = (secret as? CredentialSecret.KeyFile)?.let {
        // Called only inside let, so key-file state is computed just for KeyFile secrets; every
        // other kind leaves fileState null.
        rememberKeyFileState(it, LocalSecretFileReader.current, inspector)
    }
    // The meta line combines the secret, the derived key and certificate details, usage data and
    // the used-by label passed in from the parent.
    val meta = secretMetaLine(secret, keyInfo, certInfo, usage, usedBy = usedBy)
    SecretRow(
        icon = style.icon,
        tint = style.color,
        iconTinted = style.tinted,
        title = credential.label,
        meta = meta,
        metaFamily = mono,
        selected = selected,
        onClick = onClick,
        trailing = {
            when (secret) {
                is CredentialSecret.KeyFile -> KeyFileBadges(fileState)
                // У сертификата бейдж показывает истёкший срок.
                is CredentialSecret.Certificate -> if (certInfo?.expired == true) {
                    // The check is expired == true, so a null certInfo or an unexpired certificate
                    // shows no badge.
                    Badge(
                        stringResource(Res.string.vault_badge_expired),
                        bg = Garrinor.colors.sunset.copy(alpha = 0.16f),
                        fg = Garrinor.colors.sunset,
                        Modifier,
                        3,
                        9.5.sp,
                    )
                }
                // Пароль и приватный ключ бейджей не имеют.
                is CredentialSecret.PrivateKey, is CredentialSecret.Password -> Unit
            }
        },
    )
}

/** Пустое состояние категории сейфа. */
@Composable
private fun VaultEmptyCategory(category: VaultCategoryKind, modifier: Modifier = Modifier) {
    // The when covers all three categories, giving each its own title and hint pair.
    val (title, hint) = when (category) {
        VaultCategoryKind.SSH_KEYS -> stringResource(Res.string.vault_empty_ssh_title) to
            stringResource(Res.string.vault_empty_ssh_hint)
        VaultCategoryKind.PASSWORDS -> stringResource(Res.string.vault_empty_passwords_title) to
            stringResource(Res.string.vault_empty_passwords_hint)
        VaultCategoryKind.CERTIFICATES -> stringResource(Res.string.vault_empty_certificates_title) to
            stringResource(Res.string.vault_empty_certificates_hint)
    }
    // An empty hint becomes null, so EmptyState receives no hint rather than an empty one.
    EmptyState(icon = category.icon, title = title, modifier = modifier, hint = hint.ifEmpty { null })
}
