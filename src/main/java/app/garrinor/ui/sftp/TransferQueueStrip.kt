package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.files.TransferEntry
import app.garrinor.ui.files.TransferStatus
import app.garrinor.ui.files.transferFailureText
import app.garrinor.ui.forward.humanRate
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_file_fallback
import app.garrinor.ui.generated.resources.ftail_transfer_counter
import app.garrinor.ui.generated.resources.sftp_meta_joined
import app.garrinor.ui.generated.resources.sftp_queue_done
import app.garrinor.ui.generated.resources.sftp_queue_progress
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Transfer-name column has a fixed width so the bars line up vertically. */
private val QUEUE_NAME_WIDTH = 180.dp

/** Cap on the trailing label (bytes + speed) to preserve space for the bar. */
private val QUEUE_TAIL_MAX_WIDTH = 220.dp

/**
 * Shows the **whole** transfer list with an individual progress bar and percentage
 * per row. Only rendered while there are entries; finished transfers stay visible
 * until dismissed.
 */
@Composable
internal fun TransferQueueStrip(
    queue: List<TransferEntry>,
    mono: FontFamily,
    onDismiss: (Long) -> Unit,
) {
    // An empty queue renders nothing, not even the divider line.
    if (queue.isEmpty()) return
    app.garrinor.ui.design.HLine()
    Column(
        Modifier
            .fillMaxWidth()
            .background(Garrinor.colors.surface)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // `key(id)` — a stable id per row so rows keep their state when the list changes
        queue.forEach { q ->
            key(q.id) { TransferQueueRow(q, mono, onDismiss) }
        }
    }
}

@Composable
private fun TransferQueueRow(
    q: TransferEntry,
    mono: FontFamily,
    onDismiss: (Long) -> Unit,
) {
    // These three flags are read from one status; a status that is none of Done, Failed or Active
    // gets the in-progress colours and still offers dismiss.
    val done = q.status == TransferStatus.Done
    val failed = q.status as? TransferStatus.Failed
    val active = q.status == TransferStatus.Active
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Direction + status glyph.
        val isUpload = q.direction == TransferDirection.Upload
        // Failure takes priority over direction, so a failed upload shows the error glyph, not the
        // upload one.
        val glyph = when {
            failed != null -> "error"
            isUpload -> "upload"
            else -> "download"
        }
        // Failed comes before done in every colour choice, so a row never shows the success colour
        // together with failure text.
        val glyphColor = when {
            failed != null -> Garrinor.colors.sunset
            done -> Garrinor.colors.moss
            else -> Garrinor.colors.teal
        }
        Sym(glyph, size = 15.sp, color = glyphColor)
        // Name (+ N/M for multi-file batches).
        val name = if (q.fileCount > 1) {
            stringResource(Res.string.ftail_transfer_counter, q.name, q.fileIndex, q.fileCount)
        } else q.name.ifBlank { stringResource(Res.string.ftail_file_fallback) }
        Txt(
            name,
            color = if (active) Garrinor.colors.textBright else Garrinor.colors.dim,
            size = 11.5.sp, mono = mono,
            modifier = Modifier.width(QUEUE_NAME_WIDTH),
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        // transferPercent may return null, so the bar and the tail text each handle a missing
        // percentage on their own.
        val pct = transferPercent(q.transferred, q.total)
        // Done always fills the bar, even when the percentage is unknown or below 100; an unknown
        // percentage otherwise draws an empty bar rather than a guess.
        val fraction = if (done) 1f else (pct ?: 0) / 100f
        val barColor = when {
            failed != null -> Garrinor.colors.sunset
            done -> Garrinor.colors.moss
            else -> Garrinor.colors.cyan
        }
        app.garrinor.ui.design.MeterBar(fraction, barColor, Modifier.weight(1f))
        // Trailing detail: percent + bytes + speed while flowing; a done/failed mark
        // otherwise.
        Txt(
            transferTailText(q),
            color = when {
                failed != null -> Garrinor.colors.sunset
                done -> Garrinor.colors.moss
                else -> Garrinor.colors.dim
            },
            size = 11.sp, mono = mono,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.widthIn(max = QUEUE_TAIL_MAX_WIDTH),
        )
        // Actions: close (dismiss) for any transfer that isn't active, a spacer while active.
        if (!active) {
            // Dismiss passes the entry id, so the caller removes that row by id.
            IconBtn(
                glyph = "close",
                tooltip = stringResource(Res.string.shell_tip_close),
                size = 22, iconSize = 14.sp,
                onClick = { onDismiss(q.id) },
            )
        } else {
            // Same size as the close button, so the tail text and bar keep their width when a row
            // turns active or inactive.
            Box(Modifier.size(22.dp))
        }
    }
}

/** The trailing detail text for a queue row's progress bar. */
@Composable
private fun transferTailText(q: TransferEntry): String {
    // Done returns its label here only when the status is not Failed; a Failed status falls
    // through to the failure text below.
    q.status as? TransferStatus.Failed ?: run {
        if (q.status == TransferStatus.Done) return stringResource(Res.string.sftp_queue_done)
    }
    val failed = q.status as? TransferStatus.Failed
    if (failed != null) return transferFailureText(failed.failure)

    // Live speed derived from bytes on the wire and in-flight elapsed time.
    val bps = transferSpeed(q.bytesDone, q.elapsedMillis)?.let { humanRate(it) }
    val pct = transferPercent(q.transferred, q.total)
    // With a percentage the text shows it with transferred and total sizes; without one only the
    // transferred size is shown.
    val bytes = if (pct != null)
        stringResource(Res.string.sftp_queue_progress,
            pct, humanSize(q.transferred), humanSize(q.total))
    else humanSize(q.transferred)
    // The speed is appended only when transferSpeed yields a value; otherwise the tail is just the
    // byte text.
    return if (bps != null) stringResource(Res.string.sftp_meta_joined, bytes, bps) else bytes
}
