/*
 * Draws one file-listing row and wires its gestures: press and double-press detection, and
 * right-drag rubber banding, run in two separate pointer-input blocks on the same row. The
 * callbacks are read through updated-state holders, so the long-lived gesture coroutines call the
 * newest lambdas. The colours encode cursor, active pane, marked state and directory.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor
import kotlin.jvm.internal.Ref

/**
 * One listing row: icon, name and the shown [columns]. A press puts the cursor on it, a double
 * press opens it, a right drag marks a band of rows through [rubberBand]. Marked rows draw their
 * name in amber; the cursor row is highlighted, brighter in the [active] pane.
 */
@Composable
internal fun LiveFileRow(
    icon: String,
    iconTint: Color,
    name: String,
    directory: Boolean,
    columns: FileRowColumns,
    selected: Boolean,
    cursor: Boolean,
    active: Boolean,
    mono: FontFamily,
    onPress: () -> Unit,
    onDoubleClick: () -> Unit,
    rubberBand: RowRubberBand,
) {
    // The pointerInput(Unit) blocks are never restarted, so without these holders the gesture
    // handlers would keep calling the callbacks from the first composition.
    val press = rememberUpdatedState(onPress)
    val double = rememberUpdatedState(onDoubleClick)
    val band = rememberUpdatedState(rubberBand)
    // The cursor row in the active pane gets the strong tint, in the inactive pane a faint tint;
    // other rows stay transparent.
    val background = when {
        cursor && active -> Garrinor.colors.cyan14
        cursor -> Garrinor.colors.cyan06
        else -> Color.Transparent
    }
    Row(
        Modifier
            .fillMaxWidth()
            .background(background)
            .pointerInput(Unit) {
                // Holds the previous press time for double-press detection. It lives as long as
                // this pointer block. The Long.MIN_VALUE / 2 seed is far in the past yet leaves
                // room to subtract it from a timestamp without overflowing Long.
                val lastDown = Ref.LongRef().apply { element = Long.MIN_VALUE / 2 }
                awaitPointerEventScope { awaitLiveFileRowPress(lastDown, press, double) }
            }
            .pointerInput(Unit) { awaitPointerEventScope { awaitRubberBand(band.value) } }
            .padding(horizontal = 10.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, 14.sp, iconTint)
        Txt(
            name,
            modifier = Modifier.weight(1f),
            color = when {
                // Marked state wins over directory, and directory wins over plain text colour.
                selected -> Garrinor.colors.amber
                directory -> Garrinor.colors.textBright
                else -> Garrinor.colors.text
            },
            fontSize = 12.sp,
            fontFamily = mono,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A null column is left out entirely rather than drawn blank. Fixed widths keep the
        // columns aligned from row to row.
        columns.permissions?.let {
            Txt(it, Modifier.width(78.dp), Garrinor.colors.faint, 11.sp, fontFamily = mono, maxLines = 1)
        }
        columns.modified?.let {
            Txt(it, Modifier.width(104.dp), Garrinor.colors.faint, 11.sp, fontFamily = mono, maxLines = 1)
        }
        // The size column is always present and right-aligned.
        Txt(
            columns.size,
            Modifier.width(64.dp),
            Garrinor.colors.dim,
            11.sp,
            fontFamily = mono,
            maxLines = 1,
            textAlign = TextAlign.End,
        )
    }
}
