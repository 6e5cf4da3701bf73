/*
 * Frames the Files screen's bottom bar as one shared wrapper lambda that draws caller content
 * inside a full-width box with a border.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.garrinor.ui.theme.Garrinor

/**
 * Like the other shared-lambda objects, this holds a single value built once.
 */
@Suppress("unused")
internal object MobileFilesChrome {
  /**
   * The lambda takes the bar's content as a slot, so one frame can serve any bar contents.
   */
  internal val bottomBarFrame: @Composable (inner: @Composable () -> Unit) -> Unit = @Composable { inner: @Composable () -> Unit ->
    val bottomBarModifier: Modifier
    // Clip comes before background so the fill stays inside the 8dp corners, and the border reuses
    // the same radius so its outline matches.
    bottomBarModifier = Modifier
    	.fillMaxWidth()
    	.clip(RoundedCornerShape(8.dp))
    	.background(Garrinor.colors.bg)
    	.border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(8.dp))
    	.padding(
    		horizontal = 10.dp,
    		vertical = 7.dp,
    	)
    // The caller's content is drawn inside this box, so it gets the 10dp by 7dp inner padding.
    Box(bottomBarModifier) {
      inner()
    }
  }

}
