/*
 * The phone's security settings screen. It reads the vault, crypto, biometrics, security log and
 * sync service from composition locals, and builds a VaultGateController only when a vault exists.
 * The reload counter is the shared refresh signal: the password dialogs and the biometric toggle
 * bump it, and that re-reads the last password change, the recent events and the biometric flag.
 * Each section appears only when what it needs is present. The dialogs are drawn after the
 * scrolling column and driven by boolean flags. Backup import runs in two phases: first the file
 * is loaded, then a dialog confirms it.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.SecurityEventType
import app.garrinor.ui.app.AutoLock
import app.garrinor.ui.app.LocalSecurityLog
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.app.LocalVaultBiometrics
import app.garrinor.ui.app.LocalVaultCrypto
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_autolock_15m
import app.garrinor.ui.generated.resources.settings_autolock_1m
import app.garrinor.ui.generated.resources.settings_autolock_30m
import app.garrinor.ui.generated.resources.settings_autolock_5m
import app.garrinor.ui.generated.resources.settings_autolock_never
import app.garrinor.ui.generated.resources.settings_backup_desc
import app.garrinor.ui.generated.resources.settings_backup_err_corrupted
import app.garrinor.ui.generated.resources.settings_backup_err_password
import app.garrinor.ui.generated.resources.settings_backup_export
import app.garrinor.ui.generated.resources.settings_backup_import
import app.garrinor.ui.generated.resources.settings_backup_title
import app.garrinor.ui.generated.resources.settings_cancel
import app.garrinor.ui.generated.resources.settings_change
import app.garrinor.ui.generated.resources.settings_event_biometric_disabled
import app.garrinor.ui.generated.resources.settings_event_biometric_enabled
import app.garrinor.ui.generated.resources.settings_event_device_paired
import app.garrinor.ui.generated.resources.settings_event_password_changed
import app.garrinor.ui.generated.resources.settings_event_unlocked_biometric
import app.garrinor.ui.generated.resources.settings_event_vault_created
import app.garrinor.ui.generated.resources.settings_recent_security_events
import app.garrinor.ui.generated.resources.settings_security_account_password
import app.garrinor.ui.generated.resources.settings_security_account_password_desc
import app.garrinor.ui.generated.resources.settings_security_auto_lock
import app.garrinor.ui.generated.resources.settings_security_biometric
import app.garrinor.ui.generated.resources.settings_security_biometric_desc
import app.garrinor.ui.generated.resources.settings_security_master_password
import app.garrinor.ui.generated.resources.settings_security_master_password_desc
import app.garrinor.ui.generated.resources.settings_security_no_events
import app.garrinor.ui.generated.resources.settings_security_report_team_sessions
import app.garrinor.ui.generated.resources.settings_security_report_team_sessions_desc
import app.garrinor.ui.generated.resources.settings_security_title
import app.garrinor.ui.generated.resources.vtail_error_wrong_password
import app.garrinor.ui.settings.ChangeAccountPasswordDialog
import app.garrinor.ui.settings.ChangeMasterPasswordDialog
import app.garrinor.ui.settings.ChoiceRow
import app.garrinor.ui.settings.SectionLabel
import app.garrinor.ui.settings.SettingToggleRow
import app.garrinor.ui.settings.doExport
import app.garrinor.ui.settings.doImport
import app.garrinor.ui.settings.loadImportFile
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.BackupExportDialog
import app.garrinor.ui.vault.BackupImportDialog
import app.garrinor.ui.vault.VaultGateController
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Security: auto-lock, the master (and, with sync, account) password, biometric unlock, backup
 * export and import, team session reports and the last security events.
 */
@Composable
internal fun MobileSecurityScreen(state: MobileDesignState) {
    val vault = LocalVault.current
    val crypto = LocalVaultCrypto.current
    val biometrics = LocalVaultBiometrics.current
    val log = LocalSecurityLog.current
    // The controller is rebuilt only when the vault, the biometrics or the log changes. It is null
    // without a vault, which hides the master password and biometric rows.
    val controller = remember(vault, biometrics, log) { vault?.let { VaultGateController(it, biometrics, securityLog = log) } }
    val sync = LocalSync.current
    // syncOn is true only when a sync service exists and its collected status is anything other
    // than Disabled. Because the status is collected, the account password row appears or
    // disappears as the status changes.
    val syncOn = sync?.status?.collectAsState()?.value.let { it != null && it !is SyncStatus.Disabled }
    val scope = rememberCoroutineScope()
    // The counter's value matters only as a remember key. Each increment makes the cached reads
    // below run again.
    val reload = remember { mutableStateOf(0) }
    var pwDialog by remember { mutableStateOf(false) }
    var accountDialog by remember { mutableStateOf(false) }
    var showExport by remember { mutableStateOf(false) }
    var showImport by remember { mutableStateOf(false) }
    // Export and import share this flag, since only one of their dialogs is open at a time.
    var busy by remember { mutableStateOf(false) }
    var backupErr by remember { mutableStateOf<String?>(null) }
    // Raw bytes of the picked backup file, set by the load phase of the import.
    var importBytes by remember { mutableStateOf<ByteArray?>(null) }
    // Set when the load phase has already parsed the file. It stays null for a sealed file that
    // still needs its password.
    var importLoaded by remember { mutableStateOf<BackupLoadResult.Ok?>(null) }
    // These strings are resolved during composition because the coroutine and effect callbacks
    // below cannot call stringResource.
    val errPw = stringResource(Res.string.settings_backup_err_password)
    val errMaster = stringResource(Res.string.vtail_error_wrong_password)
    val errCorrupt = stringResource(Res.string.settings_backup_err_corrupted)
    val importTitle = stringResource(Res.string.settings_backup_import)
    // Both reads run again only when the controller or the reload counter changes, not on every
    // recomposition.
    val lastChange = remember(controller, reload.value) { loadLastPasswordChange(controller) }
    val events = remember(controller, reload.value) { loadRecentSecurityEvents(controller) }

    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        MobilePushHeader(stringResource(Res.string.settings_security_title), state::pop)
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
            // The map holds a label for every AutoLock entry, so getValue always finds a key when
            // ChoiceRow asks for a label.
            val lockLabels = AutoLock.entries.associateWith { autoLockLabel(it) }
            ChoiceRow(stringResource(Res.string.settings_security_auto_lock), AutoLock.entries, state.autoLock, lockLabels::getValue) { state.autoLock = it }
            if (controller != null) {
                val desc = stringResource(Res.string.settings_security_master_password_desc)
                // take(10) keeps only the first ten characters of the last change. When there is
                // no record of a change, listOfNotNull drops it and the subtitle is just the
                // description.
                ActionRow(stringResource(Res.string.settings_security_master_password), listOfNotNull(desc, lastChange?.take(10)).joinToString(" · ")) { pwDialog = true }
            }
            if (syncOn) {
                ActionRow(stringResource(Res.string.settings_security_account_password), stringResource(Res.string.settings_security_account_password_desc)) { accountDialog = true }
            }
            if (controller != null) {
                // The same biometric title string heads the system prompt, and the cancel string
                // labels the prompt's cancel action.
                val prompt = BiometricPrompt(stringResource(Res.string.settings_security_biometric), stringResource(Res.string.settings_cancel))
                // This cached flag changes only after reload is bumped, so the toggle shows the
                // controller's state rather than the tap itself.
                val enabled = remember(controller, reload.value) { controller.biometricEnabled }
                Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Txt(stringResource(Res.string.settings_security_biometric), color = Garrinor.colors.text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Txt(stringResource(Res.string.settings_security_biometric_desc), Modifier.padding(top = 2.dp), Garrinor.colors.faint, 12.sp)
                    }
                    // The tap launches toggleBiometric with the reload counter, so the switch
                    // updates once that call bumps the counter.
                    Toggle(enabled, { scope.launch { toggleBiometric(controller, prompt, prompt, reload) } })
                }
            }
            SettingToggleRow(
                stringResource(Res.string.settings_security_report_team_sessions),
                stringResource(Res.string.settings_security_report_team_sessions_desc),
                state.reportTeamSessions,
            ) { state.reportTeamSessions = it }
            // Backup needs both the vault and crypto. Without either, the whole section is hidden.
            if (vault != null && crypto != null) {
                SectionLabel(stringResource(Res.string.settings_backup_title))
                Txt(stringResource(Res.string.settings_backup_desc), color = Garrinor.colors.faint, fontSize = 12.sp)
                Row(Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Clearing the error first keeps a message from an earlier attempt out of the
                    // new dialog.
                    GhostButton(stringResource(Res.string.settings_backup_export), onClick = { backupErr = null; showExport = true }, icon = "download")
                    // All three import fields are reset so that the load phase below starts again
                    // for a new file.
                    GhostButton(stringResource(Res.string.settings_backup_import), onClick = {
                        backupErr = null; importBytes = null; importLoaded = null; showImport = true
                    }, icon = "upload")
                }
            }
            SectionLabel(stringResource(Res.string.settings_recent_security_events))
            // When there are no events, a single "no events" line stands in for the list.
            if (events.isEmpty()) Txt(stringResource(Res.string.settings_security_no_events), color = Garrinor.colors.faint, fontSize = 12.sp)
            events.forEach { e ->
                Txt(
                    listOfNotNull(eventLabel(e.type), e.detail, e.at.take(16).replace('T', ' ')).joinToString(" · "),
                    Modifier.padding(vertical = 3.dp), Garrinor.colors.dim, 12.sp,
                )
            }
            Spacer(Modifier.height(60.dp))
        }
    }

    // The dialogs sit outside the scrolling column, so they are drawn above the whole screen.
    // After a change, each dialog bumps reload so the rows above re-read their values.
    if (pwDialog && controller != null) {
        ChangeMasterPasswordDialog(controller, onDismiss = { pwDialog = false }, onChanged = { reload.value++ })
    }
    if (accountDialog && sync != null) {
        ChangeAccountPasswordDialog(sync, onDismiss = { accountDialog = false }, onChanged = { reload.value++ })
    }
    // busy is set before the coroutine starts. doExport then reports back through three callbacks:
    // a busy setter, one that closes the dialog and one that sets the error.
    if (showExport && vault != null && crypto != null) {
        BackupExportDialog(busy, backupErr, onDismiss = { showExport = false }) { pw, encrypt ->
            busy = true; backupErr = null
            scope.launch { doExport(errMaster, vault, pw, crypto, encrypt, { busy = it }, { showExport = false }, { backupErr = it }) }
        }
    }
    if (showImport && vault != null && crypto != null) {
        // The file is picked and read first; a sealed one then asks for its password.
        if (importBytes == null && importLoaded == null) {
            // LaunchedEffect(Unit) runs once each time this branch enters the composition. Once
            // the load sets importBytes or importLoaded, the branch leaves and the effect does not
            // run again.
            LaunchedEffect(Unit) {
                loadImportFile(importTitle, crypto, errCorrupt, { importBytes = it }, { importLoaded = it }, { backupErr = it }, { showImport = false })
            }
        }
        if (importBytes != null) {
            val loaded = importLoaded
            // When the file is not yet parsed, the record count is null and the second argument is
            // true.
            BackupImportDialog(loaded?.backup?.records?.size, loaded == null, busy, backupErr, onDismiss = { showImport = false }) { pw, mode ->
                busy = true; backupErr = null
                scope.launch {
                    // Closing follows a successful import only; the managers then reload as after a sync round.
                    doImport(loaded, crypto, pw, errPw, errCorrupt, importBytes, { backupErr = it }, vault, mode, { busy = it }) {
                        showImport = false
                        // onRecordsChanged is optional. Without sync, the import simply closes the
                        // dialog.
                        sync?.onRecordsChanged?.invoke()
                    }
                }
            }
        }
    }
}

/**
 * A setting row with a title, a faint subtitle and a Change button on the right that calls
 * onChange.
 */
@Composable
private fun ActionRow(title: String, sub: String, onChange: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Txt(sub, Modifier.padding(top = 2.dp), Garrinor.colors.faint, 12.sp, lineHeight = 16.sp)
        }
        GhostButton(stringResource(Res.string.settings_change), onClick = onChange)
    }
}

/**
 * Maps each auto-lock option to its localized label. The when is an expression, so a new AutoLock
 * entry needs a branch here before the code compiles.
 */
@Composable
private fun autoLockLabel(lock: AutoLock): String = stringResource(
    when (lock) {
        AutoLock.Never -> Res.string.settings_autolock_never
        AutoLock.OneMinute -> Res.string.settings_autolock_1m
        AutoLock.FiveMinutes -> Res.string.settings_autolock_5m
        AutoLock.FifteenMinutes -> Res.string.settings_autolock_15m
        AutoLock.ThirtyMinutes -> Res.string.settings_autolock_30m
    },
)

/**
 * Maps each security event type to its localized label. Like autoLockLabel, this when must cover
 * every SecurityEventType.
 */
@Composable
private fun eventLabel(type: SecurityEventType): String = stringResource(
    when (type) {
        SecurityEventType.VaultCreated -> Res.string.settings_event_vault_created
        SecurityEventType.MasterPasswordChanged -> Res.string.settings_event_password_changed
        SecurityEventType.BiometricEnabled -> Res.string.settings_event_biometric_enabled
        SecurityEventType.BiometricDisabled -> Res.string.settings_event_biometric_disabled
        SecurityEventType.UnlockedBiometric -> Res.string.settings_event_unlocked_biometric
        SecurityEventType.DevicePaired -> Res.string.settings_event_device_paired
    },
)
