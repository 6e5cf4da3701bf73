/*
 * Builds a Compose pointer icon from Android's empty system icon, which hides the pointer wherever
 * it is applied.
 */
package app.garrinor.ui.vnc

import android.view.PointerIcon as AndroidPointerIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun hiddenPointerIcon(): PointerIcon {
    val context = LocalContext.current
    // Keyed on context, so the lookup reruns only when the context changes, not on each
    // recomposition.
    return remember(context) {
        // TYPE_NULL — системная иконка без изображения: курсор скрыт.
        val hidden = AndroidPointerIcon.getSystemIcon(context, AndroidPointerIcon.TYPE_NULL)
        PointerIcon(hidden)
    }
}
