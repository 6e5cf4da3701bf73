/*
 * Builds modal dialogs in layers. DialogSurface places a bounded, bordered column on a scrim.
 * DialogCard fills that column with a title, an optional body and a right-aligned button row. The
 * two public dialogs only choose the buttons. Neither public dialog removes itself, so the caller
 * must drop it from composition after a callback fires.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.theme.Garrinor

/**
 * Asks before a destructive step: [title], [body], Cancel and a sunset [confirmLabel] button.
 * Confirm calls only [onConfirm]; the caller closes the dialog. Other revisions pass [message]
 * and [actionLabel].
 */
@Composable
fun ConfirmActionDialog(
    title: String,
    body: String = "",
    confirmLabel: String = "",
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String = body,
    actionLabel: String = confirmLabel,
) {
    // What is shown are the resolved message and actionLabel; body and confirmLabel only feed
    // their defaults.
    DialogCard(title, message, onDismiss) {
        CancelButton(stringResource(Res.string.shell_cancel), onDismiss)
        GhostButton(
            actionLabel, onConfirm, Modifier.padding(start = 8.dp),
            color = Garrinor.colors.sunset, border = Garrinor.colors.sunset.copy(alpha = 0.4f),
        )
    }
}

/**
 * Tells the user something with a single acknowledge button [dismiss] that calls [onDismiss].
 * Other revisions pass [message], [dismissLabel]/[confirmText]/[acknowledge] and
 * [onConfirm]/[onAcknowledge].
 */
@Composable
fun NoticeDialog(
    title: String,
    body: String = "",
    dismiss: String = "",
    onDismiss: () -> Unit = {},
    message: String = body,
    dismissLabel: String = dismiss,
    confirmText: String = dismissLabel,
    acknowledge: String = confirmText,
    onConfirm: () -> Unit = onDismiss,
    onAcknowledge: () -> Unit = onConfirm,
) {
    // Both the surface's dismissal and the button call onAcknowledge, the end of the chain
    // onDismiss → onConfirm → onAcknowledge. One callback therefore handles every way out.
    DialogCard(title, message, onAcknowledge) {
        PrimaryButton(acknowledge, onAcknowledge)
    }
}

/** The shared dialog card over a [ModalScrim]: title, body text, then the right-aligned [buttons]. */
@Composable
internal fun DialogCard(
    title: String,
    body: String,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    DialogSurface(onDismiss) {
        Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // An empty body draws nothing, so its 8 dp gap disappears as well and the buttons follow
        // the title directly.
        if (body.isNotEmpty()) {
            Txt(body, Modifier.padding(top = 8.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp)
        }
        // Arrangement.End adds no spacing, so callers set their own gaps between buttons; the
        // confirm dialog does this with start padding.
        Row(
            Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) { buttons() }
    }
}

/** A centred rounded panel on a [ModalScrim]; clicks on it stay inside, Escape calls [onDismiss]. */
@Composable
internal fun DialogSurface(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    ModalScrim(onDismiss) {
        // The outer 24 dp padding comes before widthIn, so it acts as a margin outside the panel,
        // and the panel itself is at most 440 dp wide. The 20 dp padding after the border spaces
        // the content inside the frame.
        Column(
            Modifier
                .padding(24.dp)
                .widthIn(max = 440.dp)
                .clip(shape)
                .consumeClicks()
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.lineStrong, shape)
                .padding(20.dp),
            content = content,
        )
    }
}
