package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.garrinor.ui.nav.PlatformBackHandler
import app.garrinor.ui.theme.Garrinor

/**
 * A mobile bottom sheet: a dim scrim over the whole screen (tap outside to
 * dismiss) with the [content] drawn in a panel anchored to the bottom edge. This is a
 * **card popup**, not a full-screen takeover — the screen behind stays visible above
 * the panel.
 *
 * It draws no title/close of its own. When [maxHeightFraction] is set, the panel is
 * capped at that fraction of the available height.
 */
@Composable
fun MobileBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    maxHeightFraction: Float? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sheet is an overlay, not a route: back dismisses it.
    PlatformBackHandler(enabled = true, onBack = onDismiss)
    // The scrim gets its own interaction source with no indication, so a dismiss tap draws no
    // ripple over the whole screen.
    val scrimInteraction = remember { MutableInteractionSource() }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Garrinor.colors.scrim)
            // Tapping the dimmed area above the panel dismisses the sheet.
            .clickable(interactionSource = scrimInteraction, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Created inside the constraints scope so the drag state lives with the panel; a drag past
        // its threshold calls onDismiss, the same exit as back and scrim taps.
        val drag = rememberSheetDrag(onDismiss)
        // maxHeight is the full available height here, so a fraction of 0.9 on an 800dp screen
        // caps the panel at 720dp; with no fraction the panel grows to fit its content.
        val heightCap = maxHeightFraction?.let { Modifier.heightIn(max = maxHeight * it) } ?: Modifier
        // The caller's modifier is applied last, after the clip, background and tap swallowing, so
        // it cannot undo them.
        val panelInteraction = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(heightCap)
                .then(drag.sheet)
                .clip(RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp))
                .background(Garrinor.colors.surface2)
                // Swallow taps on the panel so they don't fall through to the dismiss scrim.
                .clickable(interactionSource = panelInteraction, indication = null, onClick = {})
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The grip doubles as a drag affordance for the sheet.
            SheetHandle(drag)
            // Content runs in the panel's ColumnScope under the handle, starting at the top-start
            // corner.
            content()
        }
    }
}
