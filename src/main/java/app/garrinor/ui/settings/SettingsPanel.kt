/*
 * Shows the settings screen as a fixed-size modal over a scrim. A left column of tab rows chooses
 * which section fills the scrolling right pane, and a header band with the tab's subtitle and a
 * close button is drawn over the top of that pane. The selected tab lives in DesktopDesignState;
 * the panel only reads settingsTab and calls showSettingsTab or closeSettings. Remembered local
 * flags decide which dialog is open, and the Security section's callbacks set them. Backup export
 * and import run in coroutines from the composition's scope, with error text resolved during
 * composition and passed in as plain strings.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalFeatures
import app.garrinor.ui.app.LocalSecurityLog
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.app.LocalVaultBiometrics
import app.garrinor.ui.app.LocalVaultCrypto
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.SettingsTab
import app.garrinor.ui.app.UiTags
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.VLine
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_subtitle
import app.garrinor.ui.generated.resources.settings_ai_live_subtitle
import app.garrinor.ui.generated.resources.settings_backup_err_corrupted
import app.garrinor.ui.generated.resources.settings_backup_err_password
import app.garrinor.ui.generated.resources.settings_backup_import
import app.garrinor.ui.generated.resources.settings_keyboard_subtitle
import app.garrinor.ui.generated.resources.settings_nav_header
import app.garrinor.ui.generated.resources.settings_security_subtitle
import app.garrinor.ui.generated.resources.settings_sync_subtitle
import app.garrinor.ui.generated.resources.settings_terminal_subtitle
import app.garrinor.ui.generated.resources.settings_trash_subtitle
import app.garrinor.ui.generated.resources.shtail_nav_ai
import app.garrinor.ui.generated.resources.shtail_nav_about
import app.garrinor.ui.generated.resources.shtail_nav_appearance
import app.garrinor.ui.generated.resources.shtail_nav_keyboard
import app.garrinor.ui.generated.resources.shtail_nav_security
import app.garrinor.ui.generated.resources.shtail_nav_sync
import app.garrinor.ui.generated.resources.shtail_nav_terminal
import app.garrinor.ui.generated.resources.shtail_nav_trash
import app.garrinor.ui.generated.resources.vtail_error_wrong_password
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.BackupExportDialog
import app.garrinor.ui.vault.BackupImportDialog
import app.garrinor.ui.vault.VaultGateController

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

// Settings as a modal: a left nav of tabs, scrolling content with a pinned header,
// and the password / backup dialogs.

@Composable
fun SettingsPanel(state: DesktopDesignState) {
    // Null when no vault is provided, and then the master password dialog cannot open even if
    // pwDialog is set.
    val security = rememberSecurityController()
    val sync: SyncCoordinator? = LocalSync.current
    // Null when there is no sync coordinator; collectAsState makes the panel recompose on each
    // status change.
    val syncStatus = sync?.status?.collectAsState()?.value
    // False both when there is no coordinator and when the status is Disabled; only the Security
    // section reads it.
    val syncOn = syncStatus != null && syncStatus !is SyncStatus.Disabled
    // Bumped after a password change; passed to the Security section.
    var reloadTick by remember { mutableStateOf(0) }
    // Open state of the master / account password dialogs.
    var pwDialog by remember { mutableStateOf(false) }
    var accountDialog by remember { mutableStateOf(false) }

    // Backup import/export: gated on the vault and crypto only, not on the sync coordinator.
    val vault = LocalVault.current
    // Both backup dialogs need vault and crypto to be non-null; if either is missing, setting
    // showExport or showImport shows nothing.
    val crypto = LocalVaultCrypto.current
    // Coroutines from this scope are cancelled when the panel leaves composition, so a backup
    // coroutine still running when settings close is cancelled with it.
    val scope = rememberCoroutineScope()
    // Shared by the export and import dialogs; each confirm clears it first, and the helper
    // callbacks fill it on failure.
    var backupErr by remember { mutableStateOf<String?>(null) }
    // Set to true on confirm and reset through the busy callback passed to doExport or doImport.
    var backupBusy by remember { mutableStateOf(false) }
    var showExport by remember { mutableStateOf(false) }
    var showImport by remember { mutableStateOf(false) }
    // Raw contents of the picked import file; a non-null value is what makes the import dialog
    // appear.
    var importBytes by remember { mutableStateOf<ByteArray?>(null) }
    // Holds a backup that was read without a password; null means the import dialog must ask for
    // one.
    var importLoaded by remember { mutableStateOf<BackupLoadResult.Ok?>(null) }
    // stringResource is composable, so messages are resolved here, and the helpers running in
    // coroutines receive plain strings.
    val errPwStr = stringResource(Res.string.settings_backup_err_password)
    val errMasterStr = stringResource(Res.string.vtail_error_wrong_password)
    val errCorruptStr = stringResource(Res.string.settings_backup_err_corrupted)
    val importPickerTitle = stringResource(Res.string.settings_backup_import)

    // Tapping the scrim and tapping the close button both end in state.closeSettings.
    ModalScrim(onDismiss = state::closeSettings, Garrinor.colors.modalScrim) {
        Box(
            Modifier
                .width(760.dp)
                .height(560.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .testTag("screen.settings")
                .consumeClicks(),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Either the feature flag or a provided assistant is enough to count AI as
                // available.
                val aiOn = LocalFeatures.current.ai || LocalAi.current != null
                // Example: settingsTab is AI, the flag is off and LocalAi is null, so Sync is
                // rendered and highlighted while state.settingsTab itself stays AI.
                val activeTab = if (state.settingsTab == SettingsTab.AI && !aiOn) SettingsTab.Sync else state.settingsTab
                // Left nav (200) + divider
                Column(
                    Modifier
                        .width(200.dp)
                        .fillMaxHeight()
                        .background(Garrinor.colors.card)
                        .padding(vertical = 16.dp, horizontal = 8.dp),
                ) {
                    Txt(stringResource(Res.string.settings_nav_header), Modifier.padding(start = 10.dp, bottom = 10.dp), Garrinor.colors.faint, 11.sp, FontWeight.SemiBold, letterSpacing = 0.6.sp)
                    SETTINGS_NAV
                        // AI tab only when AI is enabled or an assistant is present; an AI route
                        // falls back to Sync otherwise.
                        .filter { aiOn || it.tab != SettingsTab.AI }
                        .forEach { item ->
                            NavRow(item, active = activeTab == item.tab) { state.showSettingsTab(item.tab) }
                        }
                }
                VLine(Garrinor.colors.line)
                // Content with a pinned header. The title row is overlaid (not in normal layout
                // flow) so scrollable content slides under it. About renders with no pinned bar.
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    // About is the only tab without the overlaid title bar.
                    val showSettingsTitle = activeTab != SettingsTab.About
                    // The top padding clears the overlay: 44 + 14 = 58 dp with the header, or 22
                    // dp for About, so the first row starts below the bar before any scrolling.
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                            .padding(
                                start = 26.dp,
                                end = 26.dp,
                                top = if (showSettingsTitle) SETTINGS_HEADER_HEIGHT + 14.dp else 22.dp,
                                bottom = 22.dp,
                            )
                            .testTag(UiTags.settingsSection(activeTab)),
                    ) {
                        // This when is exhaustive over SettingsTab, so a new tab must also be
                        // added here, in navLabel and in headerSubtitle.
                        when (activeTab) {
                            SettingsTab.AI -> AiSection(state)
                            SettingsTab.Appearance -> AppearanceSection(state)
                            SettingsTab.Terminal -> TerminalSection(state)
                            SettingsTab.Sync -> SyncSection(state)
                            // Security gets every dialog trigger. Export and import clear the last
                            // backup error, and import also drops any previously picked file and
                            // result so the loader runs again.
                            SettingsTab.Security -> SecuritySection(
                                state = state, controller = security, reloadTick = reloadTick, syncOn = syncOn,
                                onChangePassword = { pwDialog = true },
                                onChangeAccountPassword = { accountDialog = true },
                                onChanged = { reloadTick++ },
                                onExport = { backupErr = null; showExport = true },
                                onImport = { backupErr = null; importBytes = null; importLoaded = null; showImport = true },
                            )
                            SettingsTab.Trash -> TrashSection()
                            SettingsTab.Keyboard -> KeyboardSection()
                            SettingsTab.About -> AboutSection()
                        }
                    }
                    // It is drawn after the scrolling Column in the same Box, so it sits on top.
                    // Its surfaceDeep background matches the panel and hides content scrolled
                    // beneath it.
                    if (showSettingsTitle) {
                        Column(Modifier.align(Alignment.TopStart).fillMaxWidth()) {
                            // The bar is 43 dp, one less than SETTINGS_HEADER_HEIGHT, with the
                            // HLine drawn below it.
                            Box(
                                Modifier.fillMaxWidth().height(SETTINGS_HEADER_HEIGHT - 1.dp)
                                    .background(Garrinor.colors.surfaceDeep)
                                    .padding(horizontal = 26.dp)
                                    .padding(end = 20.dp),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                // Kept to one line so a long subtitle cannot outgrow the fixed
                                // bar; the extra 20 dp of end padding on the Box keeps the text
                                // away from the close button.
                                Txt(
                                    headerSubtitle(activeTab),
                                    color = Garrinor.colors.text,
                                    fontSize = 13.5.sp,
                                    weight = FontWeight.Medium,
                                    maxLines = 1,
                                )
                            }
                            HLine()
                        }
                    }
                }
            }
            // Close button, pinned top-right over the header.
            Box(
                Modifier.align(Alignment.TopEnd).height(SETTINGS_HEADER_HEIGHT).padding(end = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Its parent box is SETTINGS_HEADER_HEIGHT tall, so the icon is centred vertically
                // in the bar. It is declared after the Row, so it draws above the header overlay.
                Box(
                    Modifier.clip(RoundedCornerShape(8.dp)).testTag("nav.settings.close").clickable(onClick = state::closeSettings).padding(8.dp),
                ) { Sym("close", 18.sp, Garrinor.colors.dim) }
            }

            // Both password dialogs increment reloadTick on success, so SecuritySection receives a
            // new value after a change.
            if (pwDialog && security != null) {
                ChangeMasterPasswordDialog(controller = security, onDismiss = { pwDialog = false }, onChanged = { reloadTick++ })
            }
            // Shown only when a sync coordinator exists, because the account password dialog is
            // given that coordinator.
            if (accountDialog && sync != null) {
                ChangeAccountPasswordDialog(sync = sync, onDismiss = { accountDialog = false }, onChanged = { reloadTick++ })
            }
            // Backup export with the master password.
            if (showExport && vault != null && crypto != null) {
                // onConfirm receives the entered password and a dek value from the dialog and
                // forwards both. doExport reports through callbacks for busy, close and error
                // rather than returning a value.
                BackupExportDialog(
                    busy = backupBusy, error = backupErr, onDismiss = { showExport = false },
                    onConfirm = { pw, dek ->
                        backupBusy = true; backupErr = null
                        scope.launch { doExport(errMasterStr, vault, pw, crypto, dek, { backupBusy = it }, { showExport = false }, { backupErr = it }) }
                    },
                )
            }
            // Backup import: load the file first, then confirm (asking for the password when it
            // could not be loaded without one).
            if (showImport && vault != null && crypto != null) {
                // Runs only while nothing is loaded; once either value is set, this branch leaves
                // composition and the effect stops being part of it.
                if (importBytes == null && importLoaded == null) {
                    // Keyed on Unit, so it starts once each time this branch enters composition;
                    // onImport resets both values to null to get a fresh pick.
                    LaunchedEffect(Unit) {
                        // The callbacks store the bytes, store an Ok result, set an error or close
                        // the import; which of them fires is decided inside loadImportFile.
                        loadImportFile(importPickerTitle, crypto, errCorruptStr, { importBytes = it }, { importLoaded = it }, { backupErr = it }, { showImport = false })
                    }
                }
                // The dialog waits for the bytes; with bytes but no Ok result, it asks for a
                // password.
                if (importBytes != null) {
                    val loaded = importLoaded
                    BackupImportDialog(
                        backupCount = loaded?.backup?.records?.size,
                        needPassword = loaded == null,
                        busy = backupBusy, error = backupErr, onDismiss = { showImport = false },
                        onConfirm = { pw, mode ->
                            backupBusy = true; backupErr = null
                            scope.launch {
                                // loaded, importBytes and crypto are read at click time and passed
                                // as they are. With a null loaded, doImport gets the bytes and the
                                // entered password to decrypt them. Closing follows a successful
                                // import only; the managers then reload as after a sync round.
                                doImport(loaded, crypto, pw, errPwStr, errCorruptStr, importBytes, { backupErr = it }, vault, mode, { backupBusy = it }) {
                                    showImport = false
                                    // With no coordinator or no listener, the safe calls skip the
                                    // notification.
                                    sync?.onRecordsChanged?.invoke()
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Keyed on vault, biometrics and log, so a change to any of them builds a new controller; with no
 * vault it returns null and the master password dialog stays unavailable.
 */
@Composable
private fun rememberSecurityController(): VaultGateController? {
    val vault = LocalVault.current
    val biometrics = LocalVaultBiometrics.current
    val log = LocalSecurityLog.current
    return remember(vault, biometrics, log) { vault?.let { VaultGateController(it, biometrics, securityLog = log) } }
}

/**
 * The 1 dp bottom padding sits outside clip and clickable, leaving a gap between rows that is
 * neither highlighted nor clickable. Clip comes before background and clickable, so the highlight
 * and the click feedback follow the rounded shape.
 */
@Composable
private fun NavRow(item: SettingsNavItem, active: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(6.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .clip(shape)
            .background(if (active) Garrinor.colors.cyan10 else Color.Transparent)
            .testTag(UiTags.settingsTab(item.tab))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and label share one colour: cyanBright when active, dim otherwise.
        Sym(item.icon, 16.sp, if (active) Garrinor.colors.cyanBright else Garrinor.colors.dim)
        Txt(navLabel(item.tab), color = if (active) Garrinor.colors.cyanBright else Garrinor.colors.dim, fontSize = 12.5.sp)
    }
}

/**
 * Used in three places: the content's top padding, the header bar (one dp less) and the close
 * button's height, so changing it moves all three together.
 */
private val SETTINGS_HEADER_HEIGHT = 44.dp

/**
 * Maps each tab to its nav label resource, with no fallback entry.
 */
@Composable
private fun navLabel(tab: SettingsTab): String = stringResource(
    when (tab) {
        SettingsTab.AI -> Res.string.shtail_nav_ai
        SettingsTab.Appearance -> Res.string.shtail_nav_appearance
        SettingsTab.Terminal -> Res.string.shtail_nav_terminal
        SettingsTab.Sync -> Res.string.shtail_nav_sync
        SettingsTab.Security -> Res.string.shtail_nav_security
        SettingsTab.Trash -> Res.string.shtail_nav_trash
        SettingsTab.Keyboard -> Res.string.shtail_nav_keyboard
        SettingsTab.About -> Res.string.shtail_nav_about
    },
)

/**
 * About maps to an empty string, which is never displayed because the header bar is hidden for
 * About.
 */
@Composable
private fun headerSubtitle(tab: SettingsTab): String = when (tab) {
    SettingsTab.AI -> stringResource(Res.string.settings_ai_live_subtitle)
    SettingsTab.Appearance -> stringResource(Res.string.appearance_subtitle)
    SettingsTab.Terminal -> stringResource(Res.string.settings_terminal_subtitle)
    SettingsTab.Sync -> stringResource(Res.string.settings_sync_subtitle)
    SettingsTab.Security -> stringResource(Res.string.settings_security_subtitle)
    SettingsTab.Trash -> stringResource(Res.string.settings_trash_subtitle)
    SettingsTab.Keyboard -> stringResource(Res.string.settings_keyboard_subtitle)
    SettingsTab.About -> ""
}
