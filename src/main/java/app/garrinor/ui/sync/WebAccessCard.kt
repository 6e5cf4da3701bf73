/*
 * Compose card that shows whether the connected sync server has a web access password and lets the
 * user set, change or remove it. WebAccessCard holds all of the state: the lookup result, edit
 * mode, form, busy flag, last change result and confirmation flag. It hands that state to private
 * header, link, field, message and action composables, which render it and report clicks back. A
 * LaunchedEffect keyed on the coordinator and a refresh counter asks whether a password exists,
 * and every successful set or remove bumps the counter so the lookup runs again. Removal always
 * goes through a confirmation dialog, and accountPageUrl is a pure helper that builds the account
 * link from the saved server URL.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.web_access_cancel
import app.garrinor.ui.generated.resources.web_access_change
import app.garrinor.ui.generated.resources.web_access_checking
import app.garrinor.ui.generated.resources.web_access_desc
import app.garrinor.ui.generated.resources.web_access_field_new
import app.garrinor.ui.generated.resources.web_access_field_repeat
import app.garrinor.ui.generated.resources.web_access_mismatch
import app.garrinor.ui.generated.resources.web_access_not_connected
import app.garrinor.ui.generated.resources.web_access_open
import app.garrinor.ui.generated.resources.web_access_remove
import app.garrinor.ui.generated.resources.web_access_remove_body
import app.garrinor.ui.generated.resources.web_access_remove_title
import app.garrinor.ui.generated.resources.web_access_save
import app.garrinor.ui.generated.resources.web_access_set
import app.garrinor.ui.generated.resources.web_access_state_off
import app.garrinor.ui.generated.resources.web_access_state_on
import app.garrinor.ui.generated.resources.web_access_state_unknown
import app.garrinor.ui.generated.resources.web_access_title
import app.garrinor.ui.generated.resources.web_access_too_long
import app.garrinor.ui.generated.resources.web_access_too_short
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The «Web access» card: shows whether a web access password is set on the
 * connected server and lets the user set, change or remove it.
 *
 * The typed password is turned into a [CharArray] and the form is cleared
 * before the change is launched.
 */
@Composable
public fun WebAccessCard(
    sync: SyncCoordinator,
    modifier: Modifier = Modifier,
) {
    // Coroutines started by submit and remove run in this scope, so they are cancelled when the
    // card leaves the composition.
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current

    // null while unknown; the header then shows the unknown state.
    var enabled by remember { mutableStateOf<Boolean?>(null) }
    // False while the existence check runs; the header then reads "checking"
    // and the action buttons stay hidden.
    var checked by remember { mutableStateOf(false) }
    // Used only as a LaunchedEffect key; incrementing it after a successful change restarts the
    // existence lookup.
    var refreshKey by remember { mutableStateOf(0) }
    // While true, the password fields and Save/Cancel are shown in place of the
    // Open/Set/Change/Remove row.
    var editing by remember { mutableStateOf(false) }
    var form by remember { mutableStateOf(WebPasswordForm()) }
    // True from the start of a set or remove until the coordinator returns; it disables the
    // buttons, makes the fields ignore typing and makes submit return early.
    var busy by remember { mutableStateOf(false) }
    // Outcome of the last set or remove; every edit, cancel or new action clears it so the form's
    // own validation messages show again.
    var result by remember { mutableStateOf<WebAccessChange?>(null) }
    // Shows the confirmation dialog; remove is only ever called from that dialog's confirm
    // handler.
    var confirmRemove by remember { mutableStateOf(false) }

    // Re-check whether a password is set whenever the coordinator changes or a
    // set/remove bumps the key.
    LaunchedEffect(sync, refreshKey) {
        // Reset on each restart so the header reads "checking" and the action row hides until the
        // new answer arrives; enabled keeps its previous value meanwhile.
        checked = false
        try {
            // If the call throws, enabled is not assigned and keeps its earlier value.
            enabled = sync.webAccessEnabled()
        } finally {
            // Runs also when the lookup fails or is cancelled.
            checked = true
        }
    }

    // The password is consumed (converted to a CharArray and the form cleared)
    // right here, in the action, and handed to SyncCoordinator.setWebPassword.
    fun submit() {
        // Read the form once so the validity check and the conversion below see the same value.
        val f = form
        // Guards against an invalid form and a second submission while one is running, even though
        // the Save button is also disabled in those cases.
        if (!f.canSubmit || busy) return
        busy = true
        result = null
        // The password is copied into a CharArray before the form is reset, so the coordinator
        // gets the characters while the fields are already empty.
        val chars = f.password.toCharArray()
        form = WebPasswordForm() // clear the typed fields
        scope.launch {
            val change = sync.setWebPassword(chars)
            busy = false
            result = change
            // On any other outcome editing stays on, so the emptied fields remain open below the
            // result message.
            if (change is WebAccessChange.Success) {
                editing = false
                refreshKey++
            }
        }
    }

    // Has no busy or validity guard of its own; the Remove button that leads to the dialog is
    // disabled while busy.
    fun remove() {
        busy = true
        result = null
        scope.launch {
            val change = sync.clearWebPassword()
            busy = false
            result = change
            if (change is WebAccessChange.Success) {
                editing = false
                refreshKey++
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(9.dp))
            .padding(14.dp),
    ) {
        // Passes the raw lookup state; the header decides between checking, on, off and unknown.
        WebAccessHeader(enabled, checked)

        // Link to the account page on the connected server, derived from the
        // saved server URL.
        val accountPage = remember(sync, uriHandler) {
            // Recomputed only when sync or uriHandler change; yields the URL paired with its
            // opener, or null when there is no usable base URL, which hides both the link and the
            // Open button.
            accountPageUrl(sync.savedConfig?.serverUrl)?.let { url ->
                url to {
                    // runCatching swallows any failure from openUri, so a click that can't be
                    // handled never throws into the UI.
                    runCatching { uriHandler.openUri(url) }
                    // Makes the lambda's type () -> Unit instead of the Result returned by
                    // runCatching.
                    Unit
                }
            }
        }
        accountPage?.let { (url, open) ->
            WebAccessUrl(url, onOpen = open)
        }

        Txt(
            stringResource(Res.string.web_access_desc),
            modifier = Modifier.padding(top = 8.dp),
            color = Garrinor.colors.faint,
            fontSize = 11.5.sp,
            lineHeight = 16.sp,
        )

        // The password fields are composed only while editing.
        if (editing) {
            WebAccessFields(
                form = form,
                busy = busy,
                onChange = { form = it; result = null },
            )
        }

        // Rendered outside edit mode too, so the result of a failed remove stays visible after the
        // dialog closes.
        WebAccessMessage(form = form, change = result)

        WebAccessActions(
            enabled = enabled,
            checked = checked,
            editing = editing,
            busy = busy,
            canSubmit = form.canSubmit,
            onOpen = accountPage?.second,
            onSubmit = ::submit,
            onEdit = { editing = true; result = null },
            onCancel = { editing = false; form = WebPasswordForm(); result = null },
            onRemove = { confirmRemove = true },
        )
    }

    // Composed outside the card's Column; confirming closes the dialog before starting the
    // removal.
    if (confirmRemove) {
        ConfirmActionDialog(
            title = stringResource(Res.string.web_access_remove_title),
            body = stringResource(Res.string.web_access_remove_body),
            confirmLabel = stringResource(Res.string.web_access_remove),
            onConfirm = {
                confirmRemove = false
                remove()
            },
            onDismiss = { confirmRemove = false },
        )
    }
}

@Composable
private fun WebAccessHeader(enabled: Boolean?, checked: Boolean) {
    // checked is tested first, so the header reads "checking" during a lookup whatever enabled
    // holds; after the lookup a null enabled shows the unknown text in amber.
    val (status, statusColor) = when {
        !checked -> stringResource(Res.string.web_access_checking) to Garrinor.colors.faint
        enabled == true -> stringResource(Res.string.web_access_state_on) to Garrinor.colors.moss
        enabled == false -> stringResource(Res.string.web_access_state_off) to Garrinor.colors.faint
        else -> stringResource(Res.string.web_access_state_unknown) to Garrinor.colors.amber
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym("public", 20.sp, Garrinor.colors.cyanBright)
        Txt(
            stringResource(Res.string.web_access_title),
            modifier = Modifier.weight(1f),
            color = Garrinor.colors.text,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        Txt(status, color = statusColor, fontSize = 11.5.sp)
    }
}

/**
 * The account page URL for the given server: the trimmed server URL without
 * trailing slashes, extended by `/account`. Null for a missing or blank base.
 */
public fun accountPageUrl(serverUrl: String?): String? {
    val base = serverUrl?.trim()?.trimEnd('/') ?: return null
    return if (base.isEmpty()) null else "$base/account"
}

@Composable
private fun WebAccessUrl(
    url: String,
    onOpen: () -> Unit,
) {
    Txt(
        url,
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable(onClick = onOpen),
        color = Garrinor.colors.cyanBright,
        fontFamily = LocalFonts.current.mono,
        fontSize = 11.5.sp,
    )
}

@Composable
private fun WebAccessFields(
    form: WebPasswordForm,
    busy: Boolean,
    onChange: (WebPasswordForm) -> Unit,
) {
    // Each change replaces one field of a copied form; the callback is skipped while busy, so
    // typing can't alter the form during a request.
    SyncFormField(stringResource(Res.string.web_access_field_new)) {
        SyncTextField(
            value = form.password,
            hint = "••••••••",
            keyboardType = KeyboardType.Password,
            secret = true,
            leadingMark = "key",
            onChange = { if (!busy) onChange(form.copy(password = it)) },
        )
    }
    SyncFormField(stringResource(Res.string.web_access_field_repeat)) {
        SyncTextField(
            value = form.confirm,
            hint = "••••••••",
            keyboardType = KeyboardType.Password,
            secret = true,
            leadingMark = "key",
            onChange = { if (!busy) onChange(form.copy(confirm = it)) },
        )
    }
}

@Composable
private fun WebAccessMessage(form: WebPasswordForm, change: WebAccessChange?) {
    // A NotConnected or Failed result wins over validation; Success or no result falls through to
    // the form checks, taken in order (too short, too long, mismatch) so only the first match is
    // shown, and when nothing applies the function returns before drawing the row. The 8 and 256
    // are passed as format arguments to their strings.
    val message = when (change) {
        is WebAccessChange.NotConnected -> stringResource(Res.string.web_access_not_connected)
        is WebAccessChange.Failed -> syncFailureText(
            SyncStatus.Failed(change.reason, change.detail),
        )
        is WebAccessChange.Success, null -> when {
            form.tooShort -> stringResource(Res.string.web_access_too_short, 8)
            form.tooLong -> stringResource(Res.string.web_access_too_long, 256)
            form.mismatch -> stringResource(Res.string.web_access_mismatch)
            else -> null
        }
    } ?: return
    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym("error", 14.sp, Garrinor.colors.sunset)
        Txt(
            message,
            color = Garrinor.colors.sunset,
            fontSize = 11.5.sp,
            lineHeight = 15.sp,
        )
    }
}

@Composable
private fun WebAccessActions(
    enabled: Boolean?,
    checked: Boolean,
    editing: Boolean,
    busy: Boolean,
    canSubmit: Boolean,
    onOpen: (() -> Unit)?,
    onSubmit: () -> Unit,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onRemove: () -> Unit,
) {
    // Hide the action row while the existence check runs — these buttons
    // depend on [enabled], which is meaningless mid-lookup.
    if (!checked) return

    Row(
        modifier = Modifier.padding(top = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Edit mode offers Save and Cancel; otherwise the row offers Open (when there is a link),
        // Set or Change, and Remove.
        if (editing) {
            // Enabled only while the form can be submitted and no request is running.
            PrimaryButton(
                stringResource(Res.string.web_access_save),
                onClick = onSubmit,
                enabled = canSubmit && !busy,
                modifier = Modifier.testTag("form.save"),
            )
            GhostButton(
                stringResource(Res.string.web_access_cancel),
                onClick = onCancel,
                color = Garrinor.colors.dim,
            )
        } else {
            onOpen?.let {
                GhostButton(
                    stringResource(Res.string.web_access_open),
                    onClick = it,
                    leadingMark = "open_in_new",
                    color = Garrinor.colors.cyanBright,
                    borderColor = Garrinor.colors.cyanBright.copy(alpha = 0.4f),
                )
            }
            // Reads "Change" only when a password is known to be set; both the off and unknown
            // states read "Set".
            GhostButton(
                stringResource(
                    if (enabled == true) Res.string.web_access_change else Res.string.web_access_set
                ),
                onClick = onEdit,
                enabled = !busy,
                leadingMark = "key",
                modifier = Modifier.testTag("form.edit"),
            )
            // Remove appears only when the lookup reported a password, so in the unknown state
            // only Set is offered.
            if (enabled == true) {
                GhostButton(
                    stringResource(Res.string.web_access_remove),
                    onClick = onRemove,
                    enabled = !busy,
                    color = Garrinor.colors.sunset,
                    borderColor = Garrinor.colors.sunset.copy(alpha = 0.4f),
                )
            }
        }
    }
}
