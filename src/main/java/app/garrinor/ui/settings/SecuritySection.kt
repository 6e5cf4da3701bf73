/*
 * Builds the Security settings page from a vault controller that may be absent and a sync flag.
 * The password-change and backup rows only call back to the host through the on* lambdas. The
 * biometric switch is the one control that acts here, launching toggleBiometric in the
 * composition's scope. Two counters drive reloads: the host's reloadTick re-reads the last
 * password change and the event list, and the local biometricTick re-reads the event list and the
 * biometric flag after a toggle. The master password and biometric rows appear only with a
 * controller, and the account password row only with sync on.
 */
package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.SecurityEventType
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_backup_desc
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
import app.garrinor.ui.generated.resources.settings_security_biometric
import app.garrinor.ui.generated.resources.settings_security_biometric_desc
import app.garrinor.ui.generated.resources.settings_security_master_password
import app.garrinor.ui.generated.resources.settings_security_master_password_desc
import app.garrinor.ui.generated.resources.settings_security_no_events
import app.garrinor.ui.generated.resources.settings_security_pw_changed_days
import app.garrinor.ui.generated.resources.settings_security_pw_changed_today
import app.garrinor.ui.generated.resources.settings_security_pw_changed_yesterday
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.VaultGateController
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The Security section: master and (with sync on) account password, biometric unlock, backup
 * export and import, and the last security events, re-read whenever [reloadTick] changes.
 */
@Composable
internal fun SecuritySection(
    state: DesktopDesignState,
    controller: VaultGateController?,
    reloadTick: Int,
    syncOn: Boolean,
    onChangePassword: () -> Unit,
    onChangeAccountPassword: () -> Unit,
    onChanged: () -> Unit,
    onExport: () -> Unit,
    onImport: () -> Unit,
) {
    // The scope is tied to the composition, so a biometric toggle that is still running is
    // cancelled when the section leaves the screen.
    val scope = rememberCoroutineScope()
    // This counter is bumped after each biometric toggle, which forces the remembered lookups
    // keyed on it to run again.
    var biometricTick by remember { mutableStateOf(0) }
    // This value is keyed on controller and reloadTick only, so a biometric toggle does not
    // re-read it.
    val lastChange = remember(controller, reloadTick) { loadLastPasswordChange(controller) }
    // The event list is also keyed on biometricTick, so the enable or disable event appears right
    // after a toggle.
    val events = remember(controller, reloadTick, biometricTick) { loadSecurityEvents(controller) }

    if (controller != null) {
        ActionRow(
            stringResource(Res.string.settings_security_master_password),
            listOfNotNull(stringResource(Res.string.settings_security_master_password_desc), lastChangeText(lastChange)).joinToString(" · "),
            stringResource(Res.string.settings_change),
            onChangePassword,
        )
    }
    if (syncOn) {
        ActionRow(
            stringResource(Res.string.settings_security_account_password),
            stringResource(Res.string.settings_security_account_password_desc),
            stringResource(Res.string.settings_change),
            onChangeAccountPassword,
        )
    }
    if (controller != null) {
        // The prompt is built from localized strings on each composition.
        val prompt = BiometricPrompt(stringResource(Res.string.settings_security_biometric), stringResource(Res.string.settings_cancel))
        // This reads controller.biometricEnabled only when the controller or biometricTick
        // changes. A change made elsewhere shows only after the next tick or with a new
        // controller.
        val enabled = remember(controller, biometricTick) { controller.biometricEnabled }
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Txt(stringResource(Res.string.settings_security_biometric), color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Txt(stringResource(Res.string.settings_security_biometric_desc), Modifier.padding(top = 2.dp), Garrinor.colors.faint, 11.5.sp)
            }
            // The trailing lambda handed to toggleBiometric bumps biometricTick, which refreshes
            // enabled and the events, and then tells the host through onChanged.
            Toggle(enabled, { scope.launch { toggleBiometric(controller, prompt, prompt) { biometricTick++; onChanged() } } })
        }
    }
    HLine(modifier = Modifier.padding(vertical = 8.dp))
    // Passing null as the action draws no button, so the empty lambda is never invoked. The export
    // and import buttons follow in their own row.
    ActionRow(stringResource(Res.string.settings_backup_title), stringResource(Res.string.settings_backup_desc), null, {})
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        GhostButton(stringResource(Res.string.settings_backup_export), onClick = onExport, icon = "download")
        GhostButton(stringResource(Res.string.settings_backup_import), onClick = onImport, icon = "upload")
    }
    SectionLabel(stringResource(Res.string.settings_recent_security_events))
    // An empty list shows a placeholder, and the forEach below then draws nothing.
    if (events.isEmpty()) {
        Txt(stringResource(Res.string.settings_security_no_events), color = Garrinor.colors.faint, fontSize = 12.sp)
    }
    events.forEach { e ->
        val label = eventLabel(e.type)
        Txt(
            listOfNotNull(label, e.detail, e.at.take(16).replace('T', ' ')).joinToString(" · "),
            Modifier.padding(vertical = 3.dp), Garrinor.colors.dim, 12.sp,
        )
    }
}

/**
 * Draws a title and subtitle pair that takes the free width, with an optional ghost button at the
 * right end.
 */
@Composable
private fun ActionRow(title: String, sub: String, action: String?, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Txt(sub, Modifier.padding(top = 2.dp), Garrinor.colors.faint, 11.5.sp, lineHeight = 16.sp)
        }
        if (action != null) GhostButton(action, onClick = onAction)
    }
}

/** "Changed today / yesterday / N days ago" for an ISO instant; null when unknown. */
@Composable
private fun lastChangeText(at: String?): String? {
    // Null input, or input that Instant.parse rejects (runCatching catches the exception), returns
    // null, so the caller leaves out the age text.
    val instant = at?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
    // toDays truncates, so 30 hours gives 1 and 50 hours gives 2. An instant in the future gives a
    // negative count, which falls into the today case.
    val days = Duration.between(instant, Instant.now()).toDays()
    return when {
        // Less than one full day counts as today and a count of exactly 1 as yesterday. Two or
        // more uses the count itself, for example 9 for nine days.
        days < 1 -> stringResource(Res.string.settings_security_pw_changed_today, days)
        days < 2 -> stringResource(Res.string.settings_security_pw_changed_yesterday, days)
        else -> stringResource(Res.string.settings_security_pw_changed_days, days)
    }
}

/**
 * Maps each event type to its localized label. There is no else branch, so a new SecurityEventType
 * case must be mapped here before the code compiles.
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
