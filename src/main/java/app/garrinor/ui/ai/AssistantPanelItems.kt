/*
 * Holds the assistant panel's empty-state row as a composable lambda on LazyItemScope, so it can
 * be passed directly as a lazy list item's content; it shows the localized empty text in the
 * theme's faint color.
 */
package app.garrinor.ui.ai

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.assistant_empty
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

@Suppress("RemoveRedundantQualifierName", "UnusedReceiverParameter")
internal object AssistantPanelItems {
    /**
     * Kept as a value, so every caller gets this one lambda instance; the receiver goes unused,
     * which the suppression above covers.
     */
    internal val emptyStateItem: @Composable LazyItemScope.() -> kotlin.Unit = {
        Txt(
            s = stringResource(Res.string.assistant_empty),
            color = Garrinor.colors.faint,
            fontSize = 12.5.sp,
            lineHeight = 18.sp,
        )
    }
}
