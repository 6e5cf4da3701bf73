/*
 * Builds a remembered drag state for a sheet from sizes converted to pixels, and draws a handle
 * row that attaches that state's handle modifier. Create the state with rememberSheetDrag first,
 * then pass it to SheetHandle.
 */
package app.garrinor.ui.mobile

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.garrinor.ui.theme.Garrinor

/**
 * Drag-to-dismiss state for a sheet: dragging the handle past [dismissThreshold]
 * dismisses the sheet through [onDismiss].
 */
@Composable
fun rememberSheetDrag(onDismiss: () -> Unit, dismissThreshold: Dp = 96.dp): SheetDrag {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // This is remembered with no keys, so the same offset survives when the keyed block below
    // builds a new SheetDrag.
    val offsetY = remember { Animatable(0f) }
    // These pixel values follow LocalDensity, so a density change gives new values, and those act
    // as new keys below.
    val thresholdPx = with(density) { dismissThreshold.toPx() }
    val dragLimitPx = with(density) { 450.dp.toPx() }
    val clearPx = with(density) { 250.dp.toPx() }
    // A different onDismiss instance also rebuilds SheetDrag. The scope is not a key because it
    // stays the same while composed.
    return remember(thresholdPx, dragLimitPx, clearPx, onDismiss) {
        SheetDrag(
            offsetY = offsetY,
            scope = scope,
            thresholdPx = thresholdPx,
            dragLimitPx = dragLimitPx,
            clearPx = clearPx,
            onDismiss = onDismiss,
        )
    }
}

/** The drag-handle row: a 38×5 bar + hit area dragging the whole sheet. */
@Composable
fun SheetHandle(drag: SheetDrag, modifier: Modifier = Modifier) {
    // drag.handle is chained before padding, so it covers the whole padded row rather than only
    // the bar.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(drag.handle)
            .padding(top = 10.dp, bottom = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .size(width = 38.dp, height = 5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Garrinor.colors.whiteFaint),
        )
    }
}
