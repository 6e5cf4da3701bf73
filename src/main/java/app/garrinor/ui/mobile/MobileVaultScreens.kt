/*
 * Draws the phone vault gate screens: creating a vault, pairing with an existing account,
 * unlocking, the unreadable-vault notice, choosing a reset scope and offering biometric unlock.
 * Each screen keeps what is typed in remembered state and reports outcomes only through its
 * callbacks. Passwords leave as new CharArray copies of the typed String. GateColumn gives every
 * screen the same brand plate, glyph, title and subtitle. LinkText draws the secondary actions,
 * and gateErrorText turns a VaultGateError into a localized message. MobileCreateScreen hands its
 * whole body to MobilePairingForm while pairing is chosen, and that form calls the SyncCoordinator
 * itself instead of a callback.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.BrandPlate
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_corrupted_subtitle
import app.garrinor.ui.generated.resources.shell_corrupted_title
import app.garrinor.ui.generated.resources.shell_create_subtitle
import app.garrinor.ui.generated.resources.shell_create_title
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_footer_never_leaves
import app.garrinor.ui.generated.resources.shell_forgot_password
import app.garrinor.ui.generated.resources.shell_master_password
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_pairing_link
import app.garrinor.ui.generated.resources.shell_password_blank
import app.garrinor.ui.generated.resources.shell_repeat_password
import app.garrinor.ui.generated.resources.shell_reset_garrinor
import app.garrinor.ui.generated.resources.shell_reset_permanently
import app.garrinor.ui.generated.resources.shell_reset_scope_all_subtitle
import app.garrinor.ui.generated.resources.shell_reset_scope_all_title
import app.garrinor.ui.generated.resources.shell_reset_scope_secrets_subtitle
import app.garrinor.ui.generated.resources.shell_reset_scope_secrets_title
import app.garrinor.ui.generated.resources.shell_reset_subtitle
import app.garrinor.ui.generated.resources.shell_unlock
import app.garrinor.ui.generated.resources.shell_unlock_subtitle_mobile
import app.garrinor.ui.generated.resources.shell_use_biometrics
import app.garrinor.ui.generated.resources.sync_field_master_password
import app.garrinor.ui.generated.resources.sync_field_pairing_code
import app.garrinor.ui.generated.resources.sync_field_server_url
import app.garrinor.ui.generated.resources.sync_placeholder_pairing_code
import app.garrinor.ui.generated.resources.sync_placeholder_server_url
import app.garrinor.ui.generated.resources.vault_biometric_enable
import app.garrinor.ui.generated.resources.vault_biometric_offer_subtitle
import app.garrinor.ui.generated.resources.vault_biometric_offer_title
import app.garrinor.ui.generated.resources.vtail_error_biometric_failed
import app.garrinor.ui.generated.resources.vtail_error_biometric_locked_out
import app.garrinor.ui.generated.resources.vtail_error_biometric_reset
import app.garrinor.ui.generated.resources.vtail_error_biometric_unsupported
import app.garrinor.ui.generated.resources.vtail_error_password_mismatch
import app.garrinor.ui.generated.resources.vtail_error_password_too_short
import app.garrinor.ui.generated.resources.vtail_error_wrong_password
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.sync.syncFailureText
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.ResetScope
import app.garrinor.ui.vault.VaultGateError
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * First start: choose the master password (typed twice, no-recovery acknowledged) and create the
 * vault with [onCreate]; with [sync] the device may instead join an account by a pairing code
 * shown on another device, then [onPairingComplete].
 */
@Composable
fun MobileCreateScreen(
    error: VaultGateError?,
    onCreate: (CharArray) -> Unit,
    sync: SyncCoordinator?,
    onPairingComplete: () -> Unit,
) {
    // The pairing check comes before the create form's remember calls. While pairing, those calls
    // are skipped, so the typed passwords and acknowledgement are discarded and start empty when
    // the user comes back.
    var pairing by remember { mutableStateOf(false) }
    // Pairing needs sync. If sync turns null while pairing is still true, the create form shows
    // again.
    if (pairing && sync != null) {
        MobilePairingForm(sync, onPairingComplete) { pairing = false }
        return
    }
    var password by remember { mutableStateOf("") }
    var repeat by remember { mutableStateOf("") }
    var acknowledged by remember { mutableStateOf(false) }
    var mismatch by remember { mutableStateOf(false) }
    // Every submit recomputes mismatch, so the message appears or clears on each press. Creation
    // also needs the acknowledgement; without it, submit only updates mismatch. Two empty fields
    // match and go to onCreate as an empty array.
    val submit = {
        mismatch = password != repeat
        if (!mismatch && acknowledged) onCreate(password.toCharArray())
    }
    GateColumn("lock", stringResource(Res.string.shell_create_title), stringResource(Res.string.shell_create_subtitle)) {
        MobileFormField(stringResource(Res.string.shell_master_password)) {
            MobileFormInput(password, { password = it }, imeAction = ImeAction.Next, secure = true)
        }
        Spacer(Modifier.height(12.dp))
        MobileFormField(stringResource(Res.string.shell_repeat_password)) {
            MobileFormInput(repeat, { repeat = it }, imeAction = ImeAction.Done, onSubmit = submit, secure = true)
        }
        // A local mismatch takes precedence over the caller's error, and both show in the same
        // spot below the fields.
        val problem = if (mismatch) stringResource(Res.string.vtail_error_password_mismatch) else error?.let { gateErrorText(it) }
        problem?.let { Txt(it, Modifier.padding(top = 8.dp), Garrinor.colors.sunset, 12.sp) }
        Row(
            Modifier.fillMaxWidth().padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Txt(stringResource(Res.string.shell_no_recovery_ack), Modifier.weight(1f), Garrinor.colors.dim, 12.5.sp, lineHeight = 17.sp)
            // Each tap flips the acknowledgement. The text beside the toggle is also its content
            // description.
            Toggle(acknowledged, { acknowledged = !acknowledged }, contentDescription = stringResource(Res.string.shell_no_recovery_ack))
        }
        // The button and the keyboard's Done action share the same submit, so both apply the same
        // match and acknowledgement rules.
        MobileSheetButton(
            stringResource(Res.string.shell_create_vault), submit,
            Modifier.fillMaxWidth().testTag("form.createVault"), glyph = "lock",
        )
        if (sync != null) {
            // The pairing link appears only when a sync coordinator is given.
            LinkText(stringResource(Res.string.shell_pairing_link)) { pairing = true }
        }
        Txt(stringResource(Res.string.shell_footer_never_leaves), Modifier.fillMaxWidth().padding(top = 22.dp), Garrinor.colors.faint, 11.sp, textAlign = TextAlign.Center)
    }
}

/** Joining an account from a pairing code; [onBack] returns to creating a vault. */
@Composable
private fun MobilePairingForm(sync: SyncCoordinator, onPaired: () -> Unit, onBack: () -> Unit) {
    // The scope is tied to this form, so a pairing call still running is cancelled if the form
    // leaves composition, for example after Cancel.
    val scope = rememberCoroutineScope()
    val status by sync.status.collectAsState()
    var server by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Busy is read from the coordinator's shared status, which blocks a second submit while a
    // pairing runs. An empty password also blocks submit, but an empty server or code is passed on
    // as typed.
    val busy = status == SyncStatus.Busy
    val submit = {
        if (!busy && password.isNotEmpty()) {
            // onPaired runs only when pairWithCode returns true. On false the form stays as it is,
            // with the typed values kept.
            scope.launch { if (sync.pairWithCode(server, code, password.toCharArray())) onPaired() }
        }
    }
    // The empty subtitle makes GateColumn leave out the subtitle line.
    GateColumn("devices", stringResource(Res.string.shell_pairing_link), "") {
        MobileFormField(stringResource(Res.string.sync_field_server_url)) {
            MobileFormInput(server, { server = it }, stringResource(Res.string.sync_placeholder_server_url), imeAction = ImeAction.Next)
        }
        Spacer(Modifier.height(12.dp))
        MobileFormField(stringResource(Res.string.sync_field_pairing_code)) {
            MobileFormInput(code, { code = it }, stringResource(Res.string.sync_placeholder_pairing_code), imeAction = ImeAction.Next)
        }
        Spacer(Modifier.height(12.dp))
        MobileFormField(stringResource(Res.string.sync_field_master_password)) {
            MobileFormInput(password, { password = it }, imeAction = ImeAction.Done, onSubmit = submit, secure = true)
        }
        (status as? SyncStatus.Failed)?.let { Txt(syncFailureText(it), Modifier.padding(top = 8.dp), Garrinor.colors.sunset, 12.sp) }
        Spacer(Modifier.height(16.dp))
        // Connect and the Done key both go through submit, so the busy and empty-password checks
        // cover both.
        MobileSheetButton(stringResource(Res.string.shell_connect), submit, Modifier.fillMaxWidth(), glyph = "link")
        // Cancel only sets pairing back to false in MobileCreateScreen. The server, code and
        // password typed here are lost with this composable's state.
        LinkText(stringResource(Res.string.shell_cancel), onBack)
    }
}

/** Unlock with the master password, or biometrics when [canBio]; [onForgot] leads to the reset. */
@Composable
fun MobileUnlockScreen(
    error: VaultGateError?,
    canBio: Boolean,
    onUnlock: (CharArray) -> Unit,
    onBio: () -> Unit,
    onForgot: () -> Unit,
) {
    var password by remember { mutableStateOf("") }
    // An empty password does nothing. The field keeps its text after a submit, whatever onUnlock
    // does with it.
    val submit = { if (password.isNotEmpty()) onUnlock(password.toCharArray()) }
    GateColumn("lock", stringResource(Res.string.shell_unlock), stringResource(Res.string.shell_unlock_subtitle_mobile)) {
        MobileFormField(stringResource(Res.string.shell_master_password)) {
            MobileFormInput(password, { password = it }, imeAction = ImeAction.Done, onSubmit = submit, secure = true)
        }
        // The error comes from the caller and stays shown until the caller changes it. Typing does
        // not clear it.
        error?.let { Txt(gateErrorText(it), Modifier.padding(top = 8.dp), Garrinor.colors.sunset, 12.sp) }
        Spacer(Modifier.height(16.dp))
        MobileSheetButton(stringResource(Res.string.shell_unlock), submit, Modifier.fillMaxWidth().testTag("form.unlock"), glyph = "lock_open")
        // The biometrics button appears only when canBio is true. It calls onBio directly, with no
        // password involved.
        if (canBio) {
            Spacer(Modifier.height(10.dp))
            MobileSheetButton(stringResource(Res.string.shell_use_biometrics), onBio, Modifier.fillMaxWidth(), glyph = "fingerprint", primary = false)
        }
        // The forgot link shows under every unlock attempt, whether or not biometrics are offered.
        LinkText(stringResource(Res.string.shell_forgot_password), onForgot)
    }
}

/** The vault file can't be read; [onReset] leads to the reset. */
@Composable
fun MobileCorruptedScreen(onReset: () -> Unit) {
    // Offers a single destructive reset action. The glyph takes the sunset accent to mark the
    // state as a failure.
    GateColumn("error", stringResource(Res.string.shell_corrupted_title), stringResource(Res.string.shell_corrupted_subtitle), Garrinor.colors.sunset) {
        MobileSheetButton(stringResource(Res.string.shell_reset_garrinor), onReset, Modifier.fillMaxWidth(), glyph = "restart_alt", primary = false, destructive = true)
    }
}

/** Erases the vault only or everything ([onConfirm] with the chosen scope). */
@Composable
fun MobileResetScreen(onConfirm: (ResetScope) -> Unit, onCancel: () -> Unit) {
    // Starts on SecretsOnly, so Everything must be picked explicitly. The choice is kept only
    // while this screen stays in composition.
    var scope by remember { mutableStateOf(ResetScope.SecretsOnly) }
    GateColumn("restart_alt", stringResource(Res.string.shell_reset_garrinor), stringResource(Res.string.shell_reset_subtitle), Garrinor.colors.sunset) {
        ScopeOption(stringResource(Res.string.shell_reset_scope_secrets_title), stringResource(Res.string.shell_reset_scope_secrets_subtitle), scope == ResetScope.SecretsOnly) {
            scope = ResetScope.SecretsOnly
        }
        Spacer(Modifier.height(10.dp))
        ScopeOption(stringResource(Res.string.shell_reset_scope_all_title), stringResource(Res.string.shell_reset_scope_all_subtitle), scope == ResetScope.Everything) {
            scope = ResetScope.Everything
        }
        Spacer(Modifier.height(18.dp))
        // onConfirm gets whichever scope is selected at the moment of the tap.
        MobileSheetButton(stringResource(Res.string.shell_reset_permanently), { onConfirm(scope) }, Modifier.fillMaxWidth().testTag("form.reset"), primary = false, destructive = true)
        LinkText(stringResource(Res.string.shell_cancel), onCancel)
    }
}

/** After creating: offer biometric unlock ([onEnable]) or skip it; [inFlight] while enrolling. */
@Composable
fun MobileBiometricOfferScreen(inFlight: Boolean, onEnable: () -> Unit, onSkip: () -> Unit) {
    GateColumn("fingerprint", stringResource(Res.string.vault_biometric_offer_title), stringResource(Res.string.vault_biometric_offer_subtitle)) {
        // Taps are ignored while inFlight is true, so a second enrolment cannot start from this
        // button.
        MobileSheetButton(stringResource(Res.string.vault_biometric_enable), { if (!inFlight) onEnable() }, Modifier.fillMaxWidth(), glyph = "fingerprint")
        // Skipping is always allowed, including while an enrolment is in flight.
        LinkText(stringResource(Res.string.shell_not_now), onSkip)
    }
}

/**
 * Frames every gate screen. imePadding comes before verticalScroll, so the keyboard shrinks the
 * scrollable area and lower fields can still be scrolled into view. A centred brand plate, glyph,
 * title and optional subtitle sit above the content.
 */
@Composable
private fun GateColumn(
    glyph: String,
    title: String,
    subtitle: String,
    accent: Color = Garrinor.colors.cyan,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        Modifier.fillMaxSize().background(Garrinor.colors.bg).imePadding().verticalScroll(rememberScrollState())
            .padding(horizontal = 26.dp, vertical = 40.dp),
    ) {
        BrandPlate(64.dp, 16.dp, Modifier.align(Alignment.CenterHorizontally))
        Sym(glyph, 22.sp, accent, Modifier.align(Alignment.CenterHorizontally).padding(top = 18.dp))
        Txt(title, Modifier.fillMaxWidth().padding(top = 8.dp), Garrinor.colors.text, 22.sp, FontWeight.Bold, textAlign = TextAlign.Center)
        // An empty subtitle leaves out both the line and its top padding.
        if (subtitle.isNotEmpty()) {
            Txt(subtitle, Modifier.fillMaxWidth().padding(top = 6.dp), Garrinor.colors.dim, 13.sp, lineHeight = 18.sp, textAlign = TextAlign.Center)
        }
        // A fixed 26dp gap separates the heading from the screen's own content, whether or not a
        // subtitle was drawn.
        Spacer(Modifier.height(26.dp))
        content()
    }
}

/**
 * Centres itself with ColumnScope.align, so it can only be called inside a column, such as the
 * content of GateColumn.
 */
@Composable
private fun ColumnScope.LinkText(label: String, onClick: () -> Unit) {
    Txt(
        label,
        Modifier.align(Alignment.CenterHorizontally).padding(top = 14.dp).clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(8.dp),
        Garrinor.colors.cyanBright, 13.5.sp, FontWeight.Medium,
    )
}

/**
 * Draws one radio-style card. When selected it shows the checked glyph, the cyan10 fill and a cyan
 * border; otherwise the unchecked glyph, the card fill and a cyan08 border. The selection itself
 * is held by the caller.
 */
@Composable
private fun ScopeOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        Modifier.fillMaxWidth().clip(shape).background(if (selected) Garrinor.colors.cyan10 else Garrinor.colors.card)
            .border(1.dp, if (selected) Garrinor.colors.cyan else Garrinor.colors.cyan08, shape)
            .clickable(onClick = onClick).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Sym(if (selected) "radio_button_checked" else "radio_button_unchecked", 18.sp, if (selected) Garrinor.colors.cyan else Garrinor.colors.faint)
        Column {
            Txt(title, color = Garrinor.colors.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Txt(subtitle, Modifier.padding(top = 3.dp), Garrinor.colors.dim, 12.sp, lineHeight = 16.sp)
        }
    }
}

/**
 * Marked composable because stringResource must run in composition. The when is an expression, so
 * it must cover every VaultGateError, and a new error kind needs a text here.
 */
@Composable
private fun gateErrorText(error: VaultGateError): String = stringResource(
    when (error) {
        VaultGateError.WrongPassword -> Res.string.vtail_error_wrong_password
        VaultGateError.PasswordTooShort -> Res.string.vtail_error_password_too_short
        VaultGateError.PasswordBlank -> Res.string.shell_password_blank
        VaultGateError.BiometricFailed -> Res.string.vtail_error_biometric_failed
        VaultGateError.BiometricLockedOut -> Res.string.vtail_error_biometric_locked_out
        VaultGateError.BiometricReset -> Res.string.vtail_error_biometric_reset
        VaultGateError.BiometricUnsupported -> Res.string.vtail_error_biometric_unsupported
    },
)
