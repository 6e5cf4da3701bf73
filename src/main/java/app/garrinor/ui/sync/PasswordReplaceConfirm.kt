/*
 * Warns that confirming will replace the sync password for an account, and offers cancel and
 * confirm buttons that call the coordinator directly. The dialog shows the same content on a
 * scrim. It hands the scrim a callback that cancels the pending replace before running the
 * caller's onDismiss. The card swallows taps made on it, so only taps outside the card reach that
 * dismissal.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_password_replace_body
import app.garrinor.ui.generated.resources.sync_password_replace_cancel
import app.garrinor.ui.generated.resources.sync_password_replace_confirm
import app.garrinor.ui.generated.resources.sync_password_replace_title
import app.garrinor.ui.generated.resources.sync_setup_title
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

// Leaf composable: the password-replace warning plus the two calls to action
// (cancel / confirm replace).
@Composable
internal fun PasswordReplaceConfirm(sync: SyncCoordinator, accountId: String) {
    // accountId is the format argument of the body string, so the warning names the account it
    // affects.
    SyncStatusNotice(
        icon = "warning",
        color = Garrinor.colors.amber,
        title = stringResource(Res.string.sync_password_replace_title),
        body = stringResource(Res.string.sync_password_replace_body, accountId),
    )
    // Top alignment lines up the buttons' top edges even if one label wraps taller than the other.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Keying remember on sync keeps one lambda instance across recompositions until a
        // different coordinator is passed, so the button's onClick stays stable.
        GhostButton(
            text = stringResource(Res.string.sync_password_replace_cancel),
            onClick = remember(sync) { { sync.cancelPasswordReplace() } },
            textColor = Garrinor.colors.dim,
        )
        // Confirm uses the amber warning colour with a translucent amber border, matching the
        // notice above it.
        GhostButton(
            text = stringResource(Res.string.sync_password_replace_confirm),
            onClick = remember(sync) { { sync.confirmPasswordReplace() } },
            icon = "cloud_sync",
            textColor = Garrinor.colors.amber,
            borderColor = Garrinor.colors.amber.copy(alpha = 0.4f),
        )
    }
}

/** Cancels the pending replace and then calls [onDismiss]. */
fun dismissPasswordReplace(sync: SyncCoordinator, onDismiss: () -> Unit): () -> Unit =
    { sync.cancelPasswordReplace(); onDismiss() }

/**
 * Standalone modal wrapping the [PasswordReplaceConfirm] warning. Dismissing
 * the backdrop cancels the replace.
 */
@Composable
fun PasswordReplaceConfirmDialog(sync: SyncCoordinator, accountId: String, onDismiss: () -> Unit) {
    // This source is remembered across recompositions for the card's consuming clickable, where a
    // null indication means taps on the card show no ripple.
    val inner = remember { MutableInteractionSource() }
    // dismissPasswordReplace builds a fresh lambda on each recomposition, and calling it cancels
    // the pending replace before calling onDismiss.
    ModalScrim(dismissPasswordReplace(sync, onDismiss), Garrinor.colors.modalScrim) {
        // Modifier order matters here. The first 20dp padding is margin outside the clipped card,
        // clip, background and border then draw the card, and the last 26dp padding spaces the
        // content inside it.
        Column(
            modifier = Modifier
                .widthIn(max = 440.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                // Stops the tap from bubbling up and dismissing the backdrop.
                .clickable(interactionSource = inner, indication = null) { /* consume */ }
                .padding(26.dp),
        ) {
            // The heading reuses the sync setup title, while the replace title appears in the
            // notice below.
            Txt(
                stringResource(Res.string.sync_setup_title),
                Modifier.padding(bottom = 16.dp),
                color = Garrinor.colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (-0.2).sp,
            )
            // The inline warning and buttons are reused unchanged, so their clicks go straight to
            // the coordinator.
            PasswordReplaceConfirm(sync = sync, accountId = accountId)
        }
    }
}
